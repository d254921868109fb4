/*
 * Runs the hub for either the first or the second league and sends the user on to that league's
 * screens. On each create it fills the team and strength tables on the first start and builds the
 * 34-week fixture in memory. It then rebuilds the scores and the standings from the stored results
 * and shows the league, the week and the chosen team. The ikinciLig flag picks which preference
 * keys and which results database every step reads. Each button handler packs the week, fixture,
 * scores or standings into extras and replaces this activity with the target screen.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The league hub: SplashActivity opens it and every domestic screen returns to it with
 * "ikinciLig". It reads the league's week and results afresh on each create and hands each screen
 * the extras it reads.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These are static, so they outlive any one instance; onCreate sets isGecisGozukuyor false
     * again on every arrival, together with the matching flags of Main5, Main6, Main8 and Main10.
     */
    static boolean isGecisGozukuyor = false, isOdulGozukuyor = false;
    /**
     * hiz is the replay length of a match in ms, secilen the user's team index, sayi the text size
     * of team names in fixture rows.
     */
    static int hiz = 36000, secilen = 0, sayi = 14;

    /**
     * Index i here matches logolar[i] and the strength arrays; after the first start
     * takimlariKaydet replaces these names with the ones read back from the team table.
     */
    String[] takimlar = {"Cracovia", "Górnik", "Jagiellonia", "Kor", "Lech", "Legia", "Katowice", "Pia", "Pogoń", "W.Plock",
            "Radom", "Raków", "L.Gdańsk", "Nieciecza", "A.Gdynia", "M.Lublin", "Widzew", "Zagłębie"};
    int[] logolar = {R.mipmap.cra, R.mipmap.gor, R.mipmap.jag, R.mipmap.kor, R.mipmap.lech, R.mipmap.leg, R.mipmap.kat, R.mipmap.gks,
            R.mipmap.pog, R.mipmap.plo, R.mipmap.rad, R.mipmap.rks, R.mipmap.lec, R.mipmap.nie, R.mipmap.mzks, R.mipmap.mot,
            R.mipmap.wid, R.mipmap.zag};
    /**
     * The same strengths as Main5Activity's defaults, index i for team i.
     */
    int[] savunma = {65, 70, 69, 64, 75, 70, 64, 72, 67, 62, 62, 76, 61, 64, 62, 61, 64, 63},
            orta = {64, 66, 72, 64, 72, 71, 66, 66, 70, 64, 64, 72, 65, 64, 64, 64, 65, 63},
            hucum = {64, 64, 75, 61, 74, 73, 69, 62, 71, 63, 66, 72, 67, 63, 62, 66, 63, 60};
    /**
     * The second league: the cup's teams that are not in the first league, and the logos no list
     * names.
     */
    String[] altTakimlar = {"Pus", "Śląsk", "Stal", "C.Głogów", "G.Łęczna", "Lodz", "Ruch", "M.Legnica", "Warta", "Odra",
            "Podbeskidzie", "Polonia", "Resovia", "S.Rzeszów", "Tychy", "Pruszków", "Wisła", "Sosnowiec"};
    /**
     * Index i matches altTakimlar[i], so both second-league arrays must keep the same order.
     */
    int[] altLogolar = {R.mipmap.pus, R.mipmap.sla, R.mipmap.sta, R.mipmap.chr, R.mipmap.gkss, R.mipmap.lod, R.mipmap.ksr,
            R.mipmap.mie, R.mipmap.war, R.mipmap.oks, R.mipmap.tsp, R.mipmap.pol, R.mipmap.res, R.mipmap.stal, R.mipmap.tyc,
            R.mipmap.pru, R.mipmap.wis, R.mipmap.zagg};

    /**
     * Set only from the intent extra, so a missing extra opens the first league.
     */
    boolean ikinciLig = false;
    /**
     * Zero-based week of the current league; 34 means all weeks are played.
     */
    int hafta;
    /**
     * Row w is week w; columns 2k and 2k+1 hold the home and the away team index of pair k.
     */
    int[][] fikstur2 = new int[34][18];
    /**
     * Same shape as fikstur2; a cell stays null until its match is read from the results.
     */
    String[][] skorlar;
    /**
     * Indexed by team; the Ev arrays count home matches only, the Dep arrays away matches only,
     * and the plain arrays are their sums.
     */
    int[] galibiyet, galibiyetEv, galibiyetDep, beraberlik, beraberlikEv, beraberlikDep, maglubiyet, maglubiyetEv, maglubiyetDep,
            attigi, attigiEv, attigiDep, yedigi, yedigiEv, yedigiDep, puan, puanEv, puanDep;
    SharedPreferences shared;
    TextView bilgiText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        Main6Activity.isGecis3Gozukuyor = false;
        Main8Activity.isGecis4Gozukuyor = false;
        Main10Activity.isGecis5Gozukuyor = false;

        // Read before the preference keys below, because it picks which key of each pair is used.
        ikinciLig = getIntent().getBooleanExtra("ikinciLig", false);
        shared = getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        hiz = shared.getInt("hiz", 36000);
        // The two leagues keep separate keys, so each remembers its own chosen team and week.
        secilen = shared.getInt(ikinciLig ? "secilenAlt" : "secilen", 0);
        hafta = shared.getInt(ikinciLig ? "haftaAlt" : "hafta", 0);
        bilgiText = findViewById(R.id.bilgiText);

        // This order matters: bilgiYaz reads the names that takimlariKaydet loads, and the
        // standings must exist before puanDurumu or yeniSezon can use them.
        takimlariKaydet();
        fiksturOlustur();
        sonuclariOku();
        bilgiYaz();
    }

    /**
     * Fills the team tables on the first start: names, logos as android.resource links, and the
     * first league's strengths.
     */
    private void takimlariKaydet() {
        TakimDatabaseHelper2 takimDatabaseHelper2 = new TakimDatabaseHelper2(this);
        // The table is filled only when it is empty, so on later starts the stored rows win and
        // these arrays are never written again.
        if (takimDatabaseHelper2.getTakimAdi().size() == 0) {
            for (int i = 0; i < 18; i++) {
                takimDatabaseHelper2.addOne(new TakimSinifi(takimlar[i], logoLinki(logolar[i])));
            }
        }
        AltLigDatabaseHelper2 altLigDatabaseHelper2 = new AltLigDatabaseHelper2(this);
        if (altLigDatabaseHelper2.getTakimAdi().size() == 0) {
            for (int i = 0; i < 18; i++) {
                altLigDatabaseHelper2.addOne(new TakimSinifi(altTakimlar[i], logoLinki(altLogolar[i])));
            }
        }
        GucVeritabani gucVeritabani = new GucVeritabani(this);
        if (gucVeritabani.getSavunma().size() == 0) {
            for (int i = 0; i < 18; i++) {
                gucVeritabani.addOne(new Gucler(savunma[i], orta[i], hucum[i]));
            }
        }
        // From here on the names come from the database, so a row changed there shows up in every
        // list of this screen.
        takimlar = takimDatabaseHelper2.getTakimAdi().toArray(new String[0]);
        altTakimlar = altLigDatabaseHelper2.getTakimAdi().toArray(new String[0]);
    }

    private String logoLinki(int logo) {
        return "android.resource://" + getPackageName() + "/" + logo;
    }

    /**
     * A double round robin by the circle method: in week w < 17 team 17 meets team w and the
     * others pair as (w + k, w - k) mod 17, the sides swapped for odd k, so that no team plays more
     * than three home or three away matches in a row; week w + 17 repeats week w with home and
     * away swapped.
     */
    private void fiksturOlustur() {
        for (int w = 0; w < 17; w++) {
            for (int k = 0; k < 9; k++) {
                // Worked case, week 1 and pair k = 1: ev = (1 + 16) % 17 = 0 and dep = (1 + 1) %
                // 17 = 2; across k = 1..8 the pairs use w ± k, so with teams w and 17 all 18 teams
                // appear once a week.
                int ev = k == 0 ? 17 : (w + (k % 2 == 0 ? k : 17 - k)) % 17;
                int dep = k == 0 ? w : (w + (k % 2 == 0 ? 17 - k : k)) % 17;
                // In odd weeks team 17 plays away, so it alternates home and away matches week by
                // week.
                if (k == 0 && w % 2 == 1) {
                    dep = 17;
                    ev = w;
                }
                fikstur2[w][2 * k] = ev;
                fikstur2[w][2 * k + 1] = dep;
                // The mirrored week w + 17 gets the same pairs with the sides reversed, so each
                // pair meets once at each ground.
                fikstur2[w + 17][2 * k] = dep;
                fikstur2[w + 17][2 * k + 1] = ev;
            }
        }
    }

    /**
     * Reads the league's results into skorlar (as Main2Activity's skorlariKaydet does) and into
     * the standings: totals, home only and away only, 3 points a win and 1 a draw.
     */
    private void sonuclariOku() {
        List<Integer> haftalar, evler, evSkorlar, depSkorlar, depler;
        if (ikinciLig) {
            DataBaseHelperAlt dataBaseHelperAlt = new DataBaseHelperAlt(this);
            haftalar = dataBaseHelperAlt.getHafta();
            evler = dataBaseHelperAlt.getEvIndex();
            evSkorlar = dataBaseHelperAlt.getEvSkor();
            depSkorlar = dataBaseHelperAlt.getDepSkor();
            depler = dataBaseHelperAlt.getDepIndex();
        } else {
            DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
            haftalar = dataBaseHelper.getHafta();
            evler = dataBaseHelper.getEvIndex();
            evSkorlar = dataBaseHelper.getEvSkor();
            depSkorlar = dataBaseHelper.getDepSkor();
            depler = dataBaseHelper.getDepIndex();
        }
        // Fresh arrays on every call, so a reopened hub never counts a result twice.
        skorlar = new String[34][18];
        galibiyetEv = new int[18]; galibiyetDep = new int[18];
        beraberlikEv = new int[18]; beraberlikDep = new int[18];
        maglubiyetEv = new int[18]; maglubiyetDep = new int[18];
        attigiEv = new int[18]; attigiDep = new int[18];
        yedigiEv = new int[18]; yedigiDep = new int[18];
        puanEv = new int[18]; puanDep = new int[18];
        // With no stored results every count stays 0 and every skorlar cell stays null.
        for (int i = 0; i < haftalar.size(); i++) {
            int ev = evler.get(i), dep = depler.get(i), evSkor = evSkorlar.get(i), depSkor = depSkorlar.get(i);
            // Relies on the rows arriving nine per week in fixture order, so row i is pair i % 9
            // of its week; e.g. row 12 is pair 3 and fills columns 6 and 7.
            skorlar[haftalar.get(i)][(i % 9) * 2] = String.valueOf(evSkor);
            skorlar[haftalar.get(i)][((i % 9) * 2) + 1] = String.valueOf(depSkor);
            attigiEv[ev] += evSkor;
            yedigiEv[ev] += depSkor;
            attigiDep[dep] += depSkor;
            yedigiDep[dep] += evSkor;
            // Example: a 2-1 home result gives the home team a win and 3 points and the away team
            // a loss; 1-1 gives each side a draw and 1 point.
            if (evSkor > depSkor) {
                galibiyetEv[ev]++;
                maglubiyetDep[dep]++;
                puanEv[ev] += 3;
            } else if (evSkor < depSkor) {
                maglubiyetEv[ev]++;
                galibiyetDep[dep]++;
                puanDep[dep] += 3;
            } else {
                beraberlikEv[ev]++;
                beraberlikDep[dep]++;
                puanEv[ev]++;
                puanDep[dep]++;
            }
        }
        galibiyet = topla(galibiyetEv, galibiyetDep);
        beraberlik = topla(beraberlikEv, beraberlikDep);
        maglubiyet = topla(maglubiyetEv, maglubiyetDep);
        attigi = topla(attigiEv, attigiDep);
        yedigi = topla(yedigiEv, yedigiDep);
        puan = topla(puanEv, puanDep);
    }

    /**
     * Adds the two arrays element by element; both must have the same length, here 18.
     */
    private int[] topla(int[] ev, int[] dep) {
        int[] toplam = new int[ev.length];
        for (int i = 0; i < ev.length; i++) {
            toplam[i] = ev[i] + dep[i];
        }
        return toplam;
    }

    private void bilgiYaz() {
        String lig = getString(ikinciLig ? R.string.ikinci_lig : R.string.birinci_lig);
        // The week is zero-based, so hafta 0 is shown as week 1, and 34 shows the season-over text
        // instead.
        String durum = hafta < 34 ? getString(R.string.hafta) + " " + (hafta + 1) : getString(R.string.sezon_bitti);
        // Uses the current league's names, which assumes the saved secilen is below 18.
        bilgiText.setText(lig + "\n" + durum + "\n" + (ikinciLig ? altTakimlar : takimlar)[secilen]);
    }

    /**
     * The extras every league screen reads.
     */
    private Intent ligIntent(Class<?> ekran) {
        Intent intent = new Intent(this, ekran);
        intent.putExtra("ikinciLig", ikinciLig);
        intent.putExtra("hafta", hafta);
        // Screens get the fixture built here instead of building their own, so all of them see the
        // same pairs.
        intent.putExtra("fikstur2", fikstur2);
        return intent;
    }

    private void gec(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // finish removes the hub from the back stack, so a screen can only come back by starting
        // MainActivity again.
        finish();
    }

    /**
     * Week 34 means the season is over: no screen may play it.
     */
    private boolean sezonSurdu() {
        // Week 34 is one past the last week, so anything from 34 upward is refused with a toast.
        if (hafta >= 34) {
            StyleableToast.makeText(this, getString(R.string.sezon_bitti), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return false;
        }
        return true;
    }

    public void haftayiOyna(View view) {
        if (sezonSurdu()) {
            gec(ligIntent(Main5Activity.class));
        }
    }

    public void macimiOyna(View view) {
        if (sezonSurdu()) {
            // Only this screen also gets the user's team index.
            gec(ligIntent(Main11Activity.class).putExtra("secilen", secilen));
        }
    }

    public void puanDurumu(View view) {
        // The totals and the home and away splits travel as separate int arrays, each indexed by
        // team.
        Intent intent = ligIntent(Main2Activity.class);
        intent.putExtra("galibiyet", galibiyet).putExtra("galibiyetEv", galibiyetEv).putExtra("galibiyetDep", galibiyetDep);
        intent.putExtra("beraberlik", beraberlik).putExtra("beraberlikEv", beraberlikEv).putExtra("beraberlikDep", beraberlikDep);
        intent.putExtra("maglubiyet", maglubiyet).putExtra("maglubiyetEv", maglubiyetEv).putExtra("maglubiyetDep", maglubiyetDep);
        intent.putExtra("attigi", attigi).putExtra("attigiEv", attigiEv).putExtra("attigiDep", attigiDep);
        intent.putExtra("yedigi", yedigi).putExtra("yedigiEv", yedigiEv).putExtra("yedigiDep", yedigiDep);
        intent.putExtra("puan", puan).putExtra("puanEv", puanEv).putExtra("puanDep", puanDep);
        gec(intent);
    }

    public void fiksturum(View view) {
        // Both screens get the score grid, in which unplayed matches are null.
        gec(ligIntent(Main3Activity.class).putExtra("skorlar", skorlar).putExtra("ucgec", 1));
    }

    public void haftaSonuclari(View view) {
        gec(ligIntent(Main4Activity.class).putExtra("skorlar", skorlar).putExtra("dortgec", 1));
    }

    public void kupa(View view) {
        // The cup screen gets only the league flag, not the week or the fixture.
        gec(new Intent(this, Main6Activity.class).putExtra("ikinciLig", ikinciLig));
    }

    /**
     * 0 Champions League, 1 Europa League, 2 Conference League.
     */
    public void avrupa(View view) {
        String[] kupalar = {getString(R.string.samp_ligi), getString(R.string.uefa_ligi), getString(R.string.konf_ligi)};
        // The tapped row position i becomes the avrupaturu extra, so the order of kupalar fixes
        // its value.
        new AlertDialog.Builder(this).setItems(kupalar, (dialog, i) ->
                gec(new Intent(this, Main8Activity.class).putExtra("avrupaturu", i))).show();
    }

    public void ligDegistir(View view) {
        // A new instance with the flag flipped makes onCreate read the other league's keys and
        // results.
        gec(new Intent(this, MainActivity.class).putExtra("ikinciLig", !ikinciLig));
    }

    public void takimSec(View view) {
        // Inflated without a parent, because the dialog hosts the view.
        View v = LayoutInflater.from(this).inflate(R.layout.takimsec2, null);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(v).create();
        alert.show();
        ListView takimlarList = v.findViewById(R.id.listeTakimlar);
        ImageView carpi = v.findViewById(R.id.carpi);
        ArrayList<Integer> fotolar = new ArrayList<>();
        // The logo ids are boxed into a list in the same order as the names, so row i shows team
        // i's logo.
        for (int logo : ikinciLig ? altLogolar : logolar) {
            fotolar.add(logo);
        }
        takimlarList.setAdapter(new AdapterListeli(this, new ArrayList<>(Arrays.asList(ikinciLig ? altTakimlar : takimlar)), fotolar));
        takimlarList.setOnItemClickListener((AdapterView<?> adapterView, View satir, int i, long l) -> {
            secilen = i;
            // Saved under the current league's key and shown at once through bilgiYaz.
            shared.edit().putInt(ikinciLig ? "secilenAlt" : "secilen", i).apply();
            bilgiYaz();
            alert.cancel();
        });
        carpi.setOnClickListener(c -> alert.cancel());
    }

    /**
     * After week 34 of the first league: the leader (points, goal difference, goals) is saved as
     * champion, the top four go to Europe, and both leagues, the cup and the European cups start
     * again. In the second league only its own season starts again.
     */
    public void yeniSezon(View view) {
        if (hafta < 34) {
            StyleableToast.makeText(this, getString(R.string.sezon_surmekte), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (!ikinciLig) {
            Integer[] sira = new Integer[18];
            for (int i = 0; i < 18; i++) {
                sira[i] = i;
            }
            // Sorts team indices by points, then goal difference, then goals scored, all
            // descending; e.g. two teams on 60 points with +20 and +15 are ordered +20 first; full
            // ties keep index order, since Arrays.sort is stable for objects.
            Arrays.sort(sira, (a, b) -> puan[a] != puan[b] ? puan[b] - puan[a]
                    : attigi[a] - yedigi[a] != attigi[b] - yedigi[b] ? (attigi[b] - yedigi[b]) - (attigi[a] - yedigi[a])
                    : attigi[b] - attigi[a]);
            SampiyonVeriTabani sampiyonVeriTabani = new SampiyonVeriTabani(this);
            int n = sampiyonVeriTabani.getSampiyonAdi().size();
            // The season label grows by one per stored champion: with no champions saved it is
            // "25/26", after one it is "26/27"; the logo is saved as a resource id, not as a link.
            sampiyonVeriTabani.addOne(new Sampiyonlar((n + 25) + "/" + (n + 26), takimlar[sira[0]], logolar[sira[0]]));
            GucVeritabani gucVeritabani = new GucVeritabani(this);
            // Strengths are read by team index t, which assumes the strength rows keep the team
            // order they were added in.
            List<Integer> savunmalar = gucVeritabani.getSavunma(), ortalar = gucVeritabani.getOrta(), hucumlar = gucVeritabani.getHucum();
            AvrupaGidenlerVeriTabani avrupaGidenlerVeriTabani = new AvrupaGidenlerVeriTabani(this);
            // Cleared first, so only this season's four qualifiers remain.
            avrupaGidenlerVeriTabani.deleteDatabase();
            for (int i = 0; i < 4; i++) {
                int t = sira[i];
                avrupaGidenlerVeriTabani.addOne(new TakimSinifiAvrupa(takimlar[t], logolar[t], savunmalar.get(t), ortalar.get(t), hucumlar.get(t)));
            }
            // The first league's results, the cup and the three European competitions are all
            // cleared, and their week counters are set back to 0 below.
            new DataBaseHelper(this).deleteDatabase();
            new TakimlarKupaVeriTabani(this).deleteDatabase();
            new DataBaseHelperSamp(this).deleteDatabase();
            new DataBaseHelperUefa(this).deleteDatabase();
            new DataBaseHelperKonf(this).deleteDatabase();
            shared.edit().putInt("hafta", 0).putInt("turno", 0)
                    .putInt("haftasamp", 0).putInt("haftauefa", 0).putInt("haftakonf", 0).apply();
        }
        // The second league's results are cleared in both cases, so finishing the first league
        // also restarts the second.
        new DataBaseHelperAlt(this).deleteDatabase();
        shared.edit().putInt("haftaAlt", 0).apply();
        // Restarting the hub makes onCreate reread week 0 and the emptied results, which shows
        // clean standings.
        gec(new Intent(this, MainActivity.class).putExtra("ikinciLig", ikinciLig));
    }
}
