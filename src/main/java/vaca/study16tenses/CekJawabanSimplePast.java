/*
 * Presents quiz records from DBSimplePast one by one. Each record shows its question, four options
 * with the recorded answer pre-selected, an image marking that answer right or wrong, and the
 * correct answer. The cursor qid is shared by onCreate, which starts at record 0, and the next and
 * previous handlers, which move it, update currentAnsw and then call setAnswerView, which renders
 * only currentAnsw. A banner ad loads at startup. An interstitial is requested immediately and
 * requested again after every close, and TombolMenu shows it when heading back to the menu.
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

public class CekJawabanSimplePast extends
        AppCompatActivity {

    /**
     * Current record index; the click handlers clamp it to 0 through jumlahsoal - 1.
     */
    int qid = 0;

    List<AnsQSimplePast> answList;

    int score;

    /**
     * Upper bound for navigation, supplied by the intent extras rather than computed from
     * answList.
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

    AnsQSimplePast currentAnsw;

    Button btnNext;
    Button btnBefore;

    Button btnMenu;

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_jawaban_simple_past);

        //banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitial
        interstitial = new InterstitialAd(CekJawabanSimplePast.this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Loading again after each close lets the next menu press show an ad if the load has
        // finished.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        TextView txt_judulkelas = (TextView) findViewById(R.id.judulkelas); // judul
        txt_JudulJumlahSoal = (TextView) findViewById(R.id.JudulJumlahSoal);
        // The intent must carry extras; any missing int key reads as 0.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score"); // nilai benar
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas"); // judul kelas

        txt_judulkelas.setText(judul);
        // Label counts from one, e.g. qid 0 with 5 questions reads "1/5".
        txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));

        DBSimplePast db = new DBSimplePast(
                this);

        // All records are fetched and the first is selected before the views are looked up.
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

                // A press on the last record is reverted. With 5 questions, qid 4 becomes 5, fails
                // the test and returns to 4, leaving the display unchanged.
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

                // A press on the first record takes qid to -1, and it is restored to 0 without
                // redrawing.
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
        // Launches the menu activity, then shows the interstitial only when a loaded ad is
        // available.
        Intent intent = new Intent(this, SimplePastActivity.class);
        startActivity(intent);
        displayInterstitial();
    }

    //dapatkan jawaban
    private void setAnswerView() {

        // Sets the texts from currentAnsw and clears the group first, so the previous record's
        // selection is removed.
        txtQuestion.setText(currentAnsw.getQUESTION());
        rda.setText(currentAnsw.getOPTA());
        rdb.setText(currentAnsw.getOPTB());
        rdc.setText(currentAnsw.getOPTC());
        rdd.setText(currentAnsw.getOPTD());
        ((RadioGroup) findViewById(R.id.radioGroup)).clearCheck();

        // Options matching the stored answer text are checked; if none matches, no option is
        // selected.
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

        // Right or wrong comes from comparing the stored answer with the correct one, not from the
        // radio state.
        if(currentAnsw.getANSWER().equals(currentAnsw.getRIGHTANSWER()))
        {
            flgAnsw.setImageResource(R.drawable.right);
        }

        else
        {
            flgAnsw.setImageResource(R.drawable.wrong);
        }

        // The correct answer is printed for every record.
        txtAnswer.setText("Answer: "+currentAnsw.getRIGHTANSWER());
    }


    //interstitial
    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    /**
     * Creates a new default request per call, used by every interstitial load.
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
