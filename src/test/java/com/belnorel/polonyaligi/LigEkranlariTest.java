/*
 * Seeds the results table with known scores and checks what the league's other screens show from
 * it: the standings table and its filter tabs, the champions dialog, one team's fixture list, and
 * the week results with their button and swipe browsing. Each test stores results through
 * LigTest.sonuclariKaydet, builds MainActivity with LigTest.anaEkran, calls a button handler and
 * builds the screen it started with LigTest.sonrakiEkran. Expected points and scores are
 * recomputed here from the same fixture and the same goal rule rather than written out by hand.
 */
package com.belnorel.polonyaligi;

import static com.belnorel.polonyaligi.LigTest.anaEkran;
import static com.belnorel.polonyaligi.LigTest.sonrakiEkran;
import static com.belnorel.polonyaligi.LigTest.sonuclariKaydet;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.function.IntUnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The league's screens opened from MainActivity's buttons on stored results: the table (Main2)
 * and its tabs and champions dialog, the fixture list (Main3), the week results (Main4) and their
 * browsing.
 */
@RunWith(RobolectricTestRunner.class)
public class LigEkranlariTest {

    /**
     * Goals per side: 0..5 by team, equal for some teams, so the stored weeks hold wins, losses
     * and draws.
     */
    private static final IntUnaryOperator GOL = t -> (5 * t) % 18 / 3;

    /**
     * Points from the fixture weeks ilk..son-1 with GOL scores, counting home matches, away
     * matches or both.
     */
    private static int[] puanlar(int[][] fikstur2, int ilk, int son, boolean evde, boolean deplasmanda) {
        // Indexed by team number, not by table position; every entry starts at zero, so a team
        // with no counted match keeps 0.
        int[] puan = new int[18];
        for (int w = ilk; w < son; w++) {
            for (int s = 0; s < 18; s += 2) {
                // Scores come from GOL, as sonuclariKaydet stored them: team 3 scores 15/3 = 5 and
                // team 4 scores 20%18/3 = 0, so team 3 at home to team 4 gives fark 5, a home win.
                int ev = fikstur2[w][s], dep = fikstur2[w][s + 1], fark = GOL.applyAsInt(ev) - GOL.applyAsInt(dep);
                // A win gives 3 and a draw 1 to each side; with evde false the home side's points
                // are skipped, which models the home-only tab, and deplasmanda does the same for
                // away.
                if (evde) puan[ev] += fark > 0 ? 3 : fark == 0 ? 1 : 0;
                if (deplasmanda) puan[dep] += fark < 0 ? 3 : fark == 0 ? 1 : 0;
            }
        }
        return puan;
    }

    /**
     * Each table row's points against the expected points of the team named on that row.
     */
    private static void tabloGosteriyor(Main2Activity tablo, int[] beklenen) {
        List<String> adlar = new TakimDatabaseHelper2(tablo).getTakimAdi();
        // Rows are in table order, so each row's expected points are found through its name's
        // index in the stored name list, used here as the team number; the name is the failure
        // message, so a failure names the team.
        for (int r = 0; r < 18; r++) {
            assertEquals(tablo.takimlar[r], beklenen[adlar.indexOf(tablo.takimlar[r])], tablo.puanKopya[r]);
        }
    }

    private static int yeri(int[] hafta, int takim) {
        // Position of the team in the week's 18 entries, or -1 if absent: an even position means
        // home, and position/2 is its match slot.
        return Arrays.stream(hafta).boxed().toList().indexOf(takim);
    }

    private static String[] sampiyonSatiri(Main2Activity tablo) {
        // Opens the champions dialog; the newest dialog is read through Robolectric, and only the
        // first row's year and champion texts are taken.
        tablo.sampiyonlar(null);
        ListView liste = ShadowDialog.getLatestDialog().findViewById(R.id.listeSampiyonlar);
        View satir = liste.getAdapter().getView(0, null, liste);
        return new String[]{((TextView) satir.findViewById(R.id.yil)).getText().toString(),
                ((TextView) satir.findViewById(R.id.sampiyon)).getText().toString()};
    }

    @Test
    public void puanDurumuSekmeleriKayitliSonuclardanHesaplanir() {
        // The fixture is read from a main screen built before any result exists, so the stored
        // weeks follow the order later screens use.
        int[][] fikstur2 = anaEkran(false).fikstur2;
        sonuclariKaydet(fikstur2, 20, GOL);
        MainActivity ana = anaEkran(false);
        ana.puanDurumu(null);
        Main2Activity tablo = sonrakiEkran(ana, Main2Activity.class);

        tabloGosteriyor(tablo, puanlar(fikstur2, 0, 20, true, true));
        tablo.evSahibi(null);
        tabloGosteriyor(tablo, puanlar(fikstur2, 0, 20, true, false));
        tablo.deplasman(null);
        tabloGosteriyor(tablo, puanlar(fikstur2, 0, 20, false, true));
        // The first half is weeks 0..16 (17 weeks); with 20 stored weeks the second half is 17..19
        // and the last five are 15..19.
        tablo.ilkYari(null);
        tabloGosteriyor(tablo, puanlar(fikstur2, 0, 17, true, true));
        tablo.ikiYari(null);
        tabloGosteriyor(tablo, puanlar(fikstur2, 17, 20, true, true));
        tablo.sonBes(null);
        tabloGosteriyor(tablo, puanlar(fikstur2, 15, 20, true, true));
        // After the other tabs, the all-weeks tab must bring back the full 20-week table.
        tablo.tumu(null);
        tabloGosteriyor(tablo, puanlar(fikstur2, 0, 20, true, true));
    }

    /**
     * Week 20 is counted as played but its scores are not stored, and then the team table is
     * empty too: the tabs fall back to the overall table, and names stay with their own rows.
     */
    @Test
    public void eksikKayitlardaTabloGenelVeAdlarSatirlarindaKalir() {
        int[][] fikstur2 = anaEkran(false).fikstur2;
        sonuclariKaydet(fikstur2, 19, GOL);
        // Setting hafta after sonuclariKaydet overrides the 19 it wrote, so week 20 counts as
        // played with no rows behind it.
        LigTest.ayarlar().edit().putInt("hafta", 20).commit();
        MainActivity ana = anaEkran(false);
        ana.puanDurumu(null);
        Main2Activity tablo = sonrakiEkran(ana, Main2Activity.class);
        // The second-half tab with a missing week keeps the standings title and the overall
        // 19-week points.
        tablo.ikiYari(null);
        assertEquals(ana.getString(R.string.standings), tablo.toolbarText.getText().toString());
        tabloGosteriyor(tablo, puanlar(fikstur2, 0, 19, true, true));

        ana.puanDurumu(null);
        // The team table is deleted after the table screen was requested but before it is built,
        // so Main2 starts with no stored names.
        new TakimDatabaseHelper2(ana).deleteDatabase();
        tablo = sonrakiEkran(ana, Main2Activity.class);
        tablo.evSahibi(null);
        tablo.tumu(null);
        // A new main screen is built before the check, since tabloGosteriyor reads names from the
        // same team table.
        anaEkran(false);
        tabloGosteriyor(tablo, puanlar(fikstur2, 0, 19, true, true));
    }

    @Test
    public void sampiyonlarPenceresiSezonBitenceSampiyonuGosterir() {
        MainActivity ana = anaEkran(false);
        ana.puanDurumu(null);
        // Before any result, the only champion row is the current season with the still-playing
        // text.
        assertArrayEquals(new String[]{"25/26", ana.getString(R.string.halaoynaniyor)}, sampiyonSatiri(sonrakiEkran(ana, Main2Activity.class)));

        // All 34 weeks are stored with a distinct score per team, so team 7 wins every match and
        // is the clear champion.
        sonuclariKaydet(ana.fikstur2, 34, LigTest.YEDI_SAMPIYON);
        MainActivity sonHafta = anaEkran(false);
        sonHafta.yeniSezon(null);
        MainActivity yeni = sonrakiEkran(sonHafta, MainActivity.class);
        yeni.puanDurumu(null);
        assertArrayEquals(new String[]{"25/26", ana.takimlar[7]}, sampiyonSatiri(sonrakiEkran(yeni, Main2Activity.class)));
    }

    @Test
    public void fiksturumSecilenTakiminOynananSkorunuGosterir() {
        sonuclariKaydet(anaEkran(false).fikstur2, 1, GOL);
        // Team 7 is picked in the first league and team 3 in the second, each by clicking that row
        // of the picker dialog.
        for (boolean ikinciLig : new boolean[]{false, true}) {
            anaEkran(ikinciLig).takimSec(null);
            ListView liste = ShadowDialog.getLatestDialog().findViewById(R.id.listeTakimlar);
            shadowOf(liste).performItemClick(ikinciLig ? 3 : 7);
        }
        MainActivity alt = anaEkran(true);
        // The second league's info text ends with the name picked there, not the first league's
        // pick.
        assertTrue(((TextView) alt.findViewById(R.id.bilgiText)).getText().toString().endsWith("\n" + alt.altTakimlar[3]));
        MainActivity ana = anaEkran(false);
        ana.fiksturum(null);
        Main3Activity fikstur = sonrakiEkran(ana, Main3Activity.class);

        // Team 7's match in week 0: its position halved gives the slot, and the slot's even and
        // odd entries are the home and away teams.
        int slot = yeri(ana.fikstur2[0], 7) / 2;
        int ev = ana.fikstur2[0][2 * slot], dep = ana.fikstur2[0][2 * slot + 1];
        assertEquals(String.valueOf(GOL.applyAsInt(ev)), fikstur.evskor[0]);
        assertEquals(String.valueOf(GOL.applyAsInt(dep)), fikstur.depskor[0]);
        // The result is signed from team 7's side: its goal difference as home team, negated when
        // it played away, so the icon must be win, loss or draw for team 7.
        int fark = (GOL.applyAsInt(ev) - GOL.applyAsInt(dep)) * (ev == 7 ? 1 : -1);
        assertEquals(fark > 0 ? R.mipmap.galibiyet : fark < 0 ? R.mipmap.maglubiyet : R.mipmap.beraber, fikstur.sonucFoto[0]);
        // Week 1 has no stored result, so no score shows and the icon only tells whether team 7
        // plays at home or away.
        assertNull(fikstur.evskor[1]);
        assertEquals(yeri(ana.fikstur2[1], 7) % 2 == 0 ? R.mipmap.ev : R.mipmap.ucak, fikstur.sonucFoto[1]);
        assertEquals(ana.takimlar[7] + " " + ana.getString(R.string.fikstur), ((TextView) fikstur.findViewById(R.id.toolbarText)).getText().toString());
    }

    @Test
    public void haftaSonuclariSonOynananHaftaylaAcilirVeHaftalarArasindaGezilir() {
        sonuclariKaydet(anaEkran(false).fikstur2, 1, GOL);
        MainActivity ana = anaEkran(false);
        ana.haftaSonuclari(null);
        Main4Activity sonuclar = sonrakiEkran(ana, Main4Activity.class);
        TextView sec = sonuclar.findViewById(R.id.sec);
        String hafta = ana.getString(R.string.hafta) + " ";

        // With one stored week, the screen opens on week 1, the last played week, and lists its 9
        // matches in slot order.
        assertEquals(hafta + 1, sec.getText().toString());
        for (int k = 0; k < 9; k++) {
            assertEquals(ana.takimlar[ana.fikstur2[0][2 * k]], sonuclar.ev[k]);
            assertEquals(String.valueOf(GOL.applyAsInt(ana.fikstur2[0][2 * k])), sonuclar.evskor[k]);
            assertEquals(String.valueOf(GOL.applyAsInt(ana.fikstur2[0][2 * k + 1])), sonuclar.depskor[k]);
        }
        // The left button on week 1 changes nothing, because there is no earlier week.
        sonuclar.sol(null);
        assertEquals(hafta + 1, sec.getText().toString());
        // A leftward fling (negative dx) moves on to the next week, as the right button does.
        kaydir(sonuclar, -300);
        assertEquals(hafta + 2, sec.getText().toString());
        assertEquals(ana.takimlar[ana.fikstur2[1][0]], sonuclar.ev[0]);
        // Forty right taps from week 2 would pass 34, so the week stops at the last one.
        for (int i = 0; i < 40; i++) {
            sonuclar.sag(null);
        }
        assertEquals(hafta + 34, sec.getText().toString());
        // A leftward fling at week 34 stays there; a rightward fling goes back one week.
        kaydir(sonuclar, -300);
        assertEquals(hafta + 34, sec.getText().toString());
        kaydir(sonuclar, 300);
        assertEquals(hafta + 33, sec.getText().toString());
    }

    /**
     * A quick horizontal fling over the results list, dx pixels long.
     */
    private static void kaydir(Main4Activity sonuclar, float dx) {
        ListView liste = sonuclar.findViewById(R.id.listFiksturGenel);
        View.OnTouchListener dokunma = shadowOf(liste).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        // Down at x 360, a move halfway along, then up at 360+dx within 40 ms, all at the same y,
        // so the list's own touch listener gets a fast, purely horizontal swipe.
        dokunma.onTouch(liste, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 200, 0));
        dokunma.onTouch(liste, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 360 + dx / 2, 200, 0));
        dokunma.onTouch(liste, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 360 + dx, 200, 0));
    }
}
