package vaca.study16tenses;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Layar materi Past Future Perfect: judul, rumus dan satu contoh kalimat. Tense ini tidak punya kuis.
 */
public class PastFuturePerfectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A static screen: only the layout is shown, and savedInstanceState has nothing of its own
        // to restore.
        setContentView(R.layout.activity_past_future_perfect);
    }
}
