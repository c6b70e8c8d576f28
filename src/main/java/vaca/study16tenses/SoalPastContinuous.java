package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Layar kuis Past Continuous: soal acak satu per satu, sebanyak jumlah dari
 * KonfirmJmlSoalPastCont. Setiap jawaban disimpan untuk layar cek jawaban, lalu
 * HasilPastContinuous dibuka.
 */
public class SoalPastContinuous extends AppCompatActivity {
    /**
     * qid is both the index into quesList and the count of questions already answered; it runs
     * from 0 up to jumlahsoal.
     */
    int qid = 0;
    int jumlahsoal;
    /**
     * score counts only answers whose option text equals the stored answer exactly.
     */
    int score = 0;
    /**
     * judul is shown as the screen title and is passed to the result screen as "kelas".
     */
    String judul = "Past Continuous";
    QPastCont currentQ;
    List<QPastCont> quesList;
    DBPastCont db;
    TextView txt_JudulJumlahSoal;
    TextView txtQuestion;
    RadioGroup rdGroup;
    RadioButton rda,rdb,rdc,rdd;
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soal);

        // jumlah soal dikirim sebagai teks, dengan kunci konstanta JumlahSoal layar konfirmasi
        jumlahsoal = Integer.parseInt(getIntent().getStringExtra(KonfirmJmlSoalPastCont.JumlahSoal));

        db = new DBPastCont(this);
        // getRandomQuestions juga mengisi dbase, yang dipakai DeleteAnswer dan addAnswer
        quesList = db.getRandomQuestions(jumlahsoal, 1);
        db.DeleteAnswer(); // cek jawaban hanya menampilkan kuis ini

        TextView txt_judulkelas = (TextView) findViewById(R.id.judulkelas);
        txt_judulkelas.setText(judul);
        txt_JudulJumlahSoal = (TextView) findViewById(R.id.JudulJumlahSoal);
        txtQuestion = (TextView) findViewById(R.id.txtSoal);
        rdGroup = (RadioGroup) findViewById(R.id.radioGroup);
        rda = (RadioButton) findViewById(R.id.radio0);
        rdb = (RadioButton) findViewById(R.id.radio1);
        rdc = (RadioButton) findViewById(R.id.radio2);
        rdd = (RadioButton) findViewById(R.id.radio3);
        btnNext = (Button) findViewById(R.id.btnLanjut);

        // With jumlahsoal 0 this call goes straight to the result screen, and the activity
        // finishes before any question is shown.
        setQuestionView(); // ambil soal pertama
        //next
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearCheck the group reports -1, so findViewById returns null and the
                // toast path stops the user moving on without a new choice.
                RadioButton answer = (RadioButton) findViewById(rdGroup.getCheckedRadioButtonId());
                if (answer == null) {
                    // belum memilih jawaban: tetap di soal ini
                    Toast.makeText(SoalPastContinuous.this, "Choose an answer!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // simpan jawaban pengguna untuk layar cek jawaban
                db.addAnswer(new AnsPastCont(currentQ.getID(), answer.getText().toString()));
                // Grading uses String.equals on the option text, so getANSWER must match one
                // option exactly, including case and spaces.
                if (currentQ.getANSWER().equals(answer.getText().toString())) {
                    score++;
                }
                // The selection is cleared only after its text has been read for saving and
                // grading.
                rdGroup.clearCheck();
                qid++;
                setQuestionView();
            }
        });
    }

    // menampilkan soal pada posisi qid; setelah soal terakhir membuka layar hasil
    private void setQuestionView() {
        // The else branch runs once qid reaches jumlahsoal, after the last answer has been
        // counted.
        if (qid < jumlahsoal) {
            // quesList must hold at least jumlahsoal items; a shorter list makes get throw
            // IndexOutOfBoundsException.
            currentQ = quesList.get(qid);
            // The progress label is one-based: qid 0 of 10 questions shows "1/10".
            txt_JudulJumlahSoal.setText(String.valueOf(qid + 1) + "/" + String.valueOf(jumlahsoal));
            txtQuestion.setText(currentQ.getQUESTION());
            rda.setText(currentQ.getOPTA());
            rdb.setText(currentQ.getOPTB());
            rdc.setText(currentQ.getOPTC());
            rdd.setText(currentQ.getOPTD());
        }
        else {
            Intent intent = new Intent(this, HasilPastContinuous.class);
            Bundle b = new Bundle();
            // Result data travels under the literal keys "score", "jumlahsoal" and "kelas".
            b.putInt("score", score);
            b.putInt("jumlahsoal", jumlahsoal);
            b.putString("kelas", judul);
            intent.putExtras(b);
            startActivity(intent);
            // kuis selesai: tombol Back dari hasil tidak kembali ke sini
            finish();
        }
    }
}
