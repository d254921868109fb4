/*
 * Shows a league standings table for one of two leagues, chosen by the ikinciLig extra, from
 * per-team totals and a fixture grid received in the launching intent. onCreate reads those
 * arrays, initialize builds the working arrays, and every view switch goes through istatistikler,
 * which fills the *Kopya arrays, reloads team names and photos from the team database, sorts
 * everything in parallel with siralama and rebinds the list adapter. Half-season and last-five
 * views rebuild totals from scores stored in a database, using fikstur2 to map each score slot to
 * team indexes. A banner ad is created in code and follows the activity lifecycle, and a champion
 * dialog appears once when week 34 is reached.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Main2Activity extends AppCompatActivity {

    /**
     * List that shows the sorted table; adapterBagla replaces its adapter on each view switch.
     */
    NonScrollListView listSiralama;
    // Ad tanımları
    private AdView mAdView;
    private FrameLayout bannerContainer; // XML'deki yeri için kutucuk

    int sezonSayisi = 0;

    AltLigDatabaseHelper altLigDatabaseHelper;
    AltLigDatabaseHelper2 altLigDatabaseHelper2;
    TakimDatabaseHelper takimDatabaseHelper;
    TakimDatabaseHelper2 takimDatabaseHelper2;
    SampiyonVeriTabani sampiyonVeriTabani;
    LinearLayout altKisimPuan;
    LinearLayout altKisimPuan2;
    LinearLayout sampiyon;

    int hafta;
    /**
     * Default names in team index order; index i here matches index i in every per-team array from
     * the intent.
     */
    String[] takimlar = new String[]{"Cracovia", "Górnik", "Jagiellonia", "Kor", "Lech", "Legia", "Katowice", "Pia", "Pogoń", "W.Plock", "Radom", "Raków", "L.Gdańsk", "Nieciecza", "A.Gdynia", "M.Lublin", "Widzew", "Zagłębie"};
    /**
     * Unsorted copy of the default names, cloned back into takimlar before each sort because
     * siralama reorders takimlar in place.
     */
    String[] takimlarIlk = takimlar.clone();
    String[] yillar;
    String[] sampiyonlar;
    int[] sampiyonFotolar;
    /**
     * Photo URIs and decoded bitmaps, parallel to takimlar; slots stay null when the database has
     * no entry or a decode fails.
     */
    String[] fotolar = new String[18];
    Bitmap[] fotolarBitmap = new Bitmap[18];
    /**
     * Scores as text, indexed [week][slot]: even slot 2k holds the home goals and slot 2k+1 the
     * away goals of match k that week.
     */
    String skorlar[][] = new String[34][18];
    /**
     * Games played per row, derived as wins + draws + losses and swapped along with the other
     * columns when sorting.
     */
    int[] oynanan;
    /**
     * Rank numbers 1 to 18; siralama never swaps this array, so row n shows rank n+1 whatever team
     * lands there.
     */
    int[] siralar;
    int[] galibiyet;
    int[] beraberlik;
    int[] maglubiyet;
    int[] attigi;
    int[] yedigi;
    int[] puan;
    static int acisSayisi2;

    /**
     * Working set for the visible table, filled by istatistikler from one of the source groups and
     * then sorted in place.
     */
    int[] puanKopya;
    int[] galibiyetKopya;
    int[] beraberlikKopya;
    int[] maglubiyetKopya;
    int[] attigiKopya;
    int[] yedigiKopya;
    int[] averacKopya;

    /**
     * Away-only totals received from the intent, per team index.
     */
    int[] puanDep;
    int[] galibiyetDep;
    int[] beraberlikDep;
    int[] maglubiyetDep;
    int[] attigiDep;
    int[] yedigiDep;

    /**
     * Home-only totals received from the intent, per team index.
     */
    int[] puanEv;
    int[] galibiyetEv;
    int[] beraberlikEv;
    int[] maglubiyetEv;
    int[] attigiEv;
    int[] yedigiEv;

    /**
     * Totals rebuilt from stored scores for the first half, second half or last five weeks;
     * sifirVer resets them before each rebuild.
     */
    int[] puanYeni;
    int[] galibiyetYeni;
    int[] beraberlikYeni;
    int[] maglubiyetYeni;
    int[] attigiYeni;
    int[] yedigiYeni;

    TextView toolbarText;

    Intent intent;

    /**
     * Team indexes per [week][slot], parallel to skorlar, so fikstur2[w][2k] is the home team and
     * fikstur2[w][2k+1] the away team of match k.
     */
    int[][] fikstur2;


    /**
     * Lets the champion dialog open at most once per activity instance, even if the overall view
     * is sorted again.
     */
    boolean tek = true;
    boolean ikinciLig = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be read before initialize, because initialize dereferences the arrays
        // orijinalDiziler stores.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Clears static flags held by other activities before this screen sets itself up.
        MainActivity.isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        Main6Activity.isGecis3Gozukuyor= false;
        Main8Activity.isGecis4Gozukuyor = false;
        Main10Activity.isGecis5Gozukuyor = false;

        intent = getIntent();
        ikinciLig = intent.getBooleanExtra("ikinciLig", false);
        hafta = intent.getIntExtra("hafta", 0);
        orijinalDiziler();

        //TAKIM VERİ TABANINI OKUDUK-----------------------------
        initialize();
        // The ad is set up last, after the layout is in place, since it needs the banner container
        // view.
        reklamYap();
    }

    @Override
    protected void onResume() {
        // mAdView is null if this runs before reklamYap has created the banner.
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
        // Destroys the banner before the activity goes away so it stops loading and holds no
        // views.
        if (mAdView != null) {
            mAdView.destroy();
            System.out.println("Destroydayım 1");
        }
        super.onDestroy();
    }

    //orjinal puan durumu dizileri
    private void orijinalDiziler() {
        // Every array read here is later indexed 0 to 17 without null checks, so the caller must
        // supply all of them with at least 18 entries.
        fikstur2 = (int[][]) intent.getSerializableExtra("fikstur2");

        galibiyet = intent.getIntArrayExtra("galibiyet");
        galibiyetEv = intent.getIntArrayExtra("galibiyetEv");
        galibiyetDep = intent.getIntArrayExtra("galibiyetDep");
        beraberlik = intent.getIntArrayExtra("beraberlik");
        beraberlikEv = intent.getIntArrayExtra("beraberlikEv");
        beraberlikDep = intent.getIntArrayExtra("beraberlikDep");
        maglubiyet = intent.getIntArrayExtra("maglubiyet");
        maglubiyetEv = intent.getIntArrayExtra("maglubiyetEv");
        maglubiyetDep = intent.getIntArrayExtra("maglubiyetDep");
        attigi = intent.getIntArrayExtra("attigi");
        attigiEv = intent.getIntArrayExtra("attigiEv");
        attigiDep = intent.getIntArrayExtra("attigiDep");
        yedigi = intent.getIntArrayExtra("yedigi");
        yedigiEv = intent.getIntArrayExtra("yedigiEv");
        yedigiDep = intent.getIntArrayExtra("yedigiDep");
        puan = intent.getIntArrayExtra("puan");
        puanEv = intent.getIntArrayExtra("puanEv");
        puanDep = intent.getIntArrayExtra("puanDep");
    }


    private void initialize() {
        listSiralama = findViewById(R.id.listSiralama);
        toolbarText = findViewById(R.id.toolbarText);

        takimDatabaseHelper = new TakimDatabaseHelper(this);
        takimDatabaseHelper2 = new TakimDatabaseHelper2(this);

        altLigDatabaseHelper = new AltLigDatabaseHelper(this);
        altLigDatabaseHelper2 = new AltLigDatabaseHelper2(this);

        sampiyonVeriTabani = new SampiyonVeriTabani(this);

        altKisimPuan = findViewById(R.id.altKisimPuan);
        altKisimPuan2 = findViewById(R.id.altKisimPuan2);
        sampiyon = findViewById(R.id.sampiyon);

        // The second league hides the first league's footer and the champion section and shows its
        // own footer instead.
        if (ikinciLig) {
            altKisimPuan.setVisibility(View.GONE);
            sampiyon.setVisibility(View.GONE);
            altKisimPuan2.setVisibility(View.VISIBLE);
        } else {
            altKisimPuan2.setVisibility(View.GONE);
            altKisimPuan.setVisibility(View.VISIBLE);
        }

        //diziler
        oynanan = new int[18];
        siralar = new int[18];
        galibiyetKopya = new int[18];
        beraberlikKopya = new int[18];
        maglubiyetKopya = new int[18];
        attigiKopya = new int[18];
        yedigiKopya = new int[18];
        averacKopya = new int[18];
        puanKopya = new int[18];

        for (int i = 0; i < 18; i++) {
            // Games played come from the outcome counts, not from a separate extra.
            oynanan[i] = galibiyet[i] + beraberlik[i] + maglubiyet[i];
            siralar[i] = i + 1;
            averacKopya[i] = attigi[i] - yedigi[i];
            galibiyetKopya[i] = galibiyet[i];
            beraberlikKopya[i] = beraberlik[i];
            maglubiyetKopya[i] = maglubiyet[i];
            attigiKopya[i] = attigi[i];
            yedigiKopya[i] = yedigi[i];
            puanKopya[i] = puan[i];
        }
        istatistikler(0);

    }

    private void takimVeriTabani() {
        // Only replaces the defaults when the database has names; entry i overwrites name i, so at
        // most 18 entries fit and the photo list must be at least as long.
        if (takimDatabaseHelper2.getTakimAdi().size() != 0) {
            List<String> takimlar2 = takimDatabaseHelper2.getTakimAdi();
            List<String> takimFotolar2 = takimDatabaseHelper2.getTakimFoto();

            for (int i = 0; i < takimlar2.size(); i++) {
                takimlar[i] = takimlar2.get(i);
                fotolar[i] = takimFotolar2.get(i);

                // A photo that fails to open or decode leaves its bitmap null and does not stop
                // the other teams from loading.
                try {
                    fotolarBitmap[i] = decodeAndResizeImage(this,Uri.parse(fotolar[i]), 1024);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as takimVeriTabani but reads the second league's team table.
     */
    private void altLigTakimVeriTabani() {
        if (altLigDatabaseHelper2.getTakimAdi().size() != 0) {
            List<String> takimlar2 = altLigDatabaseHelper2.getTakimAdi();
            List<String> takimFotolar2 = altLigDatabaseHelper2.getTakimFoto();

            for (int i = 0; i < takimlar2.size(); i++) {
                takimlar[i] = takimlar2.get(i);
                fotolar[i] = takimFotolar2.get(i);

                try {
                    fotolarBitmap[i] = decodeAndResizeImage(this,Uri.parse(fotolar[i]), 1024);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the image twice: once for bounds only, then for the pixels at a power-of-two sample
     * size, so large photos never load at full size.
     */
    private Bitmap decodeAndResizeImage(Context context, Uri uri, int maxSize) throws IOException {
        // 1. Resmin sınırlarını (sadece genişlik ve yükseklik) öğren, bitmap yükleme.
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, o);
        // The first stream is consumed by the bounds pass, so a fresh stream is opened for the
        // real decode.
        in.close();

        // 2. Yeni boyutu hesapla
        int scale = 1;
        // Doubles scale until both sides fit; for 3000x2000 and maxSize 1024, 1 gives 3000, 2
        // gives 1500, 4 gives 750x500, so scale ends at 4.
        while (o.outWidth / scale > maxSize || o.outHeight / scale > maxSize) {
            scale *= 2;
        }

        // 3. Hesaplanan ölçekte bitmap yarat
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale; // Örneğin 4 ise, genişlik ve yüksekliği 4'te 1 olur.

        in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, o2);
        in.close();

        // İstersen burada daha hassas boyutlandırma (scale') yapabilirsin ama inSampleSize RAM için yeterlidir.
        return bitmap;
    }

    /**
     * sifir chooses the table shown: 0 overall, 1 home, 2 away, 3 first half, 4 second half, 5
     * last five weeks. Modes 0 to 2 copy the totals received from the intent. Modes 3 to 5
     * recompute them from the stored scores, and show the overall table instead when a score is
     * missing. The *Kopya arrays are the working set that siralama sorts and the adapter shows.
     */
    private void istatistikler(int sifir) {
        //0 = toplam puan durumu
        //1 = ev sahibi puan durumu
        //2 = deplasman sahibi puan durumu
        //3 = ilk yari
        //4 = ikinci yari
        //5 = son besin puan durumu

        if (sifir == 0) {
            // Mode 0 copies the overall totals; goal difference is recomputed here as scored minus
            // conceded.
            toolbarText.setText(getText(R.string.standings));
            for (int i = 0; i < 18; i++) {
                oynanan[i] = galibiyet[i] + beraberlik[i] + maglubiyet[i];
                siralar[i] = i + 1;
                averacKopya[i] = attigi[i] - yedigi[i];
                galibiyetKopya[i] = galibiyet[i];
                beraberlikKopya[i] = beraberlik[i];
                maglubiyetKopya[i] = maglubiyet[i];
                attigiKopya[i] = attigi[i];
                yedigiKopya[i] = yedigi[i];
                puanKopya[i] = puan[i];
            }
        } else if (sifir == 1) {
            toolbarText.setText(getText(R.string.standings) + " - " + getString(R.string.ev));
            for (int i = 0; i < 18; i++) {
                oynanan[i] = galibiyetEv[i] + beraberlikEv[i] + maglubiyetEv[i];
                siralar[i] = i + 1;
                averacKopya[i] = attigiEv[i] - yedigiEv[i];
                galibiyetKopya[i] = galibiyetEv[i];
                beraberlikKopya[i] = beraberlikEv[i];
                maglubiyetKopya[i] = maglubiyetEv[i];
                attigiKopya[i] = attigiEv[i];
                yedigiKopya[i] = yedigiEv[i];
                puanKopya[i] = puanEv[i];
            }
        } else if (sifir == 2) {
            toolbarText.setText(getText(R.string.standings) + " - " + getString(R.string.dep));
            for (int i = 0; i < 18; i++) {
                oynanan[i] = galibiyetDep[i] + beraberlikDep[i] + maglubiyetDep[i];
                siralar[i] = i + 1;
                averacKopya[i] = attigiDep[i] - yedigiDep[i];
                galibiyetKopya[i] = galibiyetDep[i];
                beraberlikKopya[i] = beraberlikDep[i];
                maglubiyetKopya[i] = maglubiyetDep[i];
                attigiKopya[i] = attigiDep[i];
                yedigiKopya[i] = yedigiDep[i];
                puanKopya[i] = puanDep[i];
            }
        } else if (sifir == 3) {
            // On false the helper has already shown the overall table itself, so returning here
            // avoids sorting and binding a second time.
            if (!ilkYariHesapla())
                return;
            toolbarText.setText(getText(R.string.standings) + " - " + getString(R.string.ilkyari));
            for (int i = 0; i < 18; i++) {
                // Rows still follow team index order here, because the Yeni arrays are indexed by
                // team, not by position.
                averacKopya[i] = attigiYeni[i] - yedigiYeni[i];
                oynanan[i] = galibiyetYeni[i] + beraberlikYeni[i] + maglubiyetYeni[i];
                galibiyetKopya[i] = galibiyetYeni[i];
                beraberlikKopya[i] = beraberlikYeni[i];
                maglubiyetKopya[i] = maglubiyetYeni[i];
                attigiKopya[i] = attigiYeni[i];
                yedigiKopya[i] = yedigiYeni[i];
                puanKopya[i] = puanYeni[i];
            }
        } else if (sifir == 4) {
            // Same fallback as mode 3 when any needed score is missing.
            if (!ikinciYariHesapla())
                return;
            toolbarText.setText(getText(R.string.standings) + " - " + getString(R.string.ikiyari));
            for (int i = 0; i < 18; i++) {
                averacKopya[i] = attigiYeni[i] - yedigiYeni[i];
                oynanan[i] = galibiyetYeni[i] + beraberlikYeni[i] + maglubiyetYeni[i];
                galibiyetKopya[i] = galibiyetYeni[i];
                beraberlikKopya[i] = beraberlikYeni[i];
                maglubiyetKopya[i] = maglubiyetYeni[i];
                attigiKopya[i] = attigiYeni[i];
                yedigiKopya[i] = yedigiYeni[i];
                puanKopya[i] = puanYeni[i];
            }
        } else if (sifir == 5) {
            // Same fallback as mode 3 when any needed score is missing.
            if (!sonBesHesapla())
                return;
            toolbarText.setText(getText(R.string.standings) + " - " + getString(R.string.sonbes));
            for (int i = 0; i < 18; i++) {
                averacKopya[i] = attigiYeni[i] - yedigiYeni[i];
                oynanan[i] = galibiyetYeni[i] + beraberlikYeni[i] + maglubiyetYeni[i];
                galibiyetKopya[i] = galibiyetYeni[i];
                beraberlikKopya[i] = beraberlikYeni[i];
                maglubiyetKopya[i] = maglubiyetYeni[i];
                attigiKopya[i] = attigiYeni[i];
                yedigiKopya[i] = yedigiYeni[i];
                puanKopya[i] = puanYeni[i];
            }
        }

        //TAKIM VERİ TABANINI OKUTMAYA YARAYAN METOD
        // The last sort moved the names and pictures, and the figures above are in team order
        // again, so the names start from team order too.
        takimlar = takimlarIlk.clone();
        // Fresh arrays clear any photo left from the previous view, so a team with no stored photo
        // shows none.
        fotolar = new String[18];
        fotolarBitmap = new Bitmap[18];
        if (ikinciLig) {
            altLigTakimVeriTabani();
        } else {
            takimVeriTabani();
        }

        // Names and photos must be loaded before sorting so they move together with the figures.
        siralama(sifir);
        adapterBagla();
    }

    /**
     * Click handlers for the table view buttons, each passing its mode number to istatistikler.
     */
    public void tumu(View view) {
        istatistikler(0);
    }

    public void evSahibi(View view) {
        istatistikler(1);
    }

    public void deplasman(View view) {
        istatistikler(2);
    }

    public void ilkYari(View view) {
        istatistikler(3);
    }

    public void ikiYari(View view) {
        istatistikler(4);
    }

    public void sonBes(View view) {
        istatistikler(5);
    }

    /**
     * Bubble sort over 18 rows, descending: more points first, then higher goal difference, then
     * more goals scored. With strict comparisons, rows equal on all three keep their order.
     * Example: two teams on 40 points with differences +5 and +8 swap so the +8 team moves up.
     */
    private void siralama(int secilen) {
        for (int i = 0; i < 17; i++) {
            for (int j = 0; j < 17 - i; j++) {
                if (puanKopya[j] < puanKopya[j + 1]) {
                    // Every parallel column is swapped at the same index so a row's name, photo
                    // and figures stay together; siralar is left alone as the rank column.
                    degistir3(fotolarBitmap, j);
                    degistir2(fotolar, j);
                    degistir(oynanan, j);
                    degistir(puanKopya, j);
                    degistir(galibiyetKopya, j);
                    degistir(beraberlikKopya, j);
                    degistir(maglubiyetKopya, j);
                    degistir(attigiKopya, j);
                    degistir(yedigiKopya, j);
                    degistir(averacKopya, j);
                    degistir2(takimlar, j);
                } else if (puanKopya[j] == puanKopya[j + 1] && averacKopya[j] < averacKopya[j + 1]) {
                    degistir3(fotolarBitmap, j);
                    degistir2(fotolar, j);
                    degistir(oynanan, j);
                    degistir(puanKopya, j);
                    degistir(galibiyetKopya, j);
                    degistir(beraberlikKopya, j);
                    degistir(maglubiyetKopya, j);
                    degistir(attigiKopya, j);
                    degistir(yedigiKopya, j);
                    degistir(averacKopya, j);
                    degistir2(takimlar, j);
                } else if (puanKopya[j] == puanKopya[j + 1] && averacKopya[j] == averacKopya[j + 1] && attigiKopya[j] < attigiKopya[j + 1]) {
                    degistir3(fotolarBitmap, j);
                    degistir2(fotolar, j);

                    degistir(oynanan, j);
                    degistir(puanKopya, j);
                    degistir(galibiyetKopya, j);
                    degistir(beraberlikKopya, j);
                    degistir(maglubiyetKopya, j);
                    degistir(attigiKopya, j);
                    degistir(yedigiKopya, j);
                    degistir(averacKopya, j);
                    degistir2(takimlar, j);

                }
                //puanı yüksek olan üste çıkıyor
                //puan eşitse averajı yüksek olan üste çıkıyor
                //averaj da eşitse attığı gol fazla olan üste çıkıyor
            }
        }

        // After sorting, index 0 is the leader; in the overall view at week 34 that team is shown
        // as champion.
        if (hafta == 34 && secilen == 0) {
            if(tek) {
                sezonBitisAlert(takimlar[0], fotolarBitmap[0]);
                tek = false;
            }
        }
    }

    /**
     * Rebuilds skorlar from the first league's score table; weeks or slots with no record stay
     * null.
     */
    private void skorlariKaydet() {
        skorlar = new String[34][18];

        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);

        List<Integer> evSahibiSkor = dataBaseHelper.getEvSkor();
        List<Integer> depSahibiSkor = dataBaseHelper.getDepSkor();
        List<Integer> kayitliHafta = dataBaseHelper.getHafta();

        for (int i = 0; i < evSahibiSkor.size(); i++) {
            // Position i % 9 picks the match within its week, so records must be stored nine per
            // week in fixture order; for example i = 11 fills slots 4 and 5 of its stored week.
            skorlar[kayitliHafta.get(i)][(i % 9) * 2] = String.valueOf(evSahibiSkor.get(i));
            skorlar[kayitliHafta.get(i)][((i % 9) * 2) + 1] = String.valueOf(depSahibiSkor.get(i));
        }

    }

    /**
     * Same as skorlariKaydet but reads the second league's score table.
     */
    private void altSkorlariKaydet() {
        skorlar = new String[34][18];

        DataBaseHelperAlt dataBaseHelperAlt = new DataBaseHelperAlt(this);

        List<Integer> evSahibiSkor = dataBaseHelperAlt.getEvSkor();
        List<Integer> depSahibiSkor = dataBaseHelperAlt.getDepSkor();
        List<Integer> kayitliHafta = dataBaseHelperAlt.getHafta();

        for (int i = 0; i < evSahibiSkor.size(); i++) {
            skorlar[kayitliHafta.get(i)][(i % 9) * 2] = String.valueOf(evSahibiSkor.get(i));
            skorlar[kayitliHafta.get(i)][((i % 9) * 2) + 1] = String.valueOf(depSahibiSkor.get(i));
        }

    }

    private boolean ilkYariHesapla() {
        try {
            if (ikinciLig) {
                altSkorlariKaydet();
            } else {
                skorlariKaydet();
            }


            // Totals must start at zero because the loop below only adds to them.
            sifirVer();

           int h = 0;

            // Weeks 0 to 16 form the first half; with hafta 10 the loop covers weeks 0 to 9, and
            // with hafta 25 it stops after week 16.
            if(hafta < 17) {
                h = hafta;
                System.out.println("Gezilecek Hafta: " + h);
            }else {
                h = 17;
                System.out.println("Gezilecek hafta alt: " + h);
            }

            for (int i = 0; i < h; i++) {
                // Steps through the nine matches of a week as home and away slot pairs.
                for (int j = 0; j < takimlar.length; j+=2) {
                    // A null score slot makes Integer.parseInt throw NumberFormatException, which
                    // the catch below turns into the overall table.
                    if (Integer.parseInt(skorlar[i][j]) > Integer.parseInt(skorlar[i][j + 1])) {
                        evYendi(fikstur2[i][j], fikstur2[i][j + 1]);
                    } else if (Integer.parseInt(skorlar[i][j]) < Integer.parseInt(skorlar[i][j + 1])) {
                        depYendi(fikstur2[i][j], fikstur2[i][j + 1]);
                    } else if (Integer.parseInt(skorlar[i][j]) == Integer.parseInt(skorlar[i][j + 1])) {
                        berabere(fikstur2[i][j], fikstur2[i][j + 1]);
                    }

                    // Goals are added for every match, whatever its result.
                    atilanlar(fikstur2[i][j], fikstur2[i][j + 1], i , j);
                }
            }
            return true;
        } catch (Exception e) {
            //bize skor sağlanmadı
            istatistikler(0);
            return false;
        }
    }

    private boolean ikinciYariHesapla() {
        try {
            if (ikinciLig) {
                altSkorlariKaydet();
            } else {
                skorlariKaydet();
            }

            sifirVer();

            int f = 0;
            int h = 0;

            // Before week 17 the range is empty and every team shows zero; from then on weeks 17
            // to hafta-1 are counted, so hafta 20 covers 17, 18 and 19.
            if(hafta < 17) {
                h = 0;
                System.out.println("İkinci yarı başlamadı");
                f = 0;
            }else {
                h = hafta;
                f = 17;
                System.out.println("İkinci yarı başladı ve haftalar: " + f + " - " + h);
            }


            System.out.println("Gezilecek haftalar: " + f + " - " + h);
            for (int i = f; i < h; i++) {
                for (int j = 0; j < takimlar.length; j+=2) {
                        if (Integer.parseInt(skorlar[i][j]) > Integer.parseInt(skorlar[i][j + 1])) {
                            evYendi(fikstur2[i][j], fikstur2[i][j + 1]);
                        } else if (Integer.parseInt(skorlar[i][j]) < Integer.parseInt(skorlar[i][j + 1])) {
                            depYendi(fikstur2[i][j], fikstur2[i][j + 1]);
                        } else if (Integer.parseInt(skorlar[i][j]) == Integer.parseInt(skorlar[i][j + 1])) {
                            berabere(fikstur2[i][j], fikstur2[i][j + 1]);
                        }

                        atilanlar(fikstur2[i][j], fikstur2[i][j + 1], i , j);
                    }
                }
            return true;
        } catch (Exception e) {
            //bize skor sağlanmadı
            istatistikler(0);
            return false;
        }
    }

    private boolean sonBesHesapla() {
        try {
            if (ikinciLig) {
                altSkorlariKaydet();
            } else {
                skorlariKaydet();
            }

            sifirVer();

            int si = 0;
            int h = 0;

            // Covers the last five played weeks, hafta-5 to hafta-1: hafta 12 covers weeks 7 to
            // 11, while hafta 3 covers weeks 0 to 2.
            if (hafta < 5) {
                si = 0;
                h = hafta;
            } else {
                si = hafta - 5;
                h = hafta;
            }

            for (int i = si; i < h; i++) {
                for (int j = 0; j < takimlar.length; j+=2) {
                        if (Integer.parseInt(skorlar[i][j]) > Integer.parseInt(skorlar[i][j + 1])) {
                            evYendi(fikstur2[i][j], fikstur2[i][j + 1]);
                        } else if (Integer.parseInt(skorlar[i][j]) < Integer.parseInt(skorlar[i][j + 1])) {
                            depYendi(fikstur2[i][j], fikstur2[i][j + 1]);
                        } else if (Integer.parseInt(skorlar[i][j]) == Integer.parseInt(skorlar[i][j + 1])) {
                            berabere(fikstur2[i][j], fikstur2[i][j + 1]);
                        }

                        atilanlar(fikstur2[i][j], fikstur2[i][j + 1], i , j);
                }
            }
            return true;
        } catch (Exception e) {
            //bize skor sağlanmadı
            istatistikler(0);
            return false;
        }
    }

    /**
     * Gives the Yeni arrays new zeroed storage; the arrays previously copied into the *Kopya set
     * are not shared, since istatistikler copied values.
     */
    public void sifirVer() {
        puanYeni = new int[18];
        galibiyetYeni = new int[18];
        beraberlikYeni = new int[18];
        maglubiyetYeni = new int[18];
        attigiYeni = new int[18];
        yedigiYeni = new int[18];

        for (int i = 0; i < 18; i++) {
            puanYeni[i] = 0;
            galibiyetYeni[i] = 0;
            beraberlikYeni[i] = 0;
            maglubiyetYeni[i] = 0;
            attigiYeni[i] = 0;
            yedigiYeni[i] = 0;
        }
    }

    /**
     * A win is worth 3 points, a draw 1 and a loss 0; both arguments are team indexes from
     * fikstur2.
     */
    private void evYendi(int evSahibi, int depSahibi) {
        puanYeni[evSahibi] = puanYeni[evSahibi] + 3;
        puanYeni[depSahibi] = puanYeni[depSahibi] + 0;
        galibiyetYeni[evSahibi] += 1;
        maglubiyetYeni[depSahibi] += 1;
    }

    private void depYendi(int evSahibi, int depSahibi) {
        puanYeni[depSahibi] = puanYeni[depSahibi] + 3;
        puanYeni[evSahibi] = puanYeni[evSahibi] + 0;
        galibiyetYeni[depSahibi] += 1;
        maglubiyetYeni[evSahibi] += 1;
    }

    /**
     * A draw gives both teams one point and one draw.
     */
    private void berabere(int evSahibi, int depSahibi) {
        puanYeni[evSahibi] = puanYeni[evSahibi] + 1;
        puanYeni[depSahibi] = puanYeni[depSahibi] + 1;
        beraberlikYeni[evSahibi] += 1;
        beraberlikYeni[depSahibi] += 1;
    }

    /**
     * Home goals count as scored for the home team and conceded for the away team, and the reverse
     * for the away goals.
     */
    private void atilanlar(int evSahibi, int depSahibi, int i, int j) {
        attigiYeni[evSahibi] += Integer.parseInt(skorlar[i][j]);
        yedigiYeni[depSahibi] += Integer.parseInt(skorlar[i][j]);
        attigiYeni[depSahibi] += Integer.parseInt(skorlar[i][j + 1]);
        yedigiYeni[evSahibi] += Integer.parseInt(skorlar[i][j + 1]);
    }


    /**
     * Reads the stored champions; when there are none, yillar stays as it was, which sampiyonlar
     * checks.
     */
    private void sampiyonAl() {
        sampiyonVeriTabani.getSampiyonYil();
        sampiyonVeriTabani.getSampiyonAdi();
        List<Integer> sampiyonFotolar1 = sampiyonVeriTabani.getSampiyonFoto();
        if (sampiyonFotolar1.size() != 0) {
            // The photo list size sets the array lengths, so the year and name lists must be at
            // least that long.
            sezonSayisi = sampiyonFotolar1.size();
            yillar = new String[sampiyonFotolar1.size()];
            sampiyonlar = new String[sampiyonFotolar1.size()];
            sampiyonFotolar = new int[sampiyonFotolar1.size()];

            List<String> yillar2 = sampiyonVeriTabani.getSampiyonYil();
            List<String> sampiyonlar2 = sampiyonVeriTabani.getSampiyonAdi();
            List<Integer> sampiyonFotolar2 = sampiyonVeriTabani.getSampiyonFoto();

            for (int i = 0; i < sampiyonlar2.size(); i++) {
                yillar[i] = yillar2.get(i);
                sampiyonlar[i] = sampiyonlar2.get(i);
                sampiyonFotolar[i] = sampiyonFotolar2.get(i);
            }
        }
    }

    /**
     * Opens a dialog listing past champions, or a single placeholder row for the running season
     * when none are stored.
     */
    public void sampiyonlar(View view) {
        sampiyonAl();

        AlertDialog alert;

        View vSamp = LayoutInflater.from(Main2Activity.this).inflate(R.layout.sampiyonlar, null);
        ListView listeSampiyonlar = vSamp.findViewById(R.id.listeSampiyonlar);
        TextView tamam = vSamp.findViewById(R.id.tamam);
        AlertDialog.Builder builderSamp = new AlertDialog.Builder(Main2Activity.this).setView(vSamp);
        if (yillar != null) {
            listeSampiyonlar.setAdapter(new AdapterSampiyon(this, yillar, sampiyonlar, sampiyonFotolar));
        } else {
            // The placeholder arrays are kept in the fields, so later calls with an empty database
            // reuse them through the first branch.
            yillar = new String[]{"25/26"};
            sampiyonlar = new String[]{getString(R.string.halaoynaniyor)};
            sampiyonFotolar = new int[]{R.drawable.hala};
            listeSampiyonlar.setAdapter(new AdapterSampiyon(this, yillar, sampiyonlar, sampiyonFotolar));
        }
        alert = builderSamp.create();

        alert.setCancelable(true);
        alert.show();

        // The listener is set after show, but the dialog still holds this view, so the OK label
        // closes it.
        tamam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });
    }

    /**
     * Shows the champion's name and photo; a null photo leaves the image empty.
     */
    private void sezonBitisAlert(String takimAdi, Bitmap foto) {
        View v5 = LayoutInflater.from(Main2Activity.this).inflate(R.layout.sampiyon, null);
        AlertDialog.Builder alertDer5 = new AlertDialog.Builder(Main2Activity.this).setView(v5);
        final AlertDialog alert5 = alertDer5.create();

        alert5.show();
        alert5.setCancelable(true);

        TextView tamam5 = v5.findViewById(R.id.tamam);
        TextView sampiyonText = v5.findViewById(R.id.sampiyonText);
        ImageView sampiyonFoto = v5.findViewById(R.id.sampiyonFoto);
        sampiyonFoto.setImageBitmap(foto);
        // Joins the fixed title line and the team name on two lines.
        sampiyonText.setText("Mistrz Polska\n" + takimAdi + "!");

        tamam5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert5.cancel();
            }
        });
    }

    /**
     * Swaps entries sayi and sayi+1, so sayi must be at most the array length minus two; degistir2
     * and degistir3 do the same for strings and bitmaps.
     */
    public void degistir(int ilk[], int sayi) {
        int temp = ilk[sayi];
        ilk[sayi] = ilk[sayi + 1];
        ilk[sayi + 1] = temp;
    }

    public void degistir2(String ilk2[], int sayi2) {
        String temp2 = ilk2[sayi2];
        ilk2[sayi2] = ilk2[sayi2 + 1];
        ilk2[sayi2 + 1] = temp2;
    }

    public void degistir3(Bitmap ilk3[], int sayi3) {
        Bitmap temp3 = ilk3[sayi3];
        ilk3[sayi3] = ilk3[sayi3 + 1];
        ilk3[sayi3 + 1] = temp3;
    }

    /**
     * The adapter receives the arrays themselves, so it must be rebuilt after they are reordered,
     * which istatistikler does on each switch.
     */
    private void adapterBagla() {
        MyAdapter adapter = new MyAdapter(this, ikinciLig,takimlar, siralar, fotolarBitmap, oynanan, galibiyetKopya, beraberlikKopya, maglubiyetKopya, attigiKopya, yedigiKopya, averacKopya, puanKopya);
        listSiralama.setAdapter(adapter);
        listSiralama.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * Builds the banner in code, puts it in the container from the layout and requests an ad;
     * getAdSize needs bannerContainer already assigned.
     */
    private void reklamYap() {
        bannerContainer = findViewById(R.id.bannerContainer2);

        mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdSize adSize = getAdSize();

        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);

    }

    /**
     * Works out an adaptive banner size from the available width in density-independent pixels.
     */
    private AdSize getAdSize() {
        Rect bounds = null;
        float widthPixels = 0;

        // --- ANDROID 11+ (API 30+) ---
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the window bounds replace the deprecated display metrics.
            bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
        }
        // --- ESKİ CIHAZLAR (< API 30) İÇİN ESKİ KOD ---
        else {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            widthPixels = outMetrics.widthPixels;
        }
        // ----------------------------------------------

        float density = getResources().getDisplayMetrics().density;

        // Banner kapsayıcı layout'unun genişliğini al
        float adWidthPixels = bannerContainer.getWidth();

        // Eğer layout henüz çizilmedi ise (genişlik 0) pencere genişliğini kullan
        if (adWidthPixels == 0) {
            // In onCreate the container has not been laid out yet, so its width is usually 0 and
            // the window width is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adWidthPixels = bounds.width();
            } else {
                adWidthPixels = widthPixels;
            }
        }

        // Reklamı bu genişliğe göre adapte ediyoruz
        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }

    /**
     * Converts density to dots per inch; density 2.0 gives 320.
     */
    private void dpiBul() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int dpi = (int)(160.0f * metrics.density);
        sizeAyarla(dpi);
        sizeAyarla(dpi);
    }

    private void sizeAyarla(int dpi) {
    }

    /**
     * Returns to the main screen with the same league flag and finishes this one so it leaves the
     * back stack.
     */
    public void geriDon(View view) {
        Intent intent1 = new Intent(this, MainActivity.class);
        intent1.putExtra("ikinciLig", ikinciLig);
        startActivity(intent1);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press does the same as geriDon, so the league choice carries over on either path.
        Intent intent1 = new Intent(this, MainActivity.class);
        intent1.putExtra("ikinciLig", ikinciLig);
        startActivity(intent1);
        finish();
    }

}
