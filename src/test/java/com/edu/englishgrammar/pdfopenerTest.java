/*
 * Robolectric tests for pdfopener started with the lesson "4. The Verb": the practice button opens
 * its url in a Custom Tab, back finishes it, and a connectivity broadcast shows the offline Toast
 * only when no network is active.
 */
package com.edu.englishgrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class pdfopenerTest {

    private final pdfopener activity = Robolectric.buildActivity(pdfopener.class,
            new Intent().putExtra("pdffilename", "4. The Verb")).setup().get();

    @Test
    public void practiceOpensUrlInCustomTab() {
        activity.findViewById(R.id.play).performClick();
        // The Custom Tab is launched as an ACTION_VIEW intent, which Robolectric records instead
        // of starting; 0 is the default if no toolbar colour was set.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(activity.url), intent.getData());
        assertEquals(activity.getColor(R.color.purple_200), intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void backFinishes() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineNoticeShowsOnlyWithoutNetwork() {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        activity.sendBroadcast(change);
        // Broadcasts are delivered on the main looper, so it must be idled before checking;
        // Robolectric's default active network is connected, so no Toast is expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        // A null active network is what the receiver treats as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
