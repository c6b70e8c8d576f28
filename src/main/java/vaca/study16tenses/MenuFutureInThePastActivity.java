/*
 * Menu for the four future-in-the-past tenses. onCreate inflates the layout and loads a banner ad
 * with a default AdRequest. Each click handler starts one tense's activity without finishing this
 * one, so Back returns to the menu.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MenuFutureInThePastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before findViewById, which looks the ad view up in this layout.
        setContentView(R.layout.activity_menu_future_in_the_past);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Public with one View parameter, the form Android requires for a handler named by
     * android:onClick in a layout; the other three handlers follow it too.
     */
    public void klikMenuPastFuture(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,PastFutureActivity.class);
        //start aktivity baru
        startActivity(intent);
    }
    public void klikMenuPastFutureContinuous(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,PastFutureContinuousActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void klikMenuPastFuturePerfect(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,PastFuturePerfectActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void klikMenuPastFuturePerfectContinuous(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,PastFuturePerfectContinuousActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

}
