package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Layar materi Future Perfect: judul, rumus dan satu contoh kalimat, dengan tombol Quiz.
 */
public class FuturePerfectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here. A layout onClick can reach TombolQuiz only because it is
        // public and takes one View, so keep that signature.
        setContentView(R.layout.activity_future_perfect);
    }

    //tombol quiz, dipanggil dari layout
    public void TombolQuiz(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,KonfirmJmlSoalFuturePerfect.class);
        //start aktivity baru
        startActivity(intent);
    }
}
