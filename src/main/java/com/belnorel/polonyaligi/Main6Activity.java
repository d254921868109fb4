/*
 * Runs a single-elimination cup for 32 teams over five rounds of 16, 8, 4, 2 and 1 matches. The
 * round index is kept in turNo and saved to shared preferences. At start the activity draws a
 * fresh first round, rebuilds the current round from TakimlarKupaVeriTabani, or shows the stored
 * champion once the season is over. Advancing reads the scores in skorlarKupa and moves each
 * winner into the tumList pool, settling draws in shootout dialogs. When no shootout is pending it
 * increments turNo and draws the next pairings, sometimes after an interstitial ad; the final's
 * winner is saved to SampiyonVeriTabaniKupa and ends the season.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Methods share the draw state through instance fields: evler, depler, evFotolar and depFotolar
 * are parallel arrays indexed by match, sized to the current round's match count and replaced as a
 * group by kuraCek or veriTabaniAl.
 */
public class Main6Activity extends AppCompatActivity {

    TextView sezonBittiText;
    LinearLayout sampiyon;
    ImageView sampiyonFoto;
    ListView listMaclarKupa;
    SharedPreferences sharedKupa;
    TakimlarKupaVeriTabani takimlarKupaVeriTabani;
    /**
     * Saved under "turno" once the round's draw is saved. Ranges from 0 to 5, where 5 means the
     * cup season is over.
     */
    int turNo = 0;
    /**
     * Number of stored league champions from SampiyonVeriTabani; sampiyonAlert adds 25 and 26 to
     * it to build the season label, so 0 gives "25/26".
     */
    int sezonSayisi = 0;
    /**
     * Number of stored cup champions; when the season is over, tanimla shows the entry at
     * kupaSezonuSayisi - 1, which is the most recent one.
     */
    int kupaSezonuSayisi = 0;
    SampiyonVeriTabaniKupa sampiyonVeriTabaniKupa;
    SampiyonVeriTabani sampiyonVeriTabani;
    /**
     * Parallel arrays filled by sampiyonAl from the cup champion table. They stay null until at
     * least one champion exists, and sampiyonlarKupa checks yillar for that.
     */
    String[] sampiyonlar, yillar;
    int[] sampiyonFotolar;
    TextView sec;
    /**
     * Home and away team names for the current round; index i of evler plays index i of depler,
     * and the photo arrays below follow the same indexes.
     */
    String[] evler = new String[16], depler = new String[16], turIsimleri;
    int[] evFotolar = new int[16];
    int[] depFotolar = new int[16];
    /**
     * One row per match, with column 0 for home goals and column 1 for away goals, held as strings
     * where an empty string means no score yet. sonrakiTur parses them with Integer.parseInt. This
     * file only writes empty strings into it, and as a static field it is reachable from other
     * classes without an instance.
     */
    static String[][] skorlarKupa;

    /**
     * The 32 cup teams. A team's position here is what the cup table stores, so the order must not
     * change once rows are saved. tumFotolar must keep the same order, since one index selects
     * both the name and the photo.
     */
    String[] tumTakimlar = {"Cracovia", "Górnik","Jagiellonia","Kor","Lech","Legia","Katowice","Pia","Pogoń","Pus","Radom","Raków","L.Gdańsk","Śląsk","Stal","M.Lublin","Widzew","Zagłębie","A.Gdynia","C.Głogów","G.Łęczna","Lodz","Ruch","M.Legnica","Warta","Nieciecza","Odra","Podbeskidzie","Polonia","Resovia","S.Rzeszów","Tychy"};
    int[] tumFotolar = { R.mipmap.cra,R.mipmap.gor,R.mipmap.jag,R.mipmap.kor,R.mipmap.lech,R.mipmap.leg,R.mipmap.kat, R.mipmap.gks,R.mipmap.pog,R.mipmap.pus,R.mipmap.rad,R.mipmap.rks,R.mipmap.lec,R.mipmap.sla,R.mipmap.sta,R.mipmap.mot,R.mipmap.wid,R.mipmap.zag,R.mipmap.mzks,R.mipmap.chr,R.mipmap.gkss,R.mipmap.lod,R.mipmap.ksr,R.mipmap.mie,R.mipmap.war,R.mipmap.nie,R.mipmap.oks,R.mipmap.tsp,R.mipmap.pol,R.mipmap.res,R.mipmap.stal,R.mipmap.tyc};
    /**
     * Pool of teams waiting for the next draw, with tumFotoList as its aligned photo list. kuraCek
     * empties it by removing the same index from both lists, and winners are appended back after
     * each round, so before each draw it holds twice the round's match count.
     */
    ArrayList<String> tumList = new ArrayList<>();
    ArrayList<Integer> tumFotoList = new ArrayList<>();

    MacAdapter adapter;
    /**
     * Guard for ileri: it is cleared before sonrakiTur runs, and sonrakiTur sets it back to true
     * when it returns.
     */
    boolean basilabilir = true;
    /**
     * Matches per round, indexed by turNo: 16 for round 0 down to 1 for the final, 31 matches in
     * all. There is no index 5, so the array is only read while turNo is below 5.
     */
    int[] takimSayisi = {16,8,4,2,1};
    /**
     * Count of drawn matches whose shootout dialog has not yet been confirmed; the round advances
     * only when it is back at 0.
     */
    int penaltiSayisi = 0;
    static int acisSayisi6;
    /**
     * True only while this activity's interstitial is on screen, as set by the content callback in
     * createinterAd.
     */
    static boolean isGecis3Gozukuyor;
    /**
     * Photo and name of the latest cup champion, set either when the finished season is shown or
     * when sampiyonAlert records a new champion.
     */
    static int sampStaticFoto;
    static String sampStaticAd;

    /**
     * Interstitial loaded by createinterAd. It is null while loading, after a failed load, and as
     * soon as one has been shown; when it is null, a round advance draws at once.
     */
    private InterstitialAd mInterstitialAd;
    AdRequest adRequest2;
    private FrameLayout bannerContainer;
    private AdView mAdView;

    DrawerLayout drawerLayout;

    /**
     * Time of the last accepted bracket or ligModu tap, in SystemClock.elapsedRealtime
     * milliseconds; both debounce checks share it.
     */
    long mLastClickTime = 0;
    Intent intent;
    /**
     * Taken from the starting intent and passed unchanged to every activity started from here.
     */
    boolean ikinciLig = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);

        // Ads are requested before the rest of the setup; reklamYap looks up the banner container,
        // so setContentView must run first.
        reklamYap();
        intent = getIntent();
        ikinciLig = intent.getBooleanExtra("ikinciLig",false);
        // Resets the static interstitial-on-screen flags of this activity and four others to
        // false.
        MainActivity.isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        isGecis3Gozukuyor = false;
        Main8Activity.isGecis4Gozukuyor = false;
        Main10Activity.isGecis5Gozukuyor = false;
        tanimla();
    }
    /**
     * Binds the views and database helpers, loads the saved state, then picks one of three start
     * paths based on turNo.
     */
    private void tanimla() {

        sezonBittiText = findViewById(R.id.sezonBittiText);
        sampiyon = findViewById(R.id.sampiyon);
        sampiyonFoto = findViewById(R.id.sampiyonFoto);
        listMaclarKupa = findViewById(R.id.listMaclarKupa);
        takimlarKupaVeriTabani = new TakimlarKupaVeriTabani(this);
        sampiyonVeriTabaniKupa = new SampiyonVeriTabaniKupa(this);
        sampiyonVeriTabani = new SampiyonVeriTabani(this);
        // sharedler must run before the branch below, because it loads turNo.
        sharedler();
        sec = findViewById(R.id.sec);

        drawerLayout = findViewById(R.id.drawer_layout);
        turIsimleri = new String[]{getString(R.string.son32),getString(R.string.son16),getString(R.string.ceyrek),getString(R.string.yari),getString(R.string.son)};
        // These two calls fill kupaSezonuSayisi, the champion arrays and sezonSayisi, which the
        // finished-season branch and sampiyonAlert rely on.
        sampiyonAl();
        sezonSayisiAl();

        if (turNo < 5) {
            // A fresh cup needs round 0 and an empty cup table: listeler fills the pool with all
            // 32 teams and kuraCek draws the first 16 pairs. Any other state below 5 means a draw
            // is already stored, so it is reloaded instead.
            if (turNo == 0 && takimlarKupaVeriTabani.getKupaTur().size() == 0) {
                listeler();
                kuraCek();
            } else {
                veriTabaniAl();
            }
        } else {
            // In this file "turno" is set to 5 only by sampiyonAlert, which stores a champion
            // first. kupaSezonuSayisi is therefore at least 1 here, and index kupaSezonuSayisi - 1
            // picks the latest champion.
            sezonBittiText.setVisibility(View.VISIBLE);
            sampiyon.setVisibility(View.VISIBLE);
            sampiyonFoto.setImageResource(sampiyonFotolar[kupaSezonuSayisi-1]);
            sampStaticFoto = sampiyonFotolar[kupaSezonuSayisi-1];
            sampStaticAd = sampiyonlar[kupaSezonuSayisi-1];
            sec.setText(getString(R.string.sampiyonkupa2));
        }
    }

    /**
     * Draws the current round from the pool. It first picks takimSayisi[turNo] home teams, then as
     * many away teams, each taken at a random index and removed from both the name and photo lists
     * at that same index so the lists stay aligned. For round 0, the pool of 32 gives 16 home and
     * 16 away picks and ends empty. The scores start empty, the list view is rebound, the pairs
     * are saved and turNo is persisted.
     */
    private void kuraCek() {
        System.out.println("Tüm list size kura çek: "+tumList.size());
        skorlarKupa = new String[takimSayisi[turNo]][2];
        sec.setText(turIsimleri[turNo]);
        evler = new String[takimSayisi[turNo]];
        depler = new String[takimSayisi[turNo]];
        evFotolar = new int[takimSayisi[turNo]];
        depFotolar = new int[takimSayisi[turNo]];
        Random rand = new Random();
        // rand.nextInt needs a non-empty pool, so the pool must hold at least 2 *
        // takimSayisi[turNo] teams when this runs.
        for (int i = 0; i< takimSayisi[turNo];i++) {
            int a = rand.nextInt(tumList.size());
            evler[i] = tumList.get(a);
            evFotolar[i] = tumFotoList.get(a);
            tumList.remove(a);
            tumFotoList.remove(a);
            skorlarKupa[i][0] = "";
            skorlarKupa[i][1] = "";
        }
        // Away teams are drawn only from the teams left after all home picks, so no team appears
        // twice in a round.
        for (int i = 0; i< takimSayisi[turNo];i++) {
            int b = rand.nextInt(tumList.size());
            depler[i] = tumList.get(b);
            depFotolar[i] = tumFotoList.get(b);
            tumList.remove(b);
            tumFotoList.remove(b);
        }

        System.out.println("Tüm list kalan: "+tumList.size());

        // The adapter is rebuilt because the match arrays above are new instances.
        adapterler();
        veriTabaninaEkle();
        // The round is saved with its draw, so a restart before the draw rebuilds the round before.
        sharedKupa.edit().putInt("turno", turNo).apply();
    }

    /**
     * Stores each pairing as (round, home index, away index), where an index is the team's
     * position in tumTakimlar found by a linear search. The value tumTakimlar.length marks a team
     * that was not found and is turned into 0. Example: home "Lech" and away "Tychy" are stored as
     * 4 and 31.
     */
    private void veriTabaninaEkle() {
        for (int i=0;i<takimSayisi[turNo];i++) {
            int indeks = tumTakimlar.length;
            for (int j=0;j<tumTakimlar.length;j++) {
                if (tumTakimlar[j].equals(evler[i])) {
                    indeks = j;
                    break;
                }
            }
            if (indeks == tumTakimlar.length) {
                indeks = 0;
            }

            int indeks2 = tumTakimlar.length;
            for (int k=0;k<tumTakimlar.length;k++) {
                if (tumTakimlar[k].equals(depler[i])) {
                    indeks2 = k;
                    break;
                }
            }
            if (indeks2 == tumTakimlar.length) {
                indeks2 = 0;
            } else {
                System.out.println("Turu geçen dep: "+tumTakimlar[indeks2]);
            }
            takimlarKupaVeriTabani.addOne(turNo,indeks,indeks2);

        }
    }

    /**
     * Rebuilds the current round from the cup table, whose rows are appended round after round, so
     * the last takimSayisi[turNo] rows belong to turNo. Example: after the draws for rounds 0 and
     * 1 there are 24 rows, and with turNo 1 the start index is 24 - 8 = 16, so rows 16 to 23 are
     * read. Each stored index selects both the name and the photo, and all scores start empty.
     */
    private void veriTabaniAl() {
        sec.setText(turIsimleri[turNo]);
        skorlarKupa = new String[takimSayisi[turNo]][2];
        evler = new String[takimSayisi[turNo]];
        depler = new String[takimSayisi[turNo]];
        evFotolar = new int[takimSayisi[turNo]];
        depFotolar = new int[takimSayisi[turNo]];

        List<Integer> turList = takimlarKupaVeriTabani.getKupaTur();
        List<Integer> evList = takimlarKupaVeriTabani.getBirInd();
        List<Integer> depList = takimlarKupaVeriTabani.getIkiInd();

        if (turList.size() != 0) {
            System.out.println("Tür List size: "+turList.size());
            turList = takimlarKupaVeriTabani.getKupaTur();
            evList = takimlarKupaVeriTabani.getBirInd();
            depList = takimlarKupaVeriTabani.getIkiInd();

            int indeks = turList.size() - (takimSayisi[turNo]);
            System.out.println("Indeks: "+indeks);
            for (int i=0;i<takimSayisi[turNo];i++) {
                evler[i] = tumTakimlar[evList.get(indeks+i)];
                evFotolar[i] = tumFotolar[evList.get(indeks+i)];
                skorlarKupa[i][0] = "";
                skorlarKupa[i][1] = "";
                depler[i] = tumTakimlar[depList.get(indeks+i)];
                depFotolar[i] = tumFotolar[depList.get(indeks+i)];
            }
        }

        // Prints every stored pairing for debugging.
        for (int i=0;i<turList.size();i++) {
            System.out.println("Tur, Ev, Dep: "+turList.get(i)+", "+tumTakimlar[evList.get(i)]+", "+tumTakimlar[depList.get(i)]);
        }
        adapterler();

    }

    /**
     * Fills the pool with all 32 names and photos in matching order; it is used only when a fresh
     * cup starts.
     */
    private void listeler() {
        Collections.addAll(tumList,tumTakimlar);
        for(int i : tumFotolar) {
            tumFotoList.add(i);
        }
    }

    /**
     * Binds the list view to a new MacAdapter over the current round's arrays; it must be called
     * again whenever those arrays are replaced.
     */
    public void adapterler() {
        adapter = new MacAdapter(Main6Activity.this,evFotolar,depFotolar,evler,depler);
        listMaclarKupa.setAdapter(adapter);
    }

    /**
     * Both handles open the same private preferences file, which keeps the "turno" round and the
     * "sorma" flag; each value defaults to 0 when absent.
     */
    private void sharedler() {
        sharedKupa = this.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        turNo = sharedKupa.getInt("turno",0);
        sharedSorma = this.getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        sorma = sharedSorma.getInt("sorma",0);
    }

    /**
     * Round-advance button handler; at turNo 5 it only shows the season-over toast.
     */
    public void ileri(View view) {
        if (turNo != 5) {
            if (basilabilir) {
                basilabilir = false;
                sonrakiTur();
            } else {
                basilabilir = true;
            }
        } else {
            StyleableToast.makeText(this,getString(R.string.sezonbittikupa), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }

    }

    /**
     * Checks that every match has both scores and stops with a toast at the first empty one. With
     * all scores filled, a non-final round sends each winner to the pool and opens a shootout
     * dialog for each draw, while the final crowns its winner or opens the final's shootout.
     * Example: one 2-2 draw among 16 matches leaves 15 winners in the pool and penaltiSayisi at 1,
     * so the round waits for that dialog.
     */
    private void sonrakiTur() {
        for (int i=0;i<takimSayisi[turNo];i++) {
            if (skorlarKupa[i][0].equals("") || skorlarKupa[i][1].equals("")) {
                StyleableToast.makeText(this,getString(R.string.tummaclar), Toast.LENGTH_SHORT, R.style.mytoast).show();
                break;
            } else {
                // Reaching the last index means no earlier entry was empty.
                if (i == takimSayisi[turNo]-1) {
                    //Tüm skorlar girildi
                    if (takimSayisi[turNo] != 1) {
                        try {
                            System.out.println("İşlem yapıyom kardeşim");
                            for (int j = 0; j < takimSayisi[turNo]; j++) {

                                // Winners are appended to the pool that kuraCek draws the next
                                // round from.
                                if (Integer.parseInt(skorlarKupa[j][0]) > Integer.parseInt(skorlarKupa[j][1])) {//Ev kazandı
                                    tumList.add(evler[j]);
                                    tumFotoList.add(evFotolar[j]);
                                    System.out.println("Ev kazandı, ev: " + evler[j]);
                                } else if (Integer.parseInt(skorlarKupa[j][0]) < Integer.parseInt(skorlarKupa[j][1])) {//Dep kazandı
                                    tumList.add(depler[j]);
                                    tumFotoList.add(depFotolar[j]);
                                    System.out.println("Dep kazandı, dep: " + depler[j]);
                                } else { //Penaltı
                                    penaltiSayisi += 1;
                                    penaltiGitAlert(evler[j],depler[j],evFotolar[j],depFotolar[j]);
                                }
                                // The round advances here only when every match had a winner;
                                // otherwise the last confirmed shootout dialog advances it.
                                if (j == takimSayisi[turNo] - 1 && penaltiSayisi == 0) {
                                    turNo += 1;
                                    // An interstitial is shown only when turNo becomes 1 (after
                                    // round 0) or 4 (after the semi-finals), and only if one is
                                    // loaded. The next draw then waits for the callbacks in
                                    // createinterAd, which call gecis; otherwise the draw runs at
                                    // once.
                                    if (mInterstitialAd != null && (turNo == 1 || turNo == 4)) {
                                        mInterstitialAd.show(this);
                                        // A new ad is requested after the first show so one can be
                                        // ready for turNo 4; none is requested after the last
                                        // show.
                                        if (turNo != 4) {
                                            adRequest2 = new AdRequest.Builder().build();
                                            createinterAd(adRequest2);
                                        }

                                    } else {
                                        kuraCek();
                                    }
                                }

                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else { //Son tur
                        if (Integer.parseInt(skorlarKupa[0][0]) > Integer.parseInt(skorlarKupa[0][1])) {//Ev kazandı
                            sampiyonAlert(evler[0],evFotolar[0]);
                        } else if (Integer.parseInt(skorlarKupa[0][0]) < Integer.parseInt(skorlarKupa[0][1])) {//Dep kazandı
                            sampiyonAlert(depler[0],depFotolar[0]);
                        } else { //Penaltı
                            penaltigitSampiyonlar(evler[0],depler[0],evFotolar[0],depFotolar[0]);
                        }
                    }
                    // Ends the outer check loop once the round has been handled.
                    break;
                }
            }
        }
        basilabilir = true;
    }

    /**
     * Shootout dialog for a drawn final. It cannot be cancelled, so it closes only through OK with
     * two different values, and the team with the higher value becomes champion through
     * sampiyonAlert. Equal values show a toast and clear both fields; an empty field shows a
     * different toast.
     */
    private void penaltigitSampiyonlar(String evler, String depler, int evFoto, int depFoto) {
        System.out.println("Tüm list size penaltı: "+tumList.size());
        LayoutInflater inflater = LayoutInflater.from(this);
        final View penaltiView = inflater.inflate(R.layout.penaltilar, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(penaltiView);

        AlertDialog alertPen = builder.create();

        alertPen.show();
        alertPen.setCancelable(false);

        TextView tamamButton = penaltiView.findViewById(R.id.tamam);
        ImageView rastgeleImage = penaltiView.findViewById(R.id.rastgelePenalti);
        TextView evAdText = penaltiView.findViewById(R.id.text1Penalti);
        TextView depAdText = penaltiView.findViewById(R.id.text2Penalti);
        ImageView evImage = penaltiView.findViewById(R.id.image1Penalti);
        ImageView depImage = penaltiView.findViewById(R.id.image2Penalti);
        EditText edit1 = penaltiView.findViewById(R.id.edit1Penalti);
        EditText edit2 = penaltiView.findViewById(R.id.edit2Penalti);

        edit1.setText("");
        edit2.setText("");
        evImage.setImageResource(evFoto);
        depImage.setImageResource(depFoto);
        evAdText.setText(evler);
        depAdText.setText(depler);

        // Once the first field holds text, focus moves to the second.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edit1.getText().toString().equals("")) {
                    edit2.requestFocus();
                }
            }
        });

        // Fills both fields with a score that always differs by one.
        rastgeleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                penaltiRandom(edit1,edit2);
            }
        });
        tamamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edit1.getText().toString().equals("") && !edit2.getText().toString().equals("")) {
                    // Equality is tested on the text before parsing, so identical entries never
                    // reach the winner choice.
                    if (!edit1.getText().toString().equals(edit2.getText().toString())) {
                        int ev = Integer.parseInt(edit1.getText().toString());
                        int dep = Integer.parseInt(edit2.getText().toString());
                        alertPen.cancel();
                        if (ev > dep) {
                            sampiyonAlert(evler,evFoto);
                        } else {
                            sampiyonAlert(depler,depFoto);
                        }

                    } else {
                        StyleableToast.makeText(Main6Activity.this,getString(R.string.penalt2), Toast.LENGTH_SHORT, R.style.mytoast).show();
                        edit1.setText("");
                        edit2.setText("");
                    }
                } else {
                    StyleableToast.makeText(Main6Activity.this,getString(R.string.gecerli), Toast.LENGTH_SHORT, R.style.mytoast).show();
                }

            }
        });
    }

    /**
     * Shootout dialog for a drawn match in any round before the final, one dialog per draw.
     * Confirming two different values appends the winner to the pool and decrements penaltiSayisi;
     * when it reaches 0, the round advances with the same ad and draw logic as sonrakiTur.
     * Example: with two drawn matches, the first OK leaves penaltiSayisi at 1 and nothing else
     * happens, and the second OK moves turNo on.
     */
    private void penaltiGitAlert(String evler, String depler, int evFoto, int depFoto) {
        System.out.println("Tüm list size penaltı: "+tumList.size());
        System.out.println("Penaltı sayısı: "+penaltiSayisi);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View penaltiView = inflater.inflate(R.layout.penaltilar, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(penaltiView);

        AlertDialog alertPen = builder.create();

        alertPen.show();
        // The dialog cannot be cancelled, because leaving a draw without a winner would keep
        // penaltiSayisi above 0 and the round would never advance.
        alertPen.setCancelable(false);

        TextView tamamButton = penaltiView.findViewById(R.id.tamam);
        ImageView rastgeleImage = penaltiView.findViewById(R.id.rastgelePenalti);
        TextView evAdText = penaltiView.findViewById(R.id.text1Penalti);
        TextView depAdText = penaltiView.findViewById(R.id.text2Penalti);
        ImageView evImage = penaltiView.findViewById(R.id.image1Penalti);
        ImageView depImage = penaltiView.findViewById(R.id.image2Penalti);
        EditText edit1 = penaltiView.findViewById(R.id.edit1Penalti);
        EditText edit2 = penaltiView.findViewById(R.id.edit2Penalti);

        edit1.setText("");
        edit2.setText("");
        evImage.setImageResource(evFoto);
        depImage.setImageResource(depFoto);
        evAdText.setText(evler);
        depAdText.setText(depler);

        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edit1.getText().toString().equals("")) {
                    edit2.requestFocus();
                }
            }
        });

        rastgeleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                penaltiRandom(edit1,edit2);
            }
        });
        tamamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edit1.getText().toString().equals("") && !edit2.getText().toString().equals("")) {
                    if (!edit1.getText().toString().equals(edit2.getText().toString())) {
                        if (Integer.parseInt(edit1.getText().toString()) > Integer.parseInt(edit2.getText().toString())) {
                            tumList.add(evler);
                            tumFotoList.add(evFoto);
                        } else {
                            tumList.add(depler);
                            tumFotoList.add(depFoto);
                        }
                        alertPen.cancel();
                        // Every confirmed shootout lowers the count once; it was raised once per
                        // draw in sonrakiTur.
                        penaltiSayisi -= 1;
                        System.out.println(""+penaltiSayisi);
                        if (penaltiSayisi == 0) {
                            turNo += 1;
                            // Same ad rule as in sonrakiTur: the ad is shown at turNo 1 or 4 only
                            // if one is loaded, and otherwise the draw runs immediately.
                            if (mInterstitialAd != null && (turNo == 1 || turNo == 4)) {
                                mInterstitialAd.show(Main6Activity.this);
                                if (turNo != 4) {
                                    adRequest2 = new AdRequest.Builder().build();
                                    createinterAd(adRequest2);
                                }
                            } else {
                                kuraCek();
                            }
                        }

                    } else {
                        StyleableToast.makeText(Main6Activity.this,getString(R.string.penalt2), Toast.LENGTH_SHORT, R.style.mytoast).show();
                        edit1.setText("");
                        edit2.setText("");
                    }
                } else {
                    StyleableToast.makeText(Main6Activity.this,getString(R.string.gecerli), Toast.LENGTH_SHORT, R.style.mytoast).show();
                }

            }
        });
    }

    /**
     * Fills the two fields with a shootout score that always differs by exactly one, so the OK
     * check for unequal values passes. For example, taraf 0 and taban 2 give 5 and 6. The values
     * range from 3 to 7.
     */
    private void penaltiRandom(EditText edit1, EditText edit2) {
        int sayi1 = 0;
        int sayi2 = 0;

        Random rand = new Random();
        Random rand2 = new Random();
        // taraf picks which field gets the higher value.
        int taraf = rand.nextInt(2);

        if (taraf == 0) {
            int taban = rand2.nextInt(4);
            sayi1 = taban+3;
            sayi2 = taban+4;
        } else {
            int taban = rand2.nextInt(4);
            sayi1 = taban+4;
            sayi2 = taban+3;
        }

        edit1.setText(sayi1+"");
        edit2.setText(sayi2+"");

    }

    /**
     * Records the champion for this cup season and shows the champion dialog. The season label
     * comes from the league champion count: with sezonSayisi 2 it is "27/28". Saving "turno" as 5
     * and setting turNo to 5 ends the season, so ileri then shows the season-over toast and
     * bracket may open Main7Activity.
     */
    private void sampiyonAlert(String evler, int evFoto) {

        String son = ""+(sezonSayisi+26);
        String bas = ""+(sezonSayisi+25);
        String donem = bas + "/" + son;

        Sampiyonlar sampiyonlar = new Sampiyonlar(donem, evler, evFoto);
        sampiyonVeriTabaniKupa.addOne(sampiyonlar);
        sampStaticFoto = evFoto;
        sampStaticAd = evler;
        sharedKupa.edit().putInt("turno", 5).apply();
        turNo = 5;
        LayoutInflater inflater = LayoutInflater.from(this);
        final View sampiyonView = inflater.inflate(R.layout.sampiyon, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(sampiyonView);

        final AlertDialog alertSam = builder.create();

        alertSam.show();
        // The dialog may be cancelled, because the champion and the finished round are already
        // saved above.
        alertSam.setCancelable(true);

        TextView tamamButton = sampiyonView.findViewById(R.id.tamam);
        TextView sampiyonText = sampiyonView.findViewById(R.id.sampiyonText);
        ImageView sampiyonFoto = sampiyonView.findViewById(R.id.sampiyonFoto);

        sampiyonFoto.setImageResource(evFoto);
        sampiyonText.setText(getString(R.string.sampiyonkupa2) +"\n"+ evler + "!");

        tamamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertSam.cancel();
            }
        });

    }


    /**
     * Starts loading the interstitial, then places an adaptive banner in bannerContainer6; the
     * container is assigned before getAdSize, which reads its width.
     */
    private void reklamYap() {

        adRequest2 = new AdRequest.Builder().build();
        createinterAd(adRequest2);

        bannerContainer = findViewById(R.id.bannerContainer6);
        mAdView = new AdView(Main6Activity.this);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdSize adSize = getAdSize();


        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();

        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);


    }


    /**
     * Works out the banner width in dp. The width in pixels comes from the container once it has
     * been laid out; otherwise it comes from the window bounds on API 30 and above, or from the
     * display metrics below that. That width is divided by the screen density. Example: 1080
     * pixels at density 2.75 give 392 dp after the int cast.
     */
    private AdSize getAdSize() {
        float adwidthPixels = 0;
        Rect r = null;
        float density;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            r = this.getWindowManager().getCurrentWindowMetrics().getBounds();
        } else {
            DisplayMetrics outMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            adwidthPixels = outMetrics.widthPixels;
            System.out.println("Küçük Size: "+adwidthPixels);
        }

        float containerWidth = bannerContainer.getWidth();
        // When called from onCreate, the container has not been laid out and reports width 0, so
        // the screen width is used instead.
        if (containerWidth==0) {
            System.out.println("0 oldu ne iş?");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adwidthPixels = r.width();
            }
        } else {
            adwidthPixels = containerWidth;
        }

        density = this.getResources().getDisplayMetrics().density;
        int adWidth = (int) (adwidthPixels/density);

        System.out.println("adwidthpixels: "+adwidthPixels);
        System.out.println("adwidth: "+adwidthPixels);

        // Return the adaptive banner ad size.
        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(this, adWidth);

    }


    /**
     * Loads an interstitial and keeps it in mInterstitialAd. Showing the ad sets isGecis3Gozukuyor
     * and drops the reference so it cannot be shown twice. Dismissal, or a failure to show, clears
     * the flag and calls gecis, which draws the next round. A failed load leaves mInterstitialAd
     * null, so the next advance draws without an ad.
     */
    public void createinterAd(AdRequest adRequest2) {

        System.out.println("Reklam yüklüyorum");
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("---AdMob", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                isGecis3Gozukuyor = false;
                                gecis();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                isGecis3Gozukuyor = false;
                                gecis();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                isGecis3Gozukuyor = true;
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("---AdMob", loadAdError.getMessage());
                        isGecis3Gozukuyor = false;
                        mInterstitialAd = null;


                    }
                });

    }
    /**
     * Runs the draw that was held back while the interstitial was up; turNo was already increased
     * before the ad was shown.
     */
    private void gecis() {
        kuraCek();
    }

    /**
     * Resumes the banner and makes it visible again before the base resume.
     */
    @Override
    protected void onResume() {
        if (mAdView != null) {
            System.out.println("Reklam geri geliyor");
            mAdView.resume();
            mAdView.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    /**
     * Pauses the banner while the activity is not in the foreground.
     */
    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Releases the banner before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {

        if (mAdView != null) {
            mAdView.destroy();
            System.out.println("Destroydayım 1");

        }
        super.onDestroy();
    }
    /**
     * Closes the drawer only if it is open on the start side.
     */
    public void geriDon(View view) {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }


    public void menuAc(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    public void digerleri(View view) {
        digerAlertAc();
    }

    public void iletisimler(View view) {
        iletisimAlertAc();
    }

    public void hakkindaUyg(View view) {
        hakkinda();
    }

    private void hakkinda() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View hakView = inflater.inflate(R.layout.hakkinda_alert, null);

        TextView tamamButton = hakView.findViewById(R.id.tamam);
        TextView hakTextView = hakView.findViewById(R.id.hakText);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(hakView);

        final AlertDialog alertHak = builder.create();

        alertHak.show();

        alertHak.setCancelable(true);
        hakTextView.setMovementMethod(new ScrollingMovementMethod());
        tamamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertHak.cancel();
            }
        });

    }

    public void paylasmalar(View view) {
        paylasFonk();
    }

    /**
     * Shares the app's store link as plain text through the system chooser; any exception is only
     * printed.
     */
    private void paylasFonk() {
        try
        {
            Intent aramaMotoru = new Intent(Intent.ACTION_SEND);
            aramaMotoru.setType("text/plain");
            aramaMotoru.putExtra(Intent.EXTRA_SUBJECT, "Türkiye Ligi Simülasyon: ");
            String indirmeLinki = "https://play.google.com/store/apps/details?id=com.example.polonyaligi";
            aramaMotoru.putExtra(Intent.EXTRA_TEXT, indirmeLinki);
            startActivity(Intent.createChooser(aramaMotoru, "Share"));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void puanVer(View view) {
        puanVerAlert();
    }

    /**
     * Yes opens the app's store listing and closes the dialog; no only closes it.
     */
    private void puanVerAlert() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.puan_ver, null);

        TextView evetButton = dialogView.findViewById(R.id.evet);
        TextView hayirButton = dialogView.findViewById(R.id.hayir);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        alert.setCancelable(true);

        alert.show();

        evetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.polonyaligi")));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.polonyaligi")));
                }
                alert.cancel();
            }
        });
        hayirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

    }

    /**
     * Yes opens a developer page in the store and closes the dialog; no only closes it.
     */
    private void digerAlertAc() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.diger, null);

        TextView evetButton = dialogView.findViewById(R.id.evet);
        TextView hayirButton = dialogView.findViewById(R.id.hayir);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        alert.show();

        evetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                }
                alert.cancel();

            }
        });
        hayirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

    }
    /**
     * The Instagram row closes this dialog and opens the eminMisin confirmation; the other button
     * only closes it.
     */
    public void iletisimAlertAc() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.iletisim, null);

        TextView buttonIletisim = dialogView.findViewById(R.id.buttoniletisim);
        LinearLayout instaLayout = dialogView.findViewById(R.id.instaLayout);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        alert.setCancelable(true);

        alert.show();

        instaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
                eminMisin();
            }
        });

        buttonIletisim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();

            }
        });

    }

    /**
     * Asks for confirmation before opening the Instagram profile; if the viewer fails to start,
     * the error is printed and the dialog still closes.
     */
    private void eminMisin() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.emin2, null);

        TextView evetButton = dialogView.findViewById(R.id.evet);
        TextView hayirButton = dialogView.findViewById(R.id.hayir);
        ImageView digerIkon = dialogView.findViewById(R.id.digerIkon);
        digerIkon.setImageResource(R.drawable.insta);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        alert.setCancelable(true);

        alert.show();

        evetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/samplestudio/")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                alert.cancel();

            }
        });
        hayirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
    }

    /**
     * Accepts at most one tap per 500 ms. It opens Main7Activity and finishes this activity only
     * once the season is over (turNo 5); otherwise it shows a toast.
     */
    public void bracket(View view) {
        System.out.println(SystemClock.elapsedRealtime() + " milisaniye");
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (turNo == 5) {
            Intent intent = new Intent(this,Main7Activity.class).putExtra("ikinciLig", ikinciLig);
            startActivity(intent);
            finish();
        } else {
            StyleableToast.makeText(this,getString(R.string.sezonbitince), Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }
    /**
     * Copies the cup champion table into yillar, sampiyonlar and sampiyonFotolar and sets
     * kupaSezonuSayisi to the row count. With no rows the arrays are left untouched, so they keep
     * earlier values or stay null.
     */
    private void sampiyonAl() {

        List<String> sampiyonYil = sampiyonVeriTabaniKupa.getSampiyonYil();
        List<String> sampiyonAdi = sampiyonVeriTabaniKupa.getSampiyonAdi();
        List<Integer> sampiyonFoto = sampiyonVeriTabaniKupa.getSampiyonFoto();
        kupaSezonuSayisi = sampiyonFoto.size();

        if (sampiyonFoto.size() !=0) {

            yillar = new String[sampiyonFoto.size()];
            sampiyonlar = new String[sampiyonFoto.size()];
            sampiyonFotolar = new int[sampiyonFoto.size()];

            sampiyonYil = sampiyonVeriTabaniKupa.getSampiyonYil();
            sampiyonAdi = sampiyonVeriTabaniKupa.getSampiyonAdi();
            sampiyonFoto = sampiyonVeriTabaniKupa.getSampiyonFoto();

            for (int i = 0;i<sampiyonAdi.size();i++) {
                yillar[i] = sampiyonYil.get(i);
                sampiyonlar[i] = sampiyonAdi.get(i);
                sampiyonFotolar[i] = sampiyonFoto.get(i);
            }

        }

        System.out.println("Şampiyon Sayısı: "+sampiyonFoto.size());

    }
    /**
     * Sets sezonSayisi to the number of stored league champions; with none it stays 0.
     */
    private void sezonSayisiAl() {

        List<String> sampiyonYil = sampiyonVeriTabani.getSampiyonYil();
        List<String> sampiyonAdi = sampiyonVeriTabani.getSampiyonAdi();
        List<Integer> sampiyonFoto = sampiyonVeriTabani.getSampiyonFoto();

        if (sampiyonFoto.size() !=0) {
            sezonSayisi = sampiyonFoto.size();
        }

        System.out.println("Şampiyon Sayısı: "+sampiyonFoto.size());

    }
    /**
     * Refreshes the champion arrays and shows them in a list dialog. With no champion yet it shows
     * one placeholder row, "25/26", with the still-playing text and icon. Those placeholder values
     * stay in the fields, so later calls reuse them until a champion exists.
     */
    public void sampiyonlarKupa(View view) {
        sampiyonAl();
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.sampiyonlar, null);

        TextView baslikText = dialogView.findViewById(R.id.sampiyonlarBaslik);
        ListView sampiyonList = dialogView.findViewById(R.id.listeSampiyonlar);
        TextView tamamButton = dialogView.findViewById(R.id.tamam);
        baslikText.setText(getString(R.string.sampiyonkupa));
        if (yillar != null) {
            AdapterSampiyon adapter = new AdapterSampiyon(this,yillar,sampiyonlar,sampiyonFotolar);
            sampiyonList.setAdapter(adapter);
        } else {
            yillar = new String[]{"25/26"};
            sampiyonlar = new String[]{getString(R.string.halaoynaniyor)};
            sampiyonFotolar = new int[]{R.drawable.hala};
            AdapterSampiyon adapter = new AdapterSampiyon(this,yillar,sampiyonlar,sampiyonFotolar);
            sampiyonList.setAdapter(adapter);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        alert.setCancelable(true);

        alert.show();

        tamamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

    }
    /**
     * Uses the same timestamp as bracket with a 250 ms window; it returns to MainActivity and
     * finishes this activity.
     */
    public void ligModu(View view) {
        System.out.println(SystemClock.elapsedRealtime() + " milisaniye");
        if (SystemClock.elapsedRealtime() - mLastClickTime < 250){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Intent intentLig = new Intent(this,MainActivity.class);
        intentLig.putExtra("ikinciLig",ikinciLig);
        startActivity(intentLig);
        finish();
    }
    /**
     * 0 means the back button asks for confirmation; 1, saved under "sorma" by donmeFonksiyonu,
     * skips the dialog. sharedler loads it at start.
     */
    int sorma = 0;
    SharedPreferences sharedSorma;




    /**
     * Back never falls through to the default handling: it either asks through donmeFonksiyonu or
     * starts MainActivity and finishes.
     */
    @Override
    public void onBackPressed() {
        if (sorma == 0) {
            donmeFonksiyonu();
        } else {
            Intent bir = new Intent(this,MainActivity.class);
            bir.putExtra("ikinciLig",ikinciLig);
            startActivity(bir);
            finish();
        }
    }
    /**
     * Asks before returning to MainActivity. Ticking the checkbox and confirming saves "sorma" as
     * 1, so later back presses go straight there; no only closes the dialog.
     */
    private void donmeFonksiyonu() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.geridon, null);

        TextView evetButton = dialogView.findViewById(R.id.evetCik);
        TextView hayirButton = dialogView.findViewById(R.id.hayirCik);
        TextView yenile1Text = dialogView.findViewById(R.id.yenile1);
        TextView yenile2Text = dialogView.findViewById(R.id.yenile2);
        CheckBox bidaha = dialogView.findViewById(R.id.bidaha);

        yenile1Text.setText(getResources().getString(R.string.anadon));
        yenile2Text.setText(getResources().getString(R.string.anadoneminkupa));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        final AlertDialog alert = builder.create();

        alert.setCancelable(true);

        alert.show();

        evetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bidaha.isChecked()) {
                    sorma = 1;
                    sharedSorma.edit().putInt("sorma",1).apply();
                }
                alert.cancel();
                Intent anadon = new Intent(Main6Activity.this,MainActivity.class);
                anadon.putExtra("ikinciLig",ikinciLig);
                startActivity(anadon);
                finish();


            }
        });
        hayirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

    }

    public void editSifirla() {}

}
