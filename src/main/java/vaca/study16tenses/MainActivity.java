/*
 * Shows the main menu layout. Each of four click handlers opens a different menu screen by
 * starting an explicit Intent that names the target activity class.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Menu utama, layar pertama aplikasi: membuka menu Present, Past, Future dan Future in the Past.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The public void method(View) shape is what an android:onClick attribute needs. If a layout
     * binds these handlers by name, renaming one without updating the layout fails only when the
     * button is clicked.
     */
    public void klikMenuPresent(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,MenuPresentActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void klikMenuPast(View view){
        Intent intent = new Intent(this,MenuPastActivity.class);
        startActivity(intent);
    }

    public void klikMenuFuture(View view){
        Intent intent = new Intent(this,MenuFutureActivity.class);
        startActivity(intent);
    }

    public void klikMenuFutureInThePast(View view){
        Intent intent = new Intent(this,MenuFutureInThePastActivity.class);
        startActivity(intent);
    }
}
