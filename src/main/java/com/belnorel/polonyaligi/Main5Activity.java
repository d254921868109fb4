/*
 * Simulates one week of nine league matches, replays it on a ticking match clock, then saves the
 * results. initialize reads the league flag, fixture table and week index from the launching
 * intent, loads team names, logos and strengths, and lists the pairings at 0-0. When dakikaText
 * shows the start label, baslat runs macThread, which computes every match's shots and goals off
 * the main thread into shared goal lists and final score arrays; basliyoruz then reveals goals and
 * live scores as their minute arrives. baslat then saves the scores, advances the stored week and
 * returns to MainActivity. Dialogs change background, replay speed and team strengths.
 */
package com.belnorel.polonyaligi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.github.muddz.styleabletoast.StyleableToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Main5Activity extends AppCompatActivity {

    /**
     * Shown while macThread computes the results; it is created and dismissed only through
     * mainHandler posts, so it is touched only on the main thread.
     */
    ProgressDialog progressDialog;
    /**
     * Drives the replay; kept in a field so the leave paths and onDestroy can stop it before the
     * screen goes away.
     */
    CountDownTimer countDownTimer;
    // Picasso holds a Target only weakly; this keeps the background's target until it loads.
    Target arkaHedef;
    /**
     * Built when the activity is constructed on the main thread, so the no-argument constructor
     * ties it to the main looper; macThread posts all of its view work here.
     */
    Handler mainHandler = new Handler();
    DataBaseHelper dataBaseHelper;
    DataBaseHelperAlt dataBaseHelperAlt;

    private AdView mAdView;
    /**
     * Static flag that is true only between an interstitial appearing and it closing or failing to
     * show; onCreate clears it along with the other screens' flags.
     */
    static boolean isGecis2Gozukuyor;
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest2;

    /**
     * All five handles open the same preferences file, so the keys ilkmi, hiz, hafta, haftaAlt,
     * arka and sorma share one store.
     */
    SharedPreferences shared1, sharedHiz, sharedHafta, sharedArka, sharedSorma;
    /**
     * arka is a background index from 0 to 3 read by arkaIslem; sorma becomes 1 once the user asks
     * not to confirm leaving; alertRengi is the color resource used to tint the leave dialog.
     */
    int arka, hiz2, alertRengi, sorma = 0;
    View toolbarArka;

    private FrameLayout bannerContainer;

    int[] evfoto, depfoto;
    TextView haftaText, dakikaText;
    /**
     * Default defence, midfield and attack ratings, indexed like takimlar; takimVeriTabani
     * overwrites them from the database when custom teams exist, and gucAlerti can edit them.
     */
    int hafta, savunma[] = {65, 70, 69, 64, 75, 70, 64, 72, 67, 62, 62, 76, 61, 64, 62, 61, 64, 63}, orta[] = {64, 66, 72, 64, 72, 71, 66, 66, 70, 64, 64, 72, 65, 64, 64, 64, 65, 63},
            hucum[] = {64, 64, 75, 61, 74, 73, 69, 62, 71, 63, 66, 72, 67, 63, 62, 66, 63, 60};

    AdapterFiksturGenel adapterFikstur;
    /**
     * Goal records live in index-aligned parallel lists: golCumleleriList, golDakikalari,
     * takimIndex and evMidepMi are appended in simulation order, and the Gercek copies are rebuilt
     * from them and sorted by minute for the replay.
     */
    ArrayList<String> golCumleleriList = new ArrayList<>(), evMidepMi = new ArrayList<>(), evMidepMiGercek = new ArrayList<>(),
            golCumleleriListGercek = new ArrayList<>();
    ArrayList<Integer> golDakikalari = new ArrayList<>(), golDakikalariGercek = new ArrayList<>(), golDakikalariGercekTers = new ArrayList<>(),
            takimIndex = new ArrayList<>(), takimIndexGercek = new ArrayList<>();
    /**
     * golCumleleri holds the goal phrases to pick from; evSkor2 and depSkor2 are the live scores
     * shown during the replay, one per match slot.
     */
    String[] golCumleleri, evSkor2, depSkor2;
    /**
     * Shot minutes of the match being simulated, sorted ascending; maciOyna allocates a new array
     * for each match.
     */
    int[] dakikaDizi;
    Bitmap[] evfotoBitmap, depfotoBitmap, bitmapler;

    /**
     * Default team names by index; every entry of fikstur2 is an index into this array.
     */
    String[] takimlar = {"Cracovia", "Górnik", "Jagiellonia", "Kor", "Lech", "Legia", "Katowice", "Pia", "Pogoń", "W.Plock",
            "Radom", "Raków", "L.Gdańsk", "Nieciecza", "A.Gdynia", "M.Lublin", "Widzew", "Zagłębie"};

    /**
     * ev, dep, evskor and depskor hold one entry per match slot 0 to 8; evskor and depskor carry
     * each simulated final score as text.
     */
    String[] fotolar = new String[18], ev, dep, evskor, depskor;
    /**
     * Fixture table: row hafta holds 18 team indices, read in pairs as home then away for the nine
     * matches of that week.
     */
    int[][] fikstur2;
    /**
     * One-shot guards so repeated taps neither start a second simulation nor save the week twice.
     */
    Boolean basliyoruzAcik = false, kaydetAcik = false;
    LinearLayout sampiyon;

    static int acisSayisi5;

    TakimDatabaseHelper takimDatabaseHelper;
    TakimDatabaseHelper2 takimDatabaseHelper2;

    AltLigDatabaseHelper altTakimDatabaseHelper;
    AltLigDatabaseHelper2 altTakimDatabaseHelper2;

    GucVeritabani gucVeritabani;


    ListView sonGollerList, maclarList;
    RelativeLayout relativArka;

    /**
     * Number of goals the replay has already revealed; the entries before this index in the
     * minute-sorted Gercek lists are on screen.
     */
    int sira = 0;
    /**
     * Time of the last accepted tap, shared by hizDegistir and gucler for a 500 ms debounce.
     */
    long mLastClickTime = 0;

    /**
     * True when the week belongs to the second league; it selects the team tables, the score table
     * and the week preference key.
     */
    boolean ikinciLig = false;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        // Every screen's interstitial-visible flag is reset when this screen is created.
        MainActivity.isGecisGozukuyor = false;
        isGecis2Gozukuyor=false;
        Main6Activity.isGecis3Gozukuyor=false;
        Main8Activity.isGecis4Gozukuyor=false;
        Main10Activity.isGecis5Gozukuyor=false;

        initialize();

    }

    @Override
    protected void onResume() {
        // The banner exists only after reklamYap runs, which on first launch waits for the warning
        // dialog, so each lifecycle method checks it for null.
        if (mAdView != null) {
            System.out.println("Reklam geri geliyor");
            mAdView.resume();
            mAdView.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
            System.out.println("Destroydayım 1");
        }
        // A replay still running would go on touching this screen's views.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    public void baslat(View v) {
        // The label of dakikaText doubles as the screen state: the start label before playback, a
        // minute during it, and the save label once it ends; a tap while a minute is shown matches
        // neither branch and does nothing.
        if(dakikaText.getText().toString().equals(getString(R.string.baslat))) {
            if (!basliyoruzAcik) {
                basliyoruzAcik = true;
                // Showing a minute at once moves dakikaText out of the start state, so hizDegistir
                // and gucAlerti lock their edits while the simulation and replay run.
                dakikaText.setText("0'");
                macThread thread = new macThread();
                thread.start();
            }
        } else if(dakikaText.getText().toString().equals((getString(R.string.kaydetvedevam)))){
            if (!kaydetAcik) {
                kaydetAcik = true;
                // Scores are written before the ad, so the week is saved whether the interstitial
                // is seen, closed or fails to show.
                skorKaydet();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Main5Activity.this);
                } else {
                    // With no interstitial loaded, gecis runs at once; otherwise the ad callbacks
                    // call it when the ad closes or fails to show.
                    gecis();
                }
            }
        }
    }

    /**
     * Writes one Skorlar row per match of the current week, then advances the week. The loop steps
     * by 2 over fixture positions, so position i gives the home index fikstur2[hafta][i], the away
     * index fikstur2[hafta][i+1] and the score at slot i/2; for i = 4 that is slot 2. The scores
     * must be the numeric strings set by maciOyna, because Integer.parseInt reads them back.
     */
    private void skorKaydet() {
        dataBaseHelper = new DataBaseHelper(this);
        dataBaseHelperAlt = new DataBaseHelperAlt(this);
        for (int i = 0; i < takimlar.length; i+=2) {
            Skorlar skorlar = new Skorlar(hafta, fikstur2[hafta][i], Integer.parseInt(evskor[i/2]), Integer.parseInt(depskor[i/2]), fikstur2[hafta][i+1]);
            // Second-league weeks go to their own score table.
            if(ikinciLig)
            dataBaseHelperAlt.addOne(skorlar);
            else
                dataBaseHelper.addOne(skorlar);
        }
        // hafta moves to the next fixture row and is stored under haftaAlt or hafta, so each
        // league keeps its own progress.
        hafta++;

        if(ikinciLig)
            sharedHafta.edit().putInt("haftaAlt", hafta).apply();

        else
        sharedHafta.edit().putInt("hafta", hafta).apply();



    }

    /**
     * Setup order matters: views and helpers are found first, arrays are allocated before the team
     * loaders fill bitmapler, and team names and logos are loaded before degerVer builds the match
     * rows.
     */
    private void initialize() {

         intent = getIntent();
         // The launching screen must pass fikstur2 with a row for hafta; a missing league flag or
         // week falls back to false and 0.
         ikinciLig = intent.getBooleanExtra("ikinciLig", false);

        fikstur2 = (int[][]) intent.getSerializableExtra("fikstur2");
        hafta = intent.getIntExtra("hafta", 0);


        // Repeated entries weight the random pick in maciOyna: gol6 is listed 4 times out of 27,
        // so it comes up four times as often as a phrase listed once.
        golCumleleri = new String[]{getString(R.string.gol1), getString(R.string.gol1), getString(R.string.gol2), getString(R.string.gol3),
                getString(R.string.gol3), getString(R.string.gol4), getString(R.string.gol4), getString(R.string.gol5), getString(R.string.gol6),
                getString(R.string.gol6), getString(R.string.gol6), getString(R.string.gol6), getString(R.string.gol7), getString(R.string.gol8),
                getString(R.string.gol8), getString(R.string.gol9), getString(R.string.gol10), getString(R.string.gol11), getString(R.string.gol12),
                getString(R.string.gol13), getString(R.string.gol14), getString(R.string.gol15), getString(R.string.gol3), getString(R.string.gol16), getString(R.string.gol12),
                getString(R.string.gol12), getString(R.string.gol14)};

        relativArka = findViewById(R.id.relativArka);
        toolbarArka = findViewById(R.id.toolbar);
        haftaText = findViewById(R.id.haftaText);
        dakikaText = findViewById(R.id.dakikaText);
        sonGollerList = findViewById(R.id.sonGoller);
        maclarList = findViewById(R.id.maclar);
        sampiyon = findViewById(R.id.sampiyon);
        takimDatabaseHelper = new TakimDatabaseHelper(this);
        takimDatabaseHelper2 = new TakimDatabaseHelper2(this);
        altTakimDatabaseHelper = new AltLigDatabaseHelper(this);
        altTakimDatabaseHelper2 = new AltLigDatabaseHelper2(this);
        gucVeritabani = new GucVeritabani(this);

        // hafta is zero-based, so week 0 is shown as 1.
        haftaText.setText(getString(R.string.hafta) + " " + (hafta + 1));

        relativArka.setBackgroundResource(R.drawable.arka);
        toolbarArka.setBackgroundColor(Color.parseColor("#B3003F"));
        dakikaText.setBackgroundColor(getResources().getColor(R.color.siyah2));

        if(ikinciLig)
            sampiyon.setVisibility(View.GONE);
        else
            sampiyon.setVisibility(View.VISIBLE);

        diziTanimla();
        if(ikinciLig)
            altTakimVeriTabani();
        else
            takimVeriTabani();

        golAdapterBagla(false);
        degerVer();
        // All preference handles point to the same file; ilkmi records whether the first-run
        // notice has been shown.
        shared1 = getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        int ilkmi = shared1.getInt("ilkmi", 0);
        sharedHiz = getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        hiz2 = sharedHiz.getInt("hiz", 36000);
        sharedHafta = getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        sharedArka = getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        arka = sharedArka.getInt("arka", 0);
        sharedSorma = getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        sorma = sharedSorma.getInt("sorma", 0);
        alertRengi = R.color.kirmizi;
        // Applies the saved background and colors, which needs toolbarArka, dakikaText and
        // relativArka found above.
        arkaIslem(arka);

        // On first launch the notice comes first and its button starts the ads; later launches
        // load the ads directly.
        if (ilkmi == 0) {
            shared1.edit().putInt("ilkmi", 1).apply();
            simUyari();
        } else {
            reklamYap();
        }
    }

    /**
     * Shows the one-time simulation notice as a dialog that only its tamam button can close, and
     * that button is what starts the ad loading.
     */
    public void simUyari() {
        View v = LayoutInflater.from(Main5Activity.this).inflate(R.layout.sim_uyari, null);
        TextView textView = v.findViewById(R.id.tamam);
        TextView textView2 = v.findViewById(R.id.buildText);
        LinearLayout linearLayout = v.findViewById(R.id.renk_layout);
        textView2.setMovementMethod(new ScrollingMovementMethod());
        final AlertDialog alert = new AlertDialog.Builder(Main5Activity.this).setView(v).create();
        alert.setCancelable(false);
        alert.show();

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
                reklamYap();

            }
        });
    }

    /**
     * Allocates per-match arrays with 9 slots, one per pairing of the week, and 18 logo slots; it
     * must run before the team loaders write into bitmapler.
     */
    private void diziTanimla() {

        ev = new String[9];
        dep = new String[9];
        evskor = new String[9];
        depskor = new String[9];
        evfoto = new int[9];
        depfoto = new int[9];
        evfotoBitmap = new Bitmap[9];
        depfotoBitmap = new Bitmap[9];
        bitmapler = new Bitmap[18];
        evSkor2 = new String[9];
        depSkor2 = new String[9];

    }


    /**
     * Replaces the default first-league teams with the custom tables when the team table has rows;
     * otherwise names and ratings keep their defaults and bitmapler holds only nulls.
     */
    private void takimVeriTabani() {
        if(takimDatabaseHelper2.getTakimAdi().size()!=0) {
            List<String> takimAdi = takimDatabaseHelper2.getTakimAdi();
            List<String> takimFoto = takimDatabaseHelper2.getTakimFoto();
            List<Integer> savunmalar = gucVeritabani.getSavunma();
            List<Integer> ortalar = gucVeritabani.getOrta();
            List<Integer> hucumlar = gucVeritabani.getHucum();
            // Writes into the fixed 18-slot arrays by index, so row i of the name, photo and
            // strength lists must describe the same team i.
            for (int i = 0; i < takimAdi.size(); i++) {
                takimlar[i] = takimAdi.get(i);
                fotolar[i] = takimFoto.get(i);
                try {

                    // A logo that fails to open or decode is logged and left null, and the
                    // remaining teams still load.
                    bitmapler[i] = decodeAndResizeImage(Main5Activity.this, Uri.parse(fotolar[i]), 256);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                savunma[i] = savunmalar.get(i);
                orta[i] = ortalar.get(i);
                hucum[i] = hucumlar.get(i);

            }
        }
    }

    /**
     * Loads second-league teams, replacing the arrays with ones sized to the stored list and
     * giving every team a flat 63 in all three ratings. With an empty list the default
     * first-league names and ratings stay in place.
     */
    private void altTakimVeriTabani() {
        List<String> takimAdi = altTakimDatabaseHelper2.getTakimAdi();
        if (takimAdi.size() != 0) {
            takimAdi = altTakimDatabaseHelper2.getTakimAdi();
            List<String> takimFoto = altTakimDatabaseHelper2.getTakimFoto();

            takimlar = new String[takimAdi.size()];
            fotolar = new String[takimAdi.size()];
            savunma = new int[takimAdi.size()];
            orta = new int[takimAdi.size()];
            hucum = new int[takimAdi.size()];

            for (int i = 0; i < takimAdi.size(); i++) {
                System.out.println(takimAdi.get(i));
                takimlar[i] = takimAdi.get(i);
                fotolar[i] = takimFoto.get(i);
                try {
                    // bitmapler keeps the 18 slots allocated in diziTanimla.
                    bitmapler[i] = decodeAndResizeImage(Main5Activity.this, Uri.parse(fotolar[i]), 256);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                savunma[i] = 63;
                orta[i] = 63;
                hucum[i] = 63;

            }
        }
        System.out.println("Takım adı sayısı 5: " + takimAdi.size());
    }


    /**
     * Fills the goal feed with the newest goal on top. With hepsi false it shows only the first
     * sira goals of the minute-sorted list, the ones the replay has reached; with hepsi true it
     * shows them all. Before any goal exists it shows a single placeholder row with minute 0.
     */
    private void golAdapterBagla(Boolean hepsi) {

        if (golCumleleriListGercek.size() != 0) {
            ArrayList<String> cumleler = new ArrayList<>();
            ArrayList<Integer> dakika = new ArrayList<>();
            if(hepsi==false) {
                // For sira = 3 this adds entries 2, 1 and 0, so the latest revealed goal comes
                // first.
                for (int i = sira - 1; i >= 0; i--) {
                    cumleler.add(golCumleleriListGercek.get(i));
                    dakika.add(golDakikalariGercek.get(i));
                }
            } else {
                for(int i = golDakikalariGercek.size()-1; i>=0; i--) {
                    cumleler.add(golCumleleriListGercek.get(i));
                    dakika.add(golDakikalariGercek.get(i));
                }
            }
            GolAdapter golAdapter = new GolAdapter(5,Main5Activity.this, cumleler, dakika);
            sonGollerList.setAdapter(golAdapter);
        } else {
            ArrayList<String> cumleler = new ArrayList<>();
            ArrayList<Integer> dakika = new ArrayList<>();
            cumleler.add(getString(R.string.takimlarhazir));
            dakika.add(0);
            GolAdapter golAdapter = new GolAdapter(5,Main5Activity.this, cumleler, dakika);
            sonGollerList.setAdapter(golAdapter);
        }

    }


    /**
     * Sorts the four Gercek lists together by minute with a bubble sort, swapping the same
     * positions in every copy so each goal's phrase, side and match slot stay with its minute.
     * Only strictly later minutes are swapped, so goals in the same minute keep their current
     * order.
     */
    private void dakikaSirala() {
        int[] dakikalar = new int[golDakikalariGercek.size()];
        String[] cumleler = new String[golCumleleriListGercek.size()];
        int[] takimlar = new int[takimIndexGercek.size()];
        String[] evDep = new String[evMidepMiGercek.size()];

        for (int i = 0; i < golDakikalariGercek.size(); i++) {
            dakikalar[i] = golDakikalariGercek.get(i);
            cumleler[i] = golCumleleriListGercek.get(i);

            takimlar[i] = takimIndexGercek.get(i);
            evDep[i] = evMidepMiGercek.get(i);
        }

        for (int i = 0; i < golDakikalariGercek.size() - 1; i++) {
            for (int j = 0; j < golDakikalariGercek.size() - 1 - i; j++) {
                if (dakikalar[j] > dakikalar[j + 1]) {
                    degistir(dakikalar, j);
                    degistir(takimlar, j);
                    degistir2(evDep, j);
                    degistir2(cumleler, j);
                }
            }
        }
        // The same list objects are cleared and refilled from the sorted arrays, because the
        // replay and the feed read these lists.
        golDakikalariGercek.clear();
        golCumleleriListGercek.clear();
        evMidepMiGercek.clear();
        takimIndexGercek .clear();

        for (int i = 0; i < dakikalar.length; i++) {
            int deger = dakikalar[i];
            golDakikalariGercek.add(deger);
        }
        for (int i = 0; i < takimlar.length; i++) {
            int deger = takimlar[i];
            takimIndexGercek .add(deger);
        }

        Collections.addAll(golCumleleriListGercek, cumleler);
        Collections.addAll(evMidepMiGercek, evDep);
    }

    /**
     * Swaps positions j and j+1; the inner bound of the sort keeps j+1 inside the array.
     */
    public void degistir(int[] dizi, int j) {
        int gecici = dizi[j];
        dizi[j] = dizi[j + 1];
        dizi[j + 1] = gecici;
    }

    /**
     * String counterpart of degistir, used for the phrase and side arrays.
     */
    public void degistir2(String[] dizi, int j) {
        String gecici = dizi[j];
        dizi[j] = dizi[j + 1];
        dizi[j + 1] = gecici;
    }

    /**
     * Builds the week's match rows: each pair of fixture entries becomes slot i/2 with both names,
     * both logos and 0-0 in the final and the live score arrays. The list adapter is built on the
     * live arrays, which the replay then raises goal by goal.
     */
    private void degerVer() {
        for (int i = 0; i < 18; i += 2) {

            int ev2 = fikstur2[hafta][i];
            int dep2 = fikstur2[hafta][i + 1];
            ev[i / 2] = takimlar[ev2];
            dep[i / 2] = takimlar[dep2];
            // One try covers both logos, so if the home logo throws, the away logo of that match
            // is not attempted and both stay null.
            try {
                evfotoBitmap[i / 2] = decodeAndResizeImage(Main5Activity.this, Uri.parse(fotolar[ev2]), 256);
                depfotoBitmap[i / 2] = decodeAndResizeImage(Main5Activity.this, Uri.parse(fotolar[dep2]), 256);


            } catch (Exception e) {
                e.printStackTrace();
            }

            evskor[i / 2] = "0";
            depskor[i / 2] = "0";

            evSkor2[i / 2] = "0";
            depSkor2[i / 2] = "0";

        }

        adapterFikstur = new AdapterFiksturGenel(Main5Activity.this, ev, dep, evSkor2, depSkor2, evfotoBitmap, depfotoBitmap);
        maclarList.setAdapter(adapterFikstur);
        macAdapterBagla(false);
    }


    /**
     * Decodes an image from a content URI at reduced size in two passes: the first reads only the
     * dimensions, the second decodes with a power-of-two sample size. The stream is opened twice
     * because the first decode consumes it.
     */
    private Bitmap decodeAndResizeImage(Context context, Uri uri, int targetWidth) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;
        int inSampleSize = 1;
        // Doubles the sample size until both sides fit within targetWidth; for a 1000 x 800 image
        // and 256 it goes 1, 2, 4 and decodes about 250 x 200.
        while ((originalWidth / inSampleSize) > targetWidth || (originalHeight / inSampleSize) > targetWidth) {
            inSampleSize *= 2;
        }


        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        inputStream = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        return bitmap;
    }

    /**
     * Computes all nine results off the main thread, then hands over to the replay. Both posts go
     * to the same main-thread queue in order, so the dialog exists before the runnable that checks
     * and dismisses it.
     */
    class macThread extends Thread {
        String data = "";


        @Override
        public void run() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressDialog = new ProgressDialog(Main5Activity.this);
                    progressDialog.setMessage("Playing...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            });

            // Fixture positions 0 to 17 taken in pairs give nine matches; i/2 is the slot that
            // receives each match's goals and score.
            for (int i = 0; i < 18; i += 2) {
                int ev = fikstur2[hafta][i];
                int dep = fikstur2[hafta][i + 1];

                istatistikBelirle(hucum[ev], orta[ev], savunma[ev],
                        hucum[dep], orta[dep], savunma[dep], ev, dep, i/2);
            }

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // Playback starts only after every match has been simulated, so the sorted
                    // goal lists are complete.
                    basliyoruz();

                }
            });


        }
    }

    /**
     * Replays the precomputed week over MainActivity.hiz milliseconds, one tick per match minute,
     * revealing each goal when the clock reaches its minute and ending with the full feed and the
     * final scores.
     */
    private void basliyoruz() {

        countDownTimer = new CountDownTimer(MainActivity.hiz, (MainActivity.hiz / 90)) {

            @Override
            public void onTick(long millisUntilFinished) {

                // The minute is elapsed time over the tick length: with hiz 36000 a tick is 400
                // ms, and with 34000 ms left 2000 ms have passed, which is minute 5.
                int fark = (MainActivity.hiz / 90);
                long durum = MainActivity.hiz - millisUntilFinished;
                long dakika = durum / fark;
                dakikaText.setText(dakika + "'");

                // The lists are sorted by minute and sira counts goals already shown, so scanning
                // from sira finds the goals due now; two goals in the same minute both match and
                // each advances sira.
                for (int i = sira; i < golDakikalariGercek.size(); i++) {
                    if (dakika == golDakikalariGercek.get(i)) {
                        sira++;
                        golAdapterBagla(false);

                        // takimIndexGercek gives the match slot and the side marker picks which
                        // live score gains the goal; the live scores are stored as text and parsed
                        // to add one.
                        if (evMidepMiGercek.get(i).equals("ev")) {
                            int goll = Integer.parseInt(evSkor2[takimIndexGercek.get(i)]) + 1;
                            evSkor2[takimIndexGercek.get(i)] = Integer.toString(goll);
                        }
                        if (evMidepMiGercek.get(i).equals("dep")) {
                            int goll = Integer.parseInt(depSkor2[takimIndexGercek.get(i)]) + 1;
                            depSkor2[takimIndexGercek.get(i)] = Integer.toString(goll);
                        }

                        // The existing adapter, built on evSkor2 and depSkor2, is only told to
                        // redraw.
                        macAdapterBagla(false);
                    }
                }

            }

            @Override
            public void onFinish() {
                // The save label puts dakikaText into the state in which baslat saves the week.
                dakikaText.setText(getString(R.string.kaydetvedevam));
                golAdapterBagla(true);
                // The final view switches to the simulated evskor and depskor, so the result shown
                // matches what skorKaydet writes.
                macAdapterBagla(true);

                for (int i = 0; i < golDakikalariGercek.size(); i++) {
                }

                countDownTimer.cancel();
            }
        };
        countDownTimer.start();

    }



    /**
     * Turns the two teams' ratings into shot counts and per-shot goal thresholds, gives the home
     * side an edge, then plays the match.
     */
    public void istatistikBelirle(int evHucum, int evOrta, int evSavunma, int depHucum, int depOrta, int depSavunma, int evTakim, int depTakim, int takimindex) {

        System.out.println("Ev Sav - Ort - At:" + evSavunma + " - " + evOrta + " - " + evHucum);
        System.out.println("Dep Sav - Ort - At:" + depSavunma + " - " + depOrta + " - " + depHucum);

        // Each side's shot count averages what its own attack and midfield earn with what the
        // opponent's defence and midfield allow. Home attack 64 and midfield 66 against away
        // defence 70 and midfield 66: sutAyarla gives 11, yeSutAyarla gives 17, so 14 shots.
        int evsut = (sutAyarla(evHucum, evOrta) + yeSutAyarla(depSavunma, depOrta)) / 2;
        int depsut = (sutAyarla(depHucum, depOrta) + yeSutAyarla(evSavunma, evOrta)) / 2;

        // Home shots rise and away shots fall by a tenth, rounded down: 14 becomes 15 for home and
        // 13 for away. Because both tables are bounded, the two counts add up to between 14 and
        // 50.
        int evsut2 = evsut + (evsut / 10);
        int depsut2 = depsut - (depsut / 10);


        // The sum is divided by 10 in integer arithmetic before scaling: attack 64 and midfield 66
        // give 97, then 9, then 99.0.
        float xgev = (evHucum + (evOrta / 2)) / 10 * 11.0F;
        float xgdep = (depHucum + (depOrta / 2)) / 10 * 11.0F;

        // Stamina falls as defence and midfield rise: defence 65 and midfield 66 give 220 - 98 =
        // 122; it is added to the opponent's xG to form the opponent's threshold.
        int evstamina = 220 - (evSavunma + (evOrta / 2));
        int depstamina = 220 - (depSavunma + (depOrta / 2));

        int xgev2 = (int) xgev;
        int xgdep2 = (int) xgdep;

        // Home edge again: home xG and away stamina grow by a tenth while away xG and home stamina
        // shrink, so home xG 99 becomes 108 and home stamina 122 becomes 110.
        xgev2 = xgev2 + xgev2 / 10;
        xgdep2 = xgdep2 - xgdep2 / 10;

        evstamina = evstamina - evstamina / 10;
        depstamina = depstamina + depstamina / 10;


        System.out.println(evTakim + " " + depTakim);
        System.out.println("Şutlar: " + takimlar[evTakim] + " - " + takimlar[depTakim] + evsut2 + " " + depsut2);
        System.out.println("xGler: " + takimlar[evTakim] + " - " + takimlar[depTakim] + "  " + xgev2 + " " + xgdep2 + " " + evstamina + " " + depstamina);

        // Argument order matters here: each side's goal threshold is built from its own xG plus
        // the other side's stamina.
        maciOyna(evsut2, depsut2, xgev2, evstamina, xgdep2, depstamina, evTakim, depTakim, takimindex);

    }

    /**
     * Plays one match shot by shot. Each shot takes the next minute from the sorted dakikaDizi and
     * scores when a roll from 1 to 1000 falls under the average of the shooter's xG and the
     * opponent's stamina; each goal appends to all four raw lists together. The final score is
     * stored at slot takimindex2.
     */
    public void maciOyna(int evsut, int depsut, int evxg, int evstamina, int depxg, int depstamina, int evTakim, int depTakim, int takimindex2) {

        int toplamSut = evsut + depsut;
        // With the counts istatistikBelirle produces, totals are 14 to 50, so dakikaIslemleri can
        // always find that many distinct minutes out of 90.
        dakikaDizi = new int[toplamSut];
        dakikaIslemleri(evsut, depsut);
        int indis = 0;
        int evAtilanSut = 0;
        int depAtilanSut = 0;
        int evgol = 0, depgol = 0;
        // Each round picks the home side with chance evsut over toplamSut; the loop stops as soon
        // as either side has used all its shots.
        while (indis < toplamSut && depAtilanSut < depsut && evAtilanSut < evsut) {

            int rastgeleSut = (int) (Math.random() * toplamSut);

            if (rastgeleSut < evsut) {
                int evRastgele = (int) (Math.random() * 1000) + 1;
                // With xG 108 and stamina 134 the threshold is 121, so a home shot scores on rolls
                // 1 to 120, 12 percent of the time.
                if (evRastgele < (evxg + depstamina) / 2) {

                    evgol++;
                    golDakikalari.add(dakikaDizi[indis]);
                    takimIndex.add(takimindex2);
                    evMidepMi.add("ev");

                    Random r = new Random();
                    int rndInt = r.nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[evTakim] + " " + golCumleleri[rndInt]);
                }
                evAtilanSut++;

            } else {
                int depRastgele = (int) (Math.random() * 1000) + 1;
                if (depRastgele <= (depxg + evstamina) / 2) {
                    depgol++;
                    takimIndex.add(takimindex2);
                    evMidepMi.add("dep");
                    golDakikalari.add(dakikaDizi[indis]);
                    Random r = new Random();
                    int rndInt = r.nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[depTakim] + " " + golCumleleri[rndInt]);
                }
                depAtilanSut++;
            }
            indis = indis + 1;
            // The reversed copies are rebuilt from every goal recorded so far in the week, not
            // just this match.
            tersCevir();

        }
        // Whichever side still has shots takes them all on the remaining minutes in order, until
        // indis reaches toplamSut.
        if (depAtilanSut == depsut) {
            while (evAtilanSut < evsut) {
                int evRastgele = (int) (Math.random() * 1000) + 1;
                if (evRastgele < (evxg + depstamina) / 2) {
                    evgol++;
                    takimIndex.add(takimindex2);
                    evMidepMi.add("ev");
                    golDakikalari.add(dakikaDizi[indis]);
                    Random r = new Random();
                    int rndInt = r.nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[evTakim] + " " + golCumleleri[rndInt]);
                }
                indis = indis + 1;
                tersCevir();
                evAtilanSut++;
            }
        } else if (evAtilanSut == evsut) {

            while (depAtilanSut < depsut) {

                int depRastgele = (int) (Math.random() * 1000) + 1;
                if (depRastgele < (depxg + evstamina) / 2) {
                    depgol++;
                    takimIndex.add(takimindex2);
                    evMidepMi.add("dep");
                    golDakikalari.add(dakikaDizi[indis]);
                    Random r = new Random();
                    int rndInt = r.nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[depTakim] + " " + golCumleleri[rndInt]);
                }
                indis = indis + 1;
                tersCevir();
                depAtilanSut++;
            }

        }
        // Kept as text because the adapters display them and skorKaydet parses them back.
        evskor[takimindex2] = Integer.toString(evgol);
        depskor[takimindex2] = Integer.toString(depgol);
        // Sorting after each match leaves the lists ordered by minute; after the ninth match they
        // hold the whole week in replay order.
        dakikaSirala();


    }

    private void dakikaIslemleri(int evsut, int depsut) {   //Her şuta farklı rastgele bir dakika (1-90) atayıp sıralıyoruz.
        for (int i = 0; i < evsut + depsut; i++) {

            dakikaDizi[i] = (int) (Math.random() * 90) + 1;

            int kont = 0;

            for (int j = 0; j < i; j++) {

                if (dakikaDizi[j] == dakikaDizi[i]) {
                    kont = 1;
                    break;
                }
            }

            // A repeated minute clears the slot and steps i back, so the same slot is drawn again
            // until its minute is unique.
            if (kont == 1) {
                dakikaDizi[i] = 0;
                kont = 0;
                i--;
            }
        }
        // Ascending order lets maciOyna hand out minutes chronologically through indis.
        Arrays.sort(dakikaDizi);
    }


    /**
     * Rebuilds the four Gercek lists as reversed, index-aligned copies of the raw lists; it runs
     * after every shot of every match.
     */
    private void tersCevir() {
        golCumleleriListGercek.clear();
        golDakikalariGercek.clear();
        evMidepMiGercek.clear();
        takimIndexGercek.clear();
        for (int i = golCumleleriList.size() - 1; i >= 0; i--) {
            golCumleleriListGercek.add(golCumleleriList.get(i));
            // Inserting at the current size appends, matching the other three lists.
            golDakikalariGercek.add(golDakikalariGercek.size(), golDakikalari.get(i));
            evMidepMiGercek.add(evMidepMi.get(i));

            takimIndexGercek.add(takimIndex.get(i));
        }
    }


    /**
     * With son false the existing adapter on the live scores is told to redraw; with son true a
     * new adapter is built on the final scores.
     */
    private void macAdapterBagla(Boolean son) {
        if (!son)
            adapterFikstur.notifyDataSetChanged();
        else {
            AdapterFiksturGenel adapterFiksturGenel = new AdapterFiksturGenel(Main5Activity.this, ev, dep, evskor, depskor, evfotoBitmap, depfotoBitmap);
            maclarList.setAdapter(adapterFiksturGenel);
        }
    }


    /**
     * Shot count earned from a team's attack plus half its midfield, in bands of 5: attack 64 and
     * midfield 66 give 97, in the above-95 band, so 11. Any sum of 85 or less gives 8, so the
     * result is always 8 to 25.
     */
    public int sutAyarla(int a, int b) {
        int sut = 0;
        b = b / 2;
        a = a + b;
        if (a > 140)
            sut = 25;
        else if (a > 135)
            sut = 23;
        else if (a > 130)
            sut = 21;
        else if (a > 125)
            sut = 19;
        else if (a > 120)
            sut = 17;
        else if (a > 115)
            sut = 15;
        else if (a > 110)
            sut = 14;
        else if (a > 105)
            sut = 13;
        else if (a > 100)
            sut = 12;
        else if (a > 95)
            sut = 11;
        else if (a > 90)
            sut = 10;
        else if (a > 85)
            sut = 9;
        else
            sut = 8;

        return sut;
    }

    /**
     * Shots a defence concedes, from defence plus half midfield: the higher the sum, the fewer
     * shots. Defence 70 and midfield 66 give 103, so 17; sums of 80 or less give 25 and sums above
     * 140 give 6.
     */
    public int yeSutAyarla(int a, int b) {
        int sut = 0;
        b = b / 2;
        a = a + b;
        if (a > 140)
            sut = 6;
        else if (a > 135)
            sut = 7;
        else if (a > 130)
            sut = 8;
        else if (a > 125)
            sut = 9;
        else if (a > 120)
            sut = 10;
        else if (a > 115)
            sut = 12;
        else if (a > 110)
            sut = 13;
        else if (a > 105)
            sut = 15;
        else if (a > 100)
            sut = 17;
        else if (a > 90)
            sut = 19;
        else if (a > 85)
            sut = 21;
        else if (a > 80)
            sut = 23;
        else
            sut = 25;

        return sut;
    }

    /**
     * Creates the banner sized to its container and starts loading it, then preloads the
     * interstitial that baslat shows after saving.
     */
    private void reklamYap() {
        bannerContainer = findViewById(R.id.bannerContainer5);
        mAdView = new AdView(this);

        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Add the AdView to the view hierarchy.
        bannerContainer.addView(mAdView);

        // Start loading the ad.
        mAdView.loadAd(adRequest);


        adRequest2 = new AdRequest.Builder()
                .build();

        createinterAd(adRequest2);
    }



    /**
     * Computes an adaptive banner width in dp from the container width, falling back to the full
     * window width when the container has not been laid out yet.
     */
    private AdSize getAdSize() {
        float density = 0f;
        Rect bounds = null;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = (WindowManager) getWindowManager();
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Here density holds the screen width in pixels, which later serves as the fallback
            // width.
            density = displayMetrics.widthPixels;
        }

        // Determine the screen width (less decorations) to use for the ad width.
        float adWidthPixels = bannerContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            } else {
                adWidthPixels = density;
            }
        }

        float adDensity = getResources().getDisplayMetrics().density;
        // Pixels become dp by dividing by the display density: 1080 px at 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / adDensity);
        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Loads the interstitial; until it loads, and after it fails or has been shown,
     * mInterstitialAd is null and baslat goes straight to gecis.
     */
    public void createinterAd(AdRequest adRequest2) {
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.d("---AdMob", "onAdLoaded");
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        // Leaving waits for the ad to close, so the next screen starts only after
                        // it.
                        isGecis2Gozukuyor = false;
                        gecis();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        isGecis2Gozukuyor = false;
                        gecis();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        isGecis2Gozukuyor = true;
                        // The ad is dropped once it is on screen, so it is shown at most once.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d("---AdMob", loadAdError.getMessage());
                isGecis2Gozukuyor = false;
                mInterstitialAd = null;
            }

        });
    }


    /**
     * Returns to MainActivity with the league flag and finishes this screen, so going back does
     * not return to a finished week.
     */
    public void gecis() {
        Intent intent = new Intent(Main5Activity.this, MainActivity.class);
        intent.putExtra("ikinciLig", ikinciLig);
        startActivity(intent);
        finish();

    }

    /**
     * Back-arrow handler that behaves like onBackPressed: confirm first unless the user opted out,
     * otherwise stop the replay and leave. Neither path calls skorKaydet, so the stored week stays
     * unchanged.
     */
    public void geriDon(View v) {

        if (sorma == 0) {
            donmeFonksiyonu();
        } else {
            if (countDownTimer != null)
                countDownTimer.cancel();
            gecis();
        }
    }


    @Override
    public void onBackPressed() {

        if (sorma == 0) {
            donmeFonksiyonu();
        } else {
            if (countDownTimer != null)
                countDownTimer.cancel();
            gecis();
        }

    }

    /**
     * Leave-confirmation dialog tinted with the current alertRengi. Yes stores the don't-ask
     * choice when it is ticked, stops the replay and calls gecis; no only closes the dialog.
     */
    private void donmeFonksiyonu() {
        View view = LayoutInflater.from(Main5Activity.this).inflate(R.layout.geridon, null);
        LinearLayout relativeLayout = view.findViewById(R.id.arkaLayout);
        TextView textView1 = view.findViewById(R.id.evetCik);
        TextView textView2 = view.findViewById(R.id.hayirCik);
        TextView textView3 = view.findViewById(R.id.yenile1);
        TextView textView4 = view.findViewById(R.id.yenile2);
        textView3.setText(getResources().getString(R.string.anadon));
        textView4.setText(getResources().getString(R.string.anadonemin));
        CheckBox checkBox = view.findViewById(R.id.bidaha);
        relativeLayout.setBackgroundColor(getResources().getColor(alertRengi));
        final AlertDialog alert = new AlertDialog.Builder(Main5Activity.this)
                .setView(view)
                .create();
        alert.setCancelable(true);
        alert.show();


        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkBox.isChecked()) {
                    sorma = 1;
                    // Persisted so later visits to this screen also skip the question.
                    sharedSorma.edit().putInt("sorma", 1).apply();
                }
                alert.cancel();
                if (countDownTimer != null)

                    countDownTimer.cancel();

                gecis();

            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });

    }

    public void arkaDegistir(View v) {
        arkaAlert();
    }

    /**
     * Background picker: the four tiles behave as a radio group through secildi, and the chosen
     * index is applied and saved only when tamam is tapped.
     */
    private void arkaAlert() {
        // A one-element array lets the anonymous click listeners change the selection.
        final int[] secilen = {-1};
        View view = LayoutInflater.from(Main5Activity.this).inflate(R.layout.arka_plan_sec, null);
        final LinearLayout layoutbir = view.findViewById(R.id.bir);
        final LinearLayout layoutiki = view.findViewById(R.id.iki);
        final LinearLayout layoutuc = view.findViewById(R.id.uc);
        final LinearLayout layoutdort = view.findViewById(R.id.dort);
        final LinearLayout[] layoutlar = {layoutbir, layoutiki, layoutuc, layoutdort};
        final LinearLayout linearLayout = view.findViewById(R.id.renk_layout);
        TextView textView1 = view.findViewById(R.id.tamam);

        final AlertDialog alert2 = new AlertDialog.Builder(Main5Activity.this)
                .setView(view)
                .create();
        alert2.show();
        alert2.setCancelable(true);


        // The current background starts highlighted, so tamam re-applies it if no tile is tapped.
        secilen[0] = secildi(layoutlar, arka);

        layoutbir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 0);
            }
        });
        layoutiki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 1);
            }
        });
        layoutuc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 2);
            }
        });
        layoutdort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 3);
            }
        });

        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secilen[0] != -1) {
                    arka = secilen[0];
                    sharedArka.edit().putInt("arka", secilen[0]).apply();
                    arkaIslem(secilen[0]);
                    alert2.cancel();
                } else {
                    StyleableToast.makeText(Main5Activity.this, getString(R.string.arkasec), Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            }
        });


    }

    /**
     * Applies background index a, which must be 0 to 3 to index the three tables: toolbar and
     * dialog color, dakikaText color, and the background image.
     */
    private void arkaIslem(int a) {
        int[] arkalar = {R.drawable.arka, R.drawable.arka, R.drawable.arka, R.drawable.arka4};
        int[] renkler = {R.color.colorPrimaryDark, R.color.acikyesil, R.color.mavi, R.color.kirmizi};
        int[] dakikarenk = {R.color.siyah2, R.color.koyuyesil, R.color.koyumavi, R.color.siyah2};

        alertRengi = renkler[a];
        toolbarArka.setBackgroundColor(getResources().getColor(renkler[a]));
        dakikaText.setBackgroundColor(getResources().getColor(dakikarenk[a]));

        if (a == 0)
            relativArka.setBackgroundResource(arkalar[a]);
        else if (a == 1) {
            // Indexes 1 and 2 load a remote image; the background changes only when it arrives,
            // and a failed load leaves the previous one in place.
            try {
                Picasso.with(Main5Activity.this).load("https://i.imgur.com/qW86t3R.jpg").into(arkaHedef = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        relativArka.setBackground(new BitmapDrawable(bitmap));

                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (a == 2) {

            try {
                Picasso.with(Main5Activity.this).load("https://i.imgur.com/n6P78mN.jpg").into(arkaHedef = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        relativArka.setBackground(new BitmapDrawable(bitmap));

                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            relativArka.setBackgroundResource(arkalar[a]);
        }
    }

    /**
     * Highlights tile a, greys the others and returns a as the new selection.
     */
    private int secildi(LinearLayout[] layoutlar, int a) {

        for (int i = 0; i < layoutlar.length; i++) {
            if (i == a) {
                layoutlar[i].setBackgroundResource(R.color.secildi);
            } else
                layoutlar[i].setBackgroundResource(R.color.gri);
        }

        return a;
    }

    /**
     * Speed can change only before the start or after the replay; onTick reads MainActivity.hiz on
     * every tick, so locking it while the timer runs keeps the minute mapping in step with the
     * timer's length.
     */
    public void hizDegistir(View v) {
        if(dakikaText.getText().toString().equals(getString(R.string.baslat)) || dakikaText.getText().toString().equals(getString(R.string.kaydetvedevam))) {
            // Taps within 500 ms of the last accepted one, here or in gucler, are ignored so the
            // dialog does not open twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            hizSectir();
        } else {
            StyleableToast.makeText(Main5Activity.this, getString(R.string.tiklayamazsin2), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    /**
     * Speed dialog: the four boxes behave as a radio group for a full replay of 18, 36, 63 or 90
     * seconds.
     */
    private void hizSectir() {
        View view = LayoutInflater.from(Main5Activity.this).inflate(R.layout.mac_hizi, null);
        final AlertDialog alert = new AlertDialog.Builder(Main5Activity.this)
                .setView(view)
                .create();
        alert.setCancelable(true);
        alert.show();

        CheckBox checkBox = view.findViewById(R.id.onbes);
        CheckBox checkBox2 = view.findViewById(R.id.otuz);
        CheckBox checkBox3 = view.findViewById(R.id.altmis);
        CheckBox checkBox4 = view.findViewById(R.id.doksan);

        // Any value other than the first three shows the 90-second box as checked.
        if (MainActivity.hiz == 18000) {
            checkBox.setChecked(true);
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
            checkBox4.setChecked(false);
        } else if (MainActivity.hiz == 36000) {
            checkBox.setChecked(false);
            checkBox2.setChecked(true);
            checkBox3.setChecked(false);
            checkBox4.setChecked(false);
        } else if (MainActivity.hiz == 63000) {
            checkBox.setChecked(false);
            checkBox2.setChecked(false);
            checkBox3.setChecked(true);
            checkBox4.setChecked(false);
        } else {
            checkBox.setChecked(false);
            checkBox2.setChecked(false);
            checkBox3.setChecked(false);
            checkBox4.setChecked(true);
        }
        TextView textView = view.findViewById(R.id.kapat);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(checkBox, checkBox2, checkBox3, checkBox4);

                // The new speed applies at once for this session; it is written to preferences
                // only when kapat is tapped.
                MainActivity.hiz = 18000;
            }
        });
        checkBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                checkHiz(checkBox2, checkBox, checkBox3, checkBox4);
                MainActivity.hiz = 36000;
            }
        });

        checkBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(checkBox3, checkBox, checkBox2, checkBox4);
                MainActivity.hiz = 63000;
            }
        });

        checkBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(checkBox4, checkBox3, checkBox, checkBox2);
                MainActivity.hiz = 90000;
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedHiz.edit().putInt("hiz", MainActivity.hiz).apply();
                alert.cancel();

            }
        });
    }

    /**
     * Checks the first box and clears the other three.
     */
    private void checkHiz(CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4) {
        checkBox.setChecked(true);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
    }


    public void gucler(View v) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

        mLastClickTime = SystemClock.elapsedRealtime();
            takimSec();
    }

    /**
     * Team picker listing every team with its logo; picking one opens its strength dialog. Logos
     * that failed or were never loaded are null entries.
     */
    private void takimSec() {
        View view= LayoutInflater.from(Main5Activity.this).inflate(R.layout.takimsec2, null);
        final AlertDialog alertFikstur = new AlertDialog.Builder(Main5Activity.this).setView(view).create();
        alertFikstur.show();
        alertFikstur.setCancelable(true);

        ListView liste = view.findViewById(R.id.listeTakimlar);
        ImageView carpi = view.findViewById(R.id.carpi);

        Adapter2 adapter2 = new Adapter2(Main5Activity.this, takimlar, bitmapler);
        liste.setAdapter(adapter2);

        liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                alertFikstur.cancel();
                gucAlerti(i);

            }
        });

        carpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertFikstur.cancel();
            }
        });

    }

    /**
     * Shows team i's three ratings and lets the user edit them. The edit button is hidden while
     * dakikaText shows a running minute; ratings saved before the start shape this week's
     * simulation, while edits after the replay leave its already computed results as they are.
     */
    private void gucAlerti(int i) {
        View view = LayoutInflater.from(Main5Activity.this).inflate(R.layout.guc_alerti, null);
        final AlertDialog alert = new AlertDialog.Builder(Main5Activity.this).setView(view).create();
        alert.show();
        alert.setCancelable(true);

        ImageView carpi = view.findViewById(R.id.carpi);
        TextView takim_adi = view.findViewById(R.id.takimAdi);
        ImageView logo = view.findViewById(R.id.logo);
        TextView savunma1 = view.findViewById(R.id.savunma);
        TextView orta1 = view.findViewById(R.id.orta);
        TextView hucum1 = view.findViewById(R.id.hucum);
        EditText savunmadeg = view.findViewById(R.id.savunmaEdit);
        EditText ortadeg = view.findViewById(R.id.ortaEdit);
        EditText hucumdeg = view.findViewById(R.id.hucumEdit);
        TextView degerDegistir = view.findViewById(R.id.degerDegistir);
        View cizgi = view.findViewById(R.id.araCizgi);
        TextView kapat = view.findViewById(R.id.kapat);

        takim_adi.setText(takimlar[i]);
        logo.setImageBitmap(bitmapler[i]);
        savunma1.setText(getString(R.string.savunma) + ": " + savunma[i]);
        orta1.setText(getString(R.string.orta) + ": " + orta[i]);
        hucum1.setText(getString(R.string.forvet) + ": " + hucum[i]);

        if(!dakikaText.getText().toString().equals(getString(R.string.baslat)) && !dakikaText.getText().toString().equals(getString(R.string.kaydetvedevam))) {
            degerDegistir.setVisibility(View.GONE);
            cizgi.setVisibility(View.GONE);
        }

        degerDegistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap switches to edit mode, prefilled with the current values; the same
                // button, now relabelled, then closes the dialog without saving.
                if (degerDegistir.getText().toString().equals(getString(R.string.deger_degistir))) {
                    degerDegistir.setText(getString(R.string.vazgec));
                    kapat.setText(getString(R.string.kaydet));
                    savunma1.setVisibility(View.GONE);
                    orta1.setVisibility(View.GONE);
                    hucum1.setVisibility(View.GONE);
                    savunmadeg.setVisibility(View.VISIBLE);
                    ortadeg.setVisibility(View.VISIBLE);
                    hucumdeg.setVisibility(View.VISIBLE);
                    savunmadeg.setText("" + savunma[i]);
                    ortadeg.setText("" + orta[i]);
                    hucumdeg.setText("" + hucum[i]);
                } else
                    alert.cancel();


            }
        });

        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kapat.getText().toString().equals(getString(R.string.vazgec))) {
                    alert.cancel();
                } else {
                    // Empty fields or text that is not a number keep the dialog open with a
                    // warning; all three fields are read before any strength changes.
                    if (savunmadeg.getText().toString().equals("") || ortadeg.getText().toString().equals("") || hucumdeg.getText().toString().equals("")) {
                        StyleableToast.makeText(Main5Activity.this, getString(R.string.yanlisveriler), Toast.LENGTH_SHORT, R.style.mytoast).show();
                    } else {
                        try {
                            int s = Integer.parseInt(savunmadeg.getText().toString());
                            int o = Integer.parseInt(ortadeg.getText().toString());
                            int h = Integer.parseInt(hucumdeg.getText().toString());
                            // The in-memory ratings change first, then degerEkle persists them for
                            // the first league.
                            savunma[i] = s;
                            orta[i] = o;
                            hucum[i] = h;
                            StyleableToast.makeText(Main5Activity.this, getString(R.string.kaydedildi), Toast.LENGTH_SHORT, R.style.mytoast).show();

                            degerEkle();
                            alert.cancel();
                        } catch (NumberFormatException ne) {
                            StyleableToast.makeText(Main5Activity.this, getString(R.string.yanlisveriler), Toast.LENGTH_SHORT, R.style.mytoast).show();
                        }
                    }
                }
            }
        });


        carpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });
    }

    /**
     * Rewrites the whole strength table: it clears it and adds 18 rows in team order so row i
     * stays aligned with team i, then reloads the arrays from the databases. That table holds the
     * first league's strengths only; a second-league edit stays on this screen.
     */
    private void degerEkle() {
        if (ikinciLig)
            return;

        gucVeritabani.deleteDatabase();
        // Eighteen rows match the first league's fixed team count.
        for (int i = 0; i < 18; i++) {
            Gucler gucler = new Gucler(savunma[i], orta[i], hucum[i]);
            gucVeritabani.addOne(gucler);
        }
        // takimVeriTabani also decodes every logo again.
        takimVeriTabani();


    }

}
