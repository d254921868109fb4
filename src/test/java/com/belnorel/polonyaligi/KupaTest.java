/*
 * Drives the domestic cup through Robolectric using its visible labels. kupayiAc opens
 * MainActivity, presses the kupa button and builds the Main6 screen it launches. The helpers find
 * buttons by exact text, read list rows as laid-out child views and type scores into their
 * EditTexts. A round moves on only when ileri is pressed with every row filled, and each draw
 * opens a penalty dialog that must be settled before the title changes. Progress is checked
 * through the round title, the turno preference, Main6Activity's static fields and the champions
 * databases.
 */
package com.belnorel.polonyaligi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cup (Main6), its bracket (Main7) and its drawer, reached from MainActivity's "kupa" button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class KupaTest {

    /**
     * Advances the main looper clock by ms, running every post due by then; 0 runs only what is
     * already due.
     */
    private static void bekle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Searches depth-first for a TextView whose text equals yazi exactly. Returns the first match
     * in child order, or null.
     */
    private static View bul(View view, String yazi) {
        View bulunan = view instanceof TextView && ((TextView) view).getText().toString().equals(yazi) ? view : null;
        for (int i = 0; bulunan == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bulunan = bul(((ViewGroup) view).getChildAt(i), yazi);
        }
        return bulunan;
    }

    private static void bas(Activity ekran, int yazi) {
        // performClick returns true only if a click listener ran, so an unwired button fails here.
        // A missing view fails with a NullPointerException.
        assertTrue(bul(ekran.getWindow().getDecorView(), ekran.getString(yazi)).performClick());
        bekle(0);
    }

    private static Activity sonraki(Activity ekran) throws Exception {
        Intent intent = shadowOf(ekran).getNextStartedActivity();
        // Builds the activity named in the next started intent, passing it that intent. Throws
        // when nothing was started.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static Main6Activity kupayiAc(boolean ikinciLig) throws Exception {
        // The ikinciLig extra goes to MainActivity so its flag can be checked after a round trip
        // back from the cup.
        MainActivity ana = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("ikinciLig", ikinciLig)).setup().get();
        bas(ana, R.string.kupa);
        return (Main6Activity) sonraki(ana);
    }

    private static List<View> satirlar(Activity ekran, int liste) {
        ListView listView = ekran.findViewById(liste);
        // Gives the list 100 ms to lay out. The assert then proves every adapter row is a child
        // view, which the tall-screen qualifier allows for all 16 first-round rows.
        bekle(100);
        List<View> satirlar = new ArrayList<>();
        for (int i = 0; i < listView.getChildCount(); i++) {
            satirlar.add(listView.getChildAt(i));
        }
        assertEquals(listView.getAdapter().getCount(), satirlar.size());
        return satirlar;
    }

    private static String yazi(View satir, int id) {
        return ((TextView) satir.findViewById(id)).getText().toString();
    }

    private static void skorYaz(View satir, String ev, String dep) {
        ikisiniYaz(satir, R.id.evSkor, R.id.depSkor, ev, dep);
    }

    private static void ikisiniYaz(View kok, int birinci, int ikinci, String ev, String dep) {
        ((EditText) kok.findViewById(birinci)).setText(ev);
        ((EditText) kok.findViewById(ikinci)).setText(dep);
    }

    private static List<String> takimlar(Main6Activity kupa) {
        List<String> takimlar = new ArrayList<>();
        for (View satir : satirlar(kupa, R.id.listMaclarKupa)) {
            takimlar.add(yazi(satir, R.id.evAd));
            takimlar.add(yazi(satir, R.id.depAd));
        }
        // Sorted so that rounds can be compared as collections of names regardless of row order.
        Collections.sort(takimlar);
        return takimlar;
    }

    /** Types a home win into every row and taps "ileri"; returns the winners in row order. */
    private static List<String> turuOyna(Main6Activity kupa) {
        // A 2-1 score means the home side advances with no penalties.
        List<String> kazananlar = new ArrayList<>();
        for (View satir : satirlar(kupa, R.id.listMaclarKupa)) {
            skorYaz(satir, "2", "1");
            kazananlar.add(yazi(satir, R.id.evAd));
        }
        bas(kupa, R.string.lbl_ileri);
        return kazananlar;
    }

    private static String baslik(Main6Activity kupa) {
        return ((TextView) kupa.findViewById(R.id.sec)).getText().toString();
    }

    private static int turNo(Context context) {
        // turno is the cup round counter in the app's shared preferences; it is 0 in the first
        // round and 5 after the final.
        return context.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE).getInt("turno", 0);
    }

    private static Dialog sonDialog() {
        // Fails unless the most recent dialog is still on screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void penaltiYaz(Dialog penalti, String ev, String dep) {
        // Fills both penalty fields and confirms; the dialog decides whether to close.
        ikisiniYaz(penalti.getWindow().getDecorView(), R.id.edit1Penalti, R.id.edit2Penalti, ev, dep);
        penalti.findViewById(R.id.tamam).performClick();
    }

    @Test
    public void kuraOtuzIkiTakimiOnAltiEslesmedeBirerKezEsler() throws Exception {
        // The draw gives 32 names in 16 rows, all taken from tumTakimlar, with the 16 ties saved
        // as the round's pairings.
        Main6Activity kupa = kupayiAc(false);
        assertEquals(kupa.getString(R.string.son32), baslik(kupa));
        List<String> takimlar = takimlar(kupa);
        assertEquals(32, takimlar.size());
        assertEquals(new HashSet<>(Arrays.asList(kupa.tumTakimlar)), new HashSet<>(takimlar));
        assertEquals(16, new TakimlarKupaVeriTabani(kupa).getKupaTur().size());
    }

    @Test
    public void skorEksikkenIleriHerBasistaReddedilir() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        List<View> satirlar = satirlar(kupa, R.id.listMaclarKupa);
        // Every row but the first gets a full score; row 0 lacks the away goals.
        for (int i = 1; i < satirlar.size(); i++) {
            skorYaz(satirlar.get(i), "1", "0");
        }
        skorYaz(satirlar.get(0), "3", "");
        // Each press shows one more tummaclar toast, while the title and turno stay at the first
        // round.
        for (int bas = 1; bas <= 2; bas++) {
            bas(kupa, R.string.lbl_ileri);
            assertEquals(bas, ShadowToast.shownToastCount());
            assertEquals(kupa.getString(R.string.tummaclar), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(kupa.getString(R.string.son32), baslik(kupa));
        assertEquals(0, turNo(kupa));
    }

    @Test
    public void rastgeleSkorlarlaTurBiterBeraberlerPenaltiyaGider() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        List<View> satirlar = satirlar(kupa, R.id.listMaclarKupa);
        for (int i = 0; i < satirlar.size(); i++) {
            // The random button writes into the row and into the static skorlarKupa entry for that
            // row's index.
            satirlar.get(i).findViewById(R.id.random).performClick();
            assertEquals(yazi(satirlar.get(i), R.id.evSkor), Main6Activity.skorlarKupa[i][0]);
            assertEquals(yazi(satirlar.get(i), R.id.depSkor), Main6Activity.skorlarKupa[i][1]);
        }
        bas(kupa, R.string.lbl_ileri);
        // Every still-showing dialog is a shootout for a drawn row, and random penalties followed
        // by tamam settle it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.findViewById(R.id.rastgelePenalti).performClick();
                dialog.findViewById(R.id.tamam).performClick();
            }
        }
        assertEquals(kupa.getString(R.string.son16), baslik(kupa));
        List<String> sonraki = takimlar(kupa);
        assertEquals(16, sonraki.size());
        for (View satir : satirlar) {
            // Random goals are single digits from 0 to 4. Exactly one side of each row advances,
            // and the higher score does when the match is not drawn.
            assertTrue(yazi(satir, R.id.evSkor).matches("[0-4]") && yazi(satir, R.id.depSkor).matches("[0-4]"));
            int ev = Integer.parseInt(yazi(satir, R.id.evSkor)), dep = Integer.parseInt(yazi(satir, R.id.depSkor));
            assertTrue(sonraki.contains(yazi(satir, R.id.evAd)) != sonraki.contains(yazi(satir, R.id.depAd)));
            if (ev != dep) {
                assertTrue(sonraki.contains(yazi(satir, ev > dep ? R.id.evAd : R.id.depAd)));
            }
        }
    }

    @Test
    public void beraberlikteYazilanPenaltiEsitseReddedilirDegilseKazananGecer() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        List<View> satirlar = satirlar(kupa, R.id.listMaclarKupa);
        for (View satir : satirlar) {
            skorYaz(satir, "2", "0");
        }
        // Only row 0 is drawn, so exactly one penalty dialog opens, and it names the home team
        // first.
        skorYaz(satirlar.get(0), "1", "1");
        String ev = yazi(satirlar.get(0), R.id.evAd), dep = yazi(satirlar.get(0), R.id.depAd);
        bas(kupa, R.string.lbl_ileri);
        Dialog penalti = sonDialog();
        assertEquals(ev, yazi(penalti.getWindow().getDecorView(), R.id.text1Penalti));
        // Empty fields give the gecerli toast. Equal penalties of 4-4 give penalt2 and keep both
        // the dialog and the round open.
        penaltiYaz(penalti, "", "");
        assertEquals(kupa.getString(R.string.gecerli), ShadowToast.getTextOfLatestToast());
        penaltiYaz(penalti, "4", "4");
        assertEquals(kupa.getString(R.string.penalt2), ShadowToast.getTextOfLatestToast());
        assertTrue(penalti.isShowing());
        assertEquals(kupa.getString(R.string.son32), baslik(kupa));
        // 3-5 closes the dialog and advances the round with the away team through.
        penaltiYaz(penalti, "3", "5");
        assertFalse(penalti.isShowing());
        assertEquals(kupa.getString(R.string.son16), baslik(kupa));
        assertTrue(takimlar(kupa).contains(dep));
        assertFalse(takimlar(kupa).contains(ev));
    }

    @Test
    public void kupaFinaleKadarOynanirSampiyonKaydedilirVeGosterilir() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        int[] turlar = {R.string.son16, R.string.ceyrek, R.string.yari, R.string.son};
        // Plays four rounds of home wins. After each, the new title must show and the next round
        // must hold exactly the previous winners.
        for (int tur : turlar) {
            List<String> kazananlar = turuOyna(kupa);
            Collections.sort(kazananlar);
            assertEquals(kupa.getString(tur), baslik(kupa));
            assertEquals(kazananlar, takimlar(kupa));
        }
        View finalSatiri = satirlar(kupa, R.id.listMaclarKupa).get(0);
        // A 0-0 final forces penalties, and the random shootout must end exactly one apart, so
        // there is a winner.
        skorYaz(finalSatiri, "0", "0");
        bas(kupa, R.string.lbl_ileri);
        Dialog penalti = sonDialog();
        penalti.findViewById(R.id.rastgelePenalti).performClick();
        int ev = Integer.parseInt(yazi(penalti.getWindow().getDecorView(), R.id.edit1Penalti));
        int dep = Integer.parseInt(yazi(penalti.getWindow().getDecorView(), R.id.edit2Penalti));
        assertEquals(1, Math.abs(ev - dep));
        penalti.findViewById(R.id.tamam).performClick();
        // The champion is the side with more penalties.
        String sampiyon = yazi(finalSatiri, ev > dep ? R.id.evAd : R.id.depAd);

        assertEquals(kupa.getString(R.string.sampiyonkupa2) + "\n" + sampiyon + "!",
                ((TextView) sonDialog().findViewById(R.id.sampiyonText)).getText().toString());
        // The winner goes only to the cup champions file; the league champions file stays empty.
        assertEquals(Collections.singletonList(sampiyon), new SampiyonVeriTabaniKupa(kupa).getSampiyonAdi());
        assertEquals(0, new SampiyonVeriTabani(kupa).getSampiyonAdi().size());
        // turno reaches 5 after the final, and another ileri press only toasts sezonbittikupa.
        assertEquals(5, turNo(kupa));
        bas(kupa, R.string.lbl_ileri);
        assertEquals(kupa.getString(R.string.sezonbittikupa), ShadowToast.getTextOfLatestToast());

        // A fresh cup screen shows the season-over text and the champion title, and sets
        // sampStaticAd to the stored winner.
        Main6Activity yeniden = kupayiAc(false);
        assertEquals(View.VISIBLE, yeniden.findViewById(R.id.sezonBittiText).getVisibility());
        assertEquals(kupa.getString(R.string.sampiyonkupa2), baslik(yeniden));
        assertEquals(sampiyon, Main6Activity.sampStaticAd);
    }

    /**
     * Five rounds take 32 teams down to 1, so index 4 holds the final winner alone.
     */
    private static List<List<String>> kupayiBitir(Main6Activity kupa) {
        List<List<String>> kazananlar = new ArrayList<>();
        for (int tur = 0; tur < 5; tur++) {
            kazananlar.add(turuOyna(kupa));
        }
        return kazananlar;
    }

    /** Opens the champions dialog, which must hold one row, and returns that row's season and name. */
    private static String sampiyonlarDialogu(Main6Activity kupa) {
        // The row views are built by the adapter before tamam closes the dialog, so they can still
        // be read afterwards.
        bas(kupa, R.string.lbl_sampiyonlar);
        ListView liste = sonDialog().findViewById(R.id.listeSampiyonlar);
        assertEquals(1, liste.getAdapter().getCount());
        View satir = liste.getAdapter().getView(0, null, liste);
        sonDialog().findViewById(R.id.tamam).performClick();
        return yazi(satir, R.id.yil) + " " + yazi(satir, R.id.sampiyon);
    }

    @Test
    public void sampiyonlarDialoguOnceYerTutucuSonraSampiyonuGosterir() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        // Before the final, the row shows season 25/26 with the halaoynaniyor placeholder.
        assertEquals("25/26 " + kupa.getString(R.string.halaoynaniyor), sampiyonlarDialogu(kupa));
        String sampiyon = kupayiBitir(kupa).get(4).get(0);
        assertEquals("25/26 " + sampiyon, sampiyonlarDialogu(kupa));
    }

    @Test
    public void agacKupaBitinceAcilirTurlariGosterirVeLigeIkinciLigleDonulur() throws Exception {
        // Second-league mode is switched on here and must survive the trip to the bracket and
        // back.
        Main6Activity kupa = kupayiAc(true);
        bekle(1000);
        // Before the cup ends, the bracket button toasts sezonbitince and starts nothing.
        bas(kupa, R.string.lbl_agac);
        assertEquals(kupa.getString(R.string.sezonbitince), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(kupa).getNextStartedActivity());

        List<List<String>> kazananlar = kupayiBitir(kupa);
        bekle(1000);
        bas(kupa, R.string.lbl_agac);
        Main7Activity agac = (Main7Activity) sonraki(kupa);
        int[] sekmeler = {R.id.otuziki, R.id.onalti, R.id.ceyrek, R.id.yari, R.id.son};
        // Each round tab must list winners in the same order turuOyna saw them, row by row.
        for (int tur = 0; tur < 5; tur++) {
            agac.findViewById(sekmeler[tur]).performClick();
            List<String> gorulen = new ArrayList<>();
            for (View satir : satirlar(agac, R.id.listAgac)) {
                gorulen.add(yazi(satir, R.id.kazananAd));
            }
            assertEquals(kazananlar.get(tur), gorulen);
        }

        // geri returns to Main6, and lig must reopen MainActivity with ikinciLig still true.
        bas(agac, R.string.lbl_geri);
        Main6Activity geri = (Main6Activity) sonraki(agac);
        bekle(1000);
        bas(geri, R.string.lbl_lig);
        assertTrue(((MainActivity) sonraki(geri)).ikinciLig);
    }

    private static void cekmeceyiBekle(DrawerLayout cekmece, boolean acik) {
        // Runs up to 100 steps of 16 ms; computeScroll advances the drawer's open or close
        // animation by one step each time.
        for (int i = 0; i < 100 && cekmece.isDrawerOpen(GravityCompat.START) != acik; i++) {
            bekle(16);
            cekmece.computeScroll();
        }
        assertEquals(acik, cekmece.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void cekmeceMenuAcIleAcilirGeriDonIleKapanir() throws Exception {
        // The menu label opens the drawer, and the kapat label inside it closes the drawer again.
        Main6Activity kupa = kupayiAc(false);
        DrawerLayout cekmece = kupa.findViewById(R.id.drawer_layout);
        bas(kupa, R.string.lbl_menu);
        cekmeceyiBekle(cekmece, true);
        bas(kupa, R.string.lbl_kapat);
        cekmeceyiBekle(cekmece, false);
    }

    private static Intent evetIleAcilan(Main6Activity kupa) {
        // Confirming with evet closes the prompt and must launch an ACTION_VIEW intent, which is
        // returned for its link check.
        Dialog dialog = sonDialog();
        dialog.findViewById(R.id.evet).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(kupa).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void digerUygulamalarGelistiriciSayfasiniAcar() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        bas(kupa, R.string.lbl_diger);
        // The other-apps entry must open a developer page in the store.
        assertTrue(evetIleAcilan(kupa).getDataString().contains("/developer?id="));
    }

    @Test
    public void iletisimInstagramSatiriOnaylaninceInstagramiAcar() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        bas(kupa, R.string.lbl_iletisim);
        Dialog iletisim = sonDialog();
        // Tapping the Instagram row closes the contact dialog and asks for confirmation before
        // opening the link.
        iletisim.findViewById(R.id.instaLayout).performClick();
        assertFalse(iletisim.isShowing());
        assertTrue(evetIleAcilan(kupa).getDataString().contains("instagram.com"));
    }

    @Test
    public void hakkindaDialoguAcilirTamamIleKapanir() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        bas(kupa, R.string.lbl_hakkinda);
        Dialog hakkinda = sonDialog();
        // The about text must not be empty.
        assertTrue(((TextView) hakkinda.findViewById(R.id.hakText)).getText().length() > 0);
        hakkinda.findViewById(R.id.tamam).performClick();
        assertFalse(hakkinda.isShowing());
    }

    @Test
    public void paylasSeciciyleMagazaLinkiniGonderir() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        bas(kupa, R.string.lbl_paylas);
        // Sharing goes through a chooser that wraps an ACTION_SEND whose text starts with the
        // store link for the app.
        Intent secici = shadowOf(kupa).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, secici.getAction());
        Intent gonder = secici.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, gonder.getAction());
        assertTrue(gonder.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void puanVerMagazaSayfasiniAcar() throws Exception {
        Main6Activity kupa = kupayiAc(false);
        bas(kupa, R.string.lbl_puanver);
        // Rating must open the app's store page after confirmation.
        assertTrue(evetIleAcilan(kupa).getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }
}
