/*
 * Shows a 36-row standings table built from per-team result arrays that arrive in the launching
 * Intent, plus a dialog of past season rows and an adaptive banner ad. onCreate reads the extras,
 * derives games played and goal difference into working copies, and bubble-sorts those copies by
 * points, then goal difference, then goals scored. Team names and photo links are swapped in step
 * with the numbers so every row stays aligned. The sorted arrays then go to one of two list
 * adapters, depending on connectivity. The integer avrupaTuru, also from the Intent, selects which
 * of three databases feeds the dialog and is sent back when returning to Main8Activity.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in parallel arrays indexed by table row. Anything that reorders one array
 * must reorder all of them the same way, as siralama does through degistir and degistir2.
 */
public class Main9Activity extends AppCompatActivity {

    /**
     * Bound once in adapterBagla. Its rows come from the sorted copy arrays, not from the raw
     * Intent arrays.
     */
    NonScrollListView listSiralama;
    ImageView sampiyonFoto;
    static int acisSayisi9;

    /**
     * galibiyet, beraberlik, maglubiyet, attigi, yedigi and puan hold the Intent data in its
     * incoming order and are never reordered. oynanan is derived from them in initialize and
     * sorted with the copies. siralar is filled with 1..36 and deliberately never swapped, so
     * after sorting it reads as the position column.
     */
    int[] oynanan, siralar, galibiyet, beraberlik, maglubiyet, attigi, yedigi, puan;
    /**
     * Working copies that siralama reorders, so the source arrays keep their original order.
     * averacKopya has no source array of its own: it is computed as goals scored minus goals
     * conceded for each team.
     */
    int[] galibiyetKopya, beraberlikKopya, maglubiyetKopya, attigiKopya, yedigiKopya, averacKopya, puanKopya;

    /**
     * Built-in list that onCreate replaces with the Intent's "takimlar" extra. Whatever array
     * arrives must hold 36 names, aligned index by index with the stat arrays and fotoLinkleri,
     * because initialize and siralama work over a fixed 36 slots.
     */
    String[] takimlar = {"Real", "CITY", "B.München", "PSG", "LIV" , "Inter", "BVB", "Leipzig", "Barcelona", "Leverkusen", "A.Madrid", "Atalanta", "Juve", "SLB","ARS", "C.Brugge", "S.Donetsk", "Milan", "Fey.Rotterdam", "SCP", "PSV", "D.Zagreb", "Salzburg", "Lille", "Crvena", "Y.Boys", "Glasgow C.", "S.Bratislava", "ASM", "Sparta", "AST", "Bologna", "Girona", "Stuttgart", "S.Graz", "Brest"};

    String takimlar2[] = {"Barcelona","City","München","PSG","LIV","Inter","BVB","Leipzig","Real","Leverkusen","Roma","Juve","C.Brugge","SLB","ARS","Ajax","D.Kyiv","Atletico","Slavia","Fey.Rotterdam","FCP","PSV","Olympiakos","Milan","BJK","Partizan","D.Zagreb","OL","Girona","OM","TOT","Salzburg","Glasgow C.","Stuttgart","ASM","Fener"};

    String takimlar3[] = {"Real","City","München","Inter","LIV","PSG","BVB","Leipzig","Barcelona","Leverkusen","Atletico","D.Kyiv","Roma","SLB","ARS","Ajax","Bilbao","USG","BJK","Sevilla","SCP","D.Zagreb","PSV","Partizan","Sparta","Pana","Milan","OL","OM","GS","CHE","Valencia","Glasgow C.","Stuttgart","Salzburg","Wolfsburg"};

    String takimlar4[] = {"Inter","City","München","Barcelona","LIV","PSG","BVB","Leipzig","Real","Leverkusen","Roma","Antwerp","Atletico","FCP","MUTD","S.Donetsk","Ajax","Napoli","Trabzon","Fey.Rotterdam","SCP","Olympiakos","Lazio","Partizan","Villareal","Qarabağ","PSV","GS","PAOK","OM","TOT","Glasgow C.","OL","Stuttgart","Salzburg","Ferenc"};

    /**
     * Replaced in onCreate by the Intent's "fotolar" extra. siralama swaps it together with
     * takimlar, so entry i stays the photo of team i. It is only used when adapterBagla finds a
     * connection, since it holds remote addresses rather than bundled drawables.
     */
    String[] fotoLinkleri = {
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/real.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/city.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/bay.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/psg.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/liv.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/inter.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/bvb.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/rbl.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/bar.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/lev.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/atl.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/ata.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/juv.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/ben.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/ars.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/clu.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/sha.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/acm.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/fey.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/spo.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/psv.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/zag.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/sal.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/lille.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/kiz.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/ybo.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/cel.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/slo.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/asm.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/spa.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/ast.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/bol.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/gir.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/stu.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/str.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/bre.png"
    };

    String[] fotoLinkleri2 = {
            "https://i.imgur.com/yegOs7D.png",
            "https://i.imgur.com/5UnU1Bq.png",
            "https://i.imgur.com/FpfMxje.png",
            "https://i.imgur.com/IFYJJbG.png",
            "https://i.imgur.com/1HEOMnh.png",
            "https://i.imgur.com/g7JODd3.png",
            "https://i.imgur.com/eRVt2iP.png",
            "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/Ipe74cP.png",
            "https://i.imgur.com/OMZHDRa.png",
            "https://i.imgur.com/spw068u.png",
            "https://i.imgur.com/oWzKrlt.png",
            "https://i.imgur.com/kl695jK.png",
            "https://i.imgur.com/BE6nOUD.png",
            "https://i.imgur.com/6vruU9X.png",
            "https://i.imgur.com/THywHh0.png",
            "https://i.imgur.com/lihLyrF.png",
            "https://i.imgur.com/JgXeiQ6.png",
            "https://i.imgur.com/ogEivnG.png",
            "https://i.imgur.com/vzFI6dY.png",
            "https://i.imgur.com/uB2pOCP.png",
            "https://i.imgur.com/5zDfxXM.png",
            "https://i.imgur.com/Joe9PJ4.png",
            "https://i.imgur.com/D2f0f8W.png",
            "https://i.imgur.com/m9vMi3r.png",
            "https://i.imgur.com/2nODgFn.png",
            "https://i.imgur.com/8a540pn.png",
            "https://i.imgur.com/d73HX9W.png",
            "https://i.imgur.com/FpfMxje.png",
            "https://i.imgur.com/ZxuIOLP.png",
            "https://i.imgur.com/iUqnasj.png",
            "https://i.imgur.com/d6dpLSa.png",
            "https://i.imgur.com/I8Cv4Ia.png",
            "https://i.imgur.com/7iJnEgB.png",
            "https://i.imgur.com/Ezj4UgN.png",
            "https://i.imgur.com/WGrjAIv.png"
    };

    String[] fotoLinkleri3 = {
            "https://i.imgur.com/Ipe74cP.png",
            "https://i.imgur.com/5UnU1Bq.png",
            "https://i.imgur.com/FpfMxje.png",
            "https://i.imgur.com/g7JODd3.png",
            "https://i.imgur.com/1HEOMnh.png",
            "https://i.imgur.com/IFYJJbG.png",
            "https://i.imgur.com/eRVt2iP.png",
            "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/yegOs7D.png",
            "https://i.imgur.com/OMZHDRa.png",
            "https://i.imgur.com/JgXeiQ6.png",
            "https://i.imgur.com/lihLyrF.png",
            "https://i.imgur.com/spw068u.png",
            "https://i.imgur.com/BE6nOUD.png",
            "https://i.imgur.com/6vruU9X.png",
            "https://i.imgur.com/THywHh0.png",
            "https://i.imgur.com/1fGeV5g.png",
            "https://i.imgur.com/HXxUUR7.png",
            "https://i.imgur.com/m9vMi3r.png",
            "https://i.imgur.com/CoreYkd.png",
            "https://i.imgur.com/nRqSTEu.png",
            "https://i.imgur.com/8a540pn.png",
            "https://i.imgur.com/5zDfxXM.png",
            "https://i.imgur.com/2nODgFn.png",
            "https://i.imgur.com/3sPkLJ9.png",
            "https://i.imgur.com/vV7Z6jF.png",
            "https://i.imgur.com/D2f0f8W.png",
            "https://i.imgur.com/d73HX9W.png",
            "https://i.imgur.com/ZxuIOLP.png",
            "https://i.imgur.com/NZ9gyGp.png",
            "https://i.imgur.com/AA1GxC8.png",
            "https://i.imgur.com/JyaeFeJ.png",
            "https://i.imgur.com/I8Cv4Ia.png",
            "https://i.imgur.com/7iJnEgB.png",
            "https://i.imgur.com/d6dpLSa.png",
            "https://i.imgur.com/TQtkv8W.png"
    };

    String[] fotoLinkleri4 = {
            "https://i.imgur.com/g7JODd3.png",
            "https://i.imgur.com/5UnU1Bq.png",
            "https://i.imgur.com/FpfMxje.png",
            "https://i.imgur.com/yegOs7D.png",
            "https://i.imgur.com/1HEOMnh.png",
            "https://i.imgur.com/IFYJJbG.png",
            "https://i.imgur.com/eRVt2iP.png",
            "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/Ipe74cP.png",
            "https://i.imgur.com/OMZHDRa.png",
            "https://i.imgur.com/spw068u.png",
            "https://i.imgur.com/NRsgdyl.png",
            "https://i.imgur.com/JgXeiQ6.png",
            "https://i.imgur.com/uB2pOCP.png",
            "https://i.imgur.com/i8N5bQS.png",
            "https://i.imgur.com/Q6Yh9gn.png",
            "https://i.imgur.com/THywHh0.png",
            "https://i.imgur.com/oTNLVvL.png",
            "https://i.imgur.com/62hXiFC.png",
            "https://i.imgur.com/vzFI6dY.png",
            "https://i.imgur.com/nRqSTEu.png",
            "https://i.imgur.com/Joe9PJ4.png",
            "https://i.imgur.com/mdPPazq.png",
            "https://i.imgur.com/2nODgFn.png",
            "https://i.imgur.com/3wWr2Gh.png",
            "https://i.imgur.com/YhZRTOK.png",
            "https://i.imgur.com/5zDfxXM.png",
            "https://i.imgur.com/NZ9gyGp.png",
            "https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/paok.png",
            "https://i.imgur.com/ZxuIOLP.png",
            "https://i.imgur.com/iUqnasj.png",
            "https://i.imgur.com/I8Cv4Ia.png",
            "https://i.imgur.com/d73HX9W.png",
            "https://i.imgur.com/7iJnEgB.png",
            "https://i.imgur.com/d6dpLSa.png",
            "https://i.imgur.com/rKmrVST.png"
    };

    String[] takimlarUefa = {"Roma","MUTD","FCP","Ajax","Glasgow R.","Frankfurt","TOT","Lazio","Slavia","R.Soc","AZ","Braga","Olympiakos","OL","PAOK","Fener","Maccabi","Ferenc","Karabağ","GS","V.Plzeň","Bodø","USG","D.Kyiv","Ludogorets","Midtjylland","Malmö","Bilbao","Hoffenheim","Nice","Anderlecht","Twe","BJK","FCSB","Riga","Elfsborg"};
    String[] takimlarUefa2 = {"SCP","AST","AZ","Lazio","Frankfurt","Atalanta","MUTD","Glasgow R.","Sociedad","Braga","Sparta","Molde","PAOK","LASK","V.Plzeň","Bologna","Ludogorets","Midtjylland","R.Wien","Nice","Hoffenheim","Bilbao","Anderlecht","Sheriff","Trabzon","GS","Rijeka","TSC","Kilmarnock","Vojvodina","Kryvbas","Pana","Servette","Hearts","Alanya",""};
    String[] takimlarUefa3 = {"FCP","AST","Lazio","Sociedad","Frankfurt","Glasgow R.","MUTD","Atalanta","Juve","Braga","LASK","Ludogorets","Molde","Midtjylland","AZ","V.Plzeň","Bologna","PAOK","Fener","R.Wien","Hoffenheim","Slavia","Nice","Sheriff","Trabzon","Rijeka","Anderlecht","Vojvodina","Hearts","Olympiakos","Kilmarnock","Sivasspor","Kryvbas","Servette","TSC",""};
    String[] takimlarUefa4 = {"SLB","AST","Glasgow R.","Atalanta","Frankfurt","Sevilla","CHE","Juve","Sociedad","Braga","Midtjylland","LASK","Ludogorets","PAOK","Bologna","AZ","Molde","V.Plzeň","Nice","Rijeka","Hoffenheim","Slavia","Anderlecht","R.Wien","BJK","Fener","Sheriff","Pana","Vojvodina","Hearts","Servette","Göztepe","Kryvbas","Kilmarnock","TSC",""};

    String[] fotoLinkleriUefa = {"https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/roma.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/utd.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/fcp.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/ajax.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/ran.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/fra.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/tot.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/laz.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/sla.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/soc.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/az.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/bra.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/oly.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/lyon.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/paok.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/fb.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/mac.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/fer.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/kar.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/gs.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/plz.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/bodo.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/usg.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/kiev.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/pana.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/mid.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/sampiyonlar/mal.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/bil.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/hof.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/nice.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/and.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/twe.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/bjk.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/fcsb.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/rig.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/elf.png"};
    String[] fotoLinkleriUefa2 = {"https://i.imgur.com/nRqSTEu.png","https://i.imgur.com/RZGPGeW.png","https://i.imgur.com/0hpUVLj.png","https://i.imgur.com/zzP1i9T.png","https://i.imgur.com/sQy1ZYo.png","https://i.imgur.com/oXrrPg8.png","https://i.imgur.com/LLbAg7v.png","https://i.imgur.com/GRHtulZ.png","https://i.imgur.com/5JTENzQ.png","https://i.imgur.com/DxOrWuD.png","https://i.imgur.com/mL4EmKo.png","https://i.imgur.com/WY0FQUE.png","https://i.imgur.com/RAmTPn2.png","https://i.imgur.com/M8V42ej.png","https://i.imgur.com/SUPKOg2.png","https://i.imgur.com/JGIVT66.png","https://i.imgur.com/dyBrarQ.png","https://i.imgur.com/OfXn2VG.png","https://i.imgur.com/HD8gkK9.png","https://i.imgur.com/w7Pw0mF.png","https://i.imgur.com/W5YmxBZ.png","https://i.imgur.com/XIBBsig.png","https://i.imgur.com/rbgnINL.png","https://i.imgur.com/jmmIgUC.png","https://i.imgur.com/oEAwaYA.png","https://i.imgur.com/NZ9gyGp.png","https://i.imgur.com/K1pJEh4.png","https://i.imgur.com/QGaODWE.png","https://i.imgur.com/CPjlC3b.png","https://i.imgur.com/38xcwBK.png", "https://i.imgur.com/amgwleC.png", "https://i.imgur.com/dyBrarQ.png","https://i.imgur.com/iOABH9m.png","https://i.imgur.com/aHXaQno.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/alanya.png", "https://i.imgur.com/dyBrarQ.png"};
    String[] fotoLinkleriUefa3 = {"https://i.imgur.com/uB2pOCP.png","https://i.imgur.com/RZGPGeW.png","https://i.imgur.com/zzP1i9T.png","https://i.imgur.com/5JTENzQ.png","https://i.imgur.com/sQy1ZYo.png","https://i.imgur.com/GRHtulZ.png","https://i.imgur.com/LLbAg7v.png","https://i.imgur.com/oXrrPg8.png","https://i.imgur.com/oWzKrlt.png","https://i.imgur.com/DxOrWuD.png","https://i.imgur.com/M8V42ej.png","https://i.imgur.com/dyBrarQ.png","https://i.imgur.com/WY0FQUE.png","https://i.imgur.com/OfXn2VG.png","https://i.imgur.com/0hpUVLj.png","https://i.imgur.com/SUPKOg2.png","https://i.imgur.com/JGIVT66.png","https://i.imgur.com/RAmTPn2.png","https://i.imgur.com/WGrjAIv.png","https://i.imgur.com/HD8gkK9.png","https://i.imgur.com/W5YmxBZ.png","https://i.imgur.com/ogEivnG.png","https://i.imgur.com/w7Pw0mF.png","https://i.imgur.com/jmmIgUC.png","https://i.imgur.com/62hXiFC.png","https://i.imgur.com/K1pJEh4.png","https://i.imgur.com/rbgnINL.png","https://i.imgur.com/38xcwBK.png","https://i.imgur.com/aHXaQno.png","https://i.imgur.com/Joe9PJ4.png","https://i.imgur.com/CPjlC3b.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/sivas.png","https://i.imgur.com/amgwleC.png","https://i.imgur.com/iOABH9m.png","https://i.imgur.com/QGaODWE.png","https://i.imgur.com/aHXaQno.png"};
    String[] fotoLinkleriUefa4 = {"https://i.imgur.com/BE6nOUD.png","https://i.imgur.com/RZGPGeW.png","https://i.imgur.com/GRHtulZ.png","https://i.imgur.com/oXrrPg8.png","https://i.imgur.com/sQy1ZYo.png","https://i.imgur.com/CoreYkd.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/che.png","https://i.imgur.com/oWzKrlt.png","https://i.imgur.com/5JTENzQ.png","https://i.imgur.com/DxOrWuD.png","https://i.imgur.com/OfXn2VG.png","https://i.imgur.com/M8V42ej.png","https://i.imgur.com/dyBrarQ.png","https://i.imgur.com/rKmrVST.png","https://i.imgur.com/JGIVT66.png","https://i.imgur.com/0hpUVLj.png","https://i.imgur.com/WY0FQUE.png","https://i.imgur.com/SUPKOg2.png","https://i.imgur.com/w7Pw0mF.png","https://i.imgur.com/K1pJEh4.png","https://i.imgur.com/W5YmxBZ.png","https://i.imgur.com/ogEivnG.png","https://i.imgur.com/rbgnINL.png","https://i.imgur.com/HD8gkK9.png","https://i.imgur.com/8nQDlY7.png","https://i.imgur.com/WGrjAIv.png","https://i.imgur.com/jmmIgUC.png","https://i.imgur.com/dyBrarQ.png","https://i.imgur.com/38xcwBK.png","https://i.imgur.com/aHXaQno.png","https://i.imgur.com/iOABH9m.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/goz.png","https://i.imgur.com/amgwleC.png","https://i.imgur.com/CPjlC3b.png","https://i.imgur.com/QGaODWE.png","https://i.imgur.com/CPjlC3b.png"};

    String[] takimlarKonf = {"CHE","København","Gent","Fio","LASK","R.Betis","Başakşehir","Molde","Legia","Heidenheim","Djurgårdens","APOEL","R.Wien","Omonia","Helsinki","Astana","V.Guimarães","Ljubljana","Cercle B.","S.Rovers","TNS","Lugano","Hearts","M.Boleslav","Petrocub","St.Gallen","Pana","TSC","Banja Luka","Jagiellonia","Larne","D.Minsk","Celje","Pafos","Vikingur","Noah"};
    String[] fotoLinkleriKonf = {"https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/che.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/kop.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/gent.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/fio.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/lask.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/bet.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/bsk.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/mol.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/leg.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/hei.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/dju.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/apoel.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/rap.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/omo.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/hel.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/ast.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/gui.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/lju.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/cer.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/sha.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/tns.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/lug.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/hea.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/mbo.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/pet.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/stg.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/pana.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/tsc.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/bor.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/uefa/jag.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/lin.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/min.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/cel.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/paf.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/vik.png","https://raw.githubusercontent.com/sampleuser/avrupafotolari/main/konferans/noah.png"};


    /**
     * Kept as a field so orijinalDiziler can read the numeric extras after onCreate has already
     * used it for the names, photos and avrupaTuru.
     */
    Intent intent;

    /**
     * Opened in sezonSayisiAl only to count its photo rows into sezonSayisi.
     */
    SampiyonVeriTabani sampiyonVeriTabani;
    AvrupaGidenlerVeriTabani avrupaGidenlerVeriTabani;

    /**
     * Looked up in reklamYap before getAdSize runs, because getAdSize measures this container's
     * width.
     */
    private FrameLayout bannerContainer;
    /**
     * Created in reklamYap at the end of onCreate. The lifecycle overrides forward pause, resume
     * and destroy to it and null-check it first.
     */
    private AdView mAdView;

    View toolbar9;

    /**
     * Filled by sampiyonAl only when the selected database returns at least one photo row. While
     * yillar is still null, the dialog shows a single placeholder row instead.
     */
    String[] yillar, sampiyonlar, sampiyonFotolar;

    /**
     * avrupaTuru picks among these three in sampiyonAl: 0 uses sampiyonVeriTabaniSamp, 1 uses
     * sampiyonVeriTabaniUefa, and every other value uses sampiyonVeriTabaniKonf.
     */
    SampiyonVeriTabaniKonf sampiyonVeriTabaniKonf;
    SampiyonVeriTabaniSamp sampiyonVeriTabaniSamp;
    SampiyonVeriTabaniUefa sampiyonVeriTabaniUefa;

    /**
     * Stays 0 unless sezonSayisiAl finds at least one photo row, in which case it becomes that row
     * count.
     */
    int sezonSayisi = 0;

    /**
     * The initial 1 never takes effect, because onCreate overwrites it with the extra and falls
     * back to 0 when the extra is absent. It is passed back to Main8Activity on both exit paths.
     */
    int avrupaTuru = 1;

    /**
     * Keyed by generated resource ids, so each logo resource maps to one remote address.
     * LinkedHashMap keeps insertion order, which means iterating it follows the order of the put
     * calls in hashDoldur.
     */
    Map<Integer, String> linkler = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps here run in a fixed order. The layout must be inflated before any findViewById
        // call. Intent extras must be read before initialize indexes them. The banner is built
        // last, once its container view exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);

        // These static flags belong to other activities and outlive their instances. They are
        // cleared on every entry to this screen so none of them carries a true value into later
        // navigation.
        MainActivity.isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        Main6Activity.isGecis3Gozukuyor = false;
        Main8Activity.isGecis4Gozukuyor = false;
        Main10Activity.isGecis5Gozukuyor = false;

        avrupaGidenlerVeriTabani = new AvrupaGidenlerVeriTabani(Main9Activity.this);

        toolbar9 = findViewById(R.id.toolbar9);

        sampiyonFoto = findViewById(R.id.sampiyonFoto);

        intent = getIntent();
        // An absent extra yields 0, which makes sampiyonAl read from sampiyonVeriTabaniSamp, the
        // same as an explicit 0.
        avrupaTuru = intent.getIntExtra("avrupaturu", 0);

        // Replaces the built-in defaults. siralama later reorders these exact array objects in
        // place, together with the numeric copies.
        takimlar = intent.getStringArrayExtra("takimlar");
        fotoLinkleri = intent.getStringArrayExtra("fotolar");


        // Independent of the table. It only queries the row count of sampiyonVeriTabani.
        sezonSayisiAl();

        hashDoldur();

        // Must run before initialize, which reads galibiyet, beraberlik, maglubiyet, attigi,
        // yedigi and puan at indices 0..35.
        orijinalDiziler();

        // Finds the list view, derives and sorts the copy arrays, then binds an adapter. Sorting
        // finishes before binding, so the adapter receives arrays that are already in table order.
        initialize();

        // Runs right after setContentView inside onCreate, so the container may not be laid out
        // yet. getAdSize handles a zero width by falling back to the window width.
        reklamYap();

    }

    /**
     * Maps each bundled logo resource id to a remote image address. mipmap and raw ids are
     * separate resources even where the short names match, as with sta, so both entries survive. A
     * repeated id would overwrite the earlier address.
     */
    private void hashDoldur() {
        linkler.put(R.mipmap.chr, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/chr.png");
        linkler.put(R.mipmap.cra, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/cra.png");
        linkler.put(R.mipmap.gks, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/gks.png");
        linkler.put(R.mipmap.gkss, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/gkss.png");
        linkler.put(R.mipmap.jag, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/jag.png");
        linkler.put(R.mipmap.kat, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/kat.png");
        linkler.put(R.mipmap.kor, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/kor.png");
        linkler.put(R.mipmap.ksr, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/ksr.png");
        linkler.put(R.mipmap.lec, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/lec.png");
        linkler.put(R.mipmap.lech, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/lech.png");
        linkler.put(R.mipmap.leg, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/leg.png");
        linkler.put(R.mipmap.lod, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/lod.png");
        linkler.put(R.mipmap.mie, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/mie.png");
        linkler.put(R.mipmap.mot, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/mot.png");
        linkler.put(R.mipmap.mzks, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/mzks.png");
        linkler.put(R.mipmap.nie, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/nie.png");
        linkler.put(R.mipmap.oks, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/oks.png");
        linkler.put(R.mipmap.plo, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/plo.png");
        linkler.put(R.mipmap.pog, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/pog.png");
        linkler.put(R.mipmap.pol, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/pol.png");
        linkler.put(R.mipmap.pru, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/pru.png");
        linkler.put(R.mipmap.pus, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/pus.png");
        linkler.put(R.mipmap.rad, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/rad.png");
        linkler.put(R.mipmap.res, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/res.png");
        linkler.put(R.mipmap.rks, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/rks.png");
        linkler.put(R.mipmap.sla, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/sla.png");
        linkler.put(R.mipmap.sta, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/sta.png");
        linkler.put(R.mipmap.stal, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/stal.png");
        linkler.put(R.mipmap.tsp, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/tsp.png");
        linkler.put(R.mipmap.tyc, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/tyc.png");
        linkler.put(R.mipmap.war, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/war.png");
        linkler.put(R.mipmap.wid, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/wid.png");
        linkler.put(R.mipmap.wis, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/wis.png");
        linkler.put(R.mipmap.zag, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/zag.png");
        linkler.put(R.mipmap.zagg, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/zagg.png");
        linkler.put(R.raw.kol, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/kol.png");
        linkler.put(R.raw.sied, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/sied.png");
        linkler.put(R.raw.sta, "https://raw.githubusercontent.com/sampleuser/polonyaligi/main/logolar/sta.png");
    }

    private void sezonSayisiAl() {

        // Opens a fresh database helper on each call. Only the photo list's size is used below.
        sampiyonVeriTabani = new SampiyonVeriTabani(Main9Activity.this);
        sampiyonVeriTabani.getSampiyonYil();
        sampiyonVeriTabani.getSampiyonAdi();

        // Raw List, so only size() is used here and no element casts are needed.
        List sampiyonFoto = sampiyonVeriTabani.getSampiyonFoto();

        // With zero rows the field keeps its previous value, which is 0 on first use, rather than
        // being reset.
        if(sampiyonFoto.size() != 0) sezonSayisi = sampiyonFoto.size();

        System.out.println("Şampiyon Sayısı: "+sampiyonFoto.size());
    }

    /**
     * Resumes the banner and makes it visible again before the framework's own resume work. The
     * null check covers any call that happens before reklamYap has created the view.
     */
    @Override
    protected void onResume() {

        if(mAdView != null){
            System.out.println("Reklam geri geliyor");
            mAdView.resume();
            mAdView.setVisibility(View.VISIBLE);
        }

        super.onResume();
    }

    @Override
    protected void onPause() {

        // Pauses the ad view while the activity is hidden so it stops its own work until onResume.
        if(mAdView != null){
            mAdView.pause();
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Releases the ad view before the activity is torn down. The view must not be used again
        // after this call.
        if(mAdView != null){
            mAdView.destroy();
            System.out.println("Destroydayım 1");
        }

        super.onDestroy();
    }

    /**
     * Pulls the six per-team int arrays from the Intent. Each must be present and hold at least 36
     * entries, in the same team order as the "takimlar" extra, because initialize reads indices
     * 0..35 from all of them.
     */
    private void orijinalDiziler() {

       galibiyet = intent.getIntArrayExtra("galibiyet");
       beraberlik = intent.getIntArrayExtra("beraberlik");
       maglubiyet = intent.getIntArrayExtra("maglubiyet");

       attigi = intent.getIntArrayExtra("attigi");
       yedigi = intent.getIntArrayExtra("yedigi");

       puan = intent.getIntArrayExtra("puan");

    }

    private void initialize(){

        // Looked up here rather than in onCreate. adapterBagla, called at the end of this method,
        // needs it.
        listSiralama = findViewById(R.id.listSiralama);

        // All three helpers are created up front so sampiyonAl can pick one by avrupaTuru each
        // time the dialog opens.
        sampiyonVeriTabaniSamp = new SampiyonVeriTabaniSamp(Main9Activity.this);
        sampiyonVeriTabaniUefa = new SampiyonVeriTabaniUefa(Main9Activity.this);
        sampiyonVeriTabaniKonf = new SampiyonVeriTabaniKonf(Main9Activity.this);

            // Fixed size of 36 matches the loop bounds here and in siralama and adapterBagla.
            // Incoming arrays shorter than 36 would fail on indexing.
            oynanan = new int[36];

            siralar = new int[36];
            galibiyetKopya = new int[36];
            beraberlikKopya = new int[36];
            maglubiyetKopya = new int[36];
            attigiKopya = new int[36];
            yedigiKopya = new int[36];
            averacKopya = new int[36];
            puanKopya = new int[36];


            // For a team with 10 wins, 4 draws and 2 losses, oynanan becomes 16. With 30 scored
            // and 12 conceded, averacKopya becomes 18. Points are copied as given, not recomputed
            // from wins and draws.
            for (int i = 0; i < 36; i++) {
                oynanan[i] = galibiyet[i] + beraberlik[i] + maglubiyet[i];
                siralar[i] = i + 1;
                averacKopya[i] = attigi[i] - yedigi[i];
                galibiyetKopya[i] = galibiyet[i]; beraberlikKopya[i] = beraberlik[i]; maglubiyetKopya[i] = maglubiyet[i]; attigiKopya[i] = attigi[i]; yedigiKopya[i] = yedigi[i];
                puanKopya[i] = puan[i];
            }

            // Reorders every copy array together with takimlar and fotoLinkleri. siralar is left
            // as 1..36 so it becomes the displayed position.
            siralama();

        adapterBagla();

    }

    /**
     * Descending bubble sort over 36 rows using adjacent swaps. After pass i, the lowest of the
     * rows still unsettled has sunk to index 35-i, so the inner bound shrinks by one each pass.
     * The last comparison touches j+1 = 35, which stays in range. Swaps happen only on strict
     * inequality, so teams equal on points, difference and goals keep their incoming relative
     * order.
     */
    private void siralama(){
        for(int i = 0; i < 35; i++){
            for(int j = 0; j < 35-i; j++){
                // First key is points. With row j on 9 points and row j+1 on 12, the pair is
                // swapped so the 12-point team moves up one slot.
                if(puanKopya[j] < puanKopya[j+1]) {
                    // Each branch swaps the same set of parallel arrays. Leaving one out would
                    // attach that column to the wrong team.
                    degistir2(fotoLinkleri, j);
                    degistir(oynanan,j);
                    degistir(puanKopya,j);
                    degistir(galibiyetKopya,j); degistir(beraberlikKopya,j); degistir(maglubiyetKopya,j); degistir(attigiKopya,j); degistir(yedigiKopya,j);
                    degistir(averacKopya,j);
                    degistir2(takimlar,j);
                }else if(puanKopya[j] == puanKopya[j+1] && averacKopya[j] < averacKopya[j+1]){
                    // Second key, reached only when points are equal. With both on 12 points and
                    // differences of +5 at j and +8 at j+1, the +8 team moves up.
                    degistir2(fotoLinkleri,j);
                    degistir(oynanan,j);
                    degistir(puanKopya,j);
                    degistir(galibiyetKopya,j); degistir(beraberlikKopya,j); degistir(maglubiyetKopya,j); degistir(attigiKopya,j); degistir(yedigiKopya,j);
                    degistir(averacKopya,j);
                    degistir2(takimlar,j);
                }else if(puanKopya[j] == puanKopya[j+1] && averacKopya[j] == averacKopya[j+1] && attigiKopya[j] < attigiKopya[j+1]){
                    // Third key, reached only when points and goal difference both tie. With both
                    // on 12 points and +3, and 20 goals scored at j against 25 at j+1, the 25-goal
                    // team moves up.
                    degistir2(fotoLinkleri,j);
                    degistir(oynanan,j);
                    degistir(puanKopya,j);
                    degistir(galibiyetKopya,j); degistir(beraberlikKopya,j); degistir(maglubiyetKopya,j); degistir(attigiKopya,j); degistir(yedigiKopya,j);
                    degistir(averacKopya,j);
                    degistir2(takimlar,j);
                }
            }
        }
    }

    /**
     * Loads year, name and photo lists from the database chosen by avrupaTuru. Only when there is
     * at least one photo row does it copy them into the yillar, sampiyonlar and sampiyonFotolar
     * fields. The three lists are expected to line up row by row.
     */
    private void sampiyonAl() {


        List yil, sampiyon, sampiyonFoto;

        // 0 reads from sampiyonVeriTabaniSamp, 1 from sampiyonVeriTabaniUefa, and every other
        // value falls through to sampiyonVeriTabaniKonf.
        if (avrupaTuru == 0){
            yil = sampiyonVeriTabaniSamp.getSampiyonYil();
            sampiyon = sampiyonVeriTabaniSamp.getSampiyonAdi();
            sampiyonFoto = sampiyonVeriTabaniSamp.getSampiyonFoto();
        } else if(avrupaTuru == 1){
            yil = sampiyonVeriTabaniUefa.getSampiyonYil();
            sampiyon = sampiyonVeriTabaniUefa.getSampiyonAdi();
            sampiyonFoto = sampiyonVeriTabaniUefa.getSampiyonFoto();
        } else{
            yil = sampiyonVeriTabaniKonf.getSampiyonYil();
            sampiyon = sampiyonVeriTabaniKonf.getSampiyonAdi();
            sampiyonFoto = sampiyonVeriTabaniKonf.getSampiyonFoto();
        }

        // With no rows, the three fields keep whatever they held before. On the first call that is
        // null, which sampiyonlar(View) treats as the placeholder case.
        if (sampiyonFoto.size() != 0) {

            // Sized by the photo count. The copy loop below is bounded by the name count, so the
            // lists must be the same length.
            yillar = new String[sampiyonFoto.size()];
            sampiyonlar = new String[sampiyonFoto.size()];
            sampiyonFotolar = new String[sampiyonFoto.size()];

            if (avrupaTuru == 0){
                yil = sampiyonVeriTabaniSamp.getSampiyonYil();
                sampiyon = sampiyonVeriTabaniSamp.getSampiyonAdi();
                sampiyonFoto = sampiyonVeriTabaniSamp.getSampiyonFoto();
            } else if(avrupaTuru == 1){
                yil = sampiyonVeriTabaniUefa.getSampiyonYil();
                sampiyon = sampiyonVeriTabaniUefa.getSampiyonAdi();
                sampiyonFoto = sampiyonVeriTabaniUefa.getSampiyonFoto();
            } else{
                yil = sampiyonVeriTabaniKonf.getSampiyonYil();
                sampiyon = sampiyonVeriTabaniKonf.getSampiyonAdi();
                sampiyonFoto = sampiyonVeriTabaniKonf.getSampiyonFoto();
            }


                // The lists are raw, so each element is cast to String. A non-String entry would
                // throw ClassCastException here.
                for (int i = 0; i < sampiyon.size(); i++) {
                    yillar[i] = (String) yil.get(i);
                    sampiyonlar[i] = (String) sampiyon.get(i);
                    sampiyonFotolar[i] = (String) sampiyonFoto.get(i);
                }
            }

        System.out.println("Şampiyon Sayısı: "+sampiyonFoto.size());
        }

    /**
     * Takes a View so it can act as a click handler. It refreshes the rows from the database
     * first, then shows them in a cancelable dialog with a custom close control.
     */
    public void sampiyonlar(View view) {

        // Re-reads on each opening, so rows added since the last opening appear without recreating
        // the activity.
        sampiyonAl();

        LayoutInflater inflater = LayoutInflater.from(Main9Activity.this);
        // Inflated without a parent because AlertDialog.Builder.setView attaches it to the
        // dialog's own container.
        View v = inflater.inflate(R.layout.sampiyonlar, null);

        TextView sampiyonlarBaslik = v.findViewById(R.id.sampiyonlarBaslik);
        sampiyonlarBaslik.setText(getString(R.string.sampiyonkupa));

        ListView liste = v.findViewById(R.id.listeSampiyonlar);
        TextView tamam = v.findViewById(R.id.tamam);

        // A non-null yillar means sampiyonAl has filled the arrays at least once.
        // AdapterSampiyonAvrupa then receives photo addresses as strings.
        if(yillar != null){
            AdapterSampiyonAvrupa adapter = new AdapterSampiyonAvrupa(Main9Activity.this, yillar, sampiyonlar, sampiyonFotolar);
            liste.setAdapter(adapter);
        }else{

            // Placeholder row: one season label, one string resource and one bundled drawable id.
            // AdapterSampiyon takes int resource ids rather than address strings, which is why a
            // separate adapter is used here.
            String[] yil = {"25/26"};
            sampiyonlar = new String[]{getString(R.string.halaoynaniyor)};
            // This local array shadows the fotoLinkleri field, so the sorted team photo links are
            // left untouched.
            int fotoLinkleri[] = {R.drawable.yildiz2};

            AdapterSampiyon adapter = new AdapterSampiyon(Main9Activity.this, yil, sampiyonlar, fotoLinkleri);
            liste.setAdapter(adapter);
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(Main9Activity.this);
        builder.setView(v);

        // Built and shown before the listener is attached. The listener captures this effectively
        // final local so the close control can dismiss it.
        AlertDialog alert = builder.create();

        // With cancelable set, the back key also closes the dialog, in addition to the tamam
        // control.
        alert.setCancelable(true);
        alert.show();

        tamam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
    }

    /**
     * Swaps x[i] and x[i+1] in place. The caller must keep i+1 below x.length. In siralama, j
     * reaches at most 34, so i+1 is at most 35 on the 36-slot arrays.
     */
    public void degistir(int x[], int i){
        int geciciDegisken;
        geciciDegisken = x[i];
        x[i] = x[i+1];
        x[i+1] = geciciDegisken;
    }

    /**
     * Same adjacent swap as degistir, for String arrays. It moves takimlar and fotoLinkleri in
     * step with the numbers.
     */
    public void degistir2(String x[], int i){
        String geciciDegisken;
        geciciDegisken = x[i];
        x[i] = x[i+1];
        x[i+1] = geciciDegisken;
    }

    /**
     * Picks the row adapter by connectivity. Both adapters receive the same sorted name and stat
     * arrays, in the same order after the photo argument, so only the picture source differs.
     */
    private void adapterBagla(){


        // Online, MyAdapter8 gets the photo addresses so each row can show its team's image.
        if(internetVarmi() == 1){
            MyAdapter8 myAdapter8 = new MyAdapter8(Main9Activity.this, takimlar, siralar,fotoLinkleri,oynanan, galibiyetKopya, beraberlikKopya,maglubiyetKopya,
                    attigiKopya,yedigiKopya,averacKopya,puanKopya);

            listSiralama.setAdapter(myAdapter8);
        }else{
            // Offline, every one of the 36 rows gets the same bundled drawable in place of a
            // remote photo. The size matches the table.
            int fotolar[] = new int[36];
            for(int i = 0; i < 36; i++){
                fotolar[i] = R.drawable.internet2;
            }

            // The second argument, false, is passed as given. The remaining arguments mirror the
            // MyAdapter8 call, with fotolar replacing fotoLinkleri.
            MyAdapter myAdapter = new MyAdapter(Main9Activity.this,false, takimlar, siralar, fotolar,oynanan, galibiyetKopya, beraberlikKopya,maglubiyetKopya,
                    attigiKopya,yedigiKopya,averacKopya,puanKopya);

            listSiralama.setAdapter(myAdapter);
        }


        // Rows accept taps, but the handler does nothing.
        listSiralama.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


    }

    /**
     * Returns 1 only when there is an active network of the Wi-Fi or mobile type. Any other active
     * type, or no active network at all, yields 0. Callers compare the result with 1.
     */
    public int internetVarmi(){

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if(activeNetwork != null){
            // Only these two connection types count. Any other transport reported as active gives
            // 0, just as having no network does.
            return (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) ? 1 : 0;
        }else{
            return 0;
        }

    }

    private void reklamYap(){

        // The container must be found before getAdSize, which reads its width to size the banner.
        bannerContainer = findViewById(R.id.bannerContainer9);
        // Built in code rather than from the layout. The unit id and size are set before loadAd,
        // which the ads library requires.
        mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Added to the container before the request is sent, so the loaded banner has a parent to
        // display in.
        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);

    }

    /**
     * Returns an adaptive banner size for the container width in density-independent pixels. If
     * the container has not been laid out yet, it uses the window width instead.
     */
    private AdSize getAdSize() {

        int adWidth;
        float widthofPixels = 0.0f;
        Rect rect = null;

        // On API 30 and later, the window bounds come from WindowMetrics. Older releases read
        // pixel width from the default display's metrics. rect is set only on the first path and
        // read only under the same version check, so it is never read while null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            rect = windowMetrics.getBounds();
        } else { // API 30 altı için

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            widthofPixels = outMetrics.widthPixels;

            System.out.println("Küçük Size: "+widthofPixels);
        }

        // Before the first layout pass, as when this runs from onCreate, the container width is 0
        // and the window width is used instead.
        float widthPixels = bannerContainer.getWidth();

        if(widthPixels == 0.0f){
            System.out.println("0 oldu ne iş?");

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                widthPixels = rect.width();
            } else {
                widthPixels = widthofPixels;
            }
        }


        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, truncated to
        // 392 by the int cast.
        float density = getResources().getDisplayMetrics().density;
        adWidth = (int) (widthPixels / density);

        System.out.println("adwidthpixels: "+widthPixels);
        System.out.println("adwidth: "+widthPixels);

        // The returned size's height is chosen by the ads library for the given width, so the
        // banner's height is not fixed here.
        return AdSize.getLargeAnchoredAdaptiveBannerAdSize(Main9Activity.this, adWidth);
    }

    /**
     * Click handler that opens Main8Activity with the current avrupaTuru so it shows the same
     * selection. finish() then removes this screen from the back stack.
     */
    public void geriDon(View view){

        Intent intent = new Intent(Main9Activity.this, Main8Activity.class);
        intent.putExtra("avrupaturu", avrupaTuru);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Main9Activity.this, Main8Activity.class);
        intent.putExtra("avrupaturu", avrupaTuru);
        startActivity(intent);
        finish();
    }

}
