/*
 * Robolectric tests for the home screen. Each test gets a fresh activity, because JUnit creates a
 * new instance for every test method. The tests check the banner, the list rows, the row tap that
 * opens pdfopener, and the share menu item.
 */
package com.renteria.gaganpartapmathclassnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen as Robolectric starts it; also the app's start: mvn -B test -Dtest=MainActivityTest
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the activity through create, start and resume, so its layout is inflated and
     * the list is filled before any assertion runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsWithBannerAndListsTheSheetsThenFourBlankRows() {
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        ListView list = activity.pdflistview;
        assertEquals(32, list.getCount());
        for (int i = 0; i < 28; i++) {
            // The "%02d." format zero-pads the row number, so i = 0 expects "01." and i = 27
            // expects "28.".
            assertTrue(list.getItemAtPosition(i).toString().startsWith(String.format("%02d.", i + 1)));
        }
        for (int i = 28; i < 32; i++) {
            // The four rows after the titles must equal the empty string; a null item would fail
            // this check.
            assertEquals("", list.getItemAtPosition(i));
        }
    }

    @Test
    public void tappingARowOpensTheViewerWithItsTitle() {
        // Position 4 is the fifth row, which is why the expected title below starts with "05.".
        shadowOf(activity.pdflistview).performItemClick(4);
        // The shadow records the started intent instead of launching it, so the test can read the
        // target class and extras.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(pdfopener.class.getName(), started.getComponent().getClassName());
        assertEquals("05.Average sheet", started.getStringExtra("pdffilename"));
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        shadowOf(activity).clickMenuItem(R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent as a parcelable extra, so the send fields are
        // read from this inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.mathclassnotes",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Example Tutor Math Class Notes", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
