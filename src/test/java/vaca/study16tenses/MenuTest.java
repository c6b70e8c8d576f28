/*
 * Checks menu navigation. The main screen must open the four group menus, and each group menu must
 * open its four tense screens. Each button is found by its label and clicked as a user would. Each
 * screen that opens is then started from the intent it received and must show that same label as
 * its title.
 */
package vaca.study16tenses;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void mainMembukaEmpatMenu() {
        MainActivity main = Layar.buka(MainActivity.class, null);
        // All four clicks go to the same main screen, because under Robolectric starting another
        // activity only records the intent and leaves this screen in place.
        Layar.klikMembuka(main, "Present", MenuPresentActivity.class);
        Layar.klikMembuka(main, "Past", MenuPastActivity.class);
        Layar.klikMembuka(main, "Future", MenuFutureActivity.class);
        Layar.klikMembuka(main, "Future in the Past", MenuFutureInThePastActivity.class);
    }

    @Test
    public void menuPresent() {
        cekMenu(MenuPresentActivity.class,
                "Simple Present", SimplePresentActivity.class,
                "Present Continuous", PresentContinuousActivity.class,
                "Present Perfect", PresentPerfectActivity.class,
                "Present Perfect Continuous", PresentPerfectContinuousActivity.class);
    }

    @Test
    public void menuPast() {
        cekMenu(MenuPastActivity.class,
                "Simple Past", SimplePastActivity.class,
                "Past Continuous", PastContinuousActivity.class,
                "Past Perfect", PastPerfectActivity.class,
                "Past Perfect Continuous", PastPerfectContinuousActivity.class);
    }

    @Test
    public void menuFuture() {
        cekMenu(MenuFutureActivity.class,
                "Simple Future", SimpleFutureActivity.class,
                "Future Continuous", FutureContinuousActivity.class,
                "Future Perfect", FuturePerfectActivity.class,
                "Future Perfect Continuous", FuturePerfectContinuousActivity.class);
    }

    @Test
    public void menuFutureInThePast() {
        cekMenu(MenuFutureInThePastActivity.class,
                "Past Future", PastFutureActivity.class,
                "Past Future Continuous", PastFutureContinuousActivity.class,
                "Past Future Perfect", PastFuturePerfectActivity.class,
                "Past Future Perfect Continuous", PastFuturePerfectContinuousActivity.class);
    }

    /** Pasangan judul dan layar: tombol berjudul itu membuka layar yang menampilkan judul itu. */
    @SuppressWarnings("unchecked")
    private void cekMenu(Class<? extends Activity> menu, Object... judulDanLayar) {
        Activity layarMenu = Layar.buka(menu, null);
        // judulDanLayar holds title, class, title, class, so stepping by two reads one pair per
        // pass; a list of odd length would fail on judulDanLayar[i + 1].
        for (int i = 0; i < judulDanLayar.length; i += 2) {
            String judul = (String) judulDanLayar[i];
            // The cast is unchecked, so a wrong entry in the list is only caught when the click
            // check or the later buka fails.
            Class<? extends Activity> layar = (Class<? extends Activity>) judulDanLayar[i + 1];
            Intent intent = Layar.klikMembuka(layarMenu, judul, layar);
            // The target is started with the intent the menu produced, so any extras the menu sets
            // reach it; the search wants a view whose whole text is the button label.
            assertNotNull(judul + " screen has no title", Layar.cari(Layar.buka(layar, intent), judul));
        }
    }
}
