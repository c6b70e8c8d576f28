/*
 * Lets the user step through quiz records loaded from DBPresentPerfectCont, one at a time. Each
 * record shows its question and four options, with the recorded answer pre-checked, plus a right
 * or wrong image and the correct answer text. The shared index qid picks the record: onCreate
 * shows record 0, and the next and previous buttons move qid, set currentAnsw and call
 * setAnswerView, which reads only currentAnsw, so currentAnsw must be updated before each call. A
 * banner ad loads on start, and an interstitial is loaded at once, reloaded whenever one closes,
 * and shown when TombolMenu opens the menu screen.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class CekJawabanPresentPerfectCont extends
        AppCompatActivity {

    /**
     * Index of the record on screen; the button handlers keep it within 0 to jumlahsoal - 1.
     */
    int qid = 0;

    List<AnsQPresentPerfectCont> answList;

    int score;

    /**
     * Number of records the user may step through; it comes from the intent, not from the size of
     * answList, and it alone bounds navigation.
     */
    int jumlahsoal;
    String judul;

    TextView txt_JudulJumlahSoal;
    TextView txtQuestion;
    TextView txtAnswer;

    RadioButton rda;
    RadioButton rdb;
    RadioButton rdc;
    RadioButton rdd;

    ImageView flgAnsw;

    AnsQPresentPerfectCont currentAnsw;

    Button btnNext;
    Button btnBefore;

    Button btnMenu;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_jawaban_present_perfect_cont);

        //banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitial
        interstitial = new InterstitialAd(CekJawabanPresentPerfectCont.this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Reloading on close gives the next displayInterstitial call a chance to find an ad
        // already loaded.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        TextView txt_judulkelas = (TextView) findViewById(R.id.judulkelas); // judul
        txt_JudulJumlahSoal = (TextView) findViewById(R.id.JudulJumlahSoal);
        // Expects the launching intent to carry extras under these keys; getInt yields 0 for a
        // missing int key.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score"); // nilai benar
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas"); // judul kelas

        txt_judulkelas.setText(judul);
        // The position label is one-based, so qid 0 with 10 questions reads "1/10".
        txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));

        DBPresentPerfectCont db = new DBPresentPerfectCont(
                this);

        // Loads all records and picks record 0 now, so setAnswerView has data once the views below
        // are found.
        answList = db.getAnswer(); //ambil data dari DB
        currentAnsw = answList.get(qid);

        txtQuestion = (TextView) findViewById(R.id.txtSoal);
        txtAnswer = (TextView) findViewById(R.id.txtJawaban);

        rda = (RadioButton) findViewById(R.id.radio0);
        rdb = (RadioButton) findViewById(R.id.radio1);
        rdc = (RadioButton) findViewById(R.id.radio2);
        rdd = (RadioButton) findViewById(R.id.radio3);

        flgAnsw = (ImageView) findViewById(R.id.flaganswer);

        btnNext = (Button) findViewById(R.id.btnLanjut);
        btnBefore = (Button) findViewById(R.id.btnKembali);

        btnMenu = (Button) findViewById(R.id.btnMenu);

        setAnswerView();

        //Tombol Next
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                qid++;

                // Past the last question the step is undone. With 10 questions and qid at 9, a
                // press makes qid 10, which fails this test and is set back to 9, so the screen
                // stays as it was.
                if(qid<jumlahsoal)
                {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));
                }

                else
                {
                    qid = jumlahsoal - 1;
                }

            }
        });


        //Tombol Before
        btnBefore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                qid--;

                // At the first question, qid drops to -1 and is put back to 0, so the view and
                // label stay unchanged.
                if(qid>-1)
                {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));
                }

                else
                {
                    qid = 0;
                }

            }
        });

    }


    //tombol kembali ke Menu
    public void TombolMenu(View view) {
        // Starts the menu activity, then shows the interstitial only if one has finished loading;
        // otherwise no ad appears.
        Intent intent = new Intent(this, PresentPerfectContinuousActivity.class);
        startActivity(intent);
        displayInterstitial();
    }


    //dapatkan jawaban
    private void setAnswerView() {

        // Fills the texts from currentAnsw. The group is cleared before any check, so no option
        // stays checked from the previous record.
        txtQuestion.setText(currentAnsw.getQUESTION());
        rda.setText(currentAnsw.getOPTA());
        rdb.setText(currentAnsw.getOPTB());
        rdc.setText(currentAnsw.getOPTC());
        rdd.setText(currentAnsw.getOPTD());
        ((RadioGroup) findViewById(R.id.radioGroup)).clearCheck();

        // Each option whose text equals the stored answer is checked; if none match, the group
        // stays cleared.
        if(currentAnsw.getOPTA().equals(currentAnsw.getANSWER()))
        {
            rda.setChecked(true);
        }

        if(currentAnsw.getOPTB().equals(currentAnsw.getANSWER()))
        {
            rdb.setChecked(true);
        }

        if(currentAnsw.getOPTC().equals(currentAnsw.getANSWER()))
        {
            rdc.setChecked(true);
        }

        if(currentAnsw.getOPTD().equals(currentAnsw.getANSWER()))
        {
            rdd.setChecked(true);
        }

        // The flag compares the stored answer with the correct one, whichever radio button ended
        // up checked.
        if(currentAnsw.getANSWER().equals(currentAnsw.getRIGHTANSWER()))
        {
            flgAnsw.setImageResource(R.drawable.right);
        }

        else
        {
            flgAnsw.setImageResource(R.drawable.wrong);
        }

        // The correct answer is shown on every record, whether the stored answer was right or
        // wrong.
        txtAnswer.setText("Answer: "+currentAnsw.getRIGHTANSWER());

    }

    //interstitial
    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    /**
     * Builds a fresh default request on each call; every interstitial load goes through here.
     */
    public AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
