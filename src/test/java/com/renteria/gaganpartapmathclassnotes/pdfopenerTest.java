/*
 * Robolectric tests for the PDF viewer screen, each started with a title in the "pdffilename"
 * extra. The first test samples the centre pixel of the page the PDFView stub renders. The second
 * drives the back button against the InterstitialAd stub. That stub's loadAd only sets the loaded
 * flag on the main looper's next turn, so the test idles the looper to let pending loads finish.
 */
package com.renteria.gaganpartapmathclassnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class pdfopenerTest {
    /**
     * Returns an unstarted controller so each test chooses how far the lifecycle runs: create()
     * alone or the full setup().
     */
    private static ActivityController<pdfopener> viewer(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pdfopener.class);
        return Robolectric.buildActivity(pdfopener.class, intent.putExtra("pdffilename", title));
    }

    private static int shownColour(String title) {
        // The cast assumes the viewer holds a bitmap drawable; a missing page would throw here
        // instead of failing an assertion.
        Bitmap page = ((BitmapDrawable) viewer(title).setup().get().mypdfviewer.getDrawable()).getBitmap();
        // Samples the exact centre; for a 600 by 800 page that is pixel (300, 400).
        return page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
    }

    @Test
    public void showsTheSheetOfTheChosenTitleAndNothingForABlankRow() {
        assertEquals(0xFF9BFF73, shownColour("05.Average sheet"));
        assertEquals(0xFF990042, shownColour("28.Complete trigonometry handwritten class notes"));
        // A blank title names no readable asset, so the stub logs the failure and sets no image.
        assertNull(viewer("").setup().get().mypdfviewer.getDrawable());
    }

    @Test
    public void backShowsTheInterstitialOnlyOnceLoadedAndAlwaysLeaves() {
        // With create() alone the test expects the ad not to be loaded yet when back is pressed.
        pdfopener early = viewer("05.Average sheet").create().get();
        // Reads the private field by its name, so renaming that field breaks this test.
        InterstitialAd earlyAd = ReflectionHelpers.getField(early, "mInterstitialAd");
        early.onBackPressed();
        assertTrue(early.isFinishing());
        // Idling runs the pending load; if the ad is still loaded afterwards, show() was never
        // called, since show() clears the flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no ad was shown, so the first one is still there", earlyAd.isLoaded());

        pdfopener loaded = viewer("05.Average sheet").setup().get();
        InterstitialAd ad = ReflectionHelpers.getField(loaded, "mInterstitialAd");
        assertTrue(ad.isLoaded());
        loaded.onBackPressed();
        // The stub's show() clears the flag and calls onAdClosed at once.
        assertFalse("the shown ad is used up", ad.isLoaded());
        assertTrue(loaded.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is set again after idling only if the activity's onAdClosed requested another
        // ad.
        assertTrue("closing the ad requested the next one", ad.isLoaded());
    }
}
