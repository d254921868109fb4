/*
 * Runs one week of the league on screen. It finds the user's opponent in the fixture table passed
 * in the intent, simulates every pairing of that week shot by shot from the teams' defence,
 * midfield and attack ratings, then replays only the user's match as a timed feed of chances and
 * goals. A CountDownTimer reveals the pre-drawn events in minute order; after full time the screen
 * offers match statistics, the week's other results and a continue button. Continuing, with an
 * interstitial ad first when one is loaded, writes every score to the main or lower-league
 * database, advances the stored week and returns to MainActivity, while backing out returns
 * without saving.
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
import java.util.List;
import java.util.Random;

/**
 * All match state lives in fields: the simulation pass in maciBaslat fills arrays that the timer,
 * the results list, the statistics dialog and skorKaydet read later, so those only give meaningful
 * output after it has run.
 */
public class Main11Activity extends AppCompatActivity {

    TextView dakikaText, baslatText, evskorText, depskorText, digerSonuclar, devamEtText;
    TextView depGolText, evGolText, evText, depText;
    LinearLayout zar, istatistikLayout, devamKismi;
    View cizgiAra;
    private FrameLayout bannerContainer;
    RelativeLayout relativArka;
    View toolbarArka;
    ListView listView;
    ImageView fotoEv, fotoDep, evFoto, depFoto;
    /**
     * goller and kacanlar are phrase pools picked by random index; takimlar, stadlar and fotolar
     * are per-team arrays indexed by team id, sized by diziTanimla.
     */
    String[] goller, kacanlar, stadlar, fotolar, takimlar;
    Bitmap[] bitmapler;
    /**
     * Per-match arrays with one slot per pairing of the week; diziTanimla replaces the size-10
     * initial arrays with takimSay/2 slots.
     */
    String[] ev, dep, evskor, depskor, evSkor2, depSkor2, evTakimlari = new String[10], depTakimlari = new String[10], evDizisi = new String[10], depDizisi = new String[10];
    Bitmap[] evFotolari = new Bitmap[10], depFotolari = new Bitmap[10];
    int[][] fikstur2;
    int[] evfoto, depfoto, savunma, orta, hucum;
    String[] pozisyonlarDizi;
    /**
     * Minutes of the user's match events, ascending once dakikaIslemleri has sorted them; index i
     * pairs with pozisyonlarDizi[i]. Being static, one copy is shared by every instance of this
     * screen.
     */
    static int[] dakikaDizi;
    /**
     * pozisyonlar and dakikalar grow in reveal order; the ...Gercek lists are rebuilt reversed by
     * tersCevir, so the list view shows the latest event first.
     */
    ArrayList<String> pozisyonlar = new ArrayList<>();
    ArrayList<String> pozisyonlarGercek = new ArrayList<>();
    ArrayList<Integer> dakikalar = new ArrayList<>();
    ArrayList<Integer> dakikalarGercek = new ArrayList<>();
    /**
     * Minutes of each side's goals in scoring order, sized to that side's shot count, so slots
     * past the goals scored stay 0.
     */
    static int[] evGolDk, depGolDk;
    /**
     * Goals revealed so far in the replay, which is also the index of the next goal minute the
     * timer watches for.
     */
    static int evGolSayisi, depGolSayisi;
    /**
     * Cleared when the screen starts leaving, so later taps on continue or on the results toggle
     * do nothing.
     */
    boolean basilir = true;
    int takimID, rakipID, takimSav, takimOrt, takimAt, rakipSav, rakipOrt, rakipAt, bizimSut;
    static int acisSayisi;
    /**
     * Length of the whole replay in milliseconds; the picker offers 18000, 36000 and 63000, and
     * sharedTanimlari reads a stored 90000 as 63000.
     */
    int hiz = 36000;
    /**
     * takimSay sets every array size; hafta selects the week row of fikstur2; sorma set to 1 skips
     * the leave confirmation.
     */
    int takimSay = 18, hafta = 0, sorma = 0;
    /**
     * "H" when the user's team stands first, as home, in its pairing; "A" when it stands second.
     */
    String icdis = "H";
    int secilen;
    Intent intent;
    private AdView mAdView;
    CountDownTimer countDownTimer;
    // Picasso holds a Target only weakly; this keeps the background's target until it loads.
    Target arkaHedef;
    SharedPreferences sharedHafta,sharedHiz,sharedArka,sharedSorma,sharedPreferences;
    DataBaseHelper dataBaseHelper;
    DataBaseHelperAlt dataBaseHelperAlt;
    int arka;
    long mLastClickTime = 0;
    /**
     * Advances by two per simulated match, so kacinciMac/2 is the slot of the match being stored
     * in the per-match arrays.
     */
    int kacinciMac = 0;
    String sonucString = "0-0";
    /**
     * Statistics of the user's game. Shot counts come from istatistikBelirle, on-target and post
     * counts from maciOyna, and the rest from digerIstatistikleriBelirle, where evTopla still 0
     * means "not derived yet".
     */
    int evTopla = 0, depTopla = 0, evSut = 0, depSut = 0, evIsabetliSut = 0, depIsabetliSut = 0, evKorner = 0, depKorner = 0, evIkili = 0, depIkili = 0,
            evFaul = 0, depFaul = 0, evOfsayt = 0, depOfsayt = 0, evDirek = 0, depDirek = 0;
    /**
     * Expected goals of each side of the user's match, summed per shot in maciOyna.
     */
    double evxG = 0, depxG = 0;
    int alertRengi, evRcs = 0, depRcs = 0, evKart = 0, depKart = 0,toplamPara=0;
    AdRequest adRequest2;
    GucVeritabani gucVeritabani;


    TakimDatabaseHelper takimDatabaseHelper;
    TakimDatabaseHelper2 takimDatabaseHelper2;
    AltLigDatabaseHelper altLigDatabaseHelper;
    AltLigDatabaseHelper2 altLigDatabaseHelper2;
    boolean ikinciLig = false;

    /**
     * Order matters here: the banner needs the inflated layout, and intentler must fill the
     * fixture table and team id before initialize looks up the opponent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main11);

        // Clears static flags the other screens keep; MainActivity.isGecisGozukuyor is set again
        // by this screen's interstitial callbacks while an ad is on screen.
        MainActivity.isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        Main6Activity.isGecis3Gozukuyor = false;
        Main8Activity.isGecis4Gozukuyor = false;
        Main10Activity.isGecis5Gozukuyor = false;

        reklamYap();
        intentler();
        initialize();

    }

    @Override
    protected void onResume() {
        // Resumes the banner paused in onPause and makes it visible again.
        if (mAdView != null){
            System.out.println("Reklam geri geliyor");
            mAdView.resume();
            mAdView.setVisibility(View.VISIBLE);

        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mAdView != null){
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        if(mAdView != null){
            mAdView.destroy();
            System.out.println("Destroydayım 1");
        }
        // A replay still running would go on touching this screen's views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Builds the phrase pools, then loads what the header and list need. Order matters: arkaIslem
     * and takimBilgiYaz touch views found by layoutTanimlari, and the database loaders write into
     * arrays that diziTanimla must size first.
     */
    private void initialize() {
        // Repeated entries weight the random pick: of the 24 entries the first phrase appears
        // three times, so it comes up with chance 3/24, and tek_gol12 appears twice.
        goller = new String[]{getString(R.string.tek_gol1), getString(R.string.tek_gol1), getString(R.string.tek_gol1), getString(R.string.tek_gol2)
                , getString(R.string.tek_gol3), getString(R.string.tek_gol4), getString(R.string.tek_gol5), getString(R.string.tek_gol6),
                getString(R.string.tek_gol7), getString(R.string.tek_gol8), getString(R.string.tek_gol9), getString(R.string.tek_gol10),
                getString(R.string.tek_gol11), getString(R.string.tek_gol12), getString(R.string.tek_gol12), getString(R.string.tek_gol13),
                getString(R.string.tek_gol14), getString(R.string.tek_gol15), getString(R.string.tek_gol16), getString(R.string.tek_gol17),
                getString(R.string.tek_gol18), getString(R.string.tek_gol19), getString(R.string.tek_gol20), getString(R.string.tek_gol21)};

        // Every miss phrase appears twice except tek_kacan4, giving 55 entries, so tek_kacan4 is
        // drawn with chance 1/55 and each other phrase with 2/55.
        kacanlar = new String[]{getString(R.string.tek_kacan1), getString(R.string.tek_kacan1), getString(R.string.tek_kacan2), getString(R.string.tek_kacan2),
                getString(R.string.tek_kacan3), getString(R.string.tek_kacan3)
                , getString(R.string.tek_kacan4),
                getString(R.string.tek_kacan5), getString(R.string.tek_kacan5)
                , getString(R.string.tek_kacan6), getString(R.string.tek_kacan6)
                , getString(R.string.tek_kacan7), getString(R.string.tek_kacan7)
                , getString(R.string.tek_kacan8), getString(R.string.tek_kacan8)
                , getString(R.string.tek_kacan9), getString(R.string.tek_kacan9)
                , getString(R.string.tek_kacan10), getString(R.string.tek_kacan10)
                , getString(R.string.tek_kacan11), getString(R.string.tek_kacan11)
                , getString(R.string.tek_kacan12), getString(R.string.tek_kacan12)
                , getString(R.string.tek_kacan13), getString(R.string.tek_kacan13)
                , getString(R.string.tek_kacan14), getString(R.string.tek_kacan14)
                , getString(R.string.tek_kacan15), getString(R.string.tek_kacan15)
                , getString(R.string.tek_kacan16), getString(R.string.tek_kacan16)
                , getString(R.string.tek_kacan17), getString(R.string.tek_kacan17)
                , getString(R.string.tek_kacan18), getString(R.string.tek_kacan18)
                , getString(R.string.tek_kacan19), getString(R.string.tek_kacan19)
                , getString(R.string.tek_kacan20), getString(R.string.tek_kacan20)
                , getString(R.string.tek_kacan21), getString(R.string.tek_kacan21)
                , getString(R.string.tek_kacan22), getString(R.string.tek_kacan22)
                , getString(R.string.tek_kacan23), getString(R.string.tek_kacan23)
                , getString(R.string.tek_kacan24), getString(R.string.tek_kacan24)
                , getString(R.string.tek_kacan25), getString(R.string.tek_kacan25)
                , getString(R.string.tek_kacan26), getString(R.string.tek_kacan26)
                , getString(R.string.tek_kacan27), getString(R.string.tek_kacan27)
                , getString(R.string.tek_kacan28), getString(R.string.tek_kacan28)};

        // Needs only fikstur2 and takimID from intentler, so it can run before the arrays exist;
        // it also sets icdis.
        rakipID = rakipBul();

        layoutTanimlari();
        sharedTanimlari();
        veriTabaniTanimlari();
        diziTanimla();
        // Lower-league teams come from their own tables with flat ratings.
        if (ikinciLig){
            altTakimVeriTabani();
        }else{
            takimVeriTabani();
        }
        arkaIslem(arka);
        takimBilgiYaz();

        // The static goal counters are reset here so a previous replay in the same process cannot
        // carry its score over.
        evGolSayisi = 0;
        depGolSayisi=0;
        // Seeds the feed with a kick-off line at minute 0; tersCevir drops it when the first event
        // is revealed, because it rebuilds only from pozisyonlar.
        pozisyonlarGercek.add(getString(R.string.takimlarhazir)); dakikalarGercek.add(0);
        adapterBagla();
    }

    /**
     * Scans the week's row, where entries pair up as (home, away) at indexes (0,1), (2,3) and so
     * on. Example: row [4, 7, 2, 9] with takimID 9 stops at index 3, which is odd, so the team is
     * away and the opponent is 2. The loop expects the team to appear in the row.
     */
    private int rakipBul() {

        int i = 0;
        while(fikstur2[hafta][i] != takimID){
            i++;
        }
        if(i%2 == 0){
            icdis = "H";
            return fikstur2[hafta][i+1];
        }else {
            icdis = "A";
            return fikstur2[hafta][i-1];
        }
    }

    /**
     * The home side is shown on the left, so icdis decides whether the user's team or the opponent
     * fills the home name and logo.
     */
    private void takimBilgiYaz() {
        if (icdis.equals("H")){
            evText.setText(takimlar[takimID]);
            depText.setText(takimlar[rakipID]);
            evFoto.setImageBitmap(bitmapler[takimID]);
            depFoto.setImageBitmap(bitmapler[rakipID]);

        }else{
            evText.setText(takimlar[rakipID]);
            depText.setText(takimlar[takimID]);
            evFoto.setImageBitmap(bitmapler[rakipID]);
            depFoto.setImageBitmap(bitmapler[takimID]);
        }
    }

    /**
     * All five preference fields point at the same preferences file; each value has its own key
     * and defaults to 0, or to 36000 ms for the speed.
     */
    private void sharedTanimlari() {
        sharedHafta = this.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        toplamPara = sharedHafta.getInt("toplamPara",0);

        sharedHiz = this.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        hiz = sharedHiz.getInt("hiz",36000);

        sharedArka = this.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        arka = sharedArka.getInt("arka",0);

        sharedSorma = this.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        sorma = sharedSorma.getInt("sorma",0);

        sharedPreferences = this.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);

        System.out.println("Hız bu 1: " + hiz);
        // 90000 is not among the speeds hizSectir shows, so a stored value of 90000 falls back to
        // 63000.
        if(hiz == 90000){
            hiz = 63000;
        }
        System.out.println("Hız bu 2: " + hiz);
    }

    /**
     * Caches the views used by the replay and the dialogs. The statistics block stays hidden until
     * the timer's onFinish shows it.
     */
    private void layoutTanimlari() {
        zar = findViewById(R.id.zar);
        relativArka = findViewById(R.id.relativArka);
        toolbarArka = findViewById(R.id.toolbar);
        dakikaText = findViewById(R.id.dakikaText);
        baslatText = findViewById(R.id.baslatText);
        istatistikLayout = findViewById(R.id.istatistikLayout);
        istatistikLayout.setVisibility(View.GONE);
        fotoEv = findViewById(R.id.fotoev);
        fotoDep = findViewById(R.id.fotodep);
        evText = findViewById(R.id.ev);
        depText = findViewById(R.id.dep);
        evskorText = findViewById(R.id.skorev);
        depskorText = findViewById(R.id.skordep);
        dakikaText = findViewById(R.id.dakikaText);
        evGolText = findViewById(R.id.evGol);
        depGolText = findViewById(R.id.depGol);
        digerSonuclar = findViewById(R.id.digerSonuclar);
        devamKismi = findViewById(R.id.devamKismi);
        cizgiAra = findViewById(R.id.cizgiAra);
        devamEtText = findViewById(R.id.devamEtText);
        evText = findViewById(R.id.ev);
        depText = findViewById(R.id.dep);
        evFoto = findViewById(R.id.evFoto);
        depFoto = findViewById(R.id.depFoto);
        listView = findViewById(R.id.listView);

        // ikinciLig has already been read from the intent, so lower-league games hide zar.
        if(ikinciLig){
            zar.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes per-team arrays by takimSay and per-match arrays by takimSay/2, replacing the field
     * initializers; it must run before the loaders fill them.
     */
    private void diziTanimla() {
        takimlar = new String[takimSay];
        stadlar = new String[takimSay];
        fotolar = new String[takimSay];
        bitmapler = new Bitmap[takimSay];
        savunma = new int[takimSay];
        orta = new int[takimSay];
        hucum = new int[takimSay];
        ev = new String[takimSay/2];
        dep = new String[takimSay/2];
        evskor = new String[takimSay/2];
        depskor = new String[takimSay/2];
        evfoto = new int[takimSay/2];
        depfoto = new int[takimSay/2];
        evSkor2 = new String[takimSay/2];
        depSkor2 = new String[takimSay/2];

        evTakimlari = new String[takimSay/2];
        depTakimlari = new String[takimSay/2];
        evDizisi = new String[takimSay/2];
        depDizisi = new String[takimSay/2];
        evFotolari = new Bitmap[takimSay/2];
        depFotolari = new Bitmap[takimSay/2];
    }

    /**
     * Opens the database helpers; skorKaydet creates dataBaseHelper again, together with the
     * lower-league one.
     */
    private void veriTabaniTanimlari() {

        dataBaseHelper = new DataBaseHelper(Main11Activity.this);
        takimDatabaseHelper = new TakimDatabaseHelper(Main11Activity.this);
        takimDatabaseHelper2 = new TakimDatabaseHelper2(Main11Activity.this);
        altLigDatabaseHelper = new AltLigDatabaseHelper(Main11Activity.this);
        altLigDatabaseHelper2 = new AltLigDatabaseHelper2(Main11Activity.this);

        gucVeritabani = new GucVeritabani(Main11Activity.this);



    }

    /**
     * Fills the per-team arrays from the main-league tables: names and logo URIs from
     * TakimDatabaseHelper2 and ratings from GucVeritabani, matched by position i in each list.
     * With no stored teams the arrays keep their nulls and zeros; a logo that fails to decode
     * leaves a null bitmap.
     */
    private void takimVeriTabani(){
        List<Integer> savunmaDizisi;
        List<Integer> ortaDizisi;
        List<Integer> forvetDizisi;

        List<String> takimAdi = takimDatabaseHelper2.getTakimAdi();
        savunmaDizisi = gucVeritabani.getSavunma();
        ortaDizisi = gucVeritabani.getOrta();
        forvetDizisi = gucVeritabani.getHucum();

        if (takimAdi.size() != 0){
            takimAdi =  takimDatabaseHelper2.getTakimAdi();
            List<String> takimFoto =  takimDatabaseHelper2.getTakimFoto();

            savunmaDizisi = gucVeritabani.getSavunma();
            ortaDizisi = gucVeritabani.getOrta();
            forvetDizisi = gucVeritabani.getHucum();

            // Writes as many entries as there are names, so the stored team count has to fit
            // within takimSay.
            for (int i = 0; i < takimAdi.size(); i++){
                System.out.println(takimAdi.get(i));
                takimlar[i] = takimAdi.get(i);
                fotolar[i] = takimFoto.get(i);
                try {
                    bitmapler[i] = decodeAndResizeImage(Main11Activity.this, Uri.parse(fotolar[i]),256);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                savunma[i] = savunmaDizisi.get(i);
                orta[i] = ortaDizisi.get(i);
                hucum[i] = forvetDizisi.get(i);
            }
        }

        System.out.println("Takım adı sayısı 5: " + takimAdi.size());
    }

    /**
     * Same loading as takimVeriTabani but for the lower league, where every team gets 63 in
     * defence, midfield and attack, so its matches differ only by home advantage and chance.
     */
    private void altTakimVeriTabani(){

        List<String> takimAdi = altLigDatabaseHelper2.getTakimAdi();

        if (takimAdi.size() != 0){
            takimAdi = altLigDatabaseHelper2.getTakimAdi();
            List<String> takimFoto = altLigDatabaseHelper2.getTakimFoto();



            for (int i = 0; i < takimAdi.size(); i++){
                System.out.println(takimAdi.get(i));
                takimlar[i] = takimAdi.get(i);
                fotolar[i] = takimFoto.get(i);
                try {
                    bitmapler[i] = decodeAndResizeImage(Main11Activity.this, Uri.parse(fotolar[i]),256);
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
     * Decodes a logo no larger than needed: a bounds-only pass reads the size, then a second
     * stream is decoded with a power-of-two sample size. Example with maxSize 256 and a 1000x600
     * image: scale goes 1, 2, 4, and at 4 the image is 250x150, which fits, so the result is about
     * that size. An IOException from either stream goes to the caller.
     */
    private Bitmap decodeAndResizeImage(Context context, Uri uri, int maxSize) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode allocates no pixels but consumes the stream, which is why the URI
        // is opened again below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        int scale = 1;
        // Doubles the scale until both sides fit within maxSize.
        while (options.outWidth / scale > maxSize || options.outHeight / scale > maxSize) {
            scale *= 2;
        }

        BitmapFactory.Options finalOptions = new BitmapFactory.Options();
        finalOptions.inSampleSize = scale;
        InputStream finalInputStream = context.getContentResolver().openInputStream(uri);
        Bitmap resizedBitmap = BitmapFactory.decodeStream(finalInputStream, null, finalOptions);
        finalInputStream.close();

        return resizedBitmap;
    }

    /**
     * Reads the extras the calling screen sends: the league flag, the chosen team id, the week
     * index and the whole fixture table as a serialized int[][].
     */
    private void intentler() {
        intent = getIntent();
        ikinciLig = intent.getBooleanExtra("ikinciLig",false);
        secilen = intent.getIntExtra("secilen",0);
        hafta = intent.getIntExtra("hafta",0);
        // Each fikstur2 row is a week listing team ids in home/away pairs.
        fikstur2 = (int[][]) intent.getSerializableExtra("fikstur2");

        takimID = secilen;
    }

    /**
     * Replays the user's match over hiz milliseconds, revealing one prepared event per tick and
     * raising a side's score when the event's minute equals that side's next recorded goal minute.
     * eventCount is the number of events maciOyna wrote, so the tick spacing spreads them across
     * the replay. Example: hiz 36000 with 24 events ticks every 1500 ms.
     */
    private void pozisyonlariYaz(final int eventCount, String evTakim, String depTakim) {

        final int[] eventIndex = {0};
        // eventCount has to be above zero since it divides hiz; the shot tables give at least 13
        // events (7 home, 6 away).
        final int tickInterval = hiz / eventCount;
        dakikalar.clear();
        pozisyonlar.clear();

        // CountDownTimer delivers its first tick right after start and then about every
        // tickInterval ms, so roughly one tick per event; a tick past the last event throws on the
        // array read, and the catch just rebinds the list.
        countDownTimer = new CountDownTimer(hiz, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    int i = eventIndex[0];
                    pozisyonlar.add(pozisyonlarDizi[i]);
                    dakikalar.add(dakikaDizi[i]);
                    dakikaText.setText(dakikaDizi[i] + "'");

                    // Rebuilds the reversed copy so the newest event is shown on top.
                    tersCevir();
                    // Each event is checked against the next unscored goal minute of each side,
                    // while that side has one left. Minutes are distinct, so at most one side
                    // matches, and zero-filled slots never match because minutes start at 1.
                    if (evGolSayisi < evGolDk.length && dakikaDizi[i] == evGolDk[evGolSayisi]) {
                        evGolSayisi++;
                        evskorText.setText(evGolSayisi + "");
                        evGolText.append(evTakim + " " + dakikaDizi[i] + "'\n");
                    } else if (depGolSayisi < depGolDk.length && dakikaDizi[i] == depGolDk[depGolSayisi]) {
                        depGolSayisi++;
                        depskorText.setText(depGolSayisi + "");
                        depGolText.append(depTakim + " " + dakikaDizi[i] + "'\n");
                    }
                    // A new adapter is set on each tick rather than notifying the existing one.
                    adapterBagla();
                    eventIndex[0]++;
                }catch (Exception e){
                    System.out.println("Hata çıktı ama korudum!");
                    adapterBagla();
                }
            }

            // At full time it restores the baslat text, which unlocks the speed and statistics
            // buttons, and shows the statistics, other-results and continue controls.
            @Override
            public void onFinish() {
                baslatText.setText(getString(R.string.baslat));
                istatistikLayout.setVisibility(View.VISIBLE);
                cizgiAra.setVisibility(View.VISIBLE);
                devamKismi.setVisibility(View.VISIBLE);
                digerSonuclar.setVisibility(View.VISIBLE);
                devamEtText.setVisibility(View.VISIBLE);
                dakikaText.setText("FT");
            }
        }.start();
    }


    /**
     * Toggles the list between the match feed and the week's results, using the button's current
     * label as the state. A tap within 250 ms of the last handled tap on any of the guarded
     * buttons is ignored, since they share mLastClickTime.
     */
    public void tumMaclar(View view) {
        System.out.println(SystemClock.elapsedRealtime() + " milisaniye");
        if (SystemClock.elapsedRealtime() - mLastClickTime < 250){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if(basilir){
            // When the label shows the digersonuclar text, the feed is on screen, so this switches
            // to results and relabels the button for going back.
            if(digerSonuclar.getText().toString().equals(getString(R.string.digersonuclar))){
                digerSonuclar.setText(getString(R.string.pozisyonlar));

                skorlariParcala();
                adapterBaglaMaclar();

            }else{
                digerSonuclar.setText(getString(R.string.digersonuclar));
                adapterBagla();
            }
        }
    }

    /**
     * Copies each match's scores into the list arrays: even i fills the home score and odd i the
     * away score of match i/2, so with 18 teams all nine slots get both.
     */
    private void skorlariParcala() {
        for(int i = 0; i < takimlar.length; i++){
            if (i%2 == 0){
                evDizisi[i/2] = evskor[i/2];
            }else{
                depDizisi[i/2] = depskor[i/2];
            }
        }
    }


    /**
     * Rebuilds the displayed lists newest first from the reveal-order lists.
     */
    private void tersCevir() {
        dakikalarGercek.clear();
        pozisyonlarGercek.clear();
        for(int i = dakikalar.size()-1; i >= 0 ; i--){
            pozisyonlarGercek.add(pozisyonlar.get(i));
            dakikalarGercek.add(dakikalar.get(i));
        }
    }

    /**
     * Fills dakikaDizi with evSut+depSut distinct minutes and sorts them, so the events and goal
     * minutes later taken from it by index come out in time order. maciOyna allocates the arrays
     * just before calling this.
     */
    private void dakikaIslemleri(int evSut,int depSut) {
        for (int k = 0; k < evSut; k++) {
            evGolDk[k] = 0;
        }
        for (int k = 0; k < depSut; k++) {
            depGolDk[k] = 0;
        }
        // Draw a distinct random minute (1-90) for every shot
        for (int i = 0; i < evSut + depSut; i++) {
            // On a repeated minute, j stops below i, the slot is cleared and i steps back so it is
            // drawn again. Only 90 distinct minutes exist, so the shot total must stay at or below
            // 90; the shot tables cap it at 49.
            dakikaDizi[i] = (int) (Math.random() * 90) + 1;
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
        // Sorting ascending makes index order equal minute order, which the replay relies on when
        // it matches goals in sequence.
        Arrays.sort(dakikaDizi);
    }



    /**
     * Ends the week. With an interstitial loaded it counts it in toplamPara, stores that, and
     * shows the ad; the ad's dismiss or show-failure callback then calls gecis, which runs
     * karsiyaGec. Without an ad the week is saved and left at once.
     */
    public void devamEt(View view) {
        System.out.println(SystemClock.elapsedRealtime() + " milisaniye");
        if (SystemClock.elapsedRealtime() - mLastClickTime < 250){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        if(basilir){
            if (mInterstitialAd != null) {
                toplamPara++;
                sharedHafta.edit().putInt("toplamPara", toplamPara).apply();
                mInterstitialAd.show(Main11Activity.this);
            } else {
                karsiyaGec();
            }
        }
    }


    /**
     * Starts the week, behind the same 250 ms tap guard.
     */
    public void baslat(View view) {
        System.out.println(SystemClock.elapsedRealtime() + " milisaniye");
        if (SystemClock.elapsedRealtime() - mLastClickTime < 250){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        maciBaslat();

    }

    /**
     * Simulates every pairing of the week, then starts the replay of the user's match with the
     * home team's name passed first. Setting the hidden label to the vazgec text keeps the speed
     * and statistics buttons locked until onFinish.
     */
    private void maciBaslat() {

        baslatText.setText(getString(R.string.vazgec));
        baslatText.setVisibility(View.INVISIBLE);


        //Tüm maçları oynat
        for (int i = 0; i < takimlar.length; i+=2) {
            // Each pair (i, i+1) of the week's row is a home team and its away opponent.
            int takim1 = fikstur2[hafta][i];
            int takim2 =  fikstur2[hafta][i+1];
            gucBelirle(takim1 , takim2);
            istatistikBelirle(takimAt,takimOrt,takimSav,rakipAt,rakipOrt,rakipSav, takim1,takim2);
        }

        // maciOyna set bizimSut during the loop to the number of events of the user's match.
        if(icdis.equals("H")){
            pozisyonlariYaz(bizimSut, takimlar[takimID], takimlar[rakipID]);
        }else{
            pozisyonlariYaz(bizimSut, takimlar[rakipID], takimlar[takimID]);
        }
    }

    /**
     * Loads the two teams' ratings into fields; after the loop they keep the last pairing's
     * values, which digerIstatistikleriBelirle later compares.
     */
    private void gucBelirle(int takim1, int takim2) {
        takimSav = savunma[takim1];
        takimOrt = orta[takim1];
        takimAt = hucum[takim1];

        rakipSav = savunma[takim2];
        rakipOrt = orta[takim2];
        rakipAt = hucum[takim2];

    }

        /**
         * Turns ratings into shot counts and scoring thresholds for one match, applies home
         * advantage, then plays it through maciOyna. Shots average the attacker's table with the
         * defender's: attack 70 and midfield 60 give 70+30 = 100, so sutAyarla returns 11; a
         * defence of 60 with midfield 60 gives 90, so yeSutAyarla returns 21; (11+21)/2 = 16, and
         * the home boost below makes 17.
         */
        public void istatistikBelirle(int takimAt, int takimOrt, int takimSav, int rakipAt, int rakipOrt, int rakipSav, int takim1, int takim2) {
        System.out.println("Ev avantajı: 0.1");
        System.out.println("Ev Sav - Ort - At:" + takimSav +" - " +  takimOrt+ " - " +  takimAt);
        System.out.println("Dep Sav - Ort - At:" + rakipSav +" - " + rakipOrt + " - " + rakipAt);
        int evSutSayisi = (sutAyarla(takimAt,takimOrt)+yeSutAyarla(rakipSav,rakipOrt))/2;
        int depSutSayisi = (sutAyarla(rakipAt,rakipOrt)+yeSutAyarla(takimSav,takimOrt))/2;
        // The arithmetic is done in int before the float store: attack 70 and midfield 60 give
        // (70+30)/10*11 = 110, so xg moves in steps of 11. A larger xg means more goals for that
        // side.
        float xg = (takimAt+(takimOrt/2))/10*11;
        float xg2 = (rakipAt+(rakipOrt/2))/10*11;
        // rs measures how open a side is: 220 minus defence and half midfield, so midfield 60 and
        // defence 60 give 130; a higher value makes the opponent's shots score more often.
        int rs = 220-((takimOrt/2)+takimSav);
        int rs2 = 220-((rakipSav)+(rakipOrt/2));
        int yesxg1 = (int)xg; int yesxg2 = (int) xg2;
        System.out.println("Avantaj Öncesi xGler: " + takimlar[takim1] + "- " + takimlar[takim2] + "  " + yesxg1 +" "+ yesxg2 +" "+ rs + " " + rs2);
        // 10% home advantage, 10% away disadvantage
        xg = (int) (yesxg1 + yesxg1*0.1);
        // With the numbers above, home xg 110 becomes 121 and home rs 130 becomes 117, while the
        // away side's xg drops 10% and its rs rises 10%, each truncated to an int.
        xg2 = (int) (yesxg2 - yesxg2*0.1);
        rs = (int) (rs - rs*0.1);
        rs2 = (int) (rs2 + rs2*0.1);


        // Home shots rise 10% and away shots fall 10%, truncated: an away count of 13 becomes 11
        // (13 - 1.3 = 11.7).
        evSutSayisi = (int)(evSutSayisi + evSutSayisi*0.1); depSutSayisi = (int)(depSutSayisi - depSutSayisi*0.1);

        System.out.println(takim1 +" "+takim2);
        System.out.println("Şutlar: " + evSutSayisi+ " " +depSutSayisi);
        // Only the user's match keeps its shot counts for the statistics dialog; takim1 is the
        // home id, so it matches either the user's team or the opponent.
        if (takim1 == takimID || takim1 == rakipID){
            evSut = evSutSayisi; depSut = depSutSayisi;
        }
        System.out.println("xGler: " + takimlar[takim1] + "- " + takimlar[takim2] + "  " + (int)xg  +" " + (int) xg2 +" " + rs + " " + rs2);
        // Argument order is home shots, away shots, home xg, home rs, away xg, away rs.
        maciOyna(evSutSayisi,depSutSayisi,(int)xg,rs,(int)xg2,rs2,takim1,takim2);

    }




    /**
     * Plays one match shot by shot. Each shot goes to a side with chance proportional to its shot
     * count, and a roll of 1-1000 decides goal or miss against the average of the shooter's xg and
     * the other side's rs. The final score fills the per-match arrays; for the user's match it
     * also writes the event texts and minutes, goal minutes and shot statistics that the replay
     * and dialogs read.
     */
    public void maciOyna(int evsut, int rivsut, int evxg, int evrs, int rivxg, int rivrs,int takim1, int takim2) {


        // Only the user's match gets event arrays; the other matches just count goals.
        if (takim1 == takimID || takim2 == takimID){
            pozisyonlarDizi = new String[evsut + rivsut];
            dakikaDizi = new int[evsut + rivsut];
            evGolDk = new int[evsut];
            depGolDk = new int[rivsut];
            dakikaIslemleri(evsut, rivsut);

        }

        int i = 0, randevime, evAtilanSut = 0, depAtilanSut = 0, randdepos;
        int evskor = 0, depskor = 0, rs;

        // Runs while both sides still have shots; whichever side runs out first ends it, and the
        // other side's remaining shots are played after the loop. i keeps counting across all
        // phases, so every shot gets its own event slot.
        for (; i < evsut + rivsut && depAtilanSut < rivsut && evAtilanSut < evsut; i++) {
            // Example: 17 home and 12 away shots give 29, so each shot is a home shot with chance
            // 17/29.
            randevime = (int) ((evsut + rivsut) * Math.random());

            if (randevime < evsut) {
                rs = (int) (Math.random() * 1000) + 1; // 1/x

                // Example: home xg 121 and away rs 143 give a threshold of 132, so rolls 1-131
                // score, a 13.1% chance per shot. The away check uses <= and so also scores on a
                // roll equal to its threshold.
                if (rs < (evxg + rivrs)/2) {
                    evskor++;
                    if (takim1 == takimID || takim2 == takimID){
                        evIsabetliSut++;
                        pozisyonlarDizi[i] = takimlar[takim1]+" " + goller[(int) (Math.random() * goller.length)] + " GOL!";
                        // The nth goal stores this event's minute; since minutes ascend with i,
                        // the goal minutes ascend too, as the replay expects.
                        evGolDk[evskor - 1] = dakikaDizi[i];
                        // Per-shot xG is 500/roll capped at 9, times 0.11: roll 100 adds 0.55,
                        // roll 1000 adds 0.055, and rolls up to 55 all add the 0.99 cap.
                        double xgre = (double) 500/rs;
                        if (xgre >9){
                            xgre = 9;
                        }
                        evxG = evxG + xgre*0.11;
                    }
                } else {

                    if (takim1 == takimID || takim2 == takimID){
                        pozisyonlarDizi[i] = takimlar[takim1] + " " + kacanlar[(int) (Math.random() * kacanlar.length)];
                        // A miss counts as on target when roll/1.5 is below the sum of xg and rs,
                        // which is three times the scoring threshold: with a sum of 264, rolls
                        // below 396 count.
                        if ((double) rs / 1.5 < (evxg + rivrs)) {
                            System.out.println("Ev isabetli şutla kaçırdı");
                            evIsabetliSut++;
                        }
                        // A miss whose roll is a multiple of 74 counts as hitting the post.
                        if (rs % 74 == 0) {
                            System.out.println("Ev kaçırdı ve direğe vurdu");
                            evDirek++;
                        }
                        double xgre = (double) 500/rs;
                        if (xgre >9){
                            xgre = 9;
                        }
                        evxG = evxG + xgre* 0.11;
                    }

                }
                evAtilanSut++;
            } else {
                // Away shot: the same roll and checks, using the away xg and the home side's rs.
                randdepos = (int) (Math.random() * 1000) + 1;

                if (randdepos <= (rivxg + evrs)/2) {
                    depskor++;
                    if (takim1 == takimID || takim2 == takimID){
                        depIsabetliSut++;
                        randevime = (int) (Math.random() * goller.length);
                        pozisyonlarDizi[i] = takimlar[takim2] + " " + goller[randevime] + " GOL!";
                        depGolDk[depskor - 1] = dakikaDizi[i];
                        double xgre = (double) 500/randdepos;
                        if (xgre >9){
                            xgre = 9;
                        }
                        depxG = depxG + xgre* 0.11;
                    }
                } else {

                    if (takim1 == takimID || takim2 == takimID){
                        randevime = (int) (Math.random() * kacanlar.length);
                        pozisyonlarDizi[i] = takimlar[takim2] + " " + kacanlar[randevime];

                        if ((double) randdepos / 1.5 <= (rivxg + evrs)){
                            System.out.println("Dep isabetli şutla kaçırdı");
                            depIsabetliSut++;
                        }
                        if (randdepos % 74 == 0) {
                            System.out.println("Dep kaçırdı ve direğe vurdu");
                            depDirek++;
                        }
                        double xgre = (double) 500/randdepos;
                        if (xgre >9){
                            xgre = 9;
                        }
                        depxG = depxG + xgre* 0.11;
                    }


                }
                depAtilanSut++;
            }
            // Adds the shot's minute for the user's match; pozisyonlariYaz clears these lists
            // before the replay rebuilds them tick by tick.
            if (takim1 == takimID || takim2 == takimID){
                dakikalar.add(dakikaDizi[i]);
                adapterBagla();
            }
        }
        // Home shots left over after the away side ran out are played here, continuing the event
        // index.
        if (depAtilanSut == rivsut){
            for(; evAtilanSut < evsut; evAtilanSut++){
                rs = (int) (Math.random() * 1000) + 1; // 1/x

                if (rs < (evxg + rivrs)/2) {
                    evskor++;
                    if (takim1 == takimID || takim2 == takimID){
                        evIsabetliSut++;
                        pozisyonlarDizi[i] = takimlar[takim1]+" " + goller[(int) (Math.random() * goller.length)] + " GOL!";
                        evGolDk[evskor - 1] = dakikaDizi[i];
                        double xgre = (double) 500/rs;
                        if (xgre >9){
                            xgre = 9;
                        }
                        evxG = evxG + xgre* 0.11;
                    }
                } else {

                    if (takim1 == takimID || takim2 == takimID){
                        pozisyonlarDizi[i] = takimlar[takim1] + " " + kacanlar[(int) (Math.random() * kacanlar.length)];
                        if ((double) rs / 1.5 < (evxg + rivrs)){
                            evIsabetliSut++;
                        }
                        if (rs % 74 == 0){
                            System.out.println("Ev kaçırdı ve direğe vurdu");
                            evDirek++;
                        }
                        double xgre = (double) 500/rs;
                        if (xgre >9) {
                            xgre = 9;
                        }
                        evxG = evxG + xgre* 0.11;
                    }

                }
                if (takim1 == takimID || takim2==takimID) {
                    dakikalar.add(dakikaDizi[i]);
                    adapterBagla();
                }
                i++;
            }
        }else if(evAtilanSut == evsut){

            // Away shots left over after the home side ran out, with the same per-shot logic as
            // the main loop.
            for(; depAtilanSut < rivsut; depAtilanSut++){
                randdepos = (int) (Math.random() * 1000) + 1;

                if (randdepos <= (rivxg + evrs)/2) {
                    depskor++;
                    if (takim1 == takimID || takim2 == takimID){
                        depIsabetliSut++;
                        randevime = (int) (Math.random() * goller.length);
                        pozisyonlarDizi[i] = takimlar[takim2] + " " + goller[randevime] + " GOL!";
                        depGolDk[depskor - 1] = dakikaDizi[i];
                        double xgre = (double) 500/randdepos;
                        if (xgre >9){
                            xgre = 9;
                        }
                        depxG = depxG + xgre*0.11;
                    }
                } else {

                    if (takim1 == takimID || takim2 == takimID){
                        randevime = (int) (Math.random() * kacanlar.length);
                        pozisyonlarDizi[i] = takimlar[takim2] + " " + kacanlar[randevime];
                        if ((double) randdepos / 1.5 <= (rivxg + evrs)){
                            depIsabetliSut++;
                        }
                        if (randdepos % 74 == 0){
                            System.out.println("Dep kaçırdı ve direğe vurdu");
                            depDirek++;
                        }
                        double xgre = (double) 500/randdepos;
                        if (xgre >9){
                            xgre = 9;
                        }
                        depxG = depxG + xgre*0.11;
                    }


                }
                if (takim1 == takimID || takim2 == takimID){
                    dakikalar.add(dakikaDizi[i]);
                    adapterBagla();
                }
                i++;
            }
        }

        // this. reaches the score fields hidden by the local counters. With kacinciMac 0 the home
        // score goes to slot 0; the pre-increment below makes it 1, and 1/2 is still slot 0 for
        // the away side; the final increment leaves 2, so the next match uses slot 1.
        this.evskor[kacinciMac/2] = Integer.toString(evskor); evTakimlari[kacinciMac/2] = takimlar[takim1];
        try {
            // Logos are decoded again at list size for the results view; a failure leaves that
            // slot null.
            evFotolari[kacinciMac/2] = decodeAndResizeImage(Main11Activity.this, Uri.parse(fotolar[takim1]),256);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.depskor[++kacinciMac/2] = Integer.toString(depskor); depTakimlari[kacinciMac/2] = takimlar[takim2];
        try {
            depFotolari[kacinciMac/2] = decodeAndResizeImage(Main11Activity.this, Uri.parse(fotolar[takim2]),256);
        } catch (Exception e) {
            e.printStackTrace();
        }
        kacinciMac++;

        System.out.println(takimlar[takim1] + evskor + " - " + depskor + takimlar[takim2]);
        // For the user's match: keep the final score for the statistics dialog and the event count
        // for the replay, and show 0-0, because goals are revealed during the replay.
        if(takim1 == takimID || takim2 == takimID){
            sonucString = "" + evskor + " - " + depskor;
            bizimSut = i;
            evskorText.setText("0");
            depskorText.setText("0");
        }
    }

    /**
     * Creates a fresh feed adapter over the reversed lists each time; takimlar[takimID] and
     * takimlar[rakipID] must already be loaded.
     */
    private void adapterBagla() {
        System.out.println("Adapter bağlıyorum kardeşcan");
        PozisyonAdapter pozisyonAdapter = new PozisyonAdapter(this, pozisyonlarGercek, dakikalarGercek, takimID, rakipID, takimlar[takimID], takimlar[rakipID]);
        listView.setAdapter(pozisyonAdapter);
    }

    /**
     * Shows the week's results from the per-match arrays filled by skorlariParcala and maciOyna.
     */
    private void adapterBaglaMaclar() {
        AdapterFiksturGenel adapter = new AdapterFiksturGenel(this, evTakimlari, depTakimlari, evDizisi, depDizisi,evFotolari,depFotolari);
        listView.setAdapter(adapter);
    }

    /**
     * Shots a side takes, from attack plus half midfield, rising from 8 to 25 in bands of five.
     * Example: attack 80 and midfield 70 give 115, which is not above 115, so the next band down
     * returns 14.
     */
    public int sutAyarla(int hucumGucu, int ortaGucu){

        int sayi = hucumGucu + (ortaGucu/2);
        if(sayi>140){
            return 25;
        }else if(sayi>135){
            return 23;
        }else if(sayi>130){
            return 21;
        }else if(sayi>125){
            return 19;
        }else if(sayi>120){
            return 17;
        }else if(sayi>115){
            return 15;
        }else if(sayi>110){
            return 14;
        }else if(sayi>105){
            return 13;
        }else if(sayi>100){
            return 12;
        }else if(sayi>95){
            return 11;
        }else if(sayi>90){
            return 10;
        }else if(sayi>85){
            return 9;
        }else{
            return 8;
        }

    }

    /**
     * Shots a side concedes, from defence plus half midfield: a stronger defence allows fewer,
     * from 25 down to 6. Values 91-100 share one band and return 19; defence 75 with midfield 60
     * gives 105, which returns 17.
     */
    public int yeSutAyarla(int savunmaGucu, int ortaGucu){

        int sayi = savunmaGucu + (ortaGucu/2);
        if(sayi>140){
            return 6;
        }else if(sayi>135){
            return 7;
        }else if(sayi>130){
            return 8;
        }else if(sayi>125){
            return 9;
        }else if(sayi>120){
            return 10;
        }else if(sayi>115){
            return 12;
        }else if(sayi>110){
            return 13;
        }else if(sayi>105){
            return 15;
        }else if(sayi>100){
            return 17;
        }else if(sayi>90){
            return 19;
        }else if(sayi>85){
            return 21;
        }else if(sayi>80){
            return 23;
        }else{
            return 25;
        }

    }

    /**
     * Opens the speed picker only before kick-off or at full time, when the label reads the baslat
     * or kaydetvedevam text; during the replay it shows a toast instead.
     */
    public void hizDegistir(View view) {

        if(baslatText.getText().toString().equals(getString(R.string.baslat)) || baslatText.getText().toString().equals(getString(R.string.kaydetvedevam))){
            System.out.println(SystemClock.elapsedRealtime() + " milisaniye hazır");
            if (SystemClock.elapsedRealtime() - mLastClickTime < 250){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            hizSectir();
        }else{
            System.out.println("Aşağıdayız...");
            StyleableToast.makeText(this, getString(R.string.tiklayamazsin2), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }



    public void sesDegistir(View view) {

        if(baslatText.getText().toString().equals(getString(R.string.baslat)) || baslatText.getText().toString().equals(getString(R.string.kaydetvedevam))){
            System.out.println(SystemClock.elapsedRealtime() + " milisaniye hazır");
            if (SystemClock.elapsedRealtime() - mLastClickTime < 250){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            sesSectir();
        }else{
            System.out.println("Aşağıdayız...");
            StyleableToast.makeText(this, getString(R.string.tiklayamazsin2), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    private void sesSectir() {

    }

    /**
     * Same gate as the speed button: the statistics open only while the replay is not running.
     */
    public void macIstatistikleri(View view) {
        if(baslatText.getText().toString().equals(getString(R.string.baslat)) || baslatText.getText().toString().equals(getString(R.string.kaydetvedevam))){
            System.out.println(SystemClock.elapsedRealtime() + " milisaniye hazır");
            if (SystemClock.elapsedRealtime() - mLastClickTime < 250){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            macIstatistikAlerti();
        }else{
            System.out.println("Aşağıdayız...");
            StyleableToast.makeText(this, getString(R.string.tiklayamazsin3), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }

    }

    /**
     * Derives the remaining statistics if needed, then fills the statistics dialog for the user's
     * match with the home side on the left.
     */
    private void macIstatistikAlerti() {

        digerIstatistikleriBelirle();

        View v = LayoutInflater.from(this).inflate(R.layout.mac_istatistikleri, null);
        ImageView istEvFoto = v.findViewById(R.id.istEvFoto), istDepFoto = v.findViewById(R.id.istDepFoto);
        TextView sonuc, istToplaEv, istToplaDep, istSutEv, istSutDep, istIsabetliEv, istIsabetliDep, direkEv, direkDep, xgEv, xgDep,
                istKornerEv, istKornerDep, istIkiEv, istIkiDep, istFaulEv, istFaulDep, istKartEv, istKartDep, evet;
        sonuc = v.findViewById(R.id.sonuc); istToplaEv = v.findViewById(R.id.istToplaEv); istToplaDep = v.findViewById(R.id.istToplaDep);
        istSutEv = v.findViewById(R.id.istSutEv); istSutDep = v.findViewById(R.id.istSutDep);
        istIsabetliEv = v.findViewById(R.id.istIsabetliEv); istIsabetliDep = v.findViewById(R.id.istIsabetliDep);
        direkEv = v.findViewById(R.id.direkEv); direkDep = v.findViewById(R.id.direkDep); xgEv = v.findViewById(R.id.xgEv); xgDep = v.findViewById(R.id.xgDep);
        istKornerEv = v.findViewById(R.id.istKornerEv); istKornerDep = v.findViewById(R.id.istKornerDep); istIkiEv = v.findViewById(R.id.istIkiEv);
        istIkiDep = v.findViewById(R.id.istIkiDep); istFaulEv = v.findViewById(R.id.istFaulEv); istFaulDep = v.findViewById(R.id.istFaulDep);
        istKartEv = v.findViewById(R.id.istKartEv); istKartDep = v.findViewById(R.id.istKartDep);
        evet = v.findViewById(R.id.evet);

        sonuc.setText(sonucString);

        if (icdis.equals("H")) {
            istEvFoto.setImageBitmap(bitmapler[takimID]);
            istDepFoto.setImageBitmap(bitmapler[rakipID]);
        }else{
            istEvFoto.setImageBitmap(bitmapler[rakipID]);
            istDepFoto.setImageBitmap(bitmapler[takimID]);
        }

        // evTopla still 0 means the derived statistics were never computed, so possession and
        // duels show an even 50-50.
        if(evTopla == 0){
            istToplaEv.setText("50"); istToplaDep.setText("50");
            istIkiEv.setText("50"); istIkiDep.setText("50");
        }else{
            istToplaEv.setText(evTopla + ""); istToplaDep.setText(depTopla + "");
            istIkiEv.setText(evIkili + ""); istIkiDep.setText(depIkili + "");
        }
        istSutEv.setText(evSut + ""); istSutDep.setText(depSut + "");
        istIsabetliEv.setText(evIsabetliSut + ""); istIsabetliDep.setText(depIsabetliSut + "");
        direkEv.setText(evDirek + ""); direkDep.setText(depDirek + "");
        // xG is shown to two decimals through round.
        xgEv.setText(round(evxG, 2) + ""); xgDep.setText(round(depxG, 2) + "");
        istKornerEv.setText(evKorner + ""); istKornerDep.setText(depKorner + "");
        istFaulEv.setText(evFaul + ""); istFaulDep.setText(depFaul + "");
        istKartEv.setText(evKart + ""); istKartDep.setText(depKart + "");


        AlertDialog alert = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        alert.setCancelable(true);
        alert.show();

        evet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
    }

    /**
     * Rounds half up at a given number of decimals by scaling, Math.round and dividing: 1.2345
     * with 2 places becomes 123.45, rounds to 123 and returns 1.23. Negative places throw
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Fills corners, fouls, cards, possession and duel shares from the shot counts and ratings
     * plus some randomness. It runs only after full time, when the continue area is visible, and
     * while evTopla is still 0, so the first result is kept for later openings.
     */
    private void digerIstatistikleriBelirle() {

        if (evTopla == 0 && devamKismi.getVisibility() == View.VISIBLE) {
            Random rand = new Random();
            int like;
            like = rand.nextInt(2);
            // Corners are a third of the shots plus a coin flip: 17 shots give 5 or 6.
            evKorner = evSut / 3;
            if (like == 1) {
                evKorner += 1;
            }

            like = rand.nextInt(2);
            depKorner = depSut / 3;
            if (like == 1) {
                depKorner += 1;
            }

            // Fouls fall as shots rise: 27 minus shots, made positive, then shifted by -3 to +3,
            // so 17 shots give 7 to 13.
            evFaul = Math.abs(27 - evSut);
            evFaul += rand.nextInt(7) - 3;
            depFaul = Math.abs(27 - depSut);
            depFaul += rand.nextInt(7) - 3;

            // One card per five fouls, plus one for the side whose rating total in the fields is
            // lower, mapped to home or away through icdis.
            evKart = evFaul/5;
            depKart = depFaul/5;
            if(takimSav+takimOrt+takimAt > rakipSav+rakipOrt+rakipAt){
                if(icdis.equals("H")) depKart++;
                else evKart++;
            }else{
                if(icdis.equals("H")) evKart++;
                else depKart++;
            }

            // Possession starts at 50 plus the shot difference: 17 against 12 gives 55-45.
            evTopla = evSut - depSut;
            evTopla = 50 + evTopla;
            depTopla = 50 - (evTopla - 50);

            // Duels start at 50 plus half the foul difference, favouring the side that fouled
            // less.
            evIkili = (depFaul - evFaul) / 2;
            evIkili = 50 + evIkili;
            depIkili = 50 - (evIkili - 50);

            // A quarter of the rating-total difference shifts possession toward the stronger team;
            // when the user plays away, a share above 90 is pulled back to a random 80-84 for that
            // side.
            if(icdis.equals("H")){
                int evtakim = savunma[takimID] + orta[takimID] + hucum[takimID];
                int rivaltakim = savunma[rakipID] + orta[rakipID] + hucum[rakipID];
                evTopla += (evtakim - rivaltakim) / 4;
                depTopla = 100 - evTopla;
            }else{
                int evtakim = savunma[rakipID] + orta[rakipID] + hucum[rakipID];
                int rivaltakim = savunma[takimID] + orta[takimID] + hucum[takimID];
                evTopla += (evtakim - rivaltakim) / 4;

                if (100 - evTopla > 90){
                    depTopla = rand.nextInt(5) + 80;
                    evTopla = 100 - depTopla;
                }else if (evTopla > 90){
                    evTopla = rand.nextInt(5) + 80;
                    depTopla = 100 - evTopla;
                }else{
                    depTopla = 100 - evTopla;
                }
            }
        }else{
            System.out.println("Hesapladın ya kardeşim");
        }
    }



    /**
     * Shows the speed options as checkboxes that behave like radio buttons. Ticking one changes
     * hiz at once, but only the close text stores it; a value not among the options is shown and
     * treated as 63000.
     */
    private void hizSectir() {

        View v = LayoutInflater.from(this).inflate(R.layout.mac_hizi, null);
        AlertDialog alert = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        alert.setCancelable(true);
        alert.show();

        CheckBox onbes, otuz, altmis, doksan;
        onbes = v.findViewById(R.id.onbes); otuz = v.findViewById(R.id.otuz);
        altmis = v.findViewById(R.id.altmis); doksan = v.findViewById(R.id.doksan);
        // The 90000 ms option is hidden; sharedTanimlari maps a stored 90000 back to 63000.
        doksan.setVisibility(View.GONE);

        if (hiz ==18000){
            onbes.setChecked(true); otuz.setChecked(false); altmis.setChecked(false); doksan.setChecked(false);
        }else if(hiz == 36000){
            onbes.setChecked(false); otuz.setChecked(true); altmis.setChecked(false); doksan.setChecked(false);
        }else if(hiz == 63000){
            onbes.setChecked(false); otuz.setChecked(false); altmis.setChecked(true); doksan.setChecked(false);
        }else{
            hiz = 63000;
            altmis.setChecked(true); onbes.setChecked(false); otuz.setChecked(false); doksan.setChecked(false);
        }


        TextView kapat = v.findViewById(R.id.kapat);

        onbes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkHiz(onbes, otuz, altmis, doksan);
                hiz = 18000;
            }
        });
        otuz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkHiz(otuz, onbes, altmis, doksan);
                hiz = 36000;
            }
        });
        altmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkHiz(altmis, onbes, otuz, doksan);
                hiz = 63000;
            }
        });
        doksan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkHiz(doksan, altmis, onbes, otuz);
                hiz = 90000;
            }
        });

        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the chosen speed; the next replay reads hiz when pozisyonlariYaz starts.
                sharedHiz.edit().putInt("hiz",hiz).apply();
                alert.cancel();
            }
        });

    }

    /**
     * Checks the first box and clears the other three.
     */
    private void checkHiz(CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4) {
        cb1.setChecked(true); cb2.setChecked(false); cb3.setChecked(false); cb4.setChecked(false);
    }


    public void arkaDegistir(View view) {

        arkaAlert();
    }


    /**
     * Background picker: four tiles with the current one highlighted; the tamam text applies and
     * stores the choice.
     */
    private void arkaAlert() {
        // A one-element array lets the anonymous click listeners change the selection.
        final int[] secilen_arka = {-1};
        View v = LayoutInflater.from(this).inflate(R.layout.arka_plan_sec,null);
        LinearLayout bir,iki,uc,dort;
        bir = v.findViewById(R.id.bir);
        iki = v.findViewById(R.id.iki);
        uc = v.findViewById(R.id.uc);
        dort = v.findViewById(R.id.dort);
        final LinearLayout[] layoutlar = {bir, iki, uc, dort};
        LinearLayout renk_layout = v.findViewById(R.id.renk_layout);
        TextView tamamText = v.findViewById(R.id.tamam);

        // create and show the alert dialog
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        dialog.show();
        dialog.setCancelable(true);

        secilen_arka[0] = secildi(layoutlar,arka);

        bir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secilen_arka[0] = secildi(layoutlar,0);
            }
        });

        iki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secilen_arka[0] = secildi(layoutlar,1);
            }
        });

        uc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secilen_arka[0] = secildi(layoutlar,2);
            }
        });

        dort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secilen_arka[0] = secildi(layoutlar,3);
            }
        });

        tamamText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // -1 would mean no tile picked; secildi returns its argument, so the current arka
                // is the starting selection.
                if (secilen_arka[0] != -1){
                    arka = secilen_arka[0];
                    sharedArka.edit().putInt("arka",secilen_arka[0]).apply();
                    arkaIslem(secilen_arka[0]);
                    dialog.cancel();
                }else{
                    StyleableToast.makeText(Main11Activity.this, getString(R.string.arkasec), Toast.LENGTH_SHORT, R.style.mytoast).show();
                }

            }
        });


    }
    /**
     * Applies theme index 0-3: toolbar and start-button colours, plus the screen background, which
     * comes from a drawable for 0 and 3 and from a Picasso download for 1 and 2. alertRengi keeps
     * the toolbar colour. An index outside 0-3 is out of range for these arrays.
     */
    private void arkaIslem(int sec){
        int[] arkalar = {R.drawable.arka,R.drawable.arka,R.drawable.arka,R.drawable.arka4};
        int[] renkler1 = {R.color.colorPrimaryDark, R.color.acikyesil, R.color.mavi, R.color.kirmizi};
        int[] renkler2 = {R.color.siyah2, R.color.koyuyesil, R.color.koyumavi, R.color.siyah2};

        alertRengi = renkler1[sec];

        toolbarArka.setBackgroundColor(getResources().getColor(renkler1[sec]));
        baslatText.setBackgroundColor(getResources().getColor(renkler2[sec]));

        if(sec == 0){
            relativArka.setBackgroundResource(arkalar[sec]);
        }else if(sec == 1){
            try {
                // On a failed load only a message is printed, so the background stays as it was.
                Picasso.with(this).load( "https://i.imgur.com/qW86t3R.jpg").into(arkaHedef = new Target() {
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
            } catch (Exception e) {
                System.out.println("Eksepşın");
                e.printStackTrace();
            }
        }else if(sec == 2){
            try {
                Picasso.with(this).load( "https://i.imgur.com/n6P78mN.jpg").into(arkaHedef = new Target() {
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
            } catch (Exception e) {
                System.out.println("Eksepşın");
                e.printStackTrace();
            }
        }else{
            relativArka.setBackgroundResource(arkalar[sec]);
        }
    }

    /**
     * Highlights the tile at index secilen, greys the others, and returns secilen so callers can
     * record it in the same step.
     */
    private int secildi(final LinearLayout[] layoutlar, int secilen){

        for(int i = 0; i < layoutlar.length; i++){
            if(i == secilen){
                layoutlar[i].setBackgroundResource(R.color.secildi);
            }else{
                layoutlar[i].setBackgroundResource(R.color.gri);
            }
        }
        return secilen;
    }

    public void gucler(View view) {
        takimSec();
    }

    /**
     * Lists all teams; tapping one closes the list and opens gucAlerti with the tapped position as
     * the team index.
     */
    private void takimSec() {
        final AlertDialog alertFikstur;
        View v1 = LayoutInflater.from(this).inflate(R.layout.takimsec2, null);

        alertFikstur = new AlertDialog.Builder(this)
                .setView(v1)
                .create();
        alertFikstur.show();
        alertFikstur.setCancelable(true);

        ListView listeTakimlar = v1.findViewById(R.id.listeTakimlar);
        ImageView carpi = v1.findViewById(R.id.carpi);


        listeTakimlar.setAdapter(new Adapter2(Main11Activity.this, takimlar, bitmapler));

        listeTakimlar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                alertFikstur.cancel();
                gucAlerti(position);
            }
        });

        carpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertFikstur.cancel();
            }
        });
    }

    /**
     * Shows a team's ratings. The edit toggle and its divider are hidden on open; when the toggle
     * is used, it swaps the labels for edit fields and turns the close text into kaydet.
     */
    private void gucAlerti(final int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.guc_alerti, null);
        final AlertDialog alert = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        alert.show();
        alert.setCancelable(true);

        final ImageView carpi = v.findViewById(R.id.carpi);
        TextView takimAdi = v.findViewById(R.id.takimAdi);
        final ImageView logo = v.findViewById(R.id.logo);
        final TextView savunmaText = v.findViewById(R.id.savunma);
        final TextView ortaText = v.findViewById(R.id.orta);
        final TextView hucumText = v.findViewById(R.id.hucum);
        final EditText savunmaEdit = v.findViewById(R.id.savunmaEdit);
        final EditText ortaEdit = v.findViewById(R.id.ortaEdit);
        final EditText hucumEdit = v.findViewById(R.id.hucumEdit);
        final TextView degerDegistir = v.findViewById(R.id.degerDegistir);
        final TextView kapat = v.findViewById(R.id.kapat);
        final View araCizgi = v.findViewById(R.id.araCizgi);

        degerDegistir.setVisibility(View.GONE);
        araCizgi.setVisibility(View.GONE);

        takimAdi.setText(takimlar[position]);
        logo.setImageBitmap(bitmapler[position]);
        savunmaText.setText(getString(R.string.savunma)+": " + savunma[position] + "");
        ortaText.setText(getString(R.string.orta)+": " + orta[position] + "");
        hucumText.setText(getString(R.string.forvet)+": " + hucum[position] + "");

        degerDegistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (degerDegistir.getText().toString().equals(getString(R.string.deger_degistir))){
                    degerDegistir.setText(getString(R.string.vazgec));
                    kapat.setText(getString(R.string.kaydet));

                    savunmaText.setVisibility(View.GONE);
                    ortaText.setVisibility(View.GONE);
                    hucumText.setVisibility(View.GONE);

                    savunmaEdit.setVisibility(View.VISIBLE);
                    ortaEdit.setVisibility(View.VISIBLE);
                    hucumEdit.setVisibility(View.VISIBLE);

                    savunmaEdit.setText(savunma[position] + "");
                    ortaEdit.setText(orta[position] + "");
                    hucumEdit.setText(hucum[position] + "");

                }else{
                    alert.cancel();
                }
            }
        });

        // With the vazgec label the dialog just closes; otherwise all three fields must be filled,
        // their numbers go into the rating arrays, and degerEkle runs. Text that is not a number
        // closes the dialog.
        kapat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (kapat.getText().toString().equals(getString(R.string.vazgec))){
                    alert.cancel();
                }else{
                    if(!savunmaEdit.getText().toString().equals("") && !ortaEdit.getText().toString().equals("") && !hucumEdit.getText().toString().equals("")){

                        try{
                            savunma[position] = Integer.parseInt(savunmaEdit.getText().toString());
                            orta[position] = Integer.parseInt(ortaEdit.getText().toString());
                            hucum[position] = Integer.parseInt(hucumEdit.getText().toString());

                            System.out.println("Aşağıdayız...");
                            StyleableToast.makeText(Main11Activity.this, getString(R.string.kaydedildi), Toast.LENGTH_SHORT, R.style.mytoast).show();

                            degerEkle();
                            alert.cancel();
                        }catch (NumberFormatException e){
                            alert.cancel();
                        }


                    }else{
                        System.out.println("Aşağıdayız...");
                        StyleableToast.makeText(Main11Activity.this, getString(R.string.gecerli), Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                }
            }
        });

        carpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
    }

    /**
     * Clears TakimDatabaseHelper and writes every team's name and logo URI back as TakimSinifi
     * rows, then calls takimVeriTabani to refill the arrays from the tables it reads.
     */
    private void degerEkle() {

        takimDatabaseHelper.deleteDatabase();

        for (int i = 0; i < takimSay; i++) {

            TakimSinifi tak;
            tak = new TakimSinifi(takimlar[i],fotolar[i]);
            takimDatabaseHelper.addOne(tak);

        }
        takimVeriTabani();
    }

    /**
     * Adds an adaptive banner to its container and starts loading an interstitial; the banner view
     * is created in code, so its size comes from getAdSize before it is added.
     */
    private void reklamYap() {


        bannerContainer = findViewById(R.id.bannerContainer12);

        mAdView = new AdView(this);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);

        adRequest2 = new AdRequest.Builder().build();

        createinterAd(adRequest2);

    }

    /**
     * Picks the banner width in dp: the container's width once it has been laid out, else the
     * window bounds on API 30 and up, else the display width from DisplayMetrics. Example: 1080 px
     * at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        Rect rect;
        float widthPixels = 0, adWidth = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
            rect = metrics.getBounds();
        } else {

            // API 29 and below
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

            widthPixels = outMetrics.widthPixels;
            System.out.println("Küçük Size: " + widthPixels);
            rect = null;
        }


        // getWidth is 0 before the first layout pass, which is the usual case during onCreate.
        adWidth = bannerContainer.getWidth();
        if(adWidth == 0){
            System.out.println("0 oldu ne iş?");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                widthPixels = rect.width();
            }
        }else{
            widthPixels = adWidth;
        }


        float density = getResources().getDisplayMetrics().density;
        int adwidth = (int) (widthPixels / density);
        System.out.println("adwidthpixels: " + widthPixels);
        System.out.println("adwidth: " + widthPixels);

        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(this, adwidth);
    }

    private InterstitialAd mInterstitialAd;


    /**
     * Loads one interstitial. mInterstitialAd is non-null only between a successful load and the
     * moment the ad is shown, which is what devamEt checks. Dismissing the ad or failing to show
     * it continues through gecis to karsiyaGec.
     */
    public void createinterAd(AdRequest adRequest) {
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        MainActivity.isGecisGozukuyor = false;
                                        gecis();

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        MainActivity.isGecisGozukuyor = false;
                                        gecis();
                                    }

                                    // MainActivity.isGecisGozukuyor marks an interstitial on
                                    // screen; it is cleared again when the ad is dismissed or
                                    // fails to show.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        MainActivity.isGecisGozukuyor = true;
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    // Without an ad, devamEt goes straight to karsiyaGec.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        mInterstitialAd = null;

                        MainActivity.isGecisGozukuyor = false;
                    }
                });

    }

    /**
     * Saves the week and returns to MainActivity with the league flag, finishing this screen.
     * basilir is cleared first, so later taps on continue do nothing.
     */
    private void karsiyaGec() {

        basilir = false;
        skorKaydet();
        Intent intent = new Intent(Main11Activity.this, MainActivity.class);
        intent.putExtra("ikinciLig", ikinciLig);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Writes one Skorlar row per pairing (week, home id, home goals, away goals, away id) to the
     * lower-league or main table, then advances the week and stores it under haftaAlt or hafta. It
     * parses the per-match score strings, so every match must have been simulated first.
     */
    private void skorKaydet() {

        dataBaseHelper = new DataBaseHelper(Main11Activity.this);
        dataBaseHelperAlt = new DataBaseHelperAlt(Main11Activity.this);

        //Skorları kaydet
        for (int i = 0; i < takimlar.length; i+=2) {

            Skorlar skorlar = new Skorlar(hafta,fikstur2[hafta][i],Integer.parseInt(evskor[i/2]),Integer.parseInt(depskor[i/2]),fikstur2[hafta][i+1]);
            if (ikinciLig) {
                dataBaseHelperAlt.addOne(skorlar);
            }else {
                dataBaseHelper.addOne(skorlar);
            }

        }

        hafta++;

        if(ikinciLig){
            sharedHafta.edit().putInt("haftaAlt",hafta).apply();
        }else{
            sharedHafta.edit().putInt("hafta",hafta).apply();
        }
    }

    /**
     * The layout's back button and the system back behave alike: ask first unless the user opted
     * out, otherwise stop the replay and leave without saving the week.
     */
    public void geriDon(final View view) {

        if (sorma == 0) donmeFonksiyonu();
        else{
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            geriKac();
        }

    }


    /**
     * Same flow as geriDon; the week is not saved on this path.
     */
    @Override
    public void onBackPressed() {
        if (sorma == 0) donmeFonksiyonu();
        else{
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            geriKac();
        }

    }

    /**
     * Confirmation dialog for leaving. Ticking bidaha stores sorma 1, so later back presses skip
     * the dialog; confirming stops the replay timer before leaving.
     */
    private void donmeFonksiyonu() {

        View v = LayoutInflater.from(this).inflate(R.layout.geridon, null);
        final TextView evetCikText, hayirCikText, yenile1,yenile2;
        evetCikText = v.findViewById(R.id.evetCik); hayirCikText = v.findViewById(R.id.hayirCik);
        yenile1 = v.findViewById(R.id.yenile1); yenile2 = v.findViewById(R.id.yenile2);

        yenile1.setText(getResources().getString(R.string.anadon));
        yenile2.setText(getResources().getString(R.string.anadonemin));


        final CheckBox bidaha = v.findViewById(R.id.bidaha);
        final AlertDialog alert = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        alert.setCancelable(true);
        alert.show();



        evetCikText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(bidaha.isChecked()){
                    sorma = 1;
                    sharedSorma.edit().putInt("sorma",1).apply();
                }
                alert.cancel();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                geriKac();
            }
        });

        hayirCikText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
    }

    /**
     * Continuation the interstitial callbacks call once the ad is gone.
     */
    public void gecis(){

        karsiyaGec();

    }


    /**
     * Leaves for MainActivity like karsiyaGec but without skorKaydet, so no scores are written and
     * the week index stays as it was.
     */
    public void geriKac() {

        basilir = false;

        Intent intent = new Intent(Main11Activity.this, MainActivity.class);
        intent.putExtra("ikinciLig", ikinciLig);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

    }
}
