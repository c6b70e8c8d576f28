/*
 * Drives screens as a user would: it starts an activity through Robolectric, finds views by their
 * visible text, and clicks only what it finds on screen. klikMembuka joins a click to a check on
 * the next started activity, so a caller can test one navigation step in a single call.
 */
package vaca.study16tenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Bantuan tes: membuka layar, mencari dan mengklik tampilan menurut teksnya seperti pengguna.
 */
final class Layar {

    private Layar() {
    }

    static <T extends Activity> T buka(Class<T> kelas, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist before a
        // test looks for them.
        return Robolectric.buildActivity(kelas, intent).setup().get();
    }

    static TextView cari(Activity layar, String teks) {
        return cari(layar.getWindow().getDecorView(), teks);
    }

    private static TextView cari(View v, String teks) {
        // Buttons and radio buttons are TextViews too, so their labels match here; the whole text
        // must be equal.
        if (v instanceof TextView && teks.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // The search is depth-first with children in order: the first match wins, and null
            // comes back when no view in the tree matches.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = cari(((ViewGroup) v).getChildAt(i), teks);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static void klik(Activity layar, String teks) {
        TextView tombol = cari(layar, teks);
        assertNotNull("no \"" + teks + "\" on " + layar.getClass().getSimpleName(), tombol);
        // getGlobalVisibleRect returns false for a view with no visible area, so a label that
        // exists but cannot be seen fails here instead of being clicked.
        assertTrue("\"" + teks + "\" is off screen on " + layar.getClass().getSimpleName(),
                tombol.getGlobalVisibleRect(new Rect()));
        tombol.performClick();
    }

    /** Klik teks, lalu pastikan layar yang dibuka adalah kelas itu; mengembalikan intent-nya. */
    static Intent klikMembuka(Activity layar, String teks, Class<? extends Activity> tujuan) {
        klik(layar, teks);
        // Robolectric hands back and removes the oldest recorded intent, so each call checks what
        // was started since earlier calls took theirs.
        Intent intent = shadowOf(layar).getNextStartedActivity();
        assertNotNull(teks + " opened nothing", intent);
        assertEquals(tujuan.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String teks(Activity layar, int id) {
        return ((TextView) layar.findViewById(id)).getText().toString();
    }
}
