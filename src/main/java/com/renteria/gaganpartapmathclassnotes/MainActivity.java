/*
 * Shows a list of math note titles under a banner ad, and opens the tapped title in pdfopener by
 * sending the title text as the "pdffilename" extra. The title string itself is the lookup key, so
 * each non-blank entry here must equal, character for character, one of the checks in pdfopener.
 * An options menu adds a share action that sends a plain-text link through the system chooser.
 */
package com.renteria.gaganpartapmathclassnotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    ListView pdflistview;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.activity_main);

        // The ads SDK is initialised before the banner request so the load below has a started SDK
        // to run on.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pdflistview=findViewById(R.id.mypdflist);
        // Array order is list order, so position 0 is "01.Number system sheet". The four trailing
        // blank strings show as empty rows, and tapping one sends "", which matches no title in
        // pdfopener, so that screen opens with no PDF loaded.
        String[] items={"01.Number system sheet", "02.Surds and indices seet","03.LCM and HCF Sheet",
                "04.Simplification sheet","05.Average sheet","06.Time speed and distance sheet","07.Time and work sheet",
                "08.Pipe and cistern Sheet","09.Ratio and proportion sheet","10.Age Sheet","11.Partnership Sheet",
                "12.Profit and loss sheet","13.Discount sheet","14.Simple interest and compound interest Sheet",
                "15.2D mensuration sheet","16.3D mensuration sheet","17.Geometry seet","18.Algebra seet","19.Trigonometry sheet",
                "20.Co-ordinate geometry sheet","21.Data interpretation sheet","22.Complete geometry handwritten class notes",
                "23.Complete algebra handwritten class notes","24.Complete LCM and HCF handwritten class notes","25.Complete mensuration handwritten class notes",
                "26.Complete number system handwritten class notes","27.Complete percentage handwritten class notes","28.Complete trigonometry handwritten class notes","","","",""
        };

        // getView returns the row built by the base adapter unchanged, so rows look exactly like
        // simple_list_item_1 with the title in text1.
        ArrayAdapter<String> pdfmainadpter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,items){
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View myview=super.getView(position,convertView,parent);
                TextView textView = myview.findViewById(android.R.id.text1);
                return myview;
            }
        };
        pdflistview.setAdapter(pdfmainadpter);

        // The item's title is passed on; pdfopener maps it to the matching asset
        pdflistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the array element itself; for example, position 2 yields "03.LCM and
                // HCF Sheet", which pdfopener turns into "03.pdf".
                String txtvalue=pdflistview.getItemAtPosition(position).toString();
                Intent mydata=new Intent(getApplicationContext(),pdfopener.class);
                mydata.putExtra("pdffilename",txtvalue);
                startActivity(mydata);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.main_menu,menu);
        // The base call returns true, so the inflated menu with the share button is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the share button is handled here; any other item id falls through to the base
        // handling.
        if(item.getItemId()==R.id.share_button){
            Intent shareintent=new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");
            String shareapp="https://play.google.com/store/apps/details?id=" +
                    "com.example.mathclassnotes";
            shareintent.putExtra(Intent.EXTRA_TEXT,shareapp);
            shareintent.putExtra(Intent.EXTRA_SUBJECT,"Example Tutor Math Class Notes");
            // The chooser makes the user pick the target app on each share instead of reusing a
            // default.
            startActivity(Intent.createChooser(shareintent,"Share Using"));
        }
        // The base result is returned even after a share has been started.
        return super.onOptionsItemSelected(item);
    }
}
