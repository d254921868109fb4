/*
 * Shared helpers and tests for playing the domestic league: a week simulated in Main5, the user's
 * own match in Main11, the end of the season, the second league, and the shape of the generated
 * fixture. Screens are built with Robolectric from the intents MainActivity starts. State passes
 * between them through the results databases and the preferences that ayarlar opens.
 * LigEkranlariTest uses the helpers here as well. Play screens run on the main looper's clock, so
 * bekle moves that clock forward until full time instead of waiting in real time.
 */
package com.belnorel.polonyaligi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntUnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The domestic league's play jobs, started from MainActivity's buttons as the app joins its
 * screens: a week in Main5, the user's match in Main11, the season end, the second league, and
 * the fixture rule.
 */
@RunWith(RobolectricTestRunner.class)
public class LigTest {

    /**
     * Goals by team, a different number for every team, so the higher one always wins: team 7
     * wins every match, then come 14, 3 and 10.
     */
    static final IntUnaryOperator YEDI_SAMPIYON = t -> (5 * t) % 18;

    /**
     * The preferences the app keeps its week counters in; tests write them with commit, so a
     * screen built right after sees the value.
     */
    static SharedPreferences ayarlar() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
    }

    static MainActivity anaEkran(boolean ikinciLig) {
        // setup runs create, start and resume, so the screen is laid out when returned; the extra
        // picks the first or second league.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("ikinciLig", ikinciLig);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Builds the screen that ekran started, as the app does, after checking which one it is.
     */
    static <T extends Activity> T sonrakiEkran(Activity ekran, Class<T> sinif) {
        // Takes the next started intent off the screen's queue, so each started screen is built
        // once; the class check fails the test if another screen was opened.
        Intent intent = shadowOf(ekran).getNextStartedActivity();
        assertEquals(sinif.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(sinif, intent).setup().get();
    }

    static void bekle(BooleanSupplier kosul) throws InterruptedException {
        // Up to 1000 rounds, each moving the main looper 500 ms forward, which is up to 500 s of
        // clock time, with a 2 ms real pause between rounds; the final assert fails if the
        // condition never held.
        for (int i = 0; i < 1000 && !kosul.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(2);
        }
        assertTrue(kosul.getAsBoolean());
    }

    /**
     * Stores weeks 0..haftaSayisi-1 of the fixture as the play screens do (one row per match in
     * slot order), each side scoring gol(team), and sets the week pref.
     */
    static void sonuclariKaydet(int[][] fikstur2, int haftaSayisi, IntUnaryOperator gol) {
        DataBaseHelper dataBaseHelper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        for (int w = 0; w < haftaSayisi; w++) {
            for (int s = 0; s < 18; s += 2) {
                // Each of the 9 slot pairs becomes one row holding week, home team, home goals,
                // away goals and away team in that order; for example, 20 weeks make 180 rows.
                int ev = fikstur2[w][s], dep = fikstur2[w][s + 1];
                dataBaseHelper.addOne(new Skorlar(w, ev, gol.applyAsInt(ev), gol.applyAsInt(dep), dep));
            }
        }
        // The week pref becomes the number of stored weeks, for example 1 after one week, which
        // the info line then shows as week 2.
        ayarlar().edit().putInt("hafta", haftaSayisi).commit();
    }

    /**
     * The week line of MainActivity's info text.
     */
    static String haftaSatiri(MainActivity ana) {
        // The info text's second line; fewer than two lines makes this throw.
        return ((TextView) ana.findViewById(R.id.bilgiText)).getText().toString().split("\n")[1];
    }

    /**
     * Taps baslat, waits for full time, taps it again to save; returns the screen it opened.
     */
    private MainActivity haftayiOyna(Main5Activity oyun) throws InterruptedException {
        TextView dakika = oyun.findViewById(R.id.dakikaText);
        // The label must show the start text first, since the same view later shows the save text.
        assertEquals(oyun.getString(R.string.baslat), dakika.getText().toString());
        dakika.performClick();
        bekle(() -> dakika.getText().toString().equals(oyun.getString(R.string.kaydetvedevam)));
        dakika.performClick();
        // The second tap saves the week and starts a new main screen.
        return sonrakiEkran(oyun, MainActivity.class);
    }

    /**
     * The 9 saved rows are week 0's matches in fixture slot order.
     */
    private static void ilkHaftaKaydedildi(int[][] fikstur2, List<Integer> haftalar, List<Integer> evler, List<Integer> depler) {
        assertEquals(9, haftalar.size());
        for (int k = 0; k < 9; k++) {
            assertEquals(0, (int) haftalar.get(k));
            assertEquals(fikstur2[0][2 * k], (int) evler.get(k));
            assertEquals(fikstur2[0][2 * k + 1], (int) depler.get(k));
        }
    }

    @Test
    public void haftaOynanirKaydedilirVePuanDurumunaGecer() throws Exception {
        MainActivity ana = anaEkran(false);
        ana.haftayiOyna(null);
        MainActivity yeni = haftayiOyna(sonrakiEkran(ana, Main5Activity.class));

        DataBaseHelper db = new DataBaseHelper(ana);
        ilkHaftaKaydedildi(ana.fikstur2, db.getHafta(), db.getEvIndex(), db.getDepIndex());
        assertEquals(1, ayarlar().getInt("hafta", 0));
        assertEquals(yeni.getString(R.string.hafta) + " 2", haftaSatiri(yeni));

        List<Integer> evler = db.getEvIndex(), depler = db.getDepIndex(), evSkorlar = db.getEvSkor(), depSkorlar = db.getDepSkor();
        // Expected points are rebuilt from the scores the database now holds, because this week's
        // scores come from the play screen, not from the test.
        int[] beklenen = new int[18];
        int karar = 0, beraberlik = 0;
        for (int k = 0; k < 9; k++) {
            int fark = evSkorlar.get(k) - depSkorlar.get(k);
            beklenen[evler.get(k)] += fark > 0 ? 3 : fark == 0 ? 1 : 0;
            beklenen[depler.get(k)] += fark < 0 ? 3 : fark == 0 ? 1 : 0;
            if (fark == 0) beraberlik++; else karar++;
        }
        yeni.puanDurumu(null);
        Intent tablo = shadowOf(yeni).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), tablo.getComponent().getClassName());
        int[] puan = tablo.getIntArrayExtra("puan");
        assertArrayEquals(beklenen, puan);
        // Each decisive match hands out 3 points and each draw 2, so for example 7 decided matches
        // and 2 draws must total 25.
        int toplam = 0;
        for (int p : puan) toplam += p;
        assertEquals(3 * karar + 2 * beraberlik, toplam);
    }

    @Test
    public void macimOynanirVeHaftaninSonuclariKaydedilir() throws Exception {
        ayarlar().edit().putInt("hiz", 18000).commit();
        MainActivity ana = anaEkran(false);
        ana.macimiOyna(null);
        Main11Activity mac = sonrakiEkran(ana, Main11Activity.class);
        TextView dakika = mac.findViewById(R.id.dakikaText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mac.findViewById(R.id.baslatText).performClick();
        bekle(() -> dakika.getText().toString().equals("FT"));
        mac.findViewById(R.id.devamEtText).performClick();
        MainActivity yeni = sonrakiEkran(mac, MainActivity.class);

        DataBaseHelper db = new DataBaseHelper(ana);
        ilkHaftaKaydedildi(ana.fikstur2, db.getHafta(), db.getEvIndex(), db.getDepIndex());
        // The user's team, MainActivity.secilen, is looked for among home sides first, then away
        // sides; that row's stored score must equal the score shown on the match screen.
        int benim = db.getEvIndex().indexOf(MainActivity.secilen);
        if (benim < 0) benim = db.getDepIndex().indexOf(MainActivity.secilen);
        String skor = ((TextView) mac.findViewById(R.id.skorev)).getText() + " - " + ((TextView) mac.findViewById(R.id.skordep)).getText();
        assertEquals(skor, db.getEvSkor().get(benim) + " - " + db.getDepSkor().get(benim));
        assertEquals(yeni.getString(R.string.hafta) + " 2", haftaSatiri(yeni));
    }

    @Test
    public void sezonSonundaSampiyonVeAvrupayaGidenlerKaydedilir() {
        // YEDI_SAMPIYON gives every team a different score, so the table follows score order: team
        // 7 (17 goals) wins all 34 matches, then come 14 (16), 3 (15) and 10 (14).
        sonuclariKaydet(anaEkran(false).fikstur2, 34, YEDI_SAMPIYON);
        // turno is set to a non-zero value so that its reset to 0 at the new season can be seen.
        ayarlar().edit().putInt("turno", 3).commit();
        MainActivity ana = anaEkran(false);

        ana.haftayiOyna(null);
        ana.macimiOyna(null);
        // After week 34, neither play button starts a screen; both only show the season-over
        // toast.
        assertNull(shadowOf(ana).getNextStartedActivity());
        assertEquals(ana.getString(R.string.sezon_bitti), ShadowToast.getTextOfLatestToast());

        ana.yeniSezon(null);
        SampiyonVeriTabani sampiyonlar = new SampiyonVeriTabani(ana);
        assertEquals(List.of("25/26"), sampiyonlar.getSampiyonYil());
        // One champion row for the finished season, holding team 7's name and logo.
        assertEquals(List.of(ana.takimlar[7]), sampiyonlar.getSampiyonAdi());
        assertEquals(List.of(ana.logolar[7]), sampiyonlar.getSampiyonFoto());
        AvrupaGidenlerVeriTabani avrupa = new AvrupaGidenlerVeriTabani(ana);
        // The teams going to Europe are the top four, in table order.
        assertEquals(List.of(ana.takimlar[7], ana.takimlar[14], ana.takimlar[3], ana.takimlar[10]), avrupa.getTakimAdi());
        assertEquals(0, ayarlar().getInt("turno", -1));

        MainActivity yeni = sonrakiEkran(ana, MainActivity.class);
        assertEquals(yeni.getString(R.string.hafta) + " 1", haftaSatiri(yeni));
        // The new season starts with no stored results, and every week's score row is empty, with
        // 18 nulls each.
        assertEquals(0, new DataBaseHelper(ana).getHafta().size());
        for (String[] hafta : yeni.skorlar) {
            assertArrayEquals(new String[18], hafta);
        }
    }

    @Test
    public void ikinciLigKendiTakimlariylaOynanir() throws Exception {
        MainActivity ana = anaEkran(false);
        // Switching leagues starts a new main screen in the second league.
        ana.ligDegistir(null);
        MainActivity alt = sonrakiEkran(ana, MainActivity.class);
        assertTrue(alt.ikinciLig);
        alt.haftayiOyna(null);
        Main5Activity oyun = sonrakiEkran(alt, Main5Activity.class);
        List<String> altTakimlar = new AltLigDatabaseHelper2(ana).getTakimAdi();
        for (int k = 0; k < 9; k++) {
            // Play screen rows use the second league's own names, looked up by the same fixture
            // numbers.
            assertEquals(altTakimlar.get(alt.fikstur2[0][2 * k]), oyun.ev[k]);
            assertEquals(altTakimlar.get(alt.fikstur2[0][2 * k + 1]), oyun.dep[k]);
        }
        MainActivity yeni = haftayiOyna(oyun);

        assertTrue(yeni.ikinciLig);
        DataBaseHelperAlt db = new DataBaseHelperAlt(ana);
        ilkHaftaKaydedildi(alt.fikstur2, db.getHafta(), db.getEvIndex(), db.getDepIndex());
        // The second league writes to its own results table and its own week pref haftaAlt; the
        // first league's table and hafta stay untouched.
        assertEquals(0, new DataBaseHelper(ana).getHafta().size());
        assertEquals(1, ayarlar().getInt("haftaAlt", 0));
        assertEquals(0, ayarlar().getInt("hafta", 0));
    }

    @Test
    public void fiksturdeHerTakimHaftadaBirKezVeHerEslesmeEvdeVeDeplasmandaBirKez() {
        int[][] fikstur2 = anaEkran(false).fikstur2;
        // 34 weeks: 17 opponents, each met twice.
        assertEquals(34, fikstur2.length);
        int[][] maclar = new int[18][18];
        for (int[] hafta : fikstur2) {
            // Within a week, every team number must appear exactly once among the 18 entries.
            boolean[] var = new boolean[18];
            for (int s = 0; s < 18; s++) {
                assertFalse(var[hafta[s]]);
                var[hafta[s]] = true;
            }
            for (int s = 0; s < 18; s += 2) {
                // Counts each ordered home-away pair; after all weeks, every pair of distinct
                // teams must be seen once each way and no team meets itself.
                maclar[hafta[s]][hafta[s + 1]]++;
            }
        }
        for (int ev = 0; ev < 18; ev++) {
            for (int dep = 0; dep < 18; dep++) {
                assertEquals(ev == dep ? 0 : 1, maclar[ev][dep]);
            }
        }
        // The second half repeats the first with sides swapped: s^1 turns 0 into 1 and 5 into 4,
        // so week w+17's home team is week w's away team.
        for (int w = 17; w < 34; w++) {
            for (int s = 0; s < 18; s++) {
                assertEquals(fikstur2[w - 17][s ^ 1], fikstur2[w][s]);
            }
        }
        for (int takim = 0; takim < 18; takim++) {
            String yerler = "";
            for (int w = 0; w < 34; w++) {
                int s = 0;
                while (fikstur2[w][s] != takim) s++;
                yerler += s % 2 == 0 ? "E" : "D";
            }
            // The 34-letter E/D string must not hold four home or four away matches in a row; the
            // string is the failure message.
            assertFalse(yerler, yerler.contains("EEEE") || yerler.contains("DDDD"));
        }
    }
}
