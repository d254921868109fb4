/*
 * Drives the four play screens through Robolectric the way the app reaches them: it builds
 * MainActivity or the European hub, calls the method behind a button, and builds the next screen
 * from the intent that call started. The app's SharedPreferences and the static MainActivity.hiz
 * carry state between screens. bekle moves the paused main looper's virtual clock so match timers
 * run. Dialog widgets are always looked up in the most recently shown dialog, so each helper
 * depends on which dialog opened last.
 */
package com.belnorel.polonyaligi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings, team strengths and match detail of the four play screens, each reached as the app
 * joins them: MainActivity's haftayiOyna / macimiOyna and Main8Activity's turuOyna / macimiOyna.
 */
@RunWith(RobolectricTestRunner.class)
public class MacAyarlariTest {

    /**
     * This is the same application context the Robolectric-built activities run in, so the
     * preferences and databases read here are the ones they write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void uyariGoruldu() {
        // Runs before every test, so each screen starts with "ilkmi" already 1 in the preferences.
        ayarlar().edit().putInt("ilkmi", 1).commit();
    }

    @Test
    public void hizSecimiKaydedilirVeSonrakiHaftaOnunlaOynanir() throws Exception {
        Main5Activity ekran = haftaEkrani();
        bekle(600);
        ekran.hizDegistir(null);
        CheckBox onbes = dialogdaki(R.id.onbes), otuz = dialogdaki(R.id.otuz);
        // The 30 box starts ticked. Ticking 15 unticks it, so the boxes act as a single choice,
        // and closing saves 18000 in "hiz".
        assertTrue(otuz.isChecked());
        assertEquals(View.VISIBLE, dialogdaki(R.id.doksan).getVisibility());
        onbes.performClick();
        assertFalse(otuz.isChecked());
        dialogdaki(R.id.kapat).performClick();
        assertEquals(18000, ayarlar().getInt("hiz", 0));

        // The static speed is set back to 36000, so only the saved 18000 can make the next week
        // end within the 18.5 s haftayiOynat waits. The "kaydetvedevam" text shows that the week
        // ended.
        MainActivity.hiz = 36000;
        Main5Activity sonraki = haftaEkrani();
        haftayiOynat(sonraki);
        assertEquals(context.getString(R.string.kaydetvedevam), sonraki.dakikaText.getText().toString());
    }

    @Test
    public void avrupaTurundaSecilenHizSonrakiMactaKullanilir() {
        Main10Activity ekran = turEkrani();
        ekran.hizDegistir(null);
        dialogdaki(R.id.onbes).performClick();
        dialogdaki(R.id.kapat).performClick();
        assertEquals(18000, ayarlar().getInt("hiz", 0));

        // The start click comes at 300 ms. The speed button is then refused with the
        // "tiklayamazsin2" toast, yet the match shows FT 1000 + 17500 = 18500 ms after the click,
        // just past the saved 18000.
        Main12Activity mac = avrupaMacEkrani();
        bekle(300);
        mac.findViewById(R.id.baslatText).performClick();
        bekle(1000);
        mac.hizDegistir(null);
        assertEquals(context.getString(R.string.tiklayamazsin2), ShadowToast.getTextOfLatestToast());
        bekle(17500);
        assertEquals("FT", ((TextView) mac.findViewById(R.id.dakikaText)).getText().toString());
    }

    @Test
    public void arkaPlanSecimiKaydedilirSonrakiEkrandaGosterilir() {
        Main5Activity ekran = haftaEkrani();
        // The fourth option saves 3 in "arka", a zero-based index. The same screen and two freshly
        // built screens must all show arka4 and a red toolbar.
        ekran.arkaDegistir(null);
        dialogdaki(R.id.dort).performClick();
        dialogdaki(R.id.tamam).performClick();
        assertEquals(3, ayarlar().getInt("arka", 0));
        arkaPlanDort(ekran);

        arkaPlanDort(macEkrani());
        arkaPlanDort(turEkrani());
    }

    private void arkaPlanDort(Activity ekran) {
        // getCreatedFromResId is Robolectric's record of the drawable resource the background was
        // loaded from.
        assertEquals(R.drawable.arka4, shadowOf(ekran.findViewById(R.id.relativArka).getBackground()).getCreatedFromResId());
        assertEquals(context.getColor(R.color.kirmizi), ((ColorDrawable) ekran.findViewById(R.id.toolbar).getBackground()).getColor());
    }

    @Test
    public void geriDonOnaylanincaKaydetmedenAnaEkranaDoner() throws Exception {
        // At 18000 the week ends inside the 18.5 s that haftayiOynat waits.
        ayarlar().edit().putInt("hiz", 18000).commit();
        Main5Activity ekran = haftaEkrani();
        haftayiOynat(ekran);
        ekran.geriDon(null);
        assertEquals(context.getString(R.string.anadonemin), this.<TextView>dialogdaki(R.id.yenile2).getText().toString());
        // Ticking bidaha before confirming returns to MainActivity at week 0 with an empty week
        // table, and it stores "sorma" as 1.
        dialogdaki(R.id.bidaha).performClick();
        dialogdaki(R.id.evetCik).performClick();
        MainActivity ana = sonraki(ekran, MainActivity.class);
        assertEquals(0, ana.hafta);
        assertEquals(0, new DataBaseHelper(context).getHafta().size());
        assertEquals(1, ayarlar().getInt("sorma", 0));

        // With "sorma" at 1, Back on a match screen leaves at once. The latest dialog is still the
        // one from before, and MainActivity is started without asking.
        Dialog sonDialog = ShadowDialog.getLatestDialog();
        Main11Activity mac = macEkrani();
        mac.onBackPressed();
        assertEquals(sonDialog, ShadowDialog.getLatestDialog());
        sonraki(mac, MainActivity.class);
        // Fault: Main11Activity.geriKac starts MainActivity without finish(), unlike Main5, Main10
        // and Main12, so Back on the hub reopens the abandoned match.
        assertTrue(mac.isFinishing());
    }

    @Test
    public void avrupaMacindanOnaylanincaTurIlerlemedenDoner() {
        ayarlar().edit().putInt("hiz", 18000).commit();
        Main12Activity mac = avrupaMacEkrani();
        bekle(300);
        mac.findViewById(R.id.baslatText).performClick();
        // 18500 ms after the start click covers the whole 18000 match.
        bekle(18500);
        mac.geriDon(null);
        // hayirCik cancels, so no activity is started and the match screen stays.
        dialogdaki(R.id.hayirCik).performClick();
        assertEquals(null, shadowOf(mac).getNextStartedActivity());
        mac.geriDon(null);
        dialogdaki(R.id.evetCik).performClick();
        sonraki(mac, Main8Activity.class);
        // Confirming goes back to Main8Activity with hafta8 at 0 and nothing in
        // DataBaseHelperSamp, so the finished match did not advance the round.
        assertEquals(0, Main8Activity.hafta8);
        assertEquals(0, new DataBaseHelperSamp(context).getHafta().size());

        // Once "sorma" is 1, the round screen also leaves without opening a dialog.
        ayarlar().edit().putInt("sorma", 1).commit();
        Main10Activity tur = turEkrani();
        Dialog sonDialog = ShadowDialog.getLatestDialog();
        tur.geriDon(null);
        assertEquals(sonDialog, ShadowDialog.getLatestDialog());
        sonraki(tur, Main8Activity.class);
    }

    @Test
    public void haftaEkranindaGucDegisikligiKaydedilirMacEkranindaGosterilir() {
        Main5Activity ekran = haftaEkrani();
        bekle(600);
        ekran.gucler(null);
        // Row 2 of the 18 league teams is Jagiellonia in the default data, with defence 69.
        takimSatiri(18, 2);
        assertEquals("Jagiellonia", this.<TextView>dialogdaki(R.id.takimAdi).getText().toString());
        dialogdaki(R.id.degerDegistir).performClick();
        EditText savunma = dialogdaki(R.id.savunmaEdit), orta = dialogdaki(R.id.ortaEdit);
        assertEquals("69", savunma.getText().toString());
        // An empty midfield value is refused with the "yanlisveriler" toast and the dialog stays
        // open. Only valid values let the close button dismiss it and write them.
        orta.setText("");
        dialogdaki(R.id.kapat).performClick();
        assertEquals(context.getString(R.string.yanlisveriler), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        savunma.setText("90");
        orta.setText("80");
        dialogdaki(R.id.kapat).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The new values are stored at index 2, while index 0 keeps its 65, so only the chosen
        // team's row is written.
        GucVeritabani gucVeritabani = new GucVeritabani(context);
        assertEquals(18, gucVeritabani.getSavunma().size());
        assertEquals(90, (int) gucVeritabani.getSavunma().get(2));
        assertEquals(80, (int) gucVeritabani.getOrta().get(2));
        assertEquals(65, (int) gucVeritabani.getSavunma().get(0));

        // The match screen reads the stored 90 into the same dialog but hides the edit button, so
        // strengths are read-only there.
        Main11Activity mac = macEkrani();
        mac.gucler(null);
        takimSatiri(18, 2);
        assertEquals(context.getString(R.string.savunma) + ": 90", this.<TextView>dialogdaki(R.id.savunma).getText().toString());
        assertEquals(View.GONE, dialogdaki(R.id.degerDegistir).getVisibility());
        dialogdaki(R.id.kapat).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ikinciLigHaftasindaGucDegisikligiBirinciLigeYazilmaz() {
        // The ikinciLig extra opens a week of the other league. There the edit changes the
        // screen's own savunma array and keeps the team name, while GucVeritabani still holds the
        // list read before.
        MainActivity ana = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class).putExtra("ikinciLig", true)).setup().get();
        List<Integer> savunmalar = new GucVeritabani(context).getSavunma();
        ana.haftayiOyna(null);
        Main5Activity ekran = sonraki(ana, Main5Activity.class);
        String ad = ekran.takimlar[2];
        bekle(600);
        ekran.gucler(null);
        takimSatiri(18, 2);
        dialogdaki(R.id.degerDegistir).performClick();
        this.<EditText>dialogdaki(R.id.savunmaEdit).setText("90");
        dialogdaki(R.id.kapat).performClick();
        assertEquals(90, ekran.savunma[2]);
        assertEquals(ad, ekran.takimlar[2]);
        assertEquals(savunmalar, new GucVeritabani(context).getSavunma());
    }

    @Test
    public void avrupaTurundaGucDegisikligiYalnizBuTuruEtkiler() {
        Main10Activity tur = turEkrani();
        int eski = tur.savunma[0];
        // A round's edit lives only in that activity, so a newly built round screen shows the old
        // value again.
        avrupaGucDegistir(() -> tur.gucler(null));
        assertEquals(99, tur.savunma[0]);
        assertEquals(eski, turEkrani().savunma[0]);
    }

    @Test
    public void avrupaMacindaGucDegisikligiYalnizBuMaciEtkiler() {
        Main12Activity mac = avrupaMacEkrani();
        bekle(300);
        avrupaGucDegistir(() -> mac.gucler(null));
        assertEquals(99, mac.savunma[0]);
    }

    /**
     * Opens the strengths of the first of the 36 teams, is refused an empty field with the
     * "gecerli" message, saves defence 99, and checks the 18 domestic strengths are unchanged.
     */
    private void avrupaGucDegistir(Runnable gucler) {
        List<Integer> savunmalar = new GucVeritabani(context).getSavunma();
        // Taken before the dialog opens, so the final compare proves the edit in the 36-team list
        // wrote nothing to the 18-row table.
        assertEquals(18, savunmalar.size());
        gucler.run();
        // Row 0 of the 36 teams; the callers then find the saved 99 in their own savunma[0].
        takimSatiri(36, 0);
        dialogdaki(R.id.degerDegistir).performClick();
        EditText savunma = dialogdaki(R.id.savunmaEdit);
        savunma.setText("");
        dialogdaki(R.id.kapat).performClick();
        assertEquals(context.getString(R.string.gecerli), ShadowToast.getTextOfLatestToast());
        savunma.setText("99");
        dialogdaki(R.id.kapat).performClick();
        assertEquals(savunmalar, new GucVeritabani(context).getSavunma());
    }

    @Test
    public void kullanicininMaciAkarkenGollerIstatistikVeDigerSonuclar() {
        macDetayi(macEkrani(), 9);
    }

    @Test
    public void avrupaMacindaGollerIstatistikVeDigerSonuclar() {
        macDetayi(avrupaMacEkrani(), 18);
    }

    /**
     * Plays the user's match at the default 36 s and checks what any draw must show: the newest
     * event on top, the live score equal to the goal rows listed, the statistics of the same match.
     */
    private void macDetayi(Activity ekran, int macSayisi) {
        // The home team's name, used later to split goal rows between the two sides.
        String ev = this.<TextView>gorunum(ekran, R.id.ev).getText().toString();
        ListView liste = gorunum(ekran, R.id.listView);
        bekle(300);
        gorunum(ekran, R.id.baslatText).performClick();
        // The start click comes at 300 ms, and 18000 ms more is about half of the default 36 s
        // match, so the list is checked mid-match.
        bekle(18000);
        List<String> yarim = satirlar(liste);
        assertTrue(yarim.size() > 0);
        // The top row's minute plus an apostrophe must equal the live clock, which shows the
        // newest event is listed first.
        assertEquals(this.<TextView>gorunum(ekran, R.id.dakikaText).getText().toString(), yarim.get(0).split(" ")[0] + "'");
        skorGollerleUyar(ekran, yarim, ev);
        // 19000 ms more ends the match, and the event list must have grown since half time.
        bekle(19000);
        List<String> satirlar = satirlar(liste);
        assertTrue(satirlar.size() > yarim.size());
        String evSkor = skorGollerleUyar(ekran, satirlar, ev);

        // The first click swaps the list to the other results: 9 league matches or 18 European
        // ones. One of those rows must show the home team with the same home score. A second click
        // after 300 ms brings back exactly the same event rows.
        gorunum(ekran, R.id.digerSonuclar).performClick();
        assertEquals(macSayisi, liste.getAdapter().getCount());
        boolean bulundu = false;
        for (int i = 0; i < macSayisi; i++) {
            View satir = liste.getAdapter().getView(i, null, liste);
            if (((TextView) satir.findViewById(R.id.isimev)).getText().toString().equals(ev)) {
                bulundu = ((TextView) satir.findViewById(R.id.skorev)).getText().toString().equals(evSkor);
            }
        }
        assertTrue(bulundu);
        bekle(300);
        gorunum(ekran, R.id.digerSonuclar).performClick();
        assertEquals(satirlar, satirlar(liste));

        bekle(300);
        // Every listed event counts as one shot, so the two shot totals add up to the row count,
        // and the two possession figures add up to 100.
        gorunum(ekran, R.id.istatistikLayout).performClick();
        String skor = this.<TextView>gorunum(ekran, R.id.skorev).getText() + " - " + this.<TextView>gorunum(ekran, R.id.skordep).getText();
        assertEquals(skor, this.<TextView>dialogdaki(R.id.sonuc).getText().toString());
        assertEquals(satirlar.size(), sayi(R.id.istSutEv) + sayi(R.id.istSutDep));
        assertEquals(100, sayi(R.id.istToplaEv) + sayi(R.id.istToplaDep));
    }

    /**
     * Rows are "minute text"; a goal row is the only kind that ends in "!".
     */
    private String skorGollerleUyar(Activity ekran, List<String> satirlar, String ev) {
        int evGol = 0, golSayisi = 0;
        for (String satir : satirlar) {
            if (satir.endsWith("!")) {
                golSayisi++;
                // Text after the first space that starts with the home name and a space is a home
                // goal. For example, with ev "Lech", a row "23 Lech ...!" counts for home. The
                // trailing space keeps "Lech" from matching a longer name that starts with it.
                evGol += satir.substring(satir.indexOf(' ') + 1).startsWith(ev + " ") ? 1 : 0;
            }
        }
        String evSkor = this.<TextView>gorunum(ekran, R.id.skorev).getText().toString();
        assertEquals(String.valueOf(evGol), evSkor);
        assertEquals(String.valueOf(golSayisi - evGol), this.<TextView>gorunum(ekran, R.id.skordep).getText().toString());
        return evSkor;
    }

    /**
     * Builds each row view straight from the adapter rather than from on-screen children, so rows
     * outside the visible area are included too.
     */
    private List<String> satirlar(ListView liste) {
        List<String> satirlar = new ArrayList<>();
        for (int i = 0; i < liste.getAdapter().getCount(); i++) {
            View satir = liste.getAdapter().getView(i, null, liste);
            satirlar.add(((TextView) satir.findViewById(R.id.dakika)).getText() + " " + ((TextView) satir.findViewById(R.id.pozisyon)).getText());
        }
        return satirlar;
    }

    private int sayi(int id) {
        return Integer.parseInt(this.<TextView>dialogdaki(id).getText().toString());
    }

    private void takimSatiri(int takimSayisi, int sira) {
        ListView liste = dialogdaki(R.id.listeTakimlar);
        assertEquals(takimSayisi, liste.getAdapter().getCount());
        // Clicks row sira as a user would, handing the listener a freshly built view of that row.
        liste.performItemClick(liste.getAdapter().getView(sira, null, liste), sira, sira);
    }

    private <V extends View> V gorunum(Activity ekran, int id) {
        return ekran.findViewById(id);
    }

    /**
     * Starts the week (a real thread simulates it and posts the replay) and runs 18.5 s of it.
     */
    private void haftayiOynat(Main5Activity ekran) throws InterruptedException {
        ekran.baslat(null);
        // baslat works on a real thread, so the loop alternates running the main looper with 5 ms
        // real sleeps. It stops when countDownTimer appears or after 2000 rounds, about 10 s.
        for (int i = 0; i < 2000 && ekran.countDownTimer == null; i++) {
            bekle(0);
            Thread.sleep(5);
        }
        assertNotNull(ekran.countDownTimer);
        bekle(18500);
    }

    private SharedPreferences ayarlar() {
        return context.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
    }

    private void bekle(long ms) {
        // Moves the paused main looper's clock forward, running every task and timer due in that
        // span. Timers do not advance any other way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <V extends View> V dialogdaki(int id) {
        // Always the newest dialog, so a dialog opened later hides earlier ones from these
        // lookups.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private <T extends Activity> T sonraki(Activity ekran, Class<T> tur) {
        Intent intent = shadowOf(ekran).getNextStartedActivity();
        assertEquals(tur.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps its extras, such as ikinciLig, for the next
        // screen.
        return Robolectric.buildActivity(tur, intent).setup().get();
    }

    private Main5Activity haftaEkrani() {
        MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        ana.haftayiOyna(null);
        return sonraki(ana, Main5Activity.class);
    }

    private Main11Activity macEkrani() {
        MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        ana.macimiOyna(null);
        return sonraki(ana, Main11Activity.class);
    }

    private Main8Activity avrupa() {
        MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        ana.avrupa(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return sonraki(ana, Main8Activity.class);
    }

    private Main10Activity turEkrani() {
        Main8Activity avrupa = avrupa();
        avrupa.turuOyna(null);
        return sonraki(avrupa, Main10Activity.class);
    }

    private Main12Activity avrupaMacEkrani() {
        Main8Activity avrupa = avrupa();
        avrupa.macimiOyna(null);
        return sonraki(avrupa, Main12Activity.class);
    }
}
