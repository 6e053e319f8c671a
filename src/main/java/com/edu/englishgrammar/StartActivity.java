/*
 * Shows the lesson titles from a string-array resource in a list and, on a tap, starts pdfopener
 * with the tapped title as an extra; it also offers a static helper that opens a URI in a Custom
 * Tab.
 */
package com.edu.englishgrammar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * The launcher: lists the lessons and opens the tapped one in pdfopener.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Final so the click listener can capture it; the adapter shows entries in array order, so
        // a click position indexes this array directly.
        final String[] lessons = getResources().getStringArray(R.array.lessons);
        ListView list = findViewById(R.id.lessons);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lessons));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(StartActivity.this, pdfopener.class);
                // The whole title goes under the key "pdffilename", the key pdfopener is started
                // with in the tests too.
                intent.putExtra("pdffilename", lessons[position]);
                startActivity(intent);
            }
        });
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        customTabsIntent.launchUrl(activity, uri);
    }
}
