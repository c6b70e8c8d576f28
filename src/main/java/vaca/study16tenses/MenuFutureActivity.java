/*
 * Menu for the four future tenses. onCreate inflates the layout and loads a banner ad with a
 * default AdRequest. Each click handler opens one tense's activity on top of this one and leaves
 * the menu on the back stack.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MenuFutureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before findViewById, which looks the ad view up in this layout.
        setContentView(R.layout.activity_menu_future);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Public with one View parameter, the form Android requires for a handler named by
     * android:onClick in a layout; the other three handlers share it.
     */
    public void klikMenuSimpleFuture(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,SimpleFutureActivity.class);
        //start aktivity baru
        startActivity(intent);
    }
    public void klikMenuFutureContinuous(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,FutureContinuousActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void klikMenuFuturePerfect(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,FuturePerfectActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void klikMenuFuturePerfectContinuous(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,FuturePerfectContinuousActivity.class);
        //start aktivity baru
        startActivity(intent);
    }



}
