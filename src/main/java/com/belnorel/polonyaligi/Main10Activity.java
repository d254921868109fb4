/*
 * Simulates one week of a competition: eighteen matches between thirty-six teams, a replay of the
 * generated goals on a running clock, and then the saved scores and the next week. onCreate takes
 * the fixture, team names, logo links and three strength arrays from the launching intent, and
 * initialize builds the screen from them. Pressing start runs macThread, which calls
 * istatistikBelirle and maciOyna for every match off the main thread and then starts basliyoruz,
 * whose timer reveals the goals minute by minute. Pressing again saves through skorKaydet and
 * returns to Main8Activity, after an interstitial ad if one has loaded. The start button's text
 * doubles as the screen's state.
 */
package com.belnorel.polonyaligi;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * avrupaTuru picks the competition throughout: 0, 1 and any other value each select their own
 * database helper, their own week key in preferences and their own toolbar colour.
 */
public class Main10Activity extends AppCompatActivity {
    static int acisSayisi5;
    /**
     * True only between the interstitial's shown callback and its dismissed or failed callback;
     * onCreate resets it together with the matching flags of four other activities.
     */
    static boolean isGecis5Gozukuyor;
    private AdView mAdView;
    private FrameLayout bannerContainer;
    /**
     * Raw goal records for the whole week, in the order maciOyna generated them, spread over four
     * parallel lists: the sentence with the team name, the minute, the match slot (takimIndex,
     * 0..17) and "ev" or "dep". Nothing here clears them, so the goals of all eighteen matches
     * accumulate.
     */
    ArrayList<String> golCumleleriList = new ArrayList<>();
    ArrayList<Integer> golDakikalari = new ArrayList<>();
    ArrayList<String> evMidepMi = new ArrayList<>();
    /**
     * The ...Gercek lists hold the same goals as the raw lists. tersCevir rebuilds them reversed,
     * and dakikaSirala then sorts all four together by minute, so index i in each list refers to
     * the same goal.
     */
    ArrayList<String> evMidepMiGercek = new ArrayList<>();
    ArrayList<String> golCumleleriListGercek = new ArrayList<>();
    ArrayList<Integer> golDakikalariGercek = new ArrayList<>();
    ArrayList<Integer> golDakikalariGercekTers = new ArrayList<>();
    ArrayList<String> golCumleleriListTers = new ArrayList<>();
    ArrayList<Integer> takimIndex = new ArrayList<>();
    ArrayList<Integer> takimIndexGercek = new ArrayList<>();
    /**
     * Sorted, distinct shot minutes for the match being simulated; shot number n of the match
     * happens at dakikaDizi[n].
     */
    int[] dakikaDizi;
    Intent intent;
    CountDownTimer countDownTimer;
    // Picasso holds a Target only weakly; this keeps the background's target until it loads.
    Target arkaHedef;
    TextView dakikaText, haftaText;
    /**
     * Per-match arrays of 18, indexed by match slot (fixture position / 2): names, logo links,
     * final scores as text (evskor, depskor) and the live scores shown while the clock runs
     * (evSkor2, depSkor2).
     */
    String[] golCumleleri, ev, dep, evskor, depskor, evfoto, depfoto, evSkor2, depSkor2;
    /**
     * sira counts the sorted goals the clock has already revealed. arka is the background choice
     * 0..3. sorma becomes 1 once the user asks not to be asked again before leaving.
     */
    int sira, arka, alertRengi, sorma, avrupaTuru;
    ProgressDialog progressDialog;
    ListView sonGollerList, maclarList;
    RelativeLayout relativArka;
    View toolbarArka;
    SharedPreferences shared1, sharedArka, sharedSorma;
    TakimDatabaseHelper takimDatabaseHelper;
    /**
     * Created in the field initializer, on the thread that builds the activity, so runnables that
     * macThread posts here run on the main thread.
     */
    Handler mainHandler = new Handler();
    /**
     * Replay length in milliseconds, 36000 unless a stored value exists; basliyoruz splits it into
     * 90 ticks, one per match minute.
     */
    int hiz2;
    SharedPreferences sharedHiz;
    AdRequest adRequest2;
    LinearLayout gucler;
    /**
     * Each flag stops a second copy of its dialog from opening, or stops the simulation or the
     * save from running twice.
     */
    Boolean gucAcik = false, hizAcik = false, kaydetAcik = false, basliyoruzAcik = false, arkaAcik = false;
    DataBaseHelperSamp dataBaseHelperSamp;
    DataBaseHelperUefa dataBaseHelperUefa;
    DataBaseHelperKonf dataBaseHelperKonf;
    /**
     * Zero-based week read from Main8Activity when the activity object is created. It is the row
     * index into fikstur and is shown plus one.
     */
    int hafta2 = Main8Activity.hafta8,macSayisi=8;
    SharedPreferences sharedPreferencesHaftaSamp, sharedPreferencesHaftaKonf, sharedPreferencesHaftaUefa;
    private InterstitialAd mInterstitialAd;
    /**
     * These 36-entry arrays are replaced in onCreate by the arrays from the intent, indexed by
     * team number.
     */
    int[] savunma = new int[36], orta = new int[36], hucum = new int[36];
    //----------UEFA PUAN TABLOSU-------
    int[] savunmaUefa = {85, 86, 84, 70, 78, 77, 85, 84, 75, 71, 73, 68, 71, 74, 67, 69,
            68, 68, 65, 76, 71, 76, 67, 67, 66, 67, 68, 67, 65, 62, 67, 65,
            68, 66, 60, 62};
    int[] ortaUefa = {85, 84, 86, 82, 78, 77, 84, 85, 74, 78, 74, 75, 71, 68, 66, 68,
            70, 71, 66, 74, 71, 75, 71, 67, 74, 70, 73, 68, 66, 62, 70, 66,
            68, 66, 64, 62};
    int[] hucumUefa = {87, 85, 86, 88, 80, 78, 83, 84, 75, 83, 74, 79, 72, 65, 66, 67,
            70, 73, 67, 78, 72, 77, 73, 68, 73, 68, 71, 66, 66, 63, 70, 66,
            67, 67, 74, 63};
    String[] allPhotos = {"https://i.imgur.com/THywHh0.png", "https://i.imgur.com/NRsgdyl.png", "https://i.imgur.com/6vruU9X.png", "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/JgXeiQ6.png", "https://i.imgur.com/RZGPGeW.png", "https://i.imgur.com/Ezj4UgN.png", "https://i.imgur.com/yegOs7D.png",
            "https://i.imgur.com/BE6nOUD.png", "https://i.imgur.com/1fGeV5g.png", "https://i.imgur.com/m9vMi3r.png", "https://i.imgur.com/FpfMxje.png",
            "https://i.imgur.com/JGIVT66.png", "https://i.imgur.com/rFJmoKX.png", "https://i.imgur.com/eRVt2iP.png", "https://i.imgur.com/kl695jK.png",
            "https://i.imgur.com/I8Cv4Ia.png", "https://i.imgur.com/AA1GxC8.png", "https://i.imgur.com/5UnU1Bq.png", "https://i.imgur.com/099Wftq.png",
            "https://i.imgur.com/lihLyrF.png", "https://i.imgur.com/8a540pn.png", "https://i.imgur.com/uB2pOCP.png", "https://i.imgur.com/WGrjAIv.png",
            "https://i.imgur.com/rKmrVST.png", "https://i.imgur.com/vzFI6dY.png", "https://i.imgur.com/FpfMxje.png", "https://i.imgur.com/NZ9gyGp.png",
            "https://i.imgur.com/g7JODd3.png", "https://i.imgur.com/oWzKrlt.png", "https://i.imgur.com/mdPPazq.png", "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/OMZHDRa.png", "https://i.imgur.com/1HEOMnh.png", "https://i.imgur.com/VNNbzb6.png", "https://i.imgur.com/D2f0f8W.png",
            "https://i.imgur.com/oTNLVvL.png", "https://i.imgur.com/d73HX9W.png", "https://i.imgur.com/Joe9PJ4.png", "https://i.imgur.com/ZxuIOLP.png",
            "https://i.imgur.com/RAmTPn2.png", "https://i.imgur.com/2nODgFn.png", "https://i.imgur.com/vV7Z6jF.png", "https://i.imgur.com/IFYJJbG.png",
            "https://i.imgur.com/5zDfxXM.png", "https://i.imgur.com/YhZRTOK.png", "https://i.imgur.com/GRHtulZ.png", "https://i.imgur.com/Ipe74cP.png",
            "https://i.imgur.com/spw068u.png", "https://i.imgur.com/d6dpLSa.png", "https://i.imgur.com/CoreYkd.png", "https://i.imgur.com/nRqSTEu.png",
            "https://i.imgur.com/Q6Yh9gn.png", "https://i.imgur.com/ogEivnG.png", "https://i.imgur.com/Zf0M6TG.png", "https://i.imgur.com/3sPkLJ9.png",
            "https://i.imgur.com/7iJnEgB.png", "https://i.imgur.com/iUqnasj.png", "https://i.imgur.com/62hXiFC.png", "https://i.imgur.com/i8N5bQS.png",
            "https://i.imgur.com/HXxUUR7.png", "https://i.imgur.com/JyaeFeJ.png", "https://i.imgur.com/3wWr2Gh.png", "https://i.imgur.com/TQtkv8W.png"};
    String[] takimlar, fotoLinkleri;
    /**
     * Rows are weeks. Each row holds 36 team indexes in pairs, the home team at an even position
     * and the away team at the next odd one.
     */
    int[][] fikstur;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
        MainActivity.isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        Main6Activity.isGecis3Gozukuyor = false;
        Main8Activity.isGecis4Gozukuyor = false;
        isGecis5Gozukuyor = false;
        intent = getIntent();
        avrupaTuru = intent.getIntExtra("avrupaturu", 0);
        // The fixture arrives as a serialized int[][]; the cast throws ClassCastException if the
        // extra holds another type.
        fikstur = (int[][]) intent.getSerializableExtra("fikstur");
        takimlar = intent.getStringArrayExtra("takimlar");
        fotoLinkleri = intent.getStringArrayExtra("fotolar");
        savunma = intent.getIntArrayExtra("savunma");
        orta = intent.getIntArrayExtra("orta");
        hucum = intent.getIntArrayExtra("hucum");
        // Must come after the extras are read, because degerVer indexes fikstur, takimlar and
        // fotoLinkleri.
        initialize();
    }

    @Override
    protected void onResume() {
        // mAdView is created only in reklamYap, which on first launch waits until the notice
        // dialog is closed, so it can still be null here.
        if (mAdView != null) {
            System.out.println("Reklam geri geliyor");
            mAdView.resume();
            mAdView.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }


    @Override
    protected void onPause() {

        // Stops banner activity while the screen is hidden; onResume resumes it and makes it
        // visible again.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the activity goes, and stops a replay still running.
        if (mAdView != null) {
            mAdView.destroy();
            System.out.println("Destroydayım 1");
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Click handler whose action depends on the button text. The start label runs the simulation,
     * the save label stores the results and leaves, and a minute label (replay running) does
     * nothing. basliyoruzAcik and kaydetAcik never go back to false, so each step runs at most
     * once per activity, even on repeated taps.
     */
    public void baslat(View view) {
        if (dakikaText.getText().toString().equals(getString(R.string.baslat))) {
            if (basliyoruzAcik == false) {
                basliyoruzAcik = true;
                dakikaText.setText("0'");
                macThread mThread = new macThread();
                mThread.start();
            } else {
                System.out.println("Dur bi bee");
            }
        } else if (dakikaText.getText().toString().equals(getString(R.string.kaydetvedevam))) {
            if (kaydetAcik == false) {
                kaydetAcik = true;
                skorKaydet();
                // With no loaded ad the activity moves on at once. With one, the ad's dismissed or
                // failed callback from createinterAd calls gecis instead.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Main10Activity.this);
                } else {
                    gecis();
                }
            } else {
                System.out.println("Dur bi bee kaydet");
            }

        }
    }

    /**
     * Does the heavy part of the week off the main thread and posts UI work to mainHandler. The
     * progress dialog is posted first; its dismissal and the start of the replay are posted last,
     * so they run only after all eighteen matches have been simulated.
     */
    class macThread extends Thread {
        String data = "";

        @Override
        public void run() {
            //UI'ı kilitlememek için
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressDialog = new ProgressDialog(Main10Activity.this);
                    progressDialog.setMessage("Playing...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            });
            // Walks the week's row in pairs. Strengths are looked up by team index, and i / 2 is
            // the match slot 0..17 under which goals and scores are filed.
            for (int i = 0; i < 36; i += 2) {
                int evtakim = fikstur[hafta2][i];
                int deptakim = fikstur[hafta2][i + 1];
                istatistikBelirle(hucum[evtakim], orta[evtakim], savunma[evtakim], hucum[deptakim], orta[deptakim], savunma[deptakim], evtakim, deptakim, i / 2);
            }

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    basliyoruz();
                }
            });
        }
    }

    /**
     * Writes one Skorlar row per match (week, home team, home goals, away goals, away team) to the
     * current competition's database, then advances the week and stores it. It reads evskor and
     * depskor, so it must run after the simulation; baslat offers it only once the replay has
     * finished. With 36 teams, y runs 0, 2, ..., 34, covering all 18 slots.
     */
    private void skorKaydet() {
        if(avrupaTuru==0){
            dataBaseHelperSamp=new DataBaseHelperSamp(this);
        }else if(avrupaTuru==1){
            dataBaseHelperUefa=new DataBaseHelperUefa(this);
        }else{
            dataBaseHelperKonf=new DataBaseHelperKonf(this);
        }
        for (int y = 0; y < takimlar.length; y += 2) {
            System.out.println("Takımlar length: "+takimlar.length);
            Skorlar skorlar = new Skorlar(hafta2, fikstur[hafta2][y], Integer.parseInt(evskor[y / 2]), Integer.parseInt(depskor[y / 2]),
                    fikstur[hafta2][y + 1]);
            if(avrupaTuru==0){
                dataBaseHelperSamp.addOne(skorlar);
            }else if(avrupaTuru==1){
                dataBaseHelperUefa.addOne(skorlar);
            }else{
                dataBaseHelperKonf.addOne(skorlar);
            }

        }
        // All three preference handles open the same file, so only the key (haftasamp, haftauefa,
        // haftakonf) keeps each competition's week apart.
        hafta2 += 1;
        if(avrupaTuru==0){
            sharedPreferencesHaftaSamp.edit().putInt("haftasamp", hafta2).apply();
        }else if(avrupaTuru==1){
            sharedPreferencesHaftaUefa.edit().putInt("haftauefa", hafta2).apply();
        }else{
            sharedPreferencesHaftaKonf.edit().putInt("haftakonf", hafta2).apply();
        }

    }

    /**
     * Builds the screen in a fixed order: views are looked up before the adapters use them,
     * diziTanimla creates the per-match arrays before degerVer fills them, and arkaIslem runs
     * after the preferences are read. On first launch it shows simUyari and loads ads only after
     * that dialog closes; later launches load ads at once.
     */
    private void initialize() {
        // Some phrases are listed several times, which weights the random pick: gol6 and gol19
        // appear four times each among the 34 entries, so each has a 4/34 chance per goal.
        golCumleleri = new String[]{getString(R.string.gol1), getString(R.string.gol1), getString(R.string.gol2), getString(R.string.gol3),
                getString(R.string.gol3), getString(R.string.gol4), getString(R.string.gol4),
                getString(R.string.gol5), getString(R.string.gol6), getString(R.string.gol6), getString(R.string.gol6),
                getString(R.string.gol6), getString(R.string.gol7), getString(R.string.gol8), getString(R.string.gol8),
                getString(R.string.gol9), getString(R.string.gol10), getString(R.string.gol11), getString(R.string.gol12),
                getString(R.string.gol13), getString(R.string.gol14), getString(R.string.gol15), getString(R.string.gol3),
                getString(R.string.gol16), getString(R.string.gol12), getString(R.string.gol12), getString(R.string.gol14),
                getString(R.string.gol17), getString(R.string.gol18), getString(R.string.gol19), getString(R.string.gol19),
                getString(R.string.gol19), getString(R.string.gol19), getString(R.string.gol20),};
        gucler = findViewById(R.id.sampiyon);
        gucler.setVisibility(View.GONE);
        relativArka = findViewById(R.id.relativArka);
        toolbarArka = findViewById(R.id.toolbar);
        haftaText = findViewById(R.id.haftaText);
        dakikaText = findViewById(R.id.dakikaText);
        sonGollerList = findViewById(R.id.sonGoller);
        maclarList = findViewById(R.id.maclar);
        takimDatabaseHelper = new TakimDatabaseHelper(this);
        // Shown one-based: week index 0 appears as 1.
        haftaText.setText((hafta2 + 1) + "-" + getString(R.string.hafta));

        relativArka.setBackgroundResource(R.drawable.arka);
        toolbarArka.setBackgroundColor(Color.parseColor("#B3003F"));
        dakikaText.setBackgroundColor(getResources().getColor(R.color.siyah2));
        diziTanimla();
        // No goal exists yet, so this shows the single placeholder row.
        golAdapterBagla(false);
        degerVer();
        // Every preference handle below opens this same private file; the keys keep the values
        // apart.
        shared1 = getSharedPreferences("com.example.polonyaligi", MODE_PRIVATE);
        int ilkmi = shared1.getInt("ilkmi", 0);
        sharedHiz = getSharedPreferences("com.example.polonyaligi", MODE_PRIVATE);
        hiz2 = sharedHiz.getInt("hiz", 36000);
        System.out.println("Hız2: " + hiz2);
        sharedPreferencesHaftaSamp = getSharedPreferences("com.example.polonyaligi", MODE_PRIVATE);
        sharedPreferencesHaftaUefa = getSharedPreferences("com.example.polonyaligi", MODE_PRIVATE);
        sharedPreferencesHaftaKonf = getSharedPreferences("com.example.polonyaligi", MODE_PRIVATE);
        sharedArka = getSharedPreferences("com.example.polonyaligi", MODE_PRIVATE);
        arka = sharedArka.getInt("arka", 0);
        sharedSorma = getSharedPreferences("com.example.polonyaligi", MODE_PRIVATE);
        sorma = sharedSorma.getInt("sorma", 0);
        alertRengi = R.color.alertarka;
        arkaIslem(arka);
        if (ilkmi == 0) {
            shared1.edit().putInt("ilkmi", 1).apply();
            simUyari();
        } else {
            reklamYap();
        }
    }

    /**
     * Notice dialog that can be closed only through its button; that button also starts ad
     * loading.
     */
    public void simUyari() {
        View view = LayoutInflater.from(this).inflate(R.layout.sim_uyari, null);
        TextView tamam = view.findViewById(R.id.tamam);
        TextView buildText = view.findViewById(R.id.buildText);
        buildText.setMovementMethod(new ScrollingMovementMethod());
        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(false);
        alert.show();
        tamam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
                reklamYap();
            }
        });
    }

    /**
     * Eighteen entries each, one per match slot.
     */
    private void diziTanimla() {
        ev = new String[18];
        dep = new String[18];
        evskor = new String[18];
        depskor = new String[18];
        evfoto = new String[18];
        depfoto = new String[18];
        evSkor2 = new String[18];
        depSkor2 = new String[18];
    }


    /**
     * Fills the goal list newest first. With false it shows only the first sira sorted goals, the
     * ones the clock has reached; with true it shows every goal, as at the end of the replay. With
     * no goals it shows one placeholder row with minute 0. Example: sorted minutes 3, 17 and 40
     * with sira 2 give the rows 17, then 3.
     */
    private void golAdapterBagla(Boolean bool) {
        if (golCumleleriListGercek.size() != 0) {
            ArrayList<String> sonGollerListsw = new ArrayList<>();
            ArrayList<Integer> golDakikalariGercekSw = new ArrayList<>();
            if (!bool) {
                for (int i = sira - 1; i >= 0; i--) {
                    sonGollerListsw.add(golCumleleriListGercek.get(i));
                    golDakikalariGercekSw.add(golDakikalariGercek.get(i));
                }
            } else {
                for (int i = golDakikalariGercek.size() - 1; i >= 0; i--) {
                    sonGollerListsw.add(golCumleleriListGercek.get(i));
                    golDakikalariGercekSw.add(golDakikalariGercek.get(i));
                }
            }
            GolAdapter adapter = new GolAdapter(10, this, sonGollerListsw, golDakikalariGercekSw);
            sonGollerList.setAdapter(adapter);
        } else {
            ArrayList<String> sonGollerListsw = new ArrayList<>();
            ArrayList<Integer> golDakikalariGercekSw = new ArrayList<>();
            sonGollerListsw.add(getString(R.string.takimlarhazir));
            golDakikalariGercekSw.add(0);
            GolAdapter adapter = new GolAdapter(10, this, sonGollerListsw, golDakikalariGercekSw);
            sonGollerList.setAdapter(adapter);
        }
    }

    /**
     * Bubble-sorts the four ...Gercek lists together by minute, ascending. The same positions are
     * swapped in every array, so a goal's sentence, slot and side stay with its minute. The
     * comparison is strict, so goals in the same minute keep their order. Example: minutes 40, 12,
     * 12 become 12, 12, 40, and their partners move with them.
     */
    private void dakikaSirala() {
        int[] dsa = new int[golDakikalariGercek.size()];
        String[] gcl = new String[golCumleleriListGercek.size()];
        int[] db = new int[takimIndexGercek.size()];
        String[] demi = new String[evMidepMiGercek.size()];
        for (int i = 0; i < golDakikalariGercek.size(); i++) {
            dsa[i] = golDakikalariGercek.get(i);
            gcl[i] = golCumleleriListGercek.get(i);
            db[i] = takimIndexGercek.get(i);
            demi[i] = evMidepMiGercek.get(i);
        }
        for (int write = 0; write < golDakikalariGercek.size() - 1; write++) {
            for (int sort = 0; sort < golDakikalariGercek.size() - 1 - write; sort++) {
                if (dsa[sort] > dsa[sort + 1]) {
                    degistir(dsa, sort);
                    degistir(db, sort);
                    degistir2(demi, sort);
                    degistir2(gcl, sort);
                }
            }
        }
        // Copies the sorted arrays back into the lists that basliyoruz and the adapters read.
        this.golDakikalariGercek.clear();
        this.golCumleleriListGercek.clear();
        this.evMidepMiGercek.clear();
        this.takimIndexGercek.clear();
        for (int a : dsa)
            golDakikalariGercek.add(a);
        for (int b : db)
            takimIndexGercek.add(b);
        Collections.addAll(golCumleleriListGercek, gcl);
        Collections.addAll(evMidepMiGercek, demi);
    }

    /**
     * Swaps xs[i] and xs[i + 1], so i must be below xs.length - 1; dakikaSirala's inner bound
     * keeps to that.
     */
    public void degistir(int[] xs, int i) {
        int temp = xs[i];
        xs[i] = xs[i + 1];
        xs[i + 1] = temp;
    }

    public void degistir2(String[] xs, int i) {
        String temp = xs[i];
        xs[i] = xs[i + 1];
        xs[i + 1] = temp;
    }

    /**
     * Fills the names and logos from fikstur's row for hafta2, sets both the final and the live
     * scores of every match to 0-0, and then shows the fixture.
     */
    private void degerVer() {
        int evt = 0, dept = 0;
        for (int i = 0; i < 36; i += 2) {
            evt = fikstur[hafta2][i];
            dept = fikstur[hafta2][i + 1];
            ev[i / 2] = takimlar[evt];
            dep[i / 2] = takimlar[dept];
            evfoto[i / 2] = fotoLinkleri[evt];
            depfoto[i / 2] = fotoLinkleri[dept];
            evskor[i / 2] = "0";
            depskor[i / 2] = "0";
            evSkor2[i / 2] = "0";
            depSkor2[i / 2] = "0";
        }
        macAdapterBagla(false);
    }

    /**
     * false shows the live scores and true the final ones. Online, the adapter gets the logo
     * links; offline, every logo, 18 per side, becomes the placeholder drawable.
     */
    private void macAdapterBagla(Boolean bool) {
        if (internetVarmi() == 1) {
            if (!bool) {
                AdapterFiksturGenel8 adapter = new AdapterFiksturGenel8(this, ev, dep, evSkor2, depSkor2, evfoto, depfoto);
                maclarList.setAdapter(adapter);
            } else {
                AdapterFiksturGenel8 adapter = new AdapterFiksturGenel8(this, ev, dep, evskor, depskor, evfoto, depfoto);
                maclarList.setAdapter(adapter);
            }
        } else {
            int[] eventoap = new int[18];
            int[] deptoap = new int[18];
            for (int i = 0; i < 18; i++) {
                eventoap[i] = R.drawable.internet;
                deptoap[i] = R.drawable.internet;
            }
            if (!bool) {
                AdapterFiksturGenel adapter = new AdapterFiksturGenel(this, ev, dep, evSkor2, depSkor2, eventoap, deptoap);
                maclarList.setAdapter(adapter);
            } else {
                AdapterFiksturGenel adapter = new AdapterFiksturGenel(this, ev, dep, evskor, depskor, eventoap, deptoap);
                maclarList.setAdapter(adapter);
            }

        }
    }

    /**
     * Adds the banner view to its container before requesting an ad, then starts loading the
     * interstitial that baslat may show on save.
     */
    private void reklamYap() {
        bannerContainer = findViewById(R.id.bannerContainer5);
        mAdView = new AdView(Main10Activity.this);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);
        //gecis reklamı
        adRequest2 = new AdRequest.Builder().build();
        createinterAd(adRequest2);
    }

    /**
     * Width in dp for the adaptive banner. It takes the container's width, or the window width
     * when the container has not been measured yet and reports 0. Pixels are divided by the
     * display density and truncated: 1080 px at density 2.75 gives 392 dp. Android R and later
     * read the bounds from the current window metrics; older versions use the display metrics.
     */
    private AdSize getAdSize() {
        float widthPixels = 0;
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            widthPixels = displayMetrics.widthPixels;
            System.out.println("Küçük Size: " + widthPixels);
        }
        float adWidthPixels = bannerContainer.getWidth();
        if (adWidthPixels == 0) {
            System.out.println("0 oldu ne iş?");
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            }else{
                adWidthPixels=widthPixels;
            }
        }
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        System.out.println("adwidthpixels: " + adWidthPixels);
        System.out.println("adwidth: " + adWidthPixels);
        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Opens the background dialog only while the clock is idle (the button shows the start or save
     * label) and no such dialog is already open.
     */
    public void arkaDegistir(View view) {
        if (dakikaText.getText().toString().equals(getString(R.string.baslat)) || dakikaText.getText().toString().equals(getString(R.string.kaydetvedevam))) {
            if (!arkaAcik) {
                arkaAlert();
            }
        }
    }

    /**
     * secilen is a one-element array so that the click listeners can change it; it starts at the
     * saved choice, which is highlighted. Only the OK button closes the non-cancelable dialog: it
     * saves the choice, applies it and clears arkaAcik.
     */
    private void arkaAlert() {
        arkaAcik = true;
        final int[] secilen = {-1};
        View view = LayoutInflater.from(this).inflate(R.layout.arka_plan_sec, null);
        LinearLayout birLayout = view.findViewById(R.id.bir);
        LinearLayout ikiLayout = view.findViewById(R.id.iki);
        LinearLayout ucLayout = view.findViewById(R.id.uc);
        LinearLayout dortLayout = view.findViewById(R.id.dort);
        LinearLayout[] layoutlar = new LinearLayout[]{birLayout, ikiLayout, ucLayout, dortLayout};
        TextView tamam = view.findViewById(R.id.tamam);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.show();
        alert.setCancelable(false);
        secilen[0] = secildi(layoutlar, arka);
        birLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 0);
            }
        });
        ikiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 1);
            }
        });
        ucLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 2);
            }
        });
        dortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilen[0] = secildi(layoutlar, 3);
            }
        });
        tamam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secilen[0] != -1) {
                    arkaAcik = false;
                    arka = secilen[0];
                    sharedArka.edit().putInt("arka", secilen[0]).apply();
                    arkaIslem(secilen[0]);
                    alert.cancel();
                } else {
                    StyleableToast.makeText(Main10Activity.this, getString(R.string.arkasec), Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            }
        });
    }

    /**
     * Applies background option 0..3 and stores the matching dialog colour in alertRengi for
     * donmeFonksiyonu. Option 0 colours the toolbar by competition, 1 and 2 load a remote image
     * into the layout through Picasso, and 3 uses a drawable. While a remote image loads, or if it
     * fails, the previous background stays. An index outside 0..3 throws
     * ArrayIndexOutOfBoundsException at renkler.
     */
    private void arkaIslem(int arkaa) {
        final int[] arka = new int[]{R.drawable.arka, R.drawable.arka, R.drawable.arka,
                R.drawable.arka4};
        int[] renkler = new int[]{R.color.alertarka, R.color.acikyesil, R.color.mavi, R.color.kirmizi};
        int[] yazirengi = new int[]{R.color.siyah2, R.color.koyuyesil, R.color.koyumavi, R.color.siyah2};
        alertRengi = renkler[arkaa];
        if (arkaa == 0) {
            if(avrupaTuru==0)
                toolbarArka.setBackgroundColor(getResources().getColor(R.color.samp));
            else if(avrupaTuru==1)
                toolbarArka.setBackgroundColor(getResources().getColor(R.color.uefa));
            else
                toolbarArka.setBackgroundColor(getResources().getColor(R.color.konf));
        } else {
            toolbarArka.setBackgroundResource(renkler[arkaa]);
        }
        dakikaText.setBackgroundColor(getResources().getColor(yazirengi[arkaa]));
        if (arkaa == 0)
            relativArka.setBackgroundResource(arka[arkaa]);
        else if (arkaa == 1) {
            try {
                Picasso.with(this)
                        .load("https://i.imgur.com/qW86t3R.jpg")
                        .into(arkaHedef = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                relativArka.setBackground(new BitmapDrawable(bitmap));

                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                                System.out.println("Failed bitmap");
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolder) {

                                System.out.println("Prepeare load");
                            }
                        });
            } catch (Exception e) {
                System.out.println("Eksepşın");
                e.printStackTrace();
            }

        } else if (arkaa == 2) {
            try {
                Picasso.with(this)
                        .load("https://i.imgur.com/n6P78mN.jpg")
                        .into(arkaHedef = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                relativArka.setBackground(new BitmapDrawable(bitmap));

                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                                System.out.println("Failed bitmap");
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolder) {

                                System.out.println("Prepeare load");
                            }
                        });
            } catch (Exception e) {
                System.out.println("Eksepşın");
                e.printStackTrace();
            }
        } else {
            relativArka.setBackgroundResource(arka[arkaa]);
        }
    }

    /**
     * Highlights the chosen layout, greys the other three and returns the index, so a caller can
     * assign and highlight in one step.
     */
    private int secildi(LinearLayout[] layoutlar, int secilen) {
        for (int i = 0; i < layoutlar.length; i++) {
            if (i == secilen) {
                layoutlar[i].setBackgroundResource(R.color.secildi);
            } else {
                layoutlar[i].setBackgroundResource(R.color.gri);
            }
        }
        return secilen;
    }

    /**
     * Speed can be changed only while the clock is idle; during a replay a toast says the button
     * can't be used.
     */
    public void hizDegistir(View view) {
        if (dakikaText.getText().toString().equals(getString(R.string.baslat)) || dakikaText.getText().toString().equals(getString(R.string.kaydetvedevam))) {
            if (!hizAcik) {
                hizSectir();
            }
        } else {
            System.out.println("Aşağıdayız...");
            StyleableToast.makeText(this, getString(R.string.tiklayamazsin2), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    /**
     * The four checkboxes act as a single choice: checkHiz checks the tapped box and clears the
     * rest. Each tap sets hiz2 at once, and the non-cancelable dialog closes only through kapat,
     * which stores hiz2. A stored value other than 18000, 36000 or 63000 checks the 90000 box. The
     * new speed applies to the next replay that basliyoruz starts.
     */
    private void hizSectir() {
        hizAcik = true;
        View view = LayoutInflater.from(this).inflate(R.layout.mac_hizi, null);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(false);
        alert.show();
        CheckBox onbes = view.findViewById(R.id.onbes);
        CheckBox otuz = view.findViewById(R.id.otuz);
        CheckBox altmis = view.findViewById(R.id.altmis);
        CheckBox doksan = view.findViewById(R.id.doksan);
        if (hiz2 == 18000) {
            onbes.setChecked(true);
            otuz.setChecked(false);
            altmis.setChecked(false);
            doksan.setChecked(false);
        } else if (hiz2 == 36000) {
            onbes.setChecked(false);
            otuz.setChecked(true);
            altmis.setChecked(false);
            doksan.setChecked(false);
        } else if (hiz2 == 63000) {
            onbes.setChecked(false);
            otuz.setChecked(false);
            altmis.setChecked(true);
            doksan.setChecked(false);
        } else {
            onbes.setChecked(false);
            otuz.setChecked(false);
            altmis.setChecked(false);
            doksan.setChecked(true);
        }
        TextView kapat = view.findViewById(R.id.kapat);
        onbes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(onbes, otuz, altmis, doksan);
                hiz2 = 18000;
            }
        });
        otuz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(otuz, onbes, altmis, doksan);
                hiz2 = 36000;
            }
        });
        altmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(altmis, onbes, otuz, doksan);
                hiz2 = 63000;
            }
        });
        doksan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(doksan, altmis, onbes, otuz);
                hiz2 = 90000;
            }
        });

        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hizAcik = false;
                sharedHiz.edit().putInt("hiz", hiz2).apply();
                alert.cancel();
            }
        });
    }


    /**
     * The first box is checked and the three others cleared; the callers pass them in different
     * orders but always put the tapped box first.
     */
    private void checkHiz(CheckBox secilen, CheckBox bir, CheckBox iki, CheckBox uc) {
        secilen.setChecked(true);
        bir.setChecked(false);
        iki.setChecked(false);
        uc.setChecked(false);
    }

    /**
     * Same idle-only guard as hizDegistir, with its own toast.
     */
    public void gucler(View view) {
        if (dakikaText.getText().toString().equals(getString(R.string.baslat)) || dakikaText.getText().toString().equals(getString(R.string.kaydetvedevam))) {
            if (!gucAcik) {
                takimSec();
            }
        } else {
            System.out.println("Aşağıdayız...");
            StyleableToast.makeText(this, getString(R.string.tiklayamazsin), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    /**
     * Lists all teams. A tap closes the list and opens gucAlerti with the list position, which is
     * also the team index into savunma, orta, hucum and fotoLinkleri because the adapter is built
     * from takimlar.
     */
    private void takimSec() {
        gucAcik = true;
        View view = LayoutInflater.from(this).inflate(R.layout.takimsec2, null);
        final AlertDialog alertFikstur = new AlertDialog.Builder(this).setView(view).create();
        alertFikstur.show();
        alertFikstur.setCancelable(false);
        ListView takimlarList = view.findViewById(R.id.listeTakimlar);
        ImageView carpi = view.findViewById(R.id.carpi);

        if (internetVarmi() == 1) {
            AdapterPic adapter = new AdapterPic(this, takimlar, fotoLinkleri);
            takimlarList.setAdapter(adapter);
        } else {
            // Offline, all 36 teams get the placeholder logo.
            int[] logolar = new int[36];
            for (int i = 0; i < 36; i++) {
                logolar[i] = R.drawable.internet;
            }
            Adapter2 adapter2 = new Adapter2(this, takimlar, logolar);
            takimlarList.setAdapter(adapter2);
        }
        takimlarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gucAcik = false;
                alertFikstur.cancel();
                gucAlerti(i);
            }
        });
        carpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gucAcik = false;
                alertFikstur.cancel();
            }
        });
    }

    /**
     * Returns 1 only when the active network is Wi-Fi or mobile, and 0 when there is none or it is
     * another type. Callers use it to choose between logo links and the offline placeholder.
     */
    public int internetVarmi() {
        Context context = getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                // connected to wifi
                return 1;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                // connected to the mobile provider's data plan
                return 1;
            }
        }
        return 0;
    }

    /**
     * Shows one team's strengths in a two-mode dialog. The first tap on degerDegistir switches to
     * edit mode: the texts are swapped for prefilled fields, degerDegistir is relabelled vazgec
     * and kapat is relabelled kaydet. A second tap on degerDegistir closes the dialog. Saved
     * values go straight into the strength arrays that macThread reads, so they affect only
     * simulations started later from this activity; nothing here stores them elsewhere.
     */
    private void gucAlerti(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.guc_alerti, null);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.show();
        alert.setCancelable(false);
        ImageView carpi = view.findViewById(R.id.carpi);
        TextView takimAdi = view.findViewById(R.id.takimAdi);
        ImageView logo = view.findViewById(R.id.logo);
        TextView savunmaText = view.findViewById(R.id.savunma);
        TextView ortaText = view.findViewById(R.id.orta);
        TextView hucumText = view.findViewById(R.id.hucum);
        EditText savunmaEdit = view.findViewById(R.id.savunmaEdit);
        EditText ortaEdit = view.findViewById(R.id.ortaEdit);
        EditText hucumEdit = view.findViewById(R.id.hucumEdit);
        TextView degerDegistir = view.findViewById(R.id.degerDegistir);
        TextView kapat = view.findViewById(R.id.kapat);
        takimAdi.setText(takimlar[i]);
        if (internetVarmi() == 1) {
            Picasso.with(this).load(fotoLinkleri[i]).fit().into(logo);
        } else {
            logo.setImageResource(R.drawable.internet);
        }
        savunmaText.setText(getString(R.string.savunma) + ": " + savunma[i]);
        ortaText.setText(getString(R.string.orta) + ": " + orta[i]);
        hucumText.setText(getString(R.string.forvet) + ": " + hucum[i]);
        degerDegistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (degerDegistir.getText().toString().equals(getString(R.string.deger_degistir))) {
                    degerDegistir.setText(getString(R.string.vazgec));
                    kapat.setText(getString(R.string.kaydet));
                    savunmaText.setVisibility(View.GONE);
                    ortaText.setVisibility(View.GONE);
                    hucumText.setVisibility(View.GONE);
                    savunmaEdit.setVisibility(View.VISIBLE);
                    ortaEdit.setVisibility(View.VISIBLE);
                    hucumEdit.setVisibility(View.VISIBLE);
                    savunmaEdit.setText(savunma[i] + "");
                    ortaEdit.setText(orta[i] + "");
                    hucumEdit.setText(hucum[i] + "");
                } else {
                    alert.cancel();
                }
            }
        });
        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A kapat labelled vazgec just closes; with any other label it validates and saves
                // the three fields.
                if (kapat.getText().toString().equals(getString(R.string.vazgec))) {
                    alert.cancel();
                } else {
                    // All three fields must be numbers. Otherwise a toast appears, the dialog
                    // stays open and no strength changes.
                    if (!savunmaEdit.getText().toString().equals("") && !ortaEdit.getText().toString().equals("")
                            && !hucumEdit.getText().toString().equals("")) {
                        try {
                            // Any int is accepted, and parseInt throws NumberFormatException for
                            // text or out-of-range numbers, caught below. A very large strength
                            // still gives at most 25 shots, since sutAyarla and yeSutAyarla cap
                            // it.
                            int s = Integer.parseInt(savunmaEdit.getText().toString());
                            int o = Integer.parseInt(ortaEdit.getText().toString());
                            int h = Integer.parseInt(hucumEdit.getText().toString());
                            savunma[i] = s;
                            orta[i] = o;
                            hucum[i] = h;
                            System.out.println("Aşağıdayız...");
                            StyleableToast.makeText(Main10Activity.this, getString(R.string.kaydedildi), Toast.LENGTH_SHORT, R.style.mytoast).show();
                            alert.cancel();
                        }catch (NumberFormatException e){
                            StyleableToast.makeText(Main10Activity.this, getString(R.string.gecerli), Toast.LENGTH_SHORT, R.style.mytoast).show();
                        }
                    } else {
                        System.out.println("Aşağıdayız...");
                        StyleableToast.makeText(Main10Activity.this, getString(R.string.gecerli), Toast.LENGTH_SHORT, R.style.mytoast).show();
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
     * Replays the week with a CountDownTimer of hiz2 ms that ticks every hiz2 / 90 ms. Each tick
     * turns elapsed time into a match minute: at 36000 ms a tick is 400 ms, so with 10000 ms left
     * the minute is (36000 - 10000) / 400 = 65.
     */
    private void basliyoruz() {
        countDownTimer = new CountDownTimer(hiz2, hiz2 / 90) {

            public void onTick(long millisUntilFinished) {
                int a = hiz2 / 90;
                long dakika = ((hiz2 - millisUntilFinished) / a);
                dakikaText.setText(dakika + "'");
                // Scans from sira on. Each goal whose minute equals the current one advances sira,
                // adds one to the live score of its slot and side, and refreshes both lists, so
                // several goals in the same minute, even from different matches, all appear in one
                // tick.
                for (int i = sira; i < golDakikalariGercek.size(); i++) {
                    if (dakika == golDakikalariGercek.get(i)) {
                        sira++;
                        golAdapterBagla(false);
                        if (evMidepMiGercek.get(i).equals("ev")) {
                            int skorbuasama1 = Integer.parseInt(evSkor2[takimIndexGercek.get(i)]) + 1;
                            evSkor2[takimIndexGercek.get(i)] = Integer.toString(skorbuasama1);
                        }
                        if (evMidepMiGercek.get(i).equals("dep")) {
                            int skorbuasama2 = Integer.parseInt(depSkor2[takimIndexGercek.get(i)]) + 1;
                            depSkor2[takimIndexGercek.get(i)] = Integer.toString(skorbuasama2);
                        }
                        macAdapterBagla(false);
                    }
                }
            }

            // Uses the final score arrays and the full goal list, so the end view is complete even
            // for a goal whose minute no tick matched. The button switches to the save label.
            public void onFinish() {
                dakikaText.setText(getString(R.string.kaydetvedevam));
                golAdapterBagla(true);
                macAdapterBagla(true);
            }
        }.start();
    }

    /**
     * Turns six strengths into shot counts, goal expectations and fatigue for one match and passes
     * them to maciOyna. Home shots are the average of sutAyarla(home hucum, home orta) and
     * yeSutAyarla(away savunma, away orta), and away shots mirror this. Home then gains a tenth
     * and away loses a tenth, in integer steps. Example: home 80 hucum and 76 orta give 118, so
     * 15; away 70 savunma and 72 orta give 106, so 15; the average 15 plus 1 gives 16.
     */
    public void istatistikBelirle(int evTakimHucum, int evTakimOrta, int evTakimSavunma, int depTakimHucum, int depTakimOrta, int depTakimSavunma, int evTakim, int depTakim, int fiksturYeri) {
        System.out.println("Ev Sav - Ort - At:" + evTakimSavunma + " - " + evTakimOrta + " - " + evTakimHucum);
        System.out.println("Dep Sav - Ort - At:" + depTakimSavunma + " - " + depTakimOrta + " - " + depTakimHucum);
        int evTakimTempSut = 0, depTakimTempSut = 0, evTakimSut = 0, depTakimSut = 0;
        float floatEvHucumGolBeklentisi, floatDepHucumGolBeklentisi;
        int intEvGolBeklentisi, intDepGolBeklentisi, intEvYorgunluk, intDepYorgunluk;

        evTakimTempSut = sutAyarla(evTakimHucum, evTakimOrta);
        depTakimTempSut = yeSutAyarla(depTakimSavunma, depTakimOrta);
        evTakimSut = (evTakimTempSut + depTakimTempSut) / 2;

        // yeSutAyarla counts its first argument in full and halves the second, savunma in full and
        // orta halved on both sides: 74 + 38 = 112 gives 13. The dep side's 70 + 36 = 106 gives
        // 13, so the average is 13.
        evTakimTempSut = yeSutAyarla(evTakimSavunma, evTakimOrta);
        depTakimTempSut = sutAyarla(depTakimHucum, depTakimOrta);
        depTakimSut = (evTakimTempSut + depTakimTempSut) / 2;

        evTakimSut = evTakimSut + (evTakimSut / 10);
        depTakimSut = depTakimSut - (depTakimSut / 10);

        // Every operand is an int, so the division truncates before the float assignment: orta 76
        // and hucum 80 give (38 + 80) / 10 = 11, times 11 = 121. Below, home adds a tenth (121 +
        // 12 = 133) and away subtracts a tenth.
        floatEvHucumGolBeklentisi = (((evTakimOrta / 2) + evTakimHucum) / 10) * 11;
        floatDepHucumGolBeklentisi = (((depTakimOrta / 2) + depTakimHucum) / 10) * 11;
        // Fatigue comes from a team's own defence: savunma 74 and orta 76 give 220 - 112 = 108.
        // The call below lowers home's by a tenth (98) and raises away's by a tenth, and maciOyna
        // adds each to the opponent's goal expectation.
        intEvYorgunluk = 220 - ((evTakimSavunma + (evTakimOrta / 2)));
        intDepYorgunluk = 220 - ((depTakimSavunma + (depTakimOrta / 2)));

        intEvGolBeklentisi = (int) floatEvHucumGolBeklentisi;
        intDepGolBeklentisi = (int) floatDepHucumGolBeklentisi;

        intEvGolBeklentisi = intEvGolBeklentisi + (intEvGolBeklentisi / 10);
        intDepGolBeklentisi = intDepGolBeklentisi - (intDepGolBeklentisi / 10);
        System.out.println(evTakim + " " + depTakim);
        System.out.println("Şutlar: " + evTakimSut + " " + depTakimSut);
        System.out.println("xGler: " + takimlar[evTakim] + "- " + takimlar[depTakim] + "  " + intEvGolBeklentisi + " " +
                intDepGolBeklentisi + " " + (intEvYorgunluk - (intEvYorgunluk / 10)) + " " + (intDepYorgunluk + (intDepYorgunluk / 10)));
        maciOyna(evTakimSut, depTakimSut, intEvGolBeklentisi, (intEvYorgunluk - (intEvYorgunluk / 10)), intDepGolBeklentisi, (intDepYorgunluk + (intDepYorgunluk / 10)), evTakim, depTakim, fiksturYeri);
    }

    /**
     * Plays one match shot by shot. Each shot uses the next minute of dakikaDizi and goes to home
     * with chance evTakimSut / (evTakimSut + depTakimSut). A home shot scores when a draw from 1
     * to 1000 is below (home expectation + away fatigue) / 2: with 133 and 127 the threshold is
     * 130, so 129 draws in 1000 score. Each goal gets a random phrase and goes into the four raw
     * lists.
     */
    public void maciOyna(int evTakimSut, int depTakimSut, int intEvGolBeklentisi, int intEvYorgunluk,
                         int intDepGolBeklentisi, int intDepYorgunluk, int evTakim, int depTakim, int fiksturYeri) {
        int oynananSut = 0, evTakimSkor = 0, depTakimSkor = 0, evAtilanSut = 0, depAtilanSut = 0;
        boolean golMu = false;
        dakikaDizi = new int[evTakimSut + depTakimSut];
        dakikaIslemleri(evTakimSut, depTakimSut);
        // Bir takımın şutları bitene kadar şutlar rastgele dağıtılır
        while (true) {
            // This loop stops as soon as either side has used all its shots. The tail loops below
            // finish the other side, so oynananSut always ends at evTakimSut + depTakimSut and
            // never indexes past dakikaDizi.
            if (oynananSut >= (evTakimSut + depTakimSut) || depAtilanSut >= depTakimSut || evAtilanSut >= evTakimSut) {
                break;
            }
            if (((int) (Math.random() * (evTakimSut + depTakimSut))) < evTakimSut) {
                golMu = ((int) (Math.random() * 1000)) + 1 < ((intEvGolBeklentisi + intDepYorgunluk) / 2);

                if (golMu) {
                    evTakimSkor += 1;
                    golDakikalari.add(dakikaDizi[oynananSut]);
                    takimIndex.add(fiksturYeri);
                    evMidepMi.add("ev");
                    int rast = new Random().nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[evTakim] + " " + golCumleleri[rast]);

                }
                evAtilanSut += 1;
            } else {
                golMu = ((int) (Math.random() * 1000)) + 1 <= ((intDepGolBeklentisi + intEvYorgunluk) / 2);
                if (golMu) {
                    depTakimSkor += 1;
                    takimIndex.add(fiksturYeri);
                    evMidepMi.add("dep");
                    golDakikalari.add(dakikaDizi[oynananSut]);
                    int rast = new Random().nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[depTakim] + " " + golCumleleri[rast]);

                }
                depAtilanSut += 1;
            }
            oynananSut += 1;
            // Rebuilds the ...Gercek lists from every goal recorded so far; dakikaSirala at the
            // end puts them in minute order.
            tersCevir();
        }
        // Kalan şutlar, şutu bitmeyen takıma ait
        if (depAtilanSut == depTakimSut) {
            while (true) {
                if (evAtilanSut >= evTakimSut) {
                    break;
                }

                golMu = ((int) (Math.random() * 1000)) + 1 < ((intEvGolBeklentisi + intDepYorgunluk) / 2);
                if (golMu) {
                    evTakimSkor += 1;
                    takimIndex.add(fiksturYeri);
                    evMidepMi.add("ev");
                    golDakikalari.add(dakikaDizi[oynananSut]);
                    int rast = new Random().nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[evTakim] + " " + golCumleleri[rast]);

                }
                oynananSut += 1;
                tersCevir();
                evAtilanSut += 1;
            }
        } else if (evAtilanSut == evTakimSut) {
            while (true) {
                if (depAtilanSut >= depTakimSut) {
                    break;
                }

                golMu = ((int) (Math.random() * 1000)) + 1 < ((intDepGolBeklentisi + intEvYorgunluk) / 2);
                if (golMu) {
                    depTakimSkor += 1;
                    takimIndex.add(fiksturYeri);
                    evMidepMi.add("dep");
                    golDakikalari.add(dakikaDizi[oynananSut]);
                    int rast = new Random().nextInt(golCumleleri.length);
                    golCumleleriList.add(takimlar[depTakim] + " " + golCumleleri[rast]);

                }
                oynananSut += 1;
                tersCevir();
                depAtilanSut += 1;
            }
        }
        // The final score is stored as text for this slot; skorKaydet parses it back.
        evskor[fiksturYeri] = Integer.toString(evTakimSkor);
        depskor[fiksturYeri] = Integer.toString(depTakimSkor);
        // Sorting after each match keeps the week's goals so far in minute order.
        dakikaSirala();
    }

    /**
     * Draws evTakimSut + depTakimSut distinct minutes from 1 to 90 and sorts them. A duplicate is
     * reset and i is stepped back, so that position is drawn again. The draws can always finish: a
     * match has at most 27 home shots (25 plus a tenth) and 23 away shots, well below the 90
     * distinct minutes.
     */
    private void dakikaIslemleri(int evTakimSut, int depTakimSut) {
        for (int i = 0; i < (evTakimSut + depTakimSut); i++) {

            dakikaDizi[i] = ((int) (Math.random() * 90) + 1);
            int j;
            for (j = 0; j < i; j++) {
                if (dakikaDizi[j] == dakikaDizi[i]) {
                    break;
                }
            }
            if (j != i) {
                dakikaDizi[i] = 0;
                i--;
            }
        }
        Arrays.sort(dakikaDizi);
    }

    /**
     * Replaces the ...Gercek lists with the raw lists in reverse, newest goal first; a single
     * index walks all four lists so their entries stay aligned.
     */
    private void tersCevir() {
        golCumleleriListGercek.clear();
        golDakikalariGercek.clear();
        evMidepMiGercek.clear();
        takimIndexGercek.clear();
        for (int i = golCumleleriList.size() - 1; i >= 0; i--) {
            golCumleleriListGercek.add(golCumleleriList.get(i));
            golDakikalariGercek.add(golDakikalari.get(i));
            evMidepMiGercek.add(evMidepMi.get(i));
            takimIndexGercek.add(takimIndex.get(i));
        }
    }

    /**
     * Shot count from attack plus half of midfield, rising in steps of 5 points: above 140 gives
     * 25, and 85 or less gives 8. Example: hucum 80 and orta 76 give 118, which lies in (115,
     * 120], so 15.
     */
    public int sutAyarla(int hucumGucu, int ortaGucu) {
        int ortalama = hucumGucu + (ortaGucu / 2);
        if (ortalama > 140) {
            return 25;
        } else if (ortalama > 135) {
            return 23;
        } else if (ortalama > 130) {
            return 21;
        } else if (ortalama > 125) {
            return 19;
        } else if (ortalama > 120) {
            return 17;
        } else if (ortalama > 115) {
            return 15;
        } else if (ortalama > 110) {
            return 14;
        } else if (ortalama > 105) {
            return 13;
        } else if (ortalama > 100) {
            return 12;
        } else if (ortalama > 95) {
            return 11;
        } else if (ortalama > 90) {
            return 10;
        } else if (ortalama > 85) {
            return 9;
        } else {
            return 8;
        }
    }

    /**
     * The opponent's shot count, from this side's defence plus half its midfield: the stronger the
     * defence, the fewer shots, from 6 above 140 up to 25 at 80 or less. Example: savunma 70 and
     * orta 72 give 106, so 15.
     */
    public int yeSutAyarla(int savunmaGucu, int ortaGucu) {
        int ortalama = savunmaGucu + (ortaGucu / 2);
        if (ortalama > 140) {
            return 6;
        } else if (ortalama > 135) {
            return 7;
        } else if (ortalama > 130) {
            return 8;
        } else if (ortalama > 125) {
            return 9;
        } else if (ortalama > 120) {
            return 10;
        } else if (ortalama > 115) {
            return 12;
        } else if (ortalama > 110) {
            return 13;
        } else if (ortalama > 105) {
            return 15;
        } else if (ortalama > 100) {
            return 17;
        } else if (ortalama > 90) {
            return 19;
        } else if (ortalama > 85) {
            return 21;
        } else if (ortalama > 80) {
            return 23;
        } else {
            return 25;
        }
    }

    /**
     * Loads the interstitial shown on save. Once it loads, the callbacks make both a dismissed ad
     * and a failed show lead to gecis, and a shown ad clears mInterstitialAd so it is not shown
     * twice. A failed load leaves mInterstitialAd null, and baslat then calls gecis directly.
     */
    public void createinterAd(AdRequest adRequest) {
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.d("---AdMob", "onAdLoaded");


                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        isGecis5Gozukuyor = false;
                        gecis();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        isGecis5Gozukuyor = false;
                        gecis();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        isGecis5Gozukuyor = true;
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.d("---AdMob", loadAdError.getMessage());
                isGecis5Gozukuyor = false;
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Returns to Main8Activity with the competition type and finishes this activity, so it leaves
     * the back stack.
     */
    public void gecis() {
        Intent intent = new Intent(Main10Activity.this, Main8Activity.class);
        intent.putExtra("avrupaturu",avrupaTuru);
        startActivity(intent);
        finish();
    }

    /**
     * The layout's back button and the system back key share this logic: ask first unless the user
     * turned the question off (sorma 1). Leaving this way never calls skorKaydet, so a simulated
     * but unsaved week is not stored and the week does not advance.
     */
    public void geriDon(View view) {
        if (sorma == 0) {
            donmeFonksiyonu();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            gecis();
        }
    }

    @Override
    public void onBackPressed() {
        if (sorma == 0) {
            donmeFonksiyonu();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            gecis();
        }


    }

    /**
     * Confirmation dialog coloured with alertRengi from the current background. Yes can store
     * sorma = 1 so that later exits skip the question, then stops the replay timer and leaves; no
     * only closes. The dialog is cancelable, and cancelling it also just closes it.
     */
    private void donmeFonksiyonu() {
        View view = LayoutInflater.from(this).inflate(R.layout.geridon, null);
        LinearLayout arkaLayout = view.findViewById(R.id.arkaLayout);
        TextView evetCik = view.findViewById(R.id.evetCik);
        TextView hayirCik = view.findViewById(R.id.hayirCik);
        TextView yenile1 = view.findViewById(R.id.yenile1);
        TextView yenile2 = view.findViewById(R.id.yenile2);
        yenile1.setText(getResources().getString(R.string.anadon));
        yenile2.setText(getResources().getString(R.string.anadonemin));
        CheckBox bidaha = view.findViewById(R.id.bidaha);
        arkaLayout.setBackgroundColor(getResources().getColor(alertRengi));
        final AlertDialog alert = new AlertDialog.Builder(this).setView(view).create();
        alert.setCancelable(true);
        alert.show();

        evetCik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bidaha.isChecked()) {
                    sorma = 1;
                    sharedSorma.edit().putInt("sorma", 1).apply();
                }
                alert.cancel();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                gecis();
            }
        });
        hayirCik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });

    }

}
