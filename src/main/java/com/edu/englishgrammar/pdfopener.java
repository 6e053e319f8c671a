/*
 * Shows one of 29 bundled grammar lessons as a PDF, chosen by the title passed in the launching
 * intent, with banner and interstitial ads around it. onCreate loads a banner, prepares an
 * interstitial that reloads itself each time it closes, and wires a button that opens a fixed web
 * page in a Custom Tab. It then compares the title with each known lesson and loads the asset with
 * the matching number. Pressing back shows the interstitial before the activity ends. While the
 * activity is started, a network listener receives connectivity broadcasts; it is registered in
 * onStart and removed in onStop.
 */
package com.edu.englishgrammar;

import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.edu.englishgrammar.Utility.NetworkChangelistener;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class pdfopener extends AppCompatActivity {

    PDFView mypdfviewer;
    AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Page opened by the play button in a Custom Tab; it is parsed into a Uri on each click, so
     * changing this field changes the target.
     */
    String url="http://447.live.qureka.com/";
    private final String TAG = pdfopener.class.getSimpleName();
    /**
     * One listener instance is created with the activity, so the same object is registered and
     * unregistered on every start/stop cycle.
     */
    NetworkChangelistener networkChangelistener =new NetworkChangelistener();

    @Override
    public void onBackPressed() {
        // The ad is offered first, and then the default back handling closes this activity whether
        // or not the ad was loaded.
        Intertialshow();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);
        //Initialize the ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mypdfviewer = findViewById(R.id.pdfviewer);

        //interstialAds
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit must be set before the first loadAd call, since the request is issued for
        // that unit.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after the first load, but it only reacts to closing, so the
        // ordering does not lose any event.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each closed ad is spent, so a new request is started at once, giving the next
                // back press a chance to find a loaded ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });




        Button practice=findViewById(R.id.play);
        practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The toolbar takes the app's purple_200 colour, resolved at click time through
                // ContextCompat.
                builder.setToolbarColor(ContextCompat.getColor(pdfopener.this, R.color.purple_200));
                // The shared helper on StartActivity does the actual launch, so this screen and
                // that one open web pages the same way.
                StartActivity.openCustomTab(pdfopener.this,builder.build(), Uri.parse(url));
            }
        });

        mypdfviewer=findViewById(R.id.pdfviewer);
        // The launching intent must supply this extra; without it the value is null and the first
        // equals call below throws before any PDF loads.
        String filename=getIntent().getStringExtra("pdffilename");
        // Each branch pairs an exact title with the two-digit asset of the same number, so "5.
        // Modals" loads 05.pdf. The checks are independent ifs, so at most one matches. Any title
        // not listed leaves the viewer empty.
        if(filename.equals("1. The Sentence")){
            mypdfviewer.fromAsset("01.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("2. Kinds of Sentences")){
            mypdfviewer.fromAsset("02.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("3. Subject and Predicate")){
            mypdfviewer.fromAsset("03.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("4. The Verb")){
            mypdfviewer.fromAsset("04.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("5. Modals")){
            mypdfviewer.fromAsset("05.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("6. Non-Finite Verbs")){
            mypdfviewer.fromAsset("06.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("7. Determiners")){
            mypdfviewer.fromAsset("07.pdf").password("PDF_PASSWORD")
                    .load();
        }
        // The colon in this title must be sent exactly as written for the match to succeed.
        if(filename.equals("8. Articles:Determiners")){
            mypdfviewer.fromAsset("08.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("9. Conjunctions and Sentence Connectors")){
            mypdfviewer.fromAsset("09.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("10. Time and Tense")){
            mypdfviewer.fromAsset("10.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("11. Voice")){
            mypdfviewer.fromAsset("11.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("12. Sequence of Tenses")){
            mypdfviewer.fromAsset("12.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("13. Direct and Indirect Speech/Narration")){
            mypdfviewer.fromAsset("13.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("14. Simple,Compound and Complex Sentence")){
            mypdfviewer.fromAsset("14.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("15. Conditional Sentences")){
            mypdfviewer.fromAsset("15.pdf").password("PDF_PASSWORD")
                    .load();
        }


        if(filename.equals("16. Phrasal Verbs and Prepositional Phrases")){
            mypdfviewer.fromAsset("16.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("17. Subject-Verb Agreement")){
            mypdfviewer.fromAsset("17.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("18. Prepositions")){
            mypdfviewer.fromAsset("18.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("19. Question Tags")){
            mypdfviewer.fromAsset("19.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("20. Inter change of Affirmative and Negative Sentences")){
            mypdfviewer.fromAsset("20.pdf").password("PDF_PASSWORD")
                    .load();
        }
        // This title has two spaces before "Sentences", and the caller's string must contain both
        // spaces to reach 21.pdf.
        if(filename.equals("21. Inter change of Interrogative and Assertive  Sentences")){
            mypdfviewer.fromAsset("21.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("22. Inter change of Exclamatory and Assertive Sentences")){
            mypdfviewer.fromAsset("22.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("23. Removal of Too")){
            mypdfviewer.fromAsset("23.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("24. Degrees of Comparison")){
            mypdfviewer.fromAsset("24.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("25. Cohesive Devices/Markers")){
            mypdfviewer.fromAsset("25.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("26. Punctuation and Capital Letters")){
            mypdfviewer.fromAsset("26.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("27. Word Power Made Easy")){
            mypdfviewer.fromAsset("27.pdf").password("PDF_PASSWORD")
                    .load();
        }
        if(filename.equals("28. Spelling Test")){
            mypdfviewer.fromAsset("28.pdf").password("PDF_PASSWORD")
                    .load();
        }
        // This is the last known title; adding a lesson means adding both an asset and a branch
        // with its exact title.
        if(filename.equals("29. Answers")){
            mypdfviewer.fromAsset("29.pdf").password("PDF_PASSWORD")
                    .load();
        }
    }

    //Shows the interstitial if loaded, otherwise finishes the activity
    public void Intertialshow(){
        // isLoaded is false while a request is still pending or has failed, so a quick back press
        // after opening the screen skips the ad.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else{
            finish();
        }
    }


    @Override
    protected void onStart() {
        // The broadcast action is given as a literal string, and it is the one the listener
        // receives while the activity is visible.
        IntentFilter intentFilter =new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangelistener,intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Unregistering a receiver that is not registered throws an exception, so this call
        // depends on the matching registration in onStart.
        unregisterReceiver(networkChangelistener);
        super.onStop();
    }
}
