/*
 * Shows one bundled PDF asset, chosen by the title string sent from the list screen, together with
 * a banner ad and an interstitial ad tied to the back button. onCreate loads both ads, then
 * compares the "pdffilename" extra against 28 fixed titles and loads the matching numbered asset
 * into the PDFView. Pressing back calls Intertialshow before the normal back handling. Whenever an
 * interstitial is closed, its listener requests a new one.
 */
package com.renteria.gaganpartapmathclassnotes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class pdfopener extends AppCompatActivity {
    PDFView mypdfviewer;
    AdView mAdView;
    /**
     * Held as a field so the close listener and Intertialshow work on the same instance that
     * onCreate loads.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // The base back handling still runs after this call, whether or not an ad was shown; when
        // none was loaded, finish() has already been requested.
        Intertialshow();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);
        // The SDK is initialised before the banner and the interstitial make their requests.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mypdfviewer=findViewById(R.id.pdfviewer);

        // The first interstitial is requested here, on screen open, so a load may have finished by
        // the time the user presses back; until then isLoaded is false.
        mInterstitialAd=new InterstitialAd(pdfopener.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd( new AdRequest.Builder().build());
        // The listener only handles closing, and it reuses the same InterstitialAd object rather
        // than creating a new one.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Requesting again after each close means a later display has a new ad to show,
                // not the one already shown.
                mInterstitialAd.loadAd( new AdRequest.Builder().build());
            }});
        //Receiving data -----------
        Intent myintent=getIntent();
        // There is no null check here: equals is called on this value directly, so the activity
        // relies on the caller always putting the extra, as MainActivity's click listener does.
        String pdffilename=myintent.getStringExtra("pdffilename");


        // These are separate ifs, not else-ifs, so every check runs, but the titles are distinct,
        // so at most one asset is loaded. Matching is exact and case-sensitive, including the
        // titles' own spellings: "17.Geometry seet" loads "17.pdf", and "" or any other text loads
        // nothing.
        if (pdffilename.equals("01.Number system sheet")) {
            mypdfviewer.fromAsset("01.pdf")
                    .load();
        }
        if (pdffilename.equals("02.Surds and indices seet")) {
            mypdfviewer.fromAsset("02.pdf")
                    .load();
        } if (pdffilename.equals("03.LCM and HCF Sheet")) {
            mypdfviewer.fromAsset("03.pdf")
                    .load();
        } if (pdffilename.equals("04.Simplification sheet")) {
            mypdfviewer.fromAsset("04.pdf")
                    .load();
        } if (pdffilename.equals("05.Average sheet")) {
            mypdfviewer.fromAsset("05.pdf")
                    .load();
        } if (pdffilename.equals("06.Time speed and distance sheet")) {
            mypdfviewer.fromAsset("06.pdf")
                    .load();
        } if (pdffilename.equals("07.Time and work sheet")) {
            mypdfviewer.fromAsset("07.pdf")
                    .load();
        } if (pdffilename.equals("08.Pipe and cistern Sheet")) {
            mypdfviewer.fromAsset("08.pdf")
                    .load();
        } if (pdffilename.equals("09.Ratio and proportion sheet")) {
            mypdfviewer.fromAsset("09.pdf")
                    .load();
        } if (pdffilename.equals("10.Age Sheet")) {
            mypdfviewer.fromAsset("10.pdf")
                    .load();
        } if (pdffilename.equals("11.Partnership Sheet")) {
            mypdfviewer.fromAsset("11.pdf")
                    .load();
        } if (pdffilename.equals("12.Profit and loss sheet")) {
            mypdfviewer.fromAsset("12.pdf")
                    .load();
        } if (pdffilename.equals("13.Discount sheet")) {
            mypdfviewer.fromAsset("13.pdf")
                    .load();
        } if (pdffilename.equals("14.Simple interest and compound interest Sheet")) {
            mypdfviewer.fromAsset("14.pdf")
                    .load();
        } if (pdffilename.equals("15.2D mensuration sheet")) {
            mypdfviewer.fromAsset("15.pdf")
                    .load();
        } if (pdffilename.equals("16.3D mensuration sheet")) {
            mypdfviewer.fromAsset("16.pdf")
                    .load();
        } if (pdffilename.equals("17.Geometry seet")) {
            mypdfviewer.fromAsset("17.pdf")
                    .load();
        } if (pdffilename.equals("18.Algebra seet")) {
            mypdfviewer.fromAsset("18.pdf")
                    .load();
        } if (pdffilename.equals("19.Trigonometry sheet")) {
            mypdfviewer.fromAsset("19.pdf")
                    .load();
        } if (pdffilename.equals("20.Co-ordinate geometry sheet")) {
            mypdfviewer.fromAsset("20.pdf")
                    .load();
        } if (pdffilename.equals("21.Data interpretation sheet")) {
            mypdfviewer.fromAsset("21.pdf")
                    .load();
        } if (pdffilename.equals("22.Complete geometry handwritten class notes")) {
            mypdfviewer.fromAsset("22.pdf")
                    .load();
        } if (pdffilename.equals("23.Complete algebra handwritten class notes")) {
            mypdfviewer.fromAsset("23.pdf")
                    .load();
        } if (pdffilename.equals("24.Complete LCM and HCF handwritten class notes")) {
            mypdfviewer.fromAsset("24.pdf")
                    .load();
        } if (pdffilename.equals("25.Complete mensuration handwritten class notes")) {
            mypdfviewer.fromAsset("25.pdf")
                    .load();
        } if (pdffilename.equals("26.Complete number system handwritten class notes")) {
            mypdfviewer.fromAsset("26.pdf")
                    .load();
        } if (pdffilename.equals("27.Complete percentage handwritten class notes")) {
            mypdfviewer.fromAsset("27.pdf")
                    .load();
        } if (pdffilename.equals("28.Complete trigonometry handwritten class notes")) {
            mypdfviewer.fromAsset("28.pdf")
                    .load();
        }
        }

    // Shows the interstitial if one is ready, otherwise closes the viewer
    public void Intertialshow(){
        // isLoaded is false while a request is still pending or after it has failed, and in either
        // case the screen simply closes.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else{
            finish();
        }
    }
}
