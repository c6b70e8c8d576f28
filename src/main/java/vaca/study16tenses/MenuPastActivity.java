/*
 * Menu for the four past tenses. onCreate inflates the layout and loads a banner ad with a default
 * AdRequest. Each click handler opens one tense's activity and leaves this menu on the back stack.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MenuPastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before findViewById, which looks the ad view up in this layout.
        setContentView(R.layout.activity_menu_past);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Public with one View parameter, the form Android requires for a handler named by
     * android:onClick in a layout; the other three handlers share it.
     */
    public void klikMenuSimplePast(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,SimplePastActivity.class);
        //start aktivity baru
        startActivity(intent);
    }
    public void klikMenuPastContinuous(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,PastContinuousActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void klikMenuPastPerfect(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,PastPerfectActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void klikMenuPastPerfectContinuous(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,PastPerfectContinuousActivity.class);
        //start aktivity baru
        startActivity(intent);
    }



}
