/*
 * Shows one knockout round at a time from rows read out of TakimlarKupaVeriTabani, where each row
 * holds a round number and two team indices into tumTakimlar and tumFotolar. veriTabaniAl sizes
 * its arrays for the current turNo and fills in that round's matches. It takes each match's winner
 * from whichever side appears in a row of the next round, then hands the arrays to a new
 * AgacAdapter. The five round handlers set turNo and rerun it, and backgroundDegis highlights the
 * matching tab. A banner ad is built first in onCreate, and its pause, resume and destroy follow
 * the activity's.
 */
package com.belnorel.polonyaligi;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Main7Activity extends AppCompatActivity{

    /**
     * textDizisi keeps these views in turNo order 0 to 4, which backgroundDegis depends on to
     * highlight the right tab.
     */
    TextView otuziki, onalti, ceyrek, yari, son;
    TextView[] textDizisi;

    static ListView listAgac;

    /**
     * Matches per round, indexed by turNo: 16 at turNo 0, halving down to 1 at turNo 4.
     */
    int takimSayisi[] = {16, 8, 4, 2, 1};
    int turNo = 0;
    /**
     * These initial sizes of 16 are replaced by veriTabaniAl on every call.
     */
    String[] evler = new String[16];
    String[] depler = new String[16];
    String[] kazananlar = new String[16];
    int[] evFotolar = new int[16];
    int[] depFotolar = new int[16];
    int[] kazananFotolar = new int[16];

    /**
     * tumTakimlar and tumFotolar are parallel: one database index picks the same team in both, so
     * both must keep 32 entries in the same order.
     */
    String[] tumTakimlar = {"Cracovia", "Górnik", "Jagiellonia", "Kor", "Lech", "Legia", "Katowice", "Pia",
            "Pogoń", "Pus", "Radom", "Raków", "L.Gdańsk", "Śląsk", "Stal", "M.Lublin", "Widzew",
            "Zagłębie", "A.Gdynia", "C.Głogów", "G.Łęczna", "Lodz", "Ruch", "M.Legnica", "Warta",
            "Nieciecza", "Odra", "Podbeskidzie", "Polonia", "Resovia", "S.Rzeszów", "Tychy"};

    int[] tumFotolar = {R.mipmap.cra, R.mipmap.gor, R.mipmap.jag, R.mipmap.kor,
            R.mipmap.lech, R.mipmap.leg, R.mipmap.kat, R.mipmap.gks, R.mipmap.pog, R.mipmap.pus,
            R.mipmap.rad, R.mipmap.rks, R.mipmap.lec, R.mipmap.sla, R.mipmap.sta, R.mipmap.mot,
            R.mipmap.wid, R.mipmap.zag, R.mipmap.mzks, R.mipmap.chr, R.mipmap.gkss, R.mipmap.lod,
            R.mipmap.ksr, R.mipmap.mie, R.mipmap.war, R.mipmap.nie, R.mipmap.oks,
            R.mipmap.tsp, R.mipmap.pol, R.mipmap.res, R.mipmap.stal, R.mipmap.tyc};

    AgacAdapter agacAdapter;
    TakimlarKupaVeriTabani takimlarKupaVeriTabani;

    private AdView mAdView7;
    private FrameLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        // reklamYap runs before tanimla, so the banner is set up before the first round is loaded.
        reklamYap();

        MainActivity.isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        Main6Activity.isGecis3Gozukuyor = false;
        Main8Activity.isGecis4Gozukuyor = false;
        Main10Activity.isGecis5Gozukuyor = false;

        tanimla();
    }

    @Override
    protected void onResume() {
        // mAdView7 is only set once reklamYap has run; resume and visibility are forwarded to the
        // ad view before the superclass call.
        if (mAdView7!=null) {
            System.out.println("Reklam geri geliyor");
            mAdView7.resume();
            mAdView7.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAdView7 != null) {
            mAdView7.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAdView7 != null) {
            mAdView7.destroy();
            System.out.println("Destroydayım 1");
        }
        super.onDestroy();
    }

    private void tanimla(){
        // The database helper has to exist before veriTabaniAl runs at the end of this method, and
        // that first call shows turNo 0.
        takimlarKupaVeriTabani = new TakimlarKupaVeriTabani(this);

        otuziki = findViewById(R.id.otuziki);
        onalti = findViewById(R.id.onalti);
        ceyrek = findViewById(R.id.ceyrek);
        yari = findViewById(R.id.yari);
        son = findViewById(R.id.son);
        textDizisi = new TextView[]{otuziki, onalti, ceyrek, yari, son};

        listAgac = findViewById(R.id.listAgac);

        veriTabaniAl();
    }

    private void adapterBagla() {
        agacAdapter = new AgacAdapter(this, evFotolar, depFotolar, kazananFotolar, evler, depler, kazananlar);
        listAgac.setAdapter(agacAdapter);
    }

    private void veriTabaniAl() {
        // New arrays are made on each call so a smaller round keeps nothing from a larger one;
        // AgacAdapter only sees them through adapterBagla.
        int takimSayi = takimSayisi[turNo];
        evler = new String[takimSayi];
        depler = new String[takimSayi];
        evFotolar = new int[takimSayi];
        depFotolar = new int[takimSayi];
        kazananlar = new String[takimSayi];
        kazananFotolar = new int[takimSayi];

        // The three lists run in parallel: row i has round tur.get(i), home index ev.get(i) and
        // away index dep.get(i).
        List<Integer> tur = takimlarKupaVeriTabani.getKupaTur();
        List<Integer> ev = takimlarKupaVeriTabani.getBirInd();
        List<Integer> dep = takimlarKupaVeriTabani.getIkiInd();

        List<Integer> sonrakiTurTakimlari = new ArrayList<>();

        // With no rows, adapterBagla is skipped and the list keeps what it showed before, while
        // the tab colors still change.
        if (tur.size() != 0) {
            System.out.println("Tür List size: " + tur.size());

            tur = takimlarKupaVeriTabani.getKupaTur();
            ev = takimlarKupaVeriTabani.getBirInd();
            dep = takimlarKupaVeriTabani.getIkiInd();

            System.out.println("Indeks: 0");

            // j counts this round's matches in database order; more rows for one round than
            // takimSayisi[turNo] would run past the arrays.
            int j = 0;
            for (int i = 0; i < tur.size(); i++) {
                if (tur.get(i) == turNo) {
                    evler[j] = tumTakimlar[ev.get(i)];
                    evFotolar[j] = tumFotolar[ev.get(i)];
                    depler[j] = tumTakimlar[dep.get(i)];
                    depFotolar[j] = tumFotolar[dep.get(i)];
                    j++;
                }
                // Every team in a next-round row counts as having won its match in this round; for
                // example, a round-0 row of 4 and 5 whose index 5 shows up in a round-1 row makes
                // Legia the winner.
                if (tur.get(i) == (turNo + 1)) {
                    sonrakiTurTakimlari.add(ev.get(i));
                    sonrakiTurTakimlari.add(dep.get(i));
                }
            }

            // k rises in step with j, so winner k lines up with match k.
            int k = 0;
            for (int i = 0; i < tur.size(); i++) {
                if (tur.get(i) == turNo) {
                    // The winner is whichever side is found in sonrakiTurTakimlari. If the next
                    // round has no rows, neither side matches and the winner slot stays null with
                    // photo 0.
                    if (sonrakiTurTakimlari.contains(ev.get(i))) {
                        kazananlar[k] = tumTakimlar[ev.get(i)];
                        kazananFotolar[k] = tumFotolar[ev.get(i)];
                    } else if (sonrakiTurTakimlari.contains(dep.get(i))) {
                        kazananlar[k] = tumTakimlar[dep.get(i)];
                        kazananFotolar[k] = tumFotolar[dep.get(i)];
                    }
                    k++;
                }
                // This check runs on every pass: while no row of the current round has been met
                // yet, slot 0 takes Main6Activity's static name and photo.
                if ( k == 0) {
                    kazananFotolar[0] = Main6Activity.sampStaticFoto;
                    kazananlar[0] = Main6Activity.sampStaticAd;
                }
            }
            adapterBagla();
        }

        // Every stored index must lie in 0 to 31, or this lookup fails.
        for (int i = 0; i < tur.size(); i++) {
            System.out.println("Tur, Ev, Dep: " + tur.get(i) + ", " + tumTakimlar[ev.get(i)]
                    + ", " + tumTakimlar[dep.get(i)]);
        }

        backgroundDegis(turNo);
    }

    private void backgroundDegis(int i) {
        // Only the tab whose index equals i gets dark text on the selected drawable; the other
        // four get light text on the plain one.
        for (int j = 0; j < 5; j++) {
            if (i == j) {
                textDizisi[j].setTextColor(getResources().getColor(R.color.siyah));
                textDizisi[j].setBackground(getResources().getDrawable(R.drawable.yuvarlak_secilen));
            } else {
                textDizisi[j].setTextColor(getResources().getColor(R.color.beyaz));
                textDizisi[j].setBackground(getResources().getDrawable(R.drawable.yuvarlak));
            }
        }
    }

    /**
     * Each of the five round handlers sets a turNo from 0 to 4 and reloads; turNo must stay below
     * 5 to index takimSayisi and textDizisi.
     */
    public void otuziki(View view) {
        turNo = 0;
        veriTabaniAl();
    }

    public void onalti(View view) {
        turNo = 1;
        veriTabaniAl();
    }

    public void ceyrek(View view) {
        turNo = 2;
        veriTabaniAl();
    }

    public void yari(View view) {
        turNo = 3;
        veriTabaniAl();
    }

    public void son(View view) {
        turNo = 4;
        veriTabaniAl();
    }

    private void reklamYap() {

        // bannerContainer must be found first, because getAdSize reads its width.
        bannerContainer = findViewById(R.id.bannerContainer7);
        mAdView7 = new AdView(this);
        mAdView7.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdSize adSize = getAdSize();
        mAdView7.setAdSize(adSize);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        bannerContainer.addView(mAdView7);
        mAdView7.loadAd(mAdRequest);
    }

    /**
     * On API 30 and up the width starts from the window bounds; on older versions it comes from
     * the default display's width in pixels.
     */
    private AdSize getAdSize() {
        WindowMetrics windowMetrics;
        Rect bounds = null;
        float adWidthPixels = 0;
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            adWidthPixels = displayMetrics.widthPixels;
            System.out.println("Küçük Size: " + adWidthPixels);
        }

        float containerWidth = bannerContainer.getWidth();
        // A width of 0 means the container has not been laid out yet, so the full window or screen
        // width is used instead of it.
        if (containerWidth == 0) {
            System.out.println("0 oldu ne iş?");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = containerWidth;
        }

        // Pixels are turned into dp by dividing by density and cutting off the fraction; for
        // example, 1080 px at density 2.75 gives 392.
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);
        System.out.println("adwidthpixels: " + adWidthPixels);
        System.out.println("adwidth: " + adWidthPixels);
        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    public void geriDon(View view) {
        // Passes ikinciLig on unchanged, defaulting to false when absent, then finishes so this
        // screen leaves the back stack.
        startActivity(new Intent(this, Main6Activity.class).putExtra("ikinciLig", getIntent().getBooleanExtra("ikinciLig", false)));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as geriDon.
        startActivity(new Intent(this, Main6Activity.class).putExtra("ikinciLig", getIntent().getBooleanExtra("ikinciLig", false)));
        finish();
    }
}
