/*
 * Robolectric tests that tapping a lesson starts pdfopener with its title, and that each lesson
 * makes pdfopener load an asset named by its two-digit number, checked through log lines tagged
 * PDFView.
 */
package com.edu.englishgrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

    static String loaded(Intent intent) {
        // Clears earlier logs so only lines from this launch are returned; create() runs just
        // onCreate of pdfopener.
        ShadowLog.clear();
        Robolectric.buildActivity(pdfopener.class, intent).create();
        return ShadowLog.getLogsForTag("PDFView").toString();
    }

    @Test
    public void tappedLessonOpensInPdfopener() {
        ListView list = start.findViewById(R.id.lessons);
        // Position 20 is the 21st title, so the test expects the asset 21.pdf.
        list.performItemClick(null, 20, 20);
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(pdfopener.class.getName(), intent.getComponent().getClassName());
        assertEquals("21. Inter change of Interrogative and Assertive  Sentences", intent.getStringExtra("pdffilename"));
        assertTrue(loaded(intent).contains("loaded 21.pdf"));
    }

    @Test
    public void everyLessonLoadsItsOwnAsset() {
        ListAdapter lessons = ((ListView) start.findViewById(R.id.lessons)).getAdapter();
        assertEquals(29, lessons.getCount());
        for (int i = 0; i < 29; i++) {
            Intent intent = new Intent(start, pdfopener.class).putExtra("pdffilename", (String) lessons.getItem(i));
            String logs = loaded(intent);
            // For i = 0 the expected text is "loaded 01.pdf, "; the trailing comma and space keep
            // a longer asset name from matching.
            assertTrue(logs, logs.contains(String.format("loaded %02d.pdf, ", i + 1)));
        }
        // A title with no known asset must leave no PDFView log line at all, neither a load nor an
        // error.
        assertEquals("[]", loaded(new Intent(start, pdfopener.class).putExtra("pdffilename", "30. Unknown")));
    }
}
