/*
 * Shows a finished quiz for review, one question at a time. onCreate reads the title and the
 * question count from the intent extras and loads every record from db.getAnswer(). It then
 * renders record qid through setAnswerView: the question, four options with the stored answer
 * checked, a right or wrong image, and the correct answer. The Next and Back listeners move qid
 * and keep it within 0 to jumlahsoal-1. A banner ad loads on create, and an interstitial is
 * loaded, reloaded after each close, and shown from TombolMenu.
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

public class CekJawabanFutureCont extends AppCompatActivity {
    /**
     * Filled once in onCreate. It must hold at least jumlahsoal records, or Next will ask get()
     * for an index past its end.
     */
    List<AnsQFutureCont> answList;
    AnsQFutureCont currentAnsw;
    int score, jumlahsoal;
    String judul;
    /**
     * Zero-based index of the record being shown. The counter displays qid+1.
     */
    int qid=0;
    TextView txtQuestion, txt_JudulJumlahSoal;
    TextView txtAnswer;
    RadioButton rda, rdb, rdc, rdd;
    ImageView flgAnsw;
    Button btnNext, btnBefore, btnMenu;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_jawaban_future_cont);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Loading a fresh ad after each close lets a later TombolMenu press find one ready.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        TextView txt_judulkelas = (TextView) findViewById(R.id.judulkelas);
        txt_JudulJumlahSoal = (TextView) findViewById(R.id.JudulJumlahSoal);
        // getExtras() returns null when no extras were put, which makes the next line throw. A
        // missing int key reads as 0.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");
        txt_judulkelas.setText(judul);
        // One-based counter. For example, qid 0 with jumlahsoal 10 shows "1/10".
        txt_JudulJumlahSoal.setText(String.valueOf(qid+1) + "/" + String.valueOf(jumlahsoal));

        DBFutureCont db = new DBFutureCont(this);
        answList = db.getAnswer();
        // If the list is empty, get(0) throws IndexOutOfBoundsException.
        currentAnsw = answList.get(qid);

        txtQuestion = (TextView) findViewById(R.id.txtSoal);
        txtAnswer = (TextView) findViewById(R.id.txtJawaban);
        rda=(RadioButton) findViewById(R.id.radio0);
        rdb=(RadioButton) findViewById(R.id.radio1);
        rdc=(RadioButton) findViewById(R.id.radio2);
        rdd=(RadioButton) findViewById(R.id.radio3);
        flgAnsw = (ImageView) findViewById(R.id.flaganswer);

        btnNext=(Button)findViewById(R.id.btnLanjut);
        btnBefore=(Button)findViewById(R.id.btnKembali);
        btnMenu=(Button)findViewById(R.id.btnMenu);

        // Must run after the views above are looked up, because it writes into them.
        setAnswerView();

        // Tombol Lanjut
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments first, then checks. On the last of 10 questions, qid goes from 9 to
                // 10, fails the test and is set back to 9, so the view stays the same.
                qid++;
                if (qid < jumlahsoal) {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid+1) + "/" + String.valueOf(jumlahsoal));
                }
                else {
                    qid=jumlahsoal-1;
                }
            }
        });

        // Tombol Kembali
        btnBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors Next. At qid 0 it drops to -1 and is reset to 0, so Back on the first
                // question does nothing.
                qid--;
                if (qid > -1) {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid+1) + "/" + String.valueOf(jumlahsoal));
                }
                else {
                    qid=0;
                }
            }
        });
    }

    // Aksi Tombol Menu
    public void TombolMenu(View view) {
        // Opens FutureContinuousActivity, then shows the interstitial only if one has finished
        // loading.
        Intent intent = new Intent(this, FutureContinuousActivity.class);
        startActivity(intent);
        displayInterstitial();
    }

    private void setAnswerView()
    {

        txtQuestion.setText(currentAnsw.getQUESTION());
        rda.setText(currentAnsw.getOPTA());
        rdb.setText(currentAnsw.getOPTB());
        rdc.setText(currentAnsw.getOPTC());
        rdd.setText(currentAnsw.getOPTD());
        ((RadioGroup) findViewById(R.id.radioGroup)).clearCheck();
        // Because of the clearCheck above, no option stays checked from the previous record when
        // the stored answer matches none of them. Each option is compared with exact,
        // case-sensitive equals.
        if(currentAnsw.getOPTA().equals(currentAnsw.getANSWER())) {
            rda.setChecked(true);
        }
        if(currentAnsw.getOPTB().equals(currentAnsw.getANSWER())) {
            rdb.setChecked(true);
        }
        if(currentAnsw.getOPTC().equals(currentAnsw.getANSWER())) {
            rdc.setChecked(true);
        }
        if(currentAnsw.getOPTD().equals(currentAnsw.getANSWER())) {
            rdd.setChecked(true);
        }

        // Exact string match, so an answer that differs only in case or spacing shows the wrong
        // image.
        if(currentAnsw.getANSWER().equals(currentAnsw.getRIGHTANSWER())) {
            flgAnsw.setImageResource(R.drawable.right);
        }
        else {
            flgAnsw.setImageResource(R.drawable.wrong);
        }
        // Printed whether or not the stored answer matched.
        txtAnswer.setText("Answer: " + currentAnsw.getRIGHTANSWER());
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    public AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        return adRequest;
    }

    public void displayInterstitial() {
        // If no ad has loaded yet, nothing is shown and nothing is retried here.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
