/*
 * Drives the European cup screens end to end under Robolectric. ekran starts an activity, sonraki
 * follows the intent it launches, and tikla presses buttons by their visible text. Each test then
 * checks what landed in the SQLite helpers and in the shared preferences file
 * com.example.polonyaligi. Cup 0 writes to DataBaseHelperSamp and the counter haftasamp; cup 2
 * writes to DataBaseHelperKonf and haftakonf. The play screens finish on a background thread and
 * on timers, so bekle keeps advancing the main looper until their end state shows.
 */
package com.belnorel.polonyaligi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The European cups: MainActivity's Europe button, the hub Main8Activity and the screens it opens
 * (Main10 plays a round, Main12 the user's match, Main9 the table, Main3 and Main4 the fixtures).
 */
@RunWith(RobolectricTestRunner.class)
public class AvrupaTest {

    /**
     * Application context used to open the same database files and preferences that the activities
     * write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void turuOynaOnSekizSonucKaydederVePuanDurumuTutar() throws Exception {
        MainActivity ana = ekran(MainActivity.class, null);
        // Picking item 0 in the Europe dialog selects cup 0, whose results go to
        // DataBaseHelperSamp.
        tikla(ana, R.string.avrupa);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Main8Activity hub = ekran(Main8Activity.class, sonraki(ana));
        tikla(hub, R.string.turu_oyna);
        Main10Activity tur = ekran(Main10Activity.class, sonraki(hub));
        // The first tap starts the round, and the label turns to kaydetvedevam once all matches
        // are done. The second tap saves them and returns to the hub.
        tur.dakikaText.performClick();
        bekle(() -> tur.dakikaText.getText().toString().equals(tur.getString(R.string.kaydetvedevam)));
        tur.dakikaText.performClick();

        // 36 teams play 18 matches a round, so one played round is exactly 18 rows. The week
        // counter moves to 1, which the hub shows as week 2.
        DataBaseHelper skorlar = new DataBaseHelperSamp(context);
        assertEquals(18, skorlar.getHafta().size());
        assertEquals(1, context.getSharedPreferences("com.example.polonyaligi", 0).getInt("haftasamp", 0));
        Main8Activity hub2 = ekran(Main8Activity.class, sonraki(tur));
        assertTrue(((TextView) hub2.findViewById(R.id.bilgiText)).getText().toString().contains(hub2.getString(R.string.hafta) + " 2"));

        tikla(hub2, R.string.puan_durumu);
        Intent tablo = sonraki(hub2);
        // Rebuilds the expected table from the saved rows: 3 points for a win and 1 each for a
        // draw. For example, a 2-1 row gives home 3 and away 0, and a 1-1 row gives both 1.
        int[] puan = new int[36];
        List<Integer> ev = skorlar.getEvIndex(), dep = skorlar.getDepIndex(), evGol = skorlar.getEvSkor(), depGol = skorlar.getDepSkor();
        for (int i = 0; i < 18; i++) {
            puan[ev.get(i)] += evGol.get(i) > depGol.get(i) ? 3 : evGol.get(i).equals(depGol.get(i)) ? 1 : 0;
            puan[dep.get(i)] += depGol.get(i) > evGol.get(i) ? 3 : evGol.get(i).equals(depGol.get(i)) ? 1 : 0;
        }
        assertArrayEquals(puan, tablo.getIntArrayExtra("puan"));
        // puanKopya must be sorted high to low, checked pairwise over all 36 entries.
        Main9Activity main9 = ekran(Main9Activity.class, tablo);
        for (int i = 0; i < 35; i++) {
            assertTrue(main9.puanKopya[i] >= main9.puanKopya[i + 1]);
        }
    }

    @Test
    public void macimiOynaKendiMaciniVeDigerleriniKaydeder() throws Exception {
        // Starting the hub directly from an intent with avrupaturu 0 skips MainActivity and the
        // cup dialog.
        Main8Activity hub = ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", 0));
        tikla(hub, R.string.macimi_oyna);
        Intent intent = sonraki(hub);
        Main12Activity mac = ekran(Main12Activity.class, intent);
        // The match screen must receive the same midfield strengths that the hub holds.
        assertArrayEquals(hub.orta, mac.orta);
        // Lets the screen's delayed work run before tapping baslat, and again before tapping
        // devamEt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mac.baslatText.performClick();
        bekle(() -> mac.devamEtText.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mac.devamEtText.performClick();

        DataBaseHelper skorlar = new DataBaseHelperSamp(context);
        assertEquals(18, skorlar.getHafta().size());
        // indexOf gives -1 in the list that lacks the user's team, so max picks the row where
        // secilen8 plays, home or away.
        int bizim = Math.max(skorlar.getEvIndex().indexOf(Main8Activity.secilen8), skorlar.getDepIndex().indexOf(Main8Activity.secilen8));
        assertEquals(mac.evskorText.getText() + "-" + mac.depskorText.getText(), skorlar.getEvSkor().get(bizim) + "-" + skorlar.getDepSkor().get(bizim));
        assertEquals(1, context.getSharedPreferences("com.example.polonyaligi", 0).getInt("haftasamp", 0));
        // Finishing the match must hand control back to the hub.
        assertEquals(Main8Activity.class.getName(), sonraki(mac).getComponent().getClassName());
    }

    @Test
    public void fiksturVeTurSonuclariOynananTuruGosterir() {
        int[][] fikstur = ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", 0)).fikstur;
        // Round 0 gets scores of slot % 4. Slots 0 and 1 give 0-1, slots 2 and 3 give 2-3, and the
        // pattern repeats every four slots.
        turlariDoldur(new DataBaseHelperSamp(context), fikstur, 1, (tur, slot) -> slot % 4);
        context.getSharedPreferences("com.example.polonyaligi", 0).edit().putInt("haftasamp", 1).apply();
        // Picks team 7 in cup 0 and team 3 in cup 2. The checks below read team 7's fixture in cup
        // 0, so the cup 2 pick must leave that choice alone.
        for (int tur : new int[]{0, 2}) {
            ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", tur)).takimSec(null);
            ListView liste = ShadowDialog.getLatestDialog().findViewById(R.id.listeTakimlar);
            liste.performItemClick(null, tur == 0 ? 7 : 3, 0);
        }
        Main8Activity hub = ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", 0));

        tikla(hub, R.string.fiksturum);
        Main3Activity fiksturum = ekran(Main3Activity.class, sonraki(hub));
        // Finds team 7's slot in round 0. ev is the even home slot of its pair, whose score is ev
        // % 4, with the away score (ev + 1) % 4.
        int yer = 0;
        while (fikstur[0][yer] != 7) yer++;
        int ev = yer - yer % 2;
        assertEquals(String.valueOf(ev % 4), fiksturum.evskor[0]);
        assertEquals(String.valueOf((ev + 1) % 4), fiksturum.depskor[0]);
        // Each side's goals equal its own slot % 4. For example, slot 5 scores 1 against slot 4's
        // 0, a win, so comparing bizim with rakip gives the expected result icon.
        int bizim = yer % 4, rakip = (yer % 2 == 0 ? yer + 1 : yer - 1) % 4;
        assertEquals(bizim > rakip ? R.mipmap.galibiyet : bizim < rakip ? R.mipmap.maglubiyet : R.mipmap.beraber, fiksturum.sonucFoto[0]);
        // Round 1 was never saved, so its score entry stays null.
        assertNull(fiksturum.evskor[1]);

        // The back press sends an intent to the hub, which is rebuilt before the next button is
        // pressed.
        fiksturum.onBackPressed();
        hub = ekran(Main8Activity.class, sonraki(fiksturum));
        tikla(hub, R.string.tur_sonuclari);
        Main4Activity sonuclar = ekran(Main4Activity.class, sonraki(hub));
        // Row k is the pair at slots 2k and 2k+1. For example, k = 1 shows 2-3 and k = 2 shows
        // 0-1.
        for (int k = 0; k < 18; k++) {
            assertEquals(String.valueOf((2 * k) % 4), sonuclar.evskor[k]);
            assertEquals(String.valueOf((2 * k + 1) % 4), sonuclar.depskor[k]);
        }
    }

    /**
     * Conference League teams 0, 1 and 3 never meet: 0 wins every match 1-0, 1 wins 2-0 and 3 wins
     * 3-1, all on 18 points; 1 passes 0 on goal difference and 3 passes 1 on goals.
     */
    @Test
    public void sonTurdanSonraSampiyonBirKezYazilirVeOyunBiter() {
        Main8Activity hub = ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", 2));
        tikla(hub, R.string.puan_durumu);
        Main9Activity tablo = ekran(Main9Activity.class, sonraki(hub));
        // Before any round is saved, the champions list shows the halaoynaniyor placeholder.
        assertEquals(tablo.getString(R.string.halaoynaniyor), sampiyonSatiri(tablo));

        int[][] fikstur = hub.fikstur;
        int[] kazanan = {1, 2, 3}, kaybeden = {0, 0, 1};
        // Over 6 rounds team 0 goes 6-0 (+6), team 1 goes 12-0 (+12) and team 3 goes 18-6 (+12
        // with 18 scored), so team 3 tops the 18-point tie. Every other pairing ends 0-0.
        turlariDoldur(new DataBaseHelperKonf(context), fikstur, 6, (tur, slot) -> {
            int takim = fikstur[tur][slot], rakip = fikstur[tur][slot ^ 1];
            int t = takim == 0 ? 0 : takim == 1 ? 1 : takim == 3 ? 2 : -1, r = rakip == 0 ? 0 : rakip == 1 ? 1 : rakip == 3 ? 2 : -1;
            return t >= 0 ? kazanan[t] : r >= 0 ? kaybeden[r] : 0;
        });
        // With the week counter at 6, the hub is opened twice, and the single-element lists below
        // prove the champion was recorded only once.
        context.getSharedPreferences("com.example.polonyaligi", 0).edit().putInt("haftakonf", 6).apply();
        hub = ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", 2));
        ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", 2));

        SampiyonVeriTabaniKonf sampiyonlar = new SampiyonVeriTabaniKonf(context);
        assertEquals(List.of(hub.takimlar[3]), sampiyonlar.getSampiyonAdi());
        assertEquals(List.of(hub.fotoLinkleri[3]), sampiyonlar.getSampiyonFoto());
        // After the season, both play buttons only toast sezon_bitti and launch nothing.
        for (int dugme : new int[]{R.string.turu_oyna, R.string.macimi_oyna}) {
            tikla(hub, dugme);
            assertNull(sonraki(hub));
            assertEquals(hub.getString(R.string.sezon_bitti), ShadowToast.getTextOfLatestToast());
        }
        tikla(hub, R.string.puan_durumu);
        assertEquals(hub.takimlar[3], sampiyonSatiri(ekran(Main9Activity.class, sonraki(hub))));
    }

    @Test
    public void herKupaKendiTakimlariylaVeIkinciSezondanPolonyaTakimlariylaAcilir() {
        // With no league champion stored, each cup opens with its own first team and 36 teams with
        // distinct logo links.
        String[] ilk = {"Real", "Roma", "CHE"};
        for (int tur = 0; tur < 3; tur++) {
            Main8Activity hub = ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", tur));
            assertEquals(ilk[tur], hub.takimlar[0]);
            assertEquals(36, hub.takimlar.length);
            assertEquals(36, new HashSet<>(Arrays.asList(hub.fotoLinkleri)).size());
        }
        // One row in the league champions file counts as one finished season, which brings the
        // Polish teams from AvrupaGidenlerVeriTabani into the cups.
        new SampiyonVeriTabani(context).addOne(new Sampiyonlar("25/26", "Lech", R.mipmap.lech));
        AvrupaGidenlerVeriTabani gidenler = new AvrupaGidenlerVeriTabani(context);
        String[] adlar = {"Lech", "Raków", "Jagiellonia", "Legia"}, logolar = {"lech", "rks", "jag", "leg"};
        int[] logoIdleri = {R.mipmap.lech, R.mipmap.rks, R.mipmap.jag, R.mipmap.leg};
        for (int i = 0; i < 4; i++) {
            gidenler.addOne(new TakimSinifiAvrupa(adlar[i], logoIdleri[i], 60 + i, 70 + i, 80 + i));
        }
        // Expected cup and slot for each Polish team in insertion order. Lech and Raków take slot
        // 35 of cups 0 and 1; Jagiellonia and Legia take slots 8 and 27 of cup 2.
        int[][] yerler = {{0, 35}, {1, 35}, {2, 8}, {2, 27}};
        for (int i = 0; i < 4; i++) {
            Main8Activity hub = ekran(Main8Activity.class, new Intent().putExtra("avrupaturu", yerler[i][0]));
            int yer = yerler[i][1];
            assertEquals(adlar[i], hub.takimlar[yer]);
            // Logo links must end in the team's file name, and the strengths 60+i, 70+i and 80+i
            // must come through unchanged.
            assertTrue(adlar[i], String.valueOf(hub.fotoLinkleri[yer]).endsWith("/" + logolar[i] + ".png"));
            assertArrayEquals(new int[]{60 + i, 70 + i, 80 + i}, new int[]{hub.savunma[yer], hub.orta[yer], hub.hucum[yer]});
        }
    }

    @Test
    public void gucDegisikligiLigGuclerineDokunmaz() {
        MainActivity ana = ekran(MainActivity.class, null);
        GucVeritabani gucler = new GucVeritabani(context);
        List<Integer> savunma = gucler.getSavunma(), orta = gucler.getOrta(), hucum = gucler.getHucum();
        tikla(ana, R.string.avrupa);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Main8Activity hub = ekran(Main8Activity.class, sonraki(ana));
        tikla(hub, R.string.turu_oyna);
        Main10Activity tur = ekran(Main10Activity.class, sonraki(hub));
        // Opens the strengths list, picks team 4, switches its dialog to edit mode, sets defence
        // to 99 and closes the dialog.
        tur.gucler(null);
        ListView liste = ShadowDialog.getLatestDialog().findViewById(R.id.listeTakimlar);
        liste.performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog guc = ShadowDialog.getLatestDialog();
        guc.findViewById(R.id.degerDegistir).performClick();
        ((TextView) guc.findViewById(R.id.savunmaEdit)).setText("99");
        guc.findViewById(R.id.kapat).performClick();

        // The change must reach only the screen's array; GucVeritabani's saved lists must still
        // equal those read before.
        assertEquals(99, tur.savunma[4]);
        assertEquals(savunma, gucler.getSavunma());
        assertEquals(orta, gucler.getOrta());
        assertEquals(hucum, gucler.getHucum());
    }

    /**
     * Returns the goals scored by the team in a given round and slot.
     */
    interface Skor {
        int gol(int tur, int slot);
    }

    /**
     * Saves the given rounds as the play screens do: 18 rows a round, in slot order.
     */
    private static void turlariDoldur(DataBaseHelper veriTabani, int[][] fikstur, int turSayisi, Skor skor) {
        // Even slots play at home against the next slot, and each side's goals come from skor for
        // its own slot.
        for (int tur = 0; tur < turSayisi; tur++) {
            for (int slot = 0; slot < 36; slot += 2) {
                veriTabani.addOne(new Skorlar(tur, fikstur[tur][slot], skor.gol(tur, slot), skor.gol(tur, slot + 1), fikstur[tur][slot + 1]));
            }
        }
    }

    /**
     * Opens the champions dialog through its click handler and reads the champion text of the
     * first row built by the adapter.
     */
    private static String sampiyonSatiri(Main9Activity tablo) {
        tablo.sampiyonlar(null);
        ListView liste = ShadowDialog.getLatestDialog().findViewById(R.id.listeSampiyonlar);
        View satir = liste.getAdapter().getView(0, null, liste);
        return ((TextView) satir.findViewById(R.id.sampiyon)).getText().toString();
    }

    /**
     * setup runs create, start and resume. Idling afterwards lets anything posted during those
     * steps run before the checks.
     */
    private static <T extends Activity> T ekran(Class<T> sinif, Intent intent) {
        T ekran = Robolectric.buildActivity(sinif, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ekran;
    }

    /**
     * Idles first so that queued clicks can start their activity. Returns null when nothing was
     * started, which the season-over checks rely on.
     */
    private static Intent sonraki(Activity ekran) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ekran).getNextStartedActivity();
    }

    /**
     * Clicks the first view showing the string. Throws IndexOutOfBoundsException when no view has
     * that text.
     */
    private static void tikla(Activity ekran, int metin) {
        ArrayList<View> bulunan = new ArrayList<>();
        ekran.getWindow().getDecorView().findViewsWithText(bulunan, ekran.getString(metin), View.FIND_VIEWS_WITH_TEXT);
        bulunan.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: the play screens' background thread posts to
     * it, and their clocks are CountDownTimers of up to 90 s.
     */
    private static void bekle(java.util.function.BooleanSupplier kosul) throws InterruptedException {
        // Runs at most 2000 passes of 500 ms each, so the looper can advance up to 1000 s. The 2
        // ms sleep gives the background thread time to post.
        for (int i = 0; i < 2000 && !kosul.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(2);
        }
        assertTrue(kosul.getAsBoolean());
    }
}
