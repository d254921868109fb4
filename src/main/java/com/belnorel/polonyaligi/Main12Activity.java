/*
 * Plays one week of a 36-team fixture and replays the match of takimID live on screen. Startup
 * reads the fixture, team names, logos and strength ratings from the Intent, finds the rival and
 * whether the team is home or away (rakipBul), and builds the screen. On start, maciBaslat walks
 * every home/away pair of fikstur[hafta], turns ratings into shot counts and goal thresholds
 * (istatistikBelirle) and rolls each shot (maciOyna), storing scores in evskor/depskor by match
 * index; only the takimID match also fills the chance texts, sorted minutes and goal minutes that
 * a CountDownTimer then feeds into the list. Afterwards devamEt, possibly after an interstitial,
 * saves every score to one of three databases chosen by avrupaTuru, stores the next week and opens
 * Main8Activity, while going back skips saving. Many fields are shared across these steps, so
 * intentIsleri must run before initialize, and maciBaslat before skorKaydet.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class Main12Activity extends AppCompatActivity {
    /**
     * Its text also serves as state: hizDegistir and macIstatistikleri act only while it reads
     * baslat or kaydetvedevam, so they are blocked while it reads vazgec during the replay.
     */
    TextView baslatText;
    SharedPreferences sharedPreferences;
    /**
     * evskor and depskor hold one goal count string per match, at index pair position / 2.
     * maciOyna writes them, and skorlariParcala and skorKaydet read them, so they stay null until
     * the week has been played.
     */
    String[] ev,dep,evskor,depskor;
    int[] evfoto,depfoto;
    TextView evskorText,depskorText,dakikaText;
    TextView evGolText,depGolText,digerSonuclar;
    LinearLayout devamKismi;
    TextView devamEtText;
    TextView evText,depText;
    ImageView evFoto,depFoto;
    LinearLayout zar,istLayout;
    String[]  evSkor2,depSkor2;
    /**
     * Total replay length in milliseconds, used as the CountDownTimer's whole duration. It is read
     * from the "hiz" preference, and the dialog offers 18000, 36000 and 63000.
     */
    int hiz=36000;
    /**
     * takimSay sizes every per-match array as takimSay / 2 = 18 slots. takimID indexes the user's
     * team in takimlar, fotolar and the rating arrays, and rakipID is filled by rakipBul.
     */
    int takimSay=36,takimID,rakipID;
    /**
     * Row of fikstur being played. It comes from the Intent and is advanced and stored once per
     * week by skorKaydet.
     */
    int hafta=0;
    /**
     * Background choice, used as an index 0..3 into the arrays in arkaIslem.
     */
    int arka;
    /**
     * When 1, leaving the screen skips the confirmation dialog. donmeFonksiyonu persists it under
     * "sorma".
     */
    int sorma=0;
    int secilen;
    Intent intent;
    RelativeLayout relativArka;
    View toolbarArka;
    /**
     * "H" when takimID sits in an even (home) slot of its pair and "A" when it sits in an odd
     * (away) slot. It decides which label and logo show which team.
     */
    String icdis="H";
    /**
     * One timestamp is shared by every click handler, so a press on any of them within 250 ms of
     * the last accepted press is dropped.
     */
    long mLastClickTime = 0;
    SharedPreferences sharedHafta,sharedHiz,sharedArka,sharedSorma;
    String[] evTakimlari=new String[18];
    String[] depTakimlari=new String[18];
    String[] evDizisi=new String[18];
    String[] depDizisi=new String[18];
    String[] evFotolari=new String[18];
    String[] depFotolari=new String[18];
    /**
     * pozisyonlar and dakikalar grow in replay order. The "Gercek" copies are rebuilt reversed by
     * tersCevir so the newest chance comes first, and those copies are the lists given to
     * PozisyonAdapter.
     */
    ArrayList<String> pozisyonlar=new ArrayList<String>();
    ArrayList<String> pozisyonlarGercek=new ArrayList<String>();
    ArrayList<Integer> dakikalar=new ArrayList<Integer>();
    ArrayList<Integer> dakikalarGercek=new ArrayList<Integer>();
    PozisyonAdapter pozisyonAdapter;
    CountDownTimer countDownTimer;
    // Picasso holds a Target only weakly; this keeps the background's target until it loads.
    Target arkaHedef;
    ListView listView;
    int[] savunmaKonf={80,85,75,77,75,76,74,68,65,69,64,64,63,67,70,70,75,68,67,64,69,74,66,73,61,67,72,67,63,58,64,67,67,65,65,64};
    int[] ortaKonf={90,80,77,80,74,76,74,70,64,68,65,64,62,66,71,70,76,68,65,66,68,76,66,75,62,66,71,65,63,66,64,65,64,66,65,65};
    int[] hucumKonf={93,78,77,80,75,76,74,69,64,69,65,63,60,66,72,70,75,66,68,63,67,73,66,77,60,65,72,67,57,74,62,63,65,64,63,63};
    /**
     * These are replaced by the Intent's arrays and indexed by team id. gucAlerti can overwrite
     * entries, which changes the result only if done before the week is played.
     */
    int[] savunma=new int[36];
    int[] orta=new int[36];
    int[] hucum=new int[36];
    /**
     * Goals already revealed in the replay. Each count is also the index of the next unrevealed
     * slot in evGolDk or depGolDk.
     */
    int evGolSayisi=0,depGolSayisi=0;
    /**
     * Cleared when the screen is leaving, so tumMaclar and devamEt ignore presses during the
     * transition.
     */
    boolean basilir=true;
    /**
     * Counts the sides written so far. maciOyna adds 2 per match, so kacinciMac / 2 is the current
     * match index.
     */
    int kacinciMac=0;
    boolean ikinciLig=false;
    int alertRengi;
    /**
     * Goal minutes of the takimID match, sized by each side's shot count and filled in ascending
     * order by maciOyna.
     */
    static int[] evGolDk;
    static int[] depGolDk;
    /**
     * One distinct minute per chance of the takimID match, sorted ascending so that slot i is the
     * minute of chance i.
     */
    static int[] dakikaDizi;
    String[] takimlar={"Real","City","B.München","PSG","Liverpool","Inter","BVB","Leipzig","Barça",
            "Leverkusen","A.Madrid","Atalanta","Juve","SLB","Arsenal","C.Brugge","S.Donetsk","Milan",
            "Fey.Rotterdam","SCP","PSV","D.Zagreb","Salzburg","Lille","C.Zvezda","Y.Boys","Celtic",
            "S.Bratislava","Monaco","Sparta","A.Villa","Bologna","Girona","Stuttgart","S.Graz","Brest"};
    /**
     * fotolar holds one logo source per team index, passed to Picasso. pozisyonlarDizi holds the
     * chance text for each slot, aligned with dakikaDizi.
     */
    String[] fotolar,pozisyonlarDizi;
    /**
     * Text pools filled in initialize. A string listed more than once is drawn proportionally more
     * often.
     */
    String[] goller,kacanlar;
    static int[][] fiksturKonf={
            {6,12,16,32,8,5,7,30,9,17,13,34,15,27,18,25,31,22,35,23,0,2,1,29,3,20,4,10,19,11,21,14,24,33,28,26},
            {32,6,26,0,2,7,25,3,10,16,11,28,12,35,22,13,30,19,29,24,5,1,17,4,27,8,33,9,14,31,20,15,34,18,23,21},
            {2,13,8,31,24,12,14,17,33,15,19,20,27,21,34,28,1,6,0,35,11,3,4,18,5,32,29,7,22,9,10,26,16,23,30,25},
            {6,24,15,16,9,0,31,1,28,4,7,11,20,10,26,14,18,22,25,27,32,29,35,34,21,2,3,33,23,5,13,8,12,19,17,30},
            {15,0,6,9,1,22,3,4,24,5,14,7,8,21,35,11,17,18,31,30,2,27,34,10,13,12,25,16,19,28,20,26,23,29,33,32},
            {18,6,0,19,12,1,30,2,16,3,4,34,5,14,7,23,10,8,9,25,11,15,28,13,29,17,32,20,21,33,22,24,27,35,26,31}

    };
    int[][] fiksturUefa={
            {10,35,21,2,23,7,25,28,19,14,1,31,29,9,24,8,30,17,15,22,26,4,3,32,0,27,5,20,33,34,13,12,11,16,6,18},
            {34,19,17,6,16,25,12,11,18,26,9,30,7,29,8,3,28,23,27,10,32,5,2,1,31,15,20,24,35,0,14,33,22,21,4,13},
            {19,35,11,21,0,23,5,34,25,22,17,29,16,9,14,20,18,3,27,8,2,28,31,7,15,1,26,12,13,32,4,33,30,24,6,10},
            {32,26,5,8,21,18,33,25,19,6,35,11,29,31,12,4,24,27,22,0,3,16,10,15,23,17,34,30,20,9,1,14,7,2,28,13},
            {27,35,10,19,32,16,23,20,34,14,18,13,30,2,7,24,25,5,31,22,17,26,33,12,1,21,29,4,9,3,11,28,8,15,6,0},
            {15,27,0,11,20,1,26,19,12,31,14,17,24,10,22,29,28,33,3,7,2,25,21,32,35,18,16,34,13,5,4,6,9,23,8,30},
            {19,23,32,27,10,0,2,12,20,30,15,13,21,16,26,31,18,33,28,6,5,17,34,3,35,29,1,4,14,8,24,25,22,11,7,9},
            {3,19,0,5,27,20,23,34,25,15,31,32,17,10,33,1,16,2,29,21,12,18,13,24,4,22,9,14,30,28,11,7,8,26,6,35}


    };
    DataBaseHelperSamp dataBaseHelperSamp;
    DataBaseHelperUefa dataBaseHelperUefa;
    DataBaseHelperKonf dataBaseHelperKonf;
    int avrupaTuru;

    int toplamMacSayisi;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    AdRequest adRequest2;
    private FrameLayout bannerContainer;

    int[] savunmaTumUefa={85,86,84,70,76,76,83,82,75,71,73,68,71,74,67,69,68,68,65,76,71,76,67,67,69,67,66,67,65,62,67,65,68,66,60,62,75,74,70,74,78,76,82,76,74,92,77,80,82,50,65,70,66,68,72,74,68,64,57,59};
    int[] ortaTumUefa={85,84,84,78,76,76,83,82,74,76,74,74,71,68,66,68,70,71,66,74,71,75,71,67,76,70,66,68,66,62,70,66,68,66,64,62,77,77,70,72,73,75,80,76,75,88,79,76,77,50,65,70,71,73,72,68,69,64,57,59};
    int[] hucumTumUefa={85,85,84,84,78,77,82,82,75,81,74,77,72,65,66,67,70,73,67,78,72,77,73,68,75,68,65,66,66,63,70,66,67,67,74,63,80,85,70,72,70,75,78,77,76,88,80,82,77,50,65,70,77,75,72,68,71,64,57,59};
    int[] savunmaTum={68,62,87,71,83,74,73,82,76,72,69,82,80,65,76,75,68,70,87,68,68,71,72,73,67,74,72,75,84,79,72,78,87,74,82,67,75,74,67,68,72,69,69,67,81,74,71,65,91,76,70,72,77,68,68,65,68,69,75,78,69,77,67,70,73,70,68};
    int[] ortaTum={71,66,86,74,80,72,76,86,76,75,75,85,71,65,78,76,69,78,91,68,70,70,76,75,67,75,77,74,87,81,73,81,82,74,81,65,78,75,72,67,73,66,68,66,83,77,68,68,86,77,73,73,76,71,69,65,66,68,77,77,68,77,70,72,72,70,69};
    int[] hucumTum={76,70,84,79,82,73,74,84,76,77,74,89,70,65,79,76,66,80,90,71,70,72,78,73,67,77,78,73,86,78,73,82,82,74,83,63,77,77,74,68,74,67,67,67,81,80,67,68,88,76,75,73,77,70,74,65,66,68,76,78,68,76,74,71,72,71,73};
    /**
     * Set by gucBelirle for the pair currently being simulated. The takim group holds the home
     * side's ratings and the rakip group the away side's, whichever team is takimID.
     */
    int takimSav,takimOrt,takimAt;
    int rakipSav,rakipOrt,rakipAt;
    /**
     * Number of chances in the takimID match. It is set to maciOyna's final i, which equals home
     * shots plus away shots, and becomes the replay's chance count.
     */
    int bizimSut;
    int sezonSayisi=0;
    /**
     * Final score of the takimID match, shown at the top of the stats dialog.
     */
    String sonucString="0-0";
    /**
     * Stats cover only the takimID match. Shot counts come from istatistikBelirle; shots on
     * target, posts and xG come from maciOyna; possession, duels, corners, fouls and cards come
     * from digerIstatistikleriBelirle. An evTopla of 0 means those last values are not computed
     * yet.
     */
    int evTopla=0,depTopla=0,evSut=0,depSut=0,evIsabetliSut=0,depIsabetliSut=0,evKorner=0,depKorner=0,evIkili=0,depIkili=0,evFaul=0,depFaul=0,evOfsayt=0,depOfsayt=0,evDirek=0,depDirek=0;
    double evxG=0,depxG=0;int evRcs=0,depRcs=0,evKart=0,depKart=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initialize needs intentIsleri's data (rakipBul reads fikstur, hafta
        // and takimID), and reklamYap needs the inflated layout for the banner container.
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_main12);
        intentIsleri();
        initialize();
        reklamYap();

    }

    /**
     * Every field set here replaces its initializer. takimID defaults to 1 and hafta to 0 when the
     * extra is absent.
     */
    private void intentIsleri() {
        intent=getIntent();
        ikinciLig=intent.getBooleanExtra("ikinciLig",false);
        fikstur=(int[][])intent.getSerializableExtra("fikstur");
        takimlar=intent.getStringArrayExtra("takimlar");
        fotolar=intent.getStringArrayExtra("fotolar");
        savunma=intent.getIntArrayExtra("savunma");
        orta=intent.getIntArrayExtra("orta");
        hucum=intent.getIntArrayExtra("hucum");
        sezonSayisi =intent.getIntExtra("sezonSayisi",0);
        avrupaTuru=intent.getIntExtra("avrupaturu",0);
        takimID=intent.getIntExtra("takimID",1);
        hafta=intent.getIntExtra("hafta",0);
    }

    /**
     * Default weeks, replaced by the Intent's "fikstur" in intentIsleri. In each row of 36 ids,
     * slots 2k and 2k+1 are the home and away side of match k.
     */
    int[][] fikstur={
            {12,20,25,30,0,33,2,21,17,4,19,23,31,16,29,22,1,5,3,32,15,6,26,27,18,9,24,13,10,7,28,8,11,14,35,34},
            {22,35,33,29,27,1,14,3,5,24,6,26,8,25,9,17,20,19,16,11,32,18,23,0,30,2,4,31,7,12,13,10,34,15,21,28},
            {17,15,28,24,0,6,3,20,12,33,14,16,34,19,32,27,30,31,35,9,11,26,1,29,8,2,7,4,25,5,10,23,13,18,22,21},
            {20,32,27,21,0,17,19,1,4,9,6,34,26,7,23,12,31,28,16,25,15,30,2,13,3,10,5,14,24,8,33,11,18,22,29,35},
            {29,10,27,17,1,18,2,3,5,7,8,35,9,22,25,11,19,14,24,33,34,32,4,0,21,6,30,12,28,13,20,16,26,15,31,23},
            {32,4,21,26,11,0,16,2,22,3,9,5,7,30,15,19,35,20,10,27,23,34,12,1,6,8,14,28,13,31,17,24,18,29,33,25},
            {11,34,28,30,4,23,31,6,13,8,10,9,15,12,24,20,27,33,7,19,16,35,0,22,3,1,18,2,29,5,14,21,26,25,17,32},
            {35,0,1,15,2,27,33,3,20,4,5,28,6,16,34,7,8,11,9,29,22,10,12,13,32,14,23,18,19,31,25,24,30,26,21,17}};

    /**
     * Replays the takimID match from data maciOyna prepared. eklemeSuresi is the number of
     * chances, and the timer fires about once per chance over hiz ms; for example, hiz 36000 with
     * 20 chances ticks every 1800 ms. j is a one-element array so the anonymous timer can advance
     * it.
     */
    private void pozisyonlariYaz(int eklemeSuresi, String evTakim, String depTakim) {
        final int[] j = {0};
        dakikalar.clear();
        pozisyonlar.clear();

        int toplamSure = hiz; // Toplam sayaç süresi (milisaniye cinsinden)
        // Integer division, so any remainder of hiz is spread over no tick.
        int araZaman = hiz / eklemeSuresi;

        countDownTimer = new CountDownTimer(toplamSure, araZaman) {
            public void onTick(long millisUntilFinished) {
                try {
                    int index = j[0]; // 'j' değişkenini al
                    // A tick whose index runs past the last chance throws on this access. The
                    // catch below then only refreshes the list and leaves j unchanged.
                    pozisyonlar.add(pozisyonlarDizi[index]);
                    dakikalar.add(dakikaDizi[index]);
                    dakikaText.setText(dakikaDizi[index] + "'");
                    // Rebuilds the reversed lists on every tick, which also drops the
                    // "takimlarhazir" placeholder row added in initialize.
                    tersCevir();
                    // Goal minutes are stored in ascending order and the drawn minutes are
                    // distinct, so comparing against the next unscored goal slot, while a side has
                    // one left, replays goals in order. The home side is checked first.
                    if (evGolSayisi < evGolDk.length && dakikaDizi[index] == evGolDk[evGolSayisi]) {
                        evGolSayisi++;
                        evskorText.setText("" + evGolSayisi);
                        evGolText.append(evTakim + " " + dakikaDizi[index] + "'\n");
                    } else if (depGolSayisi < depGolDk.length && dakikaDizi[index] == depGolDk[depGolSayisi]) {
                        depGolSayisi++;
                        depskorText.setText("" + depGolSayisi);
                        depGolText.append(depTakim + " " + dakikaDizi[index] + "'\n");
                    }
                    adapterBagla();
                    j[0]++; // 'j'yi bir artır
                } catch (Exception e) {
                    System.out.println("Hata çıktı ama korudum!");
                    adapterBagla();

                }
            }

            public void onFinish() {
                // Setting the text back to baslat re-enables hizDegistir and macIstatistikleri.
                // baslatText itself stays hidden, so the week cannot be started again, while the
                // continue, results-toggle and stats views appear.
                baslatText.setText(getString(R.string.baslat));
                devamKismi.setVisibility(View.VISIBLE);
                digerSonuclar.setVisibility(View.VISIBLE);
                devamEtText.setVisibility(View.VISIBLE);
                dakikaText.setText("FT");
                istLayout.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    /**
     * Switches the list between this week's other results and the chance list, using
     * digerSonuclar's own text as the state. Switching back rebuilds PozisyonAdapter because the
     * results adapter replaced it on the ListView.
     */
    public void tumMaclar(View v){
        System.out.println(SystemClock.elapsedRealtime()+" milisaniye");
        if (SystemClock.elapsedRealtime()- mLastClickTime<250)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();
        if (basilir){
            if (digerSonuclar.getText().toString().equals(getString(R.string.digersonuclar))){
                digerSonuclar.setText(getString(R.string.pozisyonlar));
                skorlariParcala();
                adapterBaglaMaclar();
            }

            else {
                digerSonuclar.setText(getString(R.string.digersonuclar));
                adapterBaglaMacSonu();
                adapterBagla();
            }

        }
    }

    /**
     * Copies goal counts into the results adapter's arrays: even i fills evDizisi and odd i fills
     * depDizisi, both at index i/2. For example, i=4 copies evskor[2] and i=5 copies depskor[2].
     */
    private void skorlariParcala() {
        for (int i=0;i<takimlar.length;i++){
            if (i%2==0)
                evDizisi[i/2]=evskor[i/2];
            else
                depDizisi[i/2]=depskor[i/2];
        }
    }

    /**
     * Cleared first so each call rebuilds the full reversed copy rather than appending to the
     * previous one.
     */
    private void tersCevir(){
        dakikalarGercek.clear();
        pozisyonlarGercek.clear();
        for (int i=dakikalar.size()-1;i>=0;i--){
            pozisyonlarGercek.add(pozisyonlar.get(i));
            dakikalarGercek.add(dakikalar.get(i));
        }
    }
    /**
     * Gives each chance of the takimID match its own minute from 1 to 90 and sorts the minutes, so
     * chances play in time order and the goal minutes maciOyna copies come out ascending. The
     * redraw loop needs at most 90 chances; shot counts top out at 27 home plus 23 away, which is
     * 50. Both counts must not exceed the goal arrays' lengths, which maciOyna sets to exactly
     * these values.
     */
    private void dakikaIslemleri(int eklemeSuresi, int eklemeSuresi2) {
        for (int i=0;i<eklemeSuresi;i++){
            evGolDk[i]=0;
        }
        for (int i=0;i<eklemeSuresi2;i++){
            depGolDk[i]=0;
        }

        // Her pozisyona birbirinden farklı, 1-90 arası rastgele bir dakika ver
        for (int i = 0; i<eklemeSuresi+eklemeSuresi2; i++) {
            dakikaDizi[i] = (int) (Math.random() * 90) + 1;
            // Scans the earlier slots; stopping before reaching i means the drawn minute is taken,
            // and the slot is then redrawn by stepping i back.
            int j = 0;
            while (j < i) {

                if (dakikaDizi[j] == dakikaDizi[i]) break;
                j++;
            }

            if (j != i) {
                dakikaDizi[i] = 0;
                i--;

            }
        }
        // Sorts the whole array, so minutes rise with the slot index that maciOyna walks.
        Arrays.sort(dakikaDizi);
    }

    /**
     * If an interstitial has loaded, it is shown and its dismissal or show failure later calls
     * gecis. Otherwise saving and leaving happen at once. The ad field is cleared when the ad
     * shows, so a second press cannot show it again.
     */
    public void devamEt(View view){
        System.out.println(SystemClock.elapsedRealtime()+" milisaniye");
        if (SystemClock.elapsedRealtime()- mLastClickTime<250)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();

        if (basilir){
            if (mInterstitialAd!=null){
                mInterstitialAd.show(this);
            }

            else {
                karsiyaGec();
            }
        }
    }

    /**
     * basilir is cleared first so further presses are ignored. Scores are written before the next
     * screen starts, and finish removes this screen from the back stack.
     */
    private void karsiyaGec() {
        basilir=false;
        skorKaydet();
        Intent cd=new Intent(this,Main8Activity.class);
        cd.putExtra("avrupaturu",avrupaTuru);
        startActivity(cd);
        overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );
        finish();
    }

    /**
     * Writes one Skorlar per pair holding the week, the home id, home goals, away goals and the
     * away id, into the Samp database for avrupaTuru 0, Uefa for 1, and Konf for any other value.
     * It needs maciBaslat to have filled evskor and depskor; a null entry would make
     * Integer.parseInt throw.
     */
    private void skorKaydet() {
        dataBaseHelperSamp=new DataBaseHelperSamp(this);
        dataBaseHelperUefa=new DataBaseHelperUefa(this);
        dataBaseHelperKonf=new DataBaseHelperKonf(this);
        for (int i = 0; i< takimlar.length; i+=2){
            System.out.println("Takımlar length: "+takimlar.length);
            // The home id is at slot i and the away id at i+1, while goals sit at i/2 because
            // evskor and depskor hold one entry per pair.
            Skorlar skorlar=new Skorlar(hafta,fikstur[hafta][i],Integer.parseInt(evskor[i/2]),Integer.parseInt(depskor[i/2]),fikstur[hafta][i+1]);
            if (avrupaTuru==0)
                dataBaseHelperSamp.addOne(skorlar);
            else if (avrupaTuru==1){
                dataBaseHelperUefa.addOne(skorlar);
            }
            else {
                dataBaseHelperKonf.addOne(skorlar);
            }


        }
        // Advanced once per week, after every pair is stored, and then saved under the key that
        // belongs to the current competition.
        hafta++;
        System.out.println("Hafta: "+hafta);
        if (avrupaTuru==0)
            sharedHafta.edit().putInt("haftasamp",hafta).apply();
        else if (avrupaTuru==1)
            sharedHafta.edit().putInt("haftauefa",hafta).apply();
        else
            sharedHafta.edit().putInt("haftakonf",hafta).apply();
    }

    public void baslat(View v){
        System.out.println(SystemClock.elapsedRealtime()+" milisaniye");
        if (SystemClock.elapsedRealtime()- mLastClickTime<250)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();
        maciBaslat();

    }

    /**
     * Simulates every pair of the week before the replay begins, so all results exist at the first
     * tick. Only the takimID match is then replayed, with names ordered home first according to
     * icdis.
     */
    private void maciBaslat() {
        baslatText.setText(getString(R.string.vazgec));
        baslatText.setVisibility(View.GONE);
        // Each pair is slots i and i+1 of the week's row; takimlar.length sets how many slots are
        // read.
        for (int i = 0; i< takimlar.length; i+=2){
            int evTakim=fikstur[hafta][i];
            int depTakim= fikstur[hafta][i +1];
            gucBelirle(evTakim,depTakim);
            istatistikBelirle(takimAt, takimOrt, takimSav, rakipAt, rakipOrt, rakipSav,evTakim,depTakim);
        }
        // The names go into the goal lines pozisyonlariYaz appends, so the home name must come
        // first.
        if (icdis.equals("H"))
            pozisyonlariYaz(bizimSut,takimlar[takimID],takimlar[rakipID]);
        else
            pozisyonlariYaz(bizimSut,takimlar[rakipID],takimlar[takimID]);

    }

    /**
     * Copies the three ratings of each side: the home side into takim* and the away side into
     * rakip*.
     */
    private void gucBelirle(int evTakim, int depTakim) {
        takimSav=savunma[evTakim];
        takimOrt=orta[evTakim];
        takimAt=hucum[evTakim];
        rakipSav=savunma[depTakim];
        rakipOrt=orta[depTakim];
        rakipAt=hucum[depTakim];
    }

    /**
     * Each side's shot count averages its own attack value from sutAyarla with the rival's
     * concession value from yeSutAyarla, then home advantage scales values by a tenth. For
     * example, home at/ort/sav 80/76/75 and away 70/70/70 give shots (15+17)/2=16 and
     * (12+13)/2=12, strengths 121 and 110, and risks 107 and 115. After the home advantage these
     * become strengths 133 and 99, risks 97 and 126, and shots 17 and 11.
     */
    public void istatistikBelirle(int takim1At, int takim1Ort, int takim1Sav, int takim2At, int takim2Ort, int takim2Sav,int evTakim,int depTakim) {
        System.out.println("Ev Sav - Ort - At:" + takim1Sav + " - " + takim1Ort + " - " + takim1At);
        System.out.println("Dep Sav - Ort - At:" + takim2Sav + " - " + takim2Ort + " - " + takim2At);
        int evSutXg, depSutXg;
        // These local floats shadow the evxG/depxG fields. The fields are the per-shot totals that
        // maciOyna accumulates.
        float evxG, depxG;
        evSutXg = (sutAyarla(takim1At, takim1Ort));
        int depSutYe=yeSutAyarla(takim2Sav, takim2Ort);
        evSutXg=(evSutXg+depSutYe)/2;
        depSutXg = (sutAyarla(takim2At, takim2Ort));
        int evSutYe=yeSutAyarla(takim1Sav, takim1Ort);
        depSutXg=(depSutXg+evSutYe)/2;
        // (At + Ort/2) / 10 is integer division done before multiplying by 11; for example, 80 +
        // 38 = 118 becomes 11 and then 121.
        evxG = ((takim1At+takim1Ort/2)/10)*11.0f;
        depxG = ((takim2At+takim2Ort/2)/10)*11.0f;
        int evRisk, depRisk;
        // Risk is 220 minus defence plus half midfield, so a weaker defence gives higher risk.
        // maciOyna adds each side's risk to the opponent's goal threshold.
        evRisk = 220-(takim1Sav+takim1Ort/2);
        depRisk = 220-(takim2Sav+takim2Ort/2);
        System.out.println("Avantaj Öncesi xGler: "+takimlar[evTakim]+"- "+takimlar[depTakim]+"  "+(int)evxG+" "+(int)depxG+" "+evRisk+" "+depRisk);

        int evxgSon=(int)evxG;
        int depxGSon=(int)depxG;
        // Ev sahibi avantajı
        evxgSon=evxgSon+evxgSon/10;
        depxGSon=depxGSon-depxGSon/10;
        evRisk=evRisk-evRisk/10;
        depRisk=depRisk+depRisk/10;
        evSutXg=evSutXg+evSutXg/10;
        depSutXg=depSutXg-depSutXg/10;
        System.out.println(evTakim+" "+depTakim);
        System.out.println("Şutlar: "+evSutXg+" "+depSutXg);
        // Only the takimID match sets the shot counts shown in stats. Testing the home id against
        // both takimID and rakipID covers the team playing either at home or away.
        if (evTakim==takimID || evTakim==rakipID){
            evSut=evSutXg;
            depSut=depSutXg;
        }
        System.out.println("xGler: "+takimlar[evTakim]+"- "+takimlar[depTakim]+"  "+evxgSon+" "+depxGSon+" "+evRisk+" "+depRisk);
        maciOyna(evSutXg,depSutXg,evxgSon,evRisk,depxGSon,depRisk,evTakim,depTakim);

    }
    /**
     * Maps attack plus half midfield to shots taken, from 8 up to 25. The steps are strict, so
     * a=140 gives 23 and a=141 gives 25; a=118 gives 15.
     */
    public int sutAyarla(int hucumGucu, int ortaGucu) {
        int a=hucumGucu+ortaGucu/2;
        if (a>140) return 25;
        else if (a>135) return 23;
        else if (a>130) return 21;
        else if (a>125) return 19;
        else if (a>120) return 17;
        else if (a>115) return 15;
        else if (a>110) return 14;
        else if (a>105) return 13;
        else if (a>100) return 12;
        else if (a >95) return 11;
        else if (a>90) return 10;
        else if (a>85) return 9;
        else return 8;

    }
    /**
     * Maps defence plus half midfield to shots allowed, where a higher rating means fewer shots,
     * from 25 down to 6. The steps are strict, so a=105 gives 17; there is no step at 95, so a
     * from 91 to 100 gives 19.
     */
    public int yeSutAyarla(int savunmaGucu, int ortaGucu){
        int a=savunmaGucu+ortaGucu/2;
        if (a>140) return 6;
        else if (a>135) return 7;
        else if (a>130) return 8;
        else if (a>125) return 9;
        else if (a>120) return 10;
        else if (a>115) return 12;
        else if (a>110) return 13;
        else if (a>105) return 15;
        else if (a>100) return 17;
        else if (a>90)  return 19;
        else if (a>85)  return 21;
        else if (a>80)  return 23;
        else return 25;
    }

    /**
     * Plays one match shot by shot. Each shot goes to one side at random, rolls 1..1000, and
     * scores when the roll is under half of the shooter's strength plus the opponent's risk. Goals
     * are counted for every match, while text, minutes and stats are written only for the takimID
     * match. For example, evEsik 259 scores on rolls 1..128.
     */
    public void maciOyna(int evSut, int depSut, int evGucu, int evRisk, int depGucu, int depRisk,int evTakim,int depTakim) {
        int toplamSut=evSut+depSut;
        if (evTakim==takimID || depTakim==takimID){
            // Only the takimID match gets these arrays and its minutes; other matches never read
            // or write them.
            pozisyonlarDizi =new String[toplamSut];
            dakikaDizi=new int[toplamSut];
            evGolDk= new int[evSut];
            depGolDk=new int[depSut];
            dakikaIslemleri(evSut, depSut);
        }
        int evSutSayisi=0, depSutSayisi=0;
        int evGolSayac=0, depGolSayac=0;
        int i=0;
        // Each pass uses one shot of one side, so the loop stops as soon as either side has used
        // all of its shots, and i always equals the shots used so far.
        while (i<toplamSut && depSutSayisi< depSut && evSutSayisi< evSut) {
            // The home side shoots when a random int in [0, toplamSut) is below evSut; with 17
            // home and 11 away shots, that chance is 17/28.
            if ((int) (toplamSut * Math.random()) < evSut) {
                int evRastgele = (int) (Math.random() * 1000) + 1;
                int evEsik = evGucu + depRisk;
                if (evRastgele < evEsik / 2) {
                    if (evTakim==takimID || depTakim==takimID) {
                        evIsabetliSut++;
                        int rastgeleGol = (int) (Math.random() * goller.length);
                        pozisyonlarDizi[i] = takimlar[evTakim] + " " + goller[rastgeleGol] + " GOAL!";
                        // Because dakikaDizi is sorted and i only grows, the goal minutes land in
                        // ascending order, which the replay's in-order comparison needs.
                        // evGolSayac stays below evSut, the array's length.
                        evGolDk[evGolSayac] = dakikaDizi[i];
                        // xG per chance is min(500 / roll, 9) * 0.11. Rolls up to 55 hit the cap
                        // of 0.99, roll 500 adds 0.11 and roll 1000 adds 0.055, so low rolls,
                        // which are also the goals, weigh most.
                        if ((500.0 / evRastgele)>9) evxG+=9*0.11;
                        else evxG+=(500.0/ evRastgele)*0.11;
                    }
                    evGolSayac++;
                }
                else {
                    if (evTakim==takimID || depTakim==takimID) {
                        int rastgeleKacan = (int) (Math.random() * kacanlar.length);
                        pozisyonlarDizi[i] = takimlar[evTakim] + " " + kacanlar[rastgeleKacan];
                        // A miss still counts as on target when roll / 1.5 is below the threshold;
                        // with evEsik 259, rolls 129 to 388 count.
                        if (evRastgele / 1.5 < evEsik) {
                            System.out.println("Ev isabetli şutla kaçırdı");
                            evIsabetliSut++;
                        }
                        // A miss hits the post when the roll is a multiple of 74, which is 13 of
                        // the 1000 values (74 up to 962).
                        if (evRastgele % 74 == 0) {
                            System.out.println("Ev kaçırdı ve direğe vurdu");
                            evDirek++;
                        }
                        if ((500.0/evRastgele)>9) evxG+=9*0.11;
                        else evxG+=(500.0/ evRastgele)*0.11;
                    }
                }
                evSutSayisi++;
            }

            else {
                int depRastgele = (int) (Math.random() * 1000) + 1;
                int depEsik = depGucu + evRisk;
                // The away side scores when the roll is at most depEsik / 2; for example, depEsik
                // 196 scores on rolls 1..98.
                if (depRastgele <= depEsik / 2) {
                    if (evTakim==takimID || depTakim==takimID) {
                        depIsabetliSut++;
                        int rastgeleGol = (int) (Math.random() * goller.length);
                        pozisyonlarDizi[i] = takimlar[depTakim] + " " + goller[rastgeleGol] + " GOAL!";
                        depGolDk[depGolSayac] = dakikaDizi[i];
                        if ((500.0 / depRastgele)>9) depxG+=9*0.11;
                        else depxG+=(500.0/ depRastgele)*0.11;
                    }
                    depGolSayac++;
                }
                else {
                    if (evTakim==takimID || depTakim==takimID) {
                        int rastgeleKacan = (int) (Math.random() * kacanlar.length);
                        pozisyonlarDizi[i] = takimlar[depTakim] + " " + kacanlar[rastgeleKacan];
                        if (depRastgele / 1.5 <= depEsik) {
                            System.out.println("Dep isabetli şutla kaçırdı");
                            depIsabetliSut++;
                        }
                        if (depRastgele % 74 == 0) {
                            System.out.println("Dep kaçırdı ve direğe vurdu");
                            depDirek++;
                        }
                        if ((500.0/depRastgele)>9) depxG+=9*0.11;
                        else depxG+=(500.0/ depRastgele)*0.11;
                    }
                }
                depSutSayisi++;
            }
            // Minutes are added here during the simulation, but pozisyonlariYaz clears dakikalar
            // before the replay starts.
            if (evTakim==takimID || depTakim==takimID){
                dakikalar.add(dakikaDizi[i]);
                adapterBagla();
            }

            i++;
        }
        // Şutlarını bitiren taraftan sonra kalan şutlar diğer takıma ait
        if (depSutSayisi==depSut){
            while (evSutSayisi< evSut){

                int evRastgele=(int) (Math.random()*1000)+1;
                int evEsik=evGucu+depRisk;
                if (evRastgele<evEsik/2){
                    if (evTakim==takimID || depTakim==takimID){
                        evIsabetliSut++;
                        int rastgeleGol=(int) (Math.random()*goller.length);
                        pozisyonlarDizi[i]= takimlar[evTakim]+" "+goller[rastgeleGol]+" GOAL!";
                        evGolDk[evGolSayac]=dakikaDizi[i];
                        if ((500.0/ evRastgele)>9) evxG+=9*0.11;
                        else evxG+=(500.0/ evRastgele)*0.11;
                    }
                    evGolSayac++;
                }

                else {
                    if (evTakim==takimID || depTakim==takimID){
                        int rastgeleKacan=(int) (Math.random()*kacanlar.length);
                        pozisyonlarDizi[i]=takimlar[evTakim]+" "+kacanlar[rastgeleKacan];
                        if (evRastgele/1.5<evEsik){
                            evIsabetliSut++;
                        }
                        if (evRastgele % 74 == 0) {
                            System.out.println("Ev kaçırdı ve direğe vurdu");
                            evDirek++;
                        }
                        if ((500.0/evRastgele)>9) evxG+=9*0.11;
                        else evxG+=(500.0/ evRastgele)*0.11;
                    }

                }
                if (evTakim==takimID || depTakim==takimID){
                    dakikalar.add(dakikaDizi[i]);

                    adapterBagla();
                }				i++;
                evSutSayisi++;
            }

        }
        else if (evSutSayisi ==evSut){
            while (depSutSayisi< depSut){
                int depRastgele=(int) (Math.random()*1000)+1;
                int depEsik=depGucu+evRisk;
                if (depRastgele<depEsik/2){
                    if (evTakim==takimID || depTakim==takimID){
                        depIsabetliSut++;
                        int rastgeleGol=(int) (Math.random()*goller.length);
                        pozisyonlarDizi[i]= takimlar[depTakim]+" "+goller[rastgeleGol]+" GOAL!";
                        depGolDk[depGolSayac]=dakikaDizi[i];
                        if ((500.0/ depRastgele)>9) depxG+=9*0.11;
                        else depxG+=(500.0/ depRastgele)*0.11;
                    }
                    depGolSayac++;

                }else {
                    if (evTakim==takimID || depTakim==takimID){
                        int rastgeleKacan=(int) (Math.random()*kacanlar.length);
                        pozisyonlarDizi[i]=takimlar[depTakim]+" "+kacanlar[rastgeleKacan];
                        if (depRastgele/1.5<=depEsik){
                            depIsabetliSut++;
                        }
                        if (depRastgele % 74 == 0) {
                            System.out.println("Dep kaçırdı ve direğe vurdu");
                            depDirek++;
                        }
                        if ((500.0/depRastgele)>9) depxG+=9*0.11;
                        else depxG+=(500.0/ depRastgele)*0.11;
                    }
                }
                if (evTakim==takimID || depTakim==takimID){
                    dakikalar.add(dakikaDizi[i]);

                    adapterBagla();
                }			i++;
                depSutSayisi++;
            }
        }
        // kacinciMac / 2 keeps both sides of a match at one index: kacinciMac 0 writes evskor[0],
        // 1 writes depskor[0], and 2 starts evskor[1].
        evskor[kacinciMac/2]= Integer.toString(evGolSayac);
        evTakimlari[kacinciMac/2]=takimlar[evTakim];
        evFotolari[kacinciMac/2]=fotolar[evTakim];
        kacinciMac++;
        depskor[kacinciMac/2]= Integer.toString(depGolSayac);
        depTakimlari[kacinciMac/2]=takimlar[depTakim];
        depFotolari[kacinciMac/2]=fotolar[depTakim];
        kacinciMac++;
        System.out.println(takimlar[evTakim]+evGolSayac+" - "+depGolSayac+takimlar[depTakim]);
        // The takimID match keeps its score string and chance count. The score labels are reset to
        // 0 because the replay counts them up goal by goal.
        if (evTakim==takimID || depTakim==takimID) {
            sonucString=evGolSayac+" - "+depGolSayac;
            bizimSut=i;
            evskorText.setText("0");
            depskorText.setText("0");
        }

    }
    /**
     * Decodes in two passes: the first reads only the bounds, then inSampleSize doubles until both
     * sides fit maxSize. For example, 4000x3000 with maxSize 1024 gives a sample size of 4 and an
     * image of 1000x750. The stream is opened again because the first pass has consumed it, and an
     * IOException from opening either stream propagates.
     */
    private Bitmap decodeAndResizeImage(Context context, Uri imageUri, int maxSize) throws IOException {
        InputStream imageStream = context.getContentResolver().openInputStream(imageUri);

        // Resmin boyutlarını çöz ve gerekliyse örnekleme oranını hesapla
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        int sampleSize = 1;
        while (true) {
            if (options.outWidth / sampleSize <= maxSize && options.outHeight / sampleSize <= maxSize) {
                break;
            }
            sampleSize *= 2;
        }

        // Resmi yeniden boyutlandırılmış örnekleme oranıyla yükle
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        imageStream = context.getContentResolver().openInputStream(imageUri);
        Bitmap resizedBitmap = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        return resizedBitmap;
    }



    /**
     * Only notifies the current adapter without rebuilding it. The Gercek lists it shows are only
     * cleared and refilled, not reassigned.
     */
    private void adapterBagla() {
        System.out.println("Adapter bağlıyorum kardeşcan");
        pozisyonAdapter.notifyDataSetChanged();
    }

    /**
     * A rebuild is needed because adapterBaglaMaclar replaced the ListView's adapter.
     */
    private void adapterBaglaMacSonu() {
        pozisyonAdapter =new PozisyonAdapter(this,pozisyonlarGercek,dakikalarGercek,takimID,rakipID,takimlar[takimID],takimlar[rakipID]);
        listView.setAdapter(pozisyonAdapter);
    }
    /**
     * Shows one row per pair. tumMaclar calls skorlariParcala first so evDizisi and depDizisi are
     * filled.
     */
    private void adapterBaglaMaclar() {
        AdapterFiksturGenel8 adapterFiksturGenel8=new AdapterFiksturGenel8(this,evTakimlari,depTakimlari,evDizisi,depDizisi,evFotolari,depFotolari);
        listView.setAdapter(adapterFiksturGenel8);
    }
    /**
     * Builds the text pools, then sets up the rest in a fixed order: rakipBul sets rakipID and
     * icdis before takimBilgiYaz and the adapter use them; layoutTanimlari finds views before they
     * are used; sharedTanimlari loads arka before arkaIslem applies it.
     */
    public void initialize(){
        // The pool has 55 entries: gol6 and gol19 appear four times each (4/55 each), and gol3 and
        // gol12 three times each.
        goller=new String[]{getString(R.string.tek_gol1),getString(R.string.tek_gol2),getString(R.string.tek_gol3),getString(R.string.tek_gol4),
                getString(R.string.tek_gol5),getString(R.string.tek_gol6),getString(R.string.tek_gol7),getString(R.string.tek_gol8),getString(R.string.tek_gol9),
                getString(R.string.tek_gol10),getString(R.string.tek_gol11),getString(R.string.tek_gol12),getString(R.string.tek_gol13),
                getString(R.string.tek_gol14),getString(R.string.tek_gol15),getString(R.string.tek_gol16),getString(R.string.tek_gol17),
                getString(R.string.tek_gol18),getString(R.string.tek_gol19),getString(R.string.tek_gol20),getString(R.string.tek_gol21),
                getString(R.string.gol1),getString(R.string.gol1),getString(R.string.gol2),getString(R.string.gol3),
                getString(R.string.gol3),getString(R.string.gol4),getString(R.string.gol4),getString(R.string.gol5),
                getString(R.string.gol6),getString(R.string.gol6),getString(R.string.gol6),getString(R.string.gol6),
                getString(R.string.gol7),getString(R.string.gol8),getString(R.string.gol8),getString(R.string.gol9),
                getString(R.string.gol10),getString(R.string.gol11),getString(R.string.gol12),getString(R.string.gol13),
                getString(R.string.gol14),getString(R.string.gol15),getString(R.string.gol3),getString(R.string.gol16),
                getString(R.string.gol12),getString(R.string.gol12),getString(R.string.gol14),getString(R.string.gol17),
                getString(R.string.gol18),getString(R.string.gol19),getString(R.string.gol19),getString(R.string.gol19),
                getString(R.string.gol19),getString(R.string.gol20),};
        // The pool has 55 entries: each tek_kacan string appears twice except tek_kacan4, which
        // appears once and so is drawn half as often.
        kacanlar=new String[]{getString(R.string.tek_kacan1),getString(R.string.tek_kacan1),getString(R.string.tek_kacan2),getString(R.string.tek_kacan2),
                getString(R.string.tek_kacan3),getString(R.string.tek_kacan3),getString(R.string.tek_kacan4),getString(R.string.tek_kacan5),getString(R.string.tek_kacan5),getString(R.string.tek_kacan6),getString(R.string.tek_kacan6),
                getString(R.string.tek_kacan7),getString(R.string.tek_kacan7),getString(R.string.tek_kacan8),getString(R.string.tek_kacan8),getString(R.string.tek_kacan9),getString(R.string.tek_kacan9),
                getString(R.string.tek_kacan10),getString(R.string.tek_kacan10),getString(R.string.tek_kacan11),getString(R.string.tek_kacan11),getString(R.string.tek_kacan12),getString(R.string.tek_kacan12),
                getString(R.string.tek_kacan13),getString(R.string.tek_kacan13),getString(R.string.tek_kacan14),getString(R.string.tek_kacan14),getString(R.string.tek_kacan15),getString(R.string.tek_kacan15),
                getString(R.string.tek_kacan16),getString(R.string.tek_kacan16),getString(R.string.tek_kacan17),getString(R.string.tek_kacan17),getString(R.string.tek_kacan18),getString(R.string.tek_kacan18),
                getString(R.string.tek_kacan19),getString(R.string.tek_kacan19),getString(R.string.tek_kacan20),getString(R.string.tek_kacan20),getString(R.string.tek_kacan21),getString(R.string.tek_kacan21),
                getString(R.string.tek_kacan22),getString(R.string.tek_kacan22),getString(R.string.tek_kacan23),getString(R.string.tek_kacan23),getString(R.string.tek_kacan24),getString(R.string.tek_kacan24),
                getString(R.string.tek_kacan25),getString(R.string.tek_kacan25),getString(R.string.tek_kacan26),getString(R.string.tek_kacan26),getString(R.string.tek_kacan27),getString(R.string.tek_kacan27),
                getString(R.string.tek_kacan28),getString(R.string.tek_kacan28),};
        rakipID=rakipBul();

        layoutTanimlari();
        diziTanimla();
        sharedTanimlari();
        arkaIslem(arka);
        takimBilgiYaz();
        evGolSayisi=0;
        depGolSayisi=0;
        // A placeholder row at minute 0 shows until the first tick's tersCevir rebuilds the lists.
        pozisyonlarGercek.add(getString(R.string.takimlarhazir));
        dakikalarGercek.add(0);
        pozisyonAdapter=new PozisyonAdapter(this,pozisyonlarGercek,dakikalarGercek,takimID,rakipID,takimlar[takimID],takimlar[rakipID]);
        listView.setAdapter(pozisyonAdapter);
        adapterBagla();
    }

    /**
     * All four handles open the same preferences file, so the week keys, "hiz", "arka" and "sorma"
     * share one store.
     */
    private void sharedTanimlari() {
        sharedHafta=getSharedPreferences("com.example.polonyaligi",MODE_PRIVATE);

        sharedHiz=getSharedPreferences("com.example.polonyaligi",MODE_PRIVATE);
        hiz=sharedHiz.getInt("hiz",36000);
        sharedArka=getSharedPreferences("com.example.polonyaligi",MODE_PRIVATE);
        arka=sharedArka.getInt("arka",0);
        sharedSorma=getSharedPreferences("com.example.polonyaligi",MODE_PRIVATE);
        sorma=sharedSorma.getInt("sorma",0);

        System.out.println("Hız bu 1: "+hiz);
        // A stored 90000, the doksan option hidden in the dialog, is replaced by 63000 for this
        // screen.
        if (hiz==90000)
            hiz=63000;
        System.out.println("Hız bu 2: "+hiz);
    }

    /**
     * The stats layout and zar start hidden; onFinish shows the stats layout once the replay ends.
     */
    private void layoutTanimlari(){
        zar=findViewById(R.id.zar);
        zar.setVisibility(View.GONE);
        istLayout=findViewById(R.id.istatistikLayout);
        relativArka=findViewById(R.id.relativArka);
        toolbarArka=findViewById(R.id.toolbar);
        dakikaText=findViewById(R.id.dakikaText);
        baslatText=findViewById(R.id.baslatText);
        evskorText=findViewById(R.id.skorev);
        depskorText=findViewById(R.id.skordep);
        dakikaText=findViewById(R.id.dakikaText);
        evGolText=findViewById(R.id.evGol);
        depGolText=findViewById(R.id.depGol);
        digerSonuclar=findViewById(R.id.digerSonuclar);
        devamKismi=findViewById(R.id.devamKismi);
        devamEtText=findViewById(R.id.devamEtText);
        evText=findViewById(R.id.ev);
        depText=findViewById(R.id.dep);
        evFoto=findViewById(R.id.evFoto);
        depFoto=findViewById(R.id.depFoto);
        listView=findViewById(R.id.listView);
        istLayout.setVisibility(View.GONE);

    }

    /**
     * Creates one slot per pair (18) for the score, name and logo arrays that maciOyna fills by
     * match index.
     */
    private void diziTanimla() {
        ev=new String[takimSay/2];
        dep=new String[takimSay/2];
        evskor=new String[takimSay/2];
        depskor=new String[takimSay/2];
        evfoto=new int[takimSay/2];
        depfoto=new int[takimSay/2];
        evSkor2=new String[takimSay/2];
        depSkor2=new String[takimSay/2];
        evTakimlari=new String[takimSay/2];
        depTakimlari=new String[takimSay/2];
        evDizisi=new String[takimSay/2];
        depDizisi=new String[takimSay/2];
        evFotolari=new String[takimSay/2];
        depFotolari=new String[takimSay/2];

    }
    /**
     * Finds takimID's slot in this week's row; the partner is the next slot for an even index and
     * the previous slot for an odd one. For example, in default row 0, team 20 sits at slot 1, so
     * it plays away against fikstur[0][0] = 12. takimID must appear in the row, or the scan runs
     * past its end.
     */
    private int rakipBul(){
        int m=0;
        while (fikstur[hafta][m]!=takimID){
            m++;
        }
        if (m%2==0){
            icdis="H";
            m++;
            return fikstur[hafta][m];

        }
        else {
            icdis="A";
            m--;
            return fikstur[hafta][m];
        }
    }
    /**
     * Home goes on the left label and logo and away on the right, following icdis.
     */
    private void takimBilgiYaz(){
        if (icdis.equals("H")){
            evText.setText(takimlar[takimID]);
            depText.setText(takimlar[rakipID]);
            Picasso.with(this).load(fotolar[takimID]).fit().into(evFoto);
            Picasso.with(this).load(fotolar[rakipID]).fit().into(depFoto);
        }
        else {

            evText.setText(takimlar[rakipID]);
            depText.setText(takimlar[takimID]);
            Picasso.with(this).load(fotolar[rakipID]).fit().into(evFoto);
            Picasso.with(this).load(fotolar[takimID]).fit().into(depFoto);
        }
    }

    /**
     * Opens the team picker; the debounce applies first.
     */
    public void gucler(View v) {
        System.out.println(SystemClock.elapsedRealtime()+" milisaniye hazır");
        if (SystemClock.elapsedRealtime()- mLastClickTime<250)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();
        takimSec();
    }

    /**
     * Picking a row closes the list and opens the ratings dialog for that row's index into
     * takimlar.
     */
    private void takimSec() {
        LayoutInflater inflater=LayoutInflater.from(this);
        View view=inflater.inflate(R.layout.takimsec2,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(this).setView(view);
        AlertDialog alertFikstur= builder.create();
        alertFikstur.show();
        alertFikstur.setCancelable(true);
        ListView listView=view.findViewById(R.id.listeTakimlar);
        ImageView carpi=view.findViewById(R.id.carpi);
        listView.setAdapter(new AdapterPic(this,takimlar,fotolar));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
     * Shows and edits a team's three ratings. Saving writes only the in-memory arrays that
     * gucBelirle reads, so an edit affects this week only if made before start. Any value
     * Integer.parseInt accepts is stored as is.
     */
    private void gucAlerti(int i) {
        LayoutInflater inflater=LayoutInflater.from(this);
        View view =inflater.inflate(R.layout.guc_alerti,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(this).setView(view);
        AlertDialog alert= builder.create();
        alert.show();
        alert.setCancelable(true);
        ImageView carpi=view.findViewById(R.id.carpi);
        TextView takimAdi=view.findViewById(R.id.takimAdi);
        ImageView logo=view.findViewById(R.id.logo)    ;
        TextView savunmaText=view.findViewById(R.id.savunma);
        TextView ortaText=view.findViewById(R.id.orta);
        TextView hucumText=view.findViewById(R.id.hucum);
        EditText savunmaEdit=view.findViewById(R.id.savunmaEdit);
        EditText ortaEdit=view.findViewById(R.id.ortaEdit);
        EditText hucumEdit=view.findViewById(R.id.hucumEdit);
        TextView degerDegistir=view.findViewById(R.id.degerDegistir);
        TextView kapat=view.findViewById(R.id.kapat);
        takimAdi.setText(takimlar[i]);
        Picasso.with(this).load(fotolar[i]).fit().into(logo);
        savunmaText.setText(getString(R.string.savunma)+": "+savunma[i]);
        ortaText.setText(getString(R.string.orta)+": "+orta[i]);
        hucumText.setText(getString(R.string.forvet)+": "+hucum[i]);
        degerDegistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first press switches to edit mode and relabels kapat as kaydet; in edit mode
                // this button reads vazgec and closes without saving.
                if (degerDegistir.getText().toString().equals(getString(R.string.deger_degistir))){
                    degerDegistir.setText(getString(R.string.vazgec));
                    kapat.setText(getString(R.string.kaydet));
                    savunmaText.setVisibility(View.GONE);
                    ortaText.setVisibility(View.GONE);
                    hucumText.setVisibility(View.GONE);
                    savunmaEdit.setVisibility(View.VISIBLE);
                    ortaEdit.setVisibility(View.VISIBLE);
                    hucumEdit.setVisibility(View.VISIBLE);
                    savunmaEdit.setText(savunma[i]+"");
                    ortaEdit.setText(orta[i]+"");
                    hucumEdit.setText(hucum[i]+"");
                }
                else {
                    alert.cancel();
                }
            }
        });
        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kapat.getText().toString().equals(getString(R.string.vazgec)))
                    alert.cancel();
                else {
                    // Empty fields and text that does not parse as a number are refused with a
                    // toast, before any strength changes.
                    if (savunmaEdit.getText().toString().equals("") || ortaEdit.getText().toString().equals("") ||hucumEdit.getText().toString().equals("")){
                        System.out.println("Aşağıdayız...");
                        StyleableToast.makeText(Main12Activity.this, getString(R.string.gecerli), Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    try {
                        int s=Integer.parseInt(savunmaEdit.getText().toString());
                        int o=Integer.parseInt(ortaEdit.getText().toString());
                        int h=Integer.parseInt(hucumEdit.getText().toString());
                        savunma[i]=s;
                        orta[i]=o;
                        hucum[i]=h;
                        System.out.println("Aşağıdayız...");
                        StyleableToast.makeText(Main12Activity.this, getString(R.string.kaydedildi), Toast.LENGTH_SHORT, R.style.mytoast).show();
                        alert.cancel();
                    }
                    catch (NumberFormatException e){
                        StyleableToast.makeText(Main12Activity.this, getString(R.string.gecerli), Toast.LENGTH_SHORT, R.style.mytoast).show();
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
     * The state check comes before the debounce, so a press refused during the replay does not
     * move mLastClickTime.
     */
    public void hizDegistir(View v) {
        if (!baslatText.getText().toString().equals(getString(R.string.baslat))&& !baslatText.getText().toString().equals(getString(R.string.kaydetvedevam))){
            System.out.println("Aşağıdayız...");
            StyleableToast.makeText(this, getString(R.string.tiklayamazsin2), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        System.out.println(SystemClock.elapsedRealtime()+" milisaniye hazır");
        if (SystemClock.elapsedRealtime()- mLastClickTime<250)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();
        hizSectir();
    }

    /**
     * The check boxes act as a single choice through checkHiz. hiz changes as soon as a box is
     * tapped but is written to preferences only on kapat. An unknown stored value is shown and set
     * as 63000.
     */
    private void hizSectir() {
        LayoutInflater inflater=LayoutInflater.from(this);
        View view=inflater.inflate(R.layout.mac_hizi,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(this).setView(view);
        AlertDialog alert=builder.create();
        alert.setCancelable(true);
        alert.show();
        CheckBox onbes=view.findViewById(R.id.onbes);
        CheckBox otuz=view.findViewById(R.id.otuz);
        CheckBox altmis=view.findViewById(R.id.altmis);
        CheckBox doksan=view.findViewById(R.id.doksan);
        doksan.setVisibility(View.GONE);
        if (hiz== 18000){
            onbes.setChecked(true);
            otuz.setChecked(false);
            altmis.setChecked(false);
            doksan.setChecked(false);

        }
        else if (hiz==36000){
            onbes.setChecked(false);
            otuz.setChecked(true);
            altmis.setChecked(false);
            doksan.setChecked(false);
        }
        else if (hiz==63000){
            onbes.setChecked(false);
            otuz.setChecked(false);
            altmis.setChecked(true);
            doksan.setChecked(false);
        }
        else {
            hiz=63000;
            altmis.setChecked(true);
            onbes.setChecked(false);
            otuz.setChecked(false);
            doksan.setChecked(false);
        }
        TextView kapat=view.findViewById(R.id.kapat);
        onbes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(onbes,otuz,altmis,doksan);
                hiz=18000;

            }
        });
        otuz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(otuz,onbes,altmis,doksan);
                hiz=36000;

            }
        });
        altmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(altmis,onbes,otuz,doksan);
                hiz=63000;

            }
        });
        doksan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkHiz(doksan,altmis,onbes,otuz);
                hiz=90000;

            }
        });
        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this path persists the choice; closing the dialog another way leaves the
                // new hiz in memory alone.
                sharedHiz.edit().putInt("hiz",hiz).apply();
                alert.cancel();
            }
        });
    }

    /**
     * Checks the first box and clears the other three.
     */
    private void checkHiz(CheckBox a,CheckBox b,CheckBox c,CheckBox d){
        a.setChecked(true);
        b.setChecked(false);
        c.setChecked(false);
        d.setChecked(false);
    }

    public void arkaDegistir(View v){
        System.out.println(SystemClock.elapsedRealtime()+" milisaniye hazır");
        if (SystemClock.elapsedRealtime()- mLastClickTime<250)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();
        arkaAlert();
    }
    /**
     * Starts with the current background highlighted and selected. tamam stores and applies the
     * selection, and the toast shows only if the selection is still -1.
     */
    private void arkaAlert() {
        final int[] secilenArka = {-1};
        View view= LayoutInflater.from(this).inflate(R.layout.arka_plan_sec,null);
        LinearLayout bir=view.findViewById(R.id.bir);
        LinearLayout iki=view.findViewById(R.id.iki);
        LinearLayout uc=view.findViewById(R.id.uc);
        LinearLayout dort=view.findViewById(R.id.dort);
        final LinearLayout[] lineers={bir,iki,uc,dort};
        LinearLayout renkLayout=view.findViewById(R.id.renk_layout);
        TextView tamamButon=view.findViewById(R.id.tamam);

        AlertDialog.Builder builder=new AlertDialog.Builder(this).setView(view);
        AlertDialog alert= builder.create();
        alert.show();
        alert.setCancelable(true);
        secilenArka[0]=secildi(lineers,arka);
        bir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilenArka[0]=secildi(lineers,0);
            }
        });
        iki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilenArka[0]=secildi(lineers,1);
            }
        });
        uc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilenArka[0]=secildi(lineers,2);
            }
        });
        dort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secilenArka[0]=secildi(lineers,3);
            }
        });
        tamamButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (secilenArka[0] !=-1){
                    arka= secilenArka[0];
                    sharedArka.edit().putInt("arka",secilenArka[0]).apply();
                    arkaIslem(secilenArka[0]);
                    alert.cancel();
                }

                else
                    StyleableToast.makeText(Main12Activity.this, getString(R.string.arkasec), Toast.LENGTH_SHORT, R.style.mytoast).show();
            }
        });
    }

    /**
     * i must be 0..3. Options 0 and 3 use local drawables, while 1 and 2 load a remote image
     * through Picasso into arkaHedef, and the background changes only when that load succeeds. The
     * toolbar colour is set at once, and alertRengi is kept for the leave dialog.
     */
    private void arkaIslem(int i) {
        int[] arkalar={R.drawable.arka,R.drawable.arka,R.drawable.arka,R.drawable.arka4};
        int[] alertRenkleri={R.color.colorPrimaryDark,R.color.acikyesil,R.color.mavi,R.color.kirmizi};
        int[] statsRenkleri={R.color.siyah2,
                R.color.koyuyesil,
                R.color.koyumavi,
                R.color.siyah2};
        alertRengi=alertRenkleri[i];
        toolbarArka.setBackgroundColor(getResources().getColor(alertRenkleri[i]));
        if (i==0)
            relativArka.setBackgroundResource(arkalar[i]);
        else if (i==1){
            try {
                Picasso.with(this).load("https://i.imgur.com/qW86t3R.jpg").into(arkaHedef = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        relativArka.setBackground(new BitmapDrawable(bitmap));
                    }
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        System.out.println("Failed bitmap");
                    }
                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        System.out.println("Prepeare load");

                    }
                });
            }
            catch (Exception e){
                System.out.println("Eksepşın");
                e.printStackTrace();
            }

        }
        else if (i==2){
            try {
                Picasso.with(this).load("https://i.imgur.com/n6P78mN.jpg").into(arkaHedef = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                        relativArka.setBackground(new BitmapDrawable(bitmap));
                    }
                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        System.out.println("Failed bitmap");
                    }
                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        System.out.println("Prepeare load");

                    }
                });
            }
            catch (Exception e){
                System.out.println("Eksepşın");
                e.printStackTrace();
            }
        }
        else
            relativArka.setBackgroundResource(arkalar[i]);
    }

    /**
     * Highlights entry i and greys the rest, then returns i so callers can store the choice in one
     * expression.
     */
    private int secildi(LinearLayout[] lineers, int i) {
        for(int j=0;j<lineers.length;j++){
            if (j==i)
                lineers[j].setBackgroundResource(R.color.secildi);
            else {
                lineers[j].setBackgroundResource(R.color.gri);
            }
        }
        return i;
    }
    /**
     * Same state check as hizDegistir, so the stats open only before start or after the replay
     * ends.
     */
    public void macIstatistikleri(View v) {
        if (!baslatText.getText().toString().equals(getString(R.string.baslat)) && !baslatText.getText().toString().equals(getString(R.string.kaydetvedevam))) {
            System.out.println("Aşağıdayız...");
            StyleableToast.makeText(this, getString(R.string.tiklayamazsin3), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        System.out.println(SystemClock.elapsedRealtime() + " milisaniye hazır");
        if (SystemClock.elapsedRealtime() - mLastClickTime < 250)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();
        macIstatistikAlerti();
    }

    /**
     * The derived stats are computed on the first opening after the replay; values not yet
     * computed show as 50.
     */
    private void macIstatistikAlerti() {
        digerIstatistikleriBelirle();
        View view= LayoutInflater.from(this).inflate(R.layout.mac_istatistikleri,null);
        ImageView istEvFoto=view.findViewById(R.id.istEvFoto);
        ImageView istDepFoto=view.findViewById(R.id.istDepFoto);
        TextView sonuc=view.findViewById(R.id.sonuc);
        TextView istToplaEv=view.findViewById(R.id.istToplaEv);
        TextView istToplaDep=view.findViewById(R.id.istToplaDep);
        TextView istSutEv=view.findViewById(R.id.istSutEv);
        TextView istSutDep=view.findViewById(R.id.istSutDep);
        TextView istIsabetliEv=view.findViewById(R.id.istIsabetliEv);
        TextView istIsabetliDep=view.findViewById(R.id.istIsabetliDep);
        TextView direkEv=view.findViewById(R.id.direkEv);
		 TextView direkDep=view.findViewById(R.id.direkDep);
		 TextView xgEv=view.findViewById(R.id.xgEv);
		 TextView xgDep=view.findViewById(R.id.xgDep);
		 TextView istKornerEv=view.findViewById(R.id.istKornerEv);
		 TextView istKornerDep=view.findViewById(R.id.istKornerDep);
		 TextView istIkiEv=view.findViewById(R.id.istIkiEv);
		 TextView istIkiDep=view.findViewById(R.id.istIkiDep);
	TextView istFaulEv=view.findViewById(R.id.istFaulEv);
	TextView istFaulDep=view.findViewById(R.id.istFaulDep);
	TextView istKartEv=view.findViewById(R.id.istKartEv);
	TextView istKartDep=view.findViewById(R.id.istKartDep);
		TextView evetButon=view.findViewById(R.id.evet);
		sonuc.setText(sonucString);
		if (icdis.equals("H")){
			Picasso.with(this).load(fotolar[takimID]).into(istEvFoto);
			Picasso.with(this).load(fotolar[rakipID]).into(istDepFoto);

		}
		else {
			Picasso.with(this).load(fotolar[rakipID]).into(istEvFoto);
			Picasso.with(this).load(fotolar[takimID]).into(istDepFoto);
		}
		// evTopla stays 0 until digerIstatistikleriBelirle has run, so possession and duels fall
		// back to 50/50.
		if (evTopla==0){
			istToplaEv.setText("50");
			istToplaDep.setText("50");
			istIkiEv.setText("50");
			istIkiDep.setText("50");
		}
		else {
			istToplaEv.setText(evTopla+"");
			istToplaDep.setText(depTopla+"");
			istIkiEv.setText(evIkili+"");
			istIkiDep.setText(depIkili+"");
		}
		istSutEv.setText(evSut+"");
		istSutDep.setText(depSut+"");
		istIsabetliEv.setText(evIsabetliSut+"");
		istIsabetliDep.setText(depIsabetliSut+"");
		direkEv.setText(evDirek+"");
		direkDep.setText(depDirek+"");
			xgEv.setText(round(evxG,2)+"");
			xgDep.setText(round(depxG,2)+"");
		istKornerEv.setText(evKorner+"");
		istKornerDep.setText(depKorner+"");
		istFaulEv.setText(evFaul+"");
		istFaulDep.setText(depFaul+"");
		istKartEv.setText(evKart+"");
		istKartDep.setText(depKart+"");

		AlertDialog.Builder builder=new AlertDialog.Builder(this).setView(view);
		AlertDialog alert= builder.create();
		alert.setCancelable(true);
		alert.show();
		evetButon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alert.cancel();
			}
		});
	}

	/**
	 * Scales, rounds with Math.round and scales back; for example, 1.2345 with 2 places becomes
	 * 123.45, then 123, then 1.23. Negative places are refused.
	 */
	public static double round(double value, int places) {
		if (places < 0) throw new IllegalArgumentException();

		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}

	/**
	 * Runs once, only after the replay has shown the continue section and while evTopla is still
	 * 0. For example, with 17 home and 11 away shots, corners are 5 or 6 and 3 or 4, fouls are 10
	 * and 16 each shifted by -3..+3, and cards are fouls / 5.
	 */
	private void digerIstatistikleriBelirle() {
		if (evTopla==0 && devamKismi.getVisibility()==View.VISIBLE){
			Random random=new Random();
			int a=random.nextInt(2);
			evKorner=evSut/3;
			if (a==1)
				evKorner++;
			int b= random.nextInt(2);
			depKorner=depSut/3;
			if (b==1)
				depKorner++;
			evFaul=Math.abs(27-evSut);
			int c= random.nextInt(7);
			evFaul=evFaul+(c-3);
			depFaul=Math.abs(27-depSut);
			int d=random.nextInt(7);
			depFaul=depFaul+(d-3);
			evKart=evFaul/5;
			depKart=depFaul/5;
			// If the player's team's strength total exceeds the rakip's, the side opposite the
			// player gets one extra card. Otherwise, ties included, the player's side gets it.
			if (savunma[takimID]+orta[takimID]+hucum[takimID]>savunma[rakipID]+orta[rakipID]+hucum[rakipID]){
				if (icdis.equals("H"))
				depKart++;
				else
					evKart++;
			}
			else {
				if (icdis.equals("H"))
					evKart++;
				else
					depKart++;
			}
			// Possession starts at 50 plus the shot difference, so 17 against 11 gives 56/44.
			evTopla=50+(evSut-depSut);
			depTopla=50-(evSut-depSut);

			// Duels move by half the foul gap; fouls of 10 and 16 give 53/47.
			evIkili=50+(depFaul-evFaul)/2;
			depIkili=50-(depFaul-evFaul)/2;
			// The home share then moves by a quarter of the home-minus-away ratings sum; for
			// example, 231 against 210 adds 5 and gives 61/39. Only the away branch redraws a
			// share above 90 as 80..84.
			if (icdis.equals("H")){
				evTopla=evTopla+(((savunma[takimID]+orta[takimID]+hucum[takimID])-(savunma[rakipID]+orta[rakipID]+hucum[rakipID]))/4);
				depTopla=100-evTopla;
			}
			else {
				evTopla=evTopla+(((savunma[rakipID]+orta[rakipID]+hucum[rakipID])-(savunma[takimID]+orta[takimID]+hucum[takimID]))/4);
				depTopla=100-evTopla;
				if (evTopla>90){
					evTopla=80+random.nextInt(5);
					depTopla=100-evTopla;
				}
				else if (depTopla>90){
					depTopla=80+random.nextInt(5);
					evTopla=100-depTopla;
				}
			}
		}
		else
			System.out.println("Hesapladın ya kardeşim");
	}

	/**
	 * Loads an adaptive banner into bannerContainer12, then starts loading the interstitial that
	 * devamEt may show.
	 */
	private void reklamYap() {
			bannerContainer=findViewById(R.id.bannerContainer12);
		mAdView = new AdView(this);
		mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdSize adSize = getAdSize();
		mAdView.setAdSize(adSize);
		AdRequest adRequest = new AdRequest.Builder().build();

		bannerContainer.addView(mAdView);
		mAdView.loadAd(adRequest);

		adRequest2 = new AdRequest.Builder().build();
		createinterAd(adRequest2);
	}
	/**
	 * Uses the container width once it has been laid out, and otherwise the window width (window
	 * bounds on API 30+, display metrics below). Called from onCreate, before any layout pass, the
	 * container's width is still 0. Pixels become dp by dividing by density; for example, 1080 px
	 * at density 2.75 gives 392.
	 */
	private AdSize getAdSize() {
		// Determine the screen width to use for the ad width.
		Rect currentBounds=null;
		float widthPixels=0;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			currentBounds=getWindowManager().getCurrentWindowMetrics().getBounds();
		}else {
			DisplayMetrics dm=new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			widthPixels=dm.widthPixels;
			System.out.println("Küçük Size: "+widthPixels);
		}
		float containerWidth=bannerContainer.getWidth();
		if (containerWidth==0){
			System.out.println("0 oldu ne iş?");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
				widthPixels=currentBounds.width();
		}
		else
			widthPixels=containerWidth;
		float density  = getResources().getDisplayMetrics().density;

		// Determine the adaptive ad size.
		int adWidth = (int) (widthPixels / density);

		System.out.println("adwidthpixels: "+widthPixels);
		System.out.println("adwidth: "+widthPixels);
		return AdSize.getLargeAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	/**
	 * On load, the ad is stored for devamEt. Closing it or failing to show it both lead to gecis,
	 * so the week is saved either way.
	 */
	public void createinterAd(AdRequest adRequest){
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {

						mInterstitialAd = interstitialAd;
						// Interstitial adı yüklendikten sonra gösterilmek üzere hazır.
						Log.d("---AdMob", "onAdLoaded");

						mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Log.d("TAG", "The ad was dismissed.");
								gecis();

							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								Log.d("TAG", "The ad failed to show.");
								gecis();
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								// Make sure to set your reference to null so you don't
								// show it a second time.
								mInterstitialAd = null;
								Log.d("TAG", "The ad was shown.");
							}
						});
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						Log.d("---AdMob", loadAdError.getMessage());
						// With no ad, devamEt goes straight to karsiyaGec.
						mInterstitialAd = null;
					}
				});

	}

	/**
	 * Entry point the ad callbacks use to save and leave.
	 */
	public void gecis(){
		karsiyaGec();
	}

	/**
	 * Same behaviour as the back key: it asks first unless sorma is 1, and the timer is cancelled
	 * so ticks stop touching the views.
	 */
	public void geriDon(View view) {
    	if (sorma==0)
    		donmeFonksiyonu();
    	else {
			if (countDownTimer!=null)
    		countDownTimer.cancel();
    		geriKac();
		}
	}
	@Override
	protected void onDestroy() {
		// A replay still running would go on touching this screen's views.
		if (countDownTimer!=null)
			countDownTimer.cancel();
		super.onDestroy();
	}
	@Override
	public void onBackPressed(){
    	if (sorma==0)
    	donmeFonksiyonu();
    		else {
    			if (countDownTimer!=null)
					countDownTimer.cancel();
				geriKac();

			}
    }
    /**
     * Confirms leaving with the dialog coloured by alertRengi from arkaIslem. Checking bidaha
     * stores sorma=1 so later exits skip the question. Leaving through geriKac does not call
     * skorKaydet, so the week's results are not saved and hafta is not advanced.
     */
    private void donmeFonksiyonu() {
		LayoutInflater inflater=LayoutInflater.from(this);
		View view=inflater.inflate(R.layout.geridon,null);
		LinearLayout relativeLayout=view.findViewById(R.id.arkaLayout);
		TextView evetCik=view.findViewById(R.id.evetCik);
		TextView hayirCik=view.findViewById(R.id.hayirCik);
		TextView yenile1=view.findViewById(R.id.yenile1);
		TextView yenile2=view.findViewById(R.id.yenile2);
		yenile1.setText(getResources().getString(R.string.anadon));
		yenile2.setText(getResources().getString(R.string.anadonemin));
		CheckBox checkBox=view.findViewById(R.id.bidaha);
		relativeLayout.setBackgroundColor(getResources().getColor(alertRengi));
		AlertDialog.Builder builder=new AlertDialog.Builder(this).setView(view);
		AlertDialog alert= builder.create();
		alert.setCancelable(true);
		alert.show();
		evetCik.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (checkBox.isChecked()){
					sorma=1;
					sharedSorma.edit().putInt("sorma",1).apply();
				}
				alert.cancel();
				if (countDownTimer!=null)
				countDownTimer.cancel();
				geriKac();

			}
		});
		hayirCik.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alert.cancel();
			}
		});


	}

	/**
	 * Clears basilir so devamEt and tumMaclar ignore presses, then opens Main8Activity with the
	 * same competition and without saving.
	 */
	public void geriKac(){
		basilir=false;

		Intent intent=new Intent(this, Main8Activity.class);
		intent.putExtra("avrupaturu",avrupaTuru);

		startActivity(intent);
		overridePendingTransition( R.anim.slide_in_left, R.anim.slide_out_right );

		finish();
	}
}
