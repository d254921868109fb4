/*
 * Shows one round of fixtures at a time in a ListView, in one of two modes chosen by the "dortgec"
 * intent extra. In league mode (value 1) nine pairings per round come from the fikstur2 and
 * skorlar extras, with names and logo URI strings read from a database. Logos are decoded locally
 * and cached in logolar. In any other mode eighteen pairings per round come from fikstur,
 * takimlar8 and fotoLinkleri, and scores come from the static Main8Activity.skorlar8. The adapter
 * then loads remote links, or shows a placeholder when offline. onCreate reads the extras,
 * initialize picks the mode and the starting round, and then the arrow buttons, swipes and back
 * navigation all move through the shared round index hafta, rebuilding the list each time.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that also reads and writes static fields of other activities (Main8Activity.hafta8,
 * Main8Activity.skorlar8 and the isGecis flags), so its state is not confined to its own intent.
 */
public class Main4Activity extends AppCompatActivity {

    ImageView fiksturLogo;
    Intent intent;
    View toolbar4;
    AltLigDatabaseHelper altLigDatabaseHelper;
    AltLigDatabaseHelper2 altLigDatabaseHelper2;
    AvrupaGidenlerVeriTabani avrupaGidenlerVeriTabani;
    /**
     * Maps resource ids to logo link strings; filled once by hashDoldur during onCreate. A
     * LinkedHashMap keeps insertion order, and a repeated key would overwrite the earlier link.
     */
    Map<Integer,String> linkler= new LinkedHashMap<>();


    /**
     * Eighteen built-in names for league mode, indexed by the values in each fikstur2 row.
     * takimVeriTabani or altTakimVeriTabani overwrite them slot by slot when their database has
     * rows.
     */
    String[] takimlar = {"Cracovia", "Górnik", "Jagiellonia", "Kor", "Lech", "Legia", "Katowice", "Pia"
            , "Pogoń", "W.Plock", "Radom", "Raków", "L.Gdańsk", "Nieciecza", "A.Gdynia", "M.Lublin", "Widzew", "Zagłębie"};

    /**
     * Logo URI strings for league mode, index-aligned with takimlar. They start as 18 nulls and
     * are only filled from the database helpers, so degerVer depends on a database load having run
     * first.
     */
    String[] fotolar = new String[18];

    /**
     * Thirty-six names for the non-league mode. Each value in a fikstur row is an index into this
     * array and into fotoLinkleri at the same time, so the two arrays must keep the same length
     * and order. When dortgec is 8, onCreate replaces both arrays from the intent.
     */
    String[] takimlar8 = {"Real", "CITY", "B.München", "PSG", "LIV", "Inter", "BVB",
            "Leipzig", "Barcelona", "Leverkusen", "A.Madrid", "Atalanta", "Juve",
            "SLB", "ARS", "C.Brugge", "S.Donetsk", "Milan", "Fey.Rotterdam",
            "SCP", "PSV", "D.Zagreb", "Salzburg", "Lille",
            "Crvena", "Y.Boys", "Glasgow C.", "S.Bratislava", "ASM",
            "Sparta", "AST", "Bologna", "Girona", "Stuttgart", "S.Graz", "Brest"};

    /**
     * Alternative 36-entry name table; only takimlar8 is read by degerVer8.
     */
    String[] takimlar2 = {"Barcelona", "City", "München", "PSG", "LIV", "Inter", "BVB",
            "Leipzig", "Real", "Leverkusen", "Roma", "Juve",
            "C.Brugge", "SLB", "ARS", "Ajax",
            "D.Kyiv", "Atletico", "Slavia", "Fey.Rotterdam", "FCP",
            "PSV", "Olympiakos", "Milan", "BJK", "Partizan",
            "D.Zagreb", "OL", "Girona", "OM", "TOT", "Salzburg", "Glasgow C.",
            "Stuttgart", "ASM", "Fener"};

    String[] takimlar3 = {"Real", "City", "München", "Inter", "LIV", "PSG", "BVB",
            "Leipzig", "Barcelona", "Leverkusen", "Atletico", "D.Kyiv",
            "Roma", "SLB", "ARS", "Ajax", "Bilbao", "USG", "BJK",
            "Sevilla", "SCP", "D.Zagreb", "PSV" ,"Partizan",
            "Sparta", "Pana", "Milan", "OL", "OM", "GS", "CHE",
            "Valencia", "Glasgow C.", "Stuttgart", "Salzburg", "Wolfsburg"};

    String[] takimlar4 = {"Inter", "City", "München", "Barcelona", "LIV", "PSG", "BVB",
            "Leipzig", "Real", "Leverkusen", "Roma", "Antwerp",
            "Atletico", "FCP", "MUTD", "S.Donetsk", "Ajax", "Napoli", "Trabzon",
            "Fey.Rotterdam", "SCP", "Olympiakos", "Lazio", "Partizan",
            "Villareal", "Qarabağ", "PSV", "GS", "PAOK", "OM", "TOT",
            "Glasgow C.", "OL", "Stuttgart", "Salzburg", "Ferenc"};

    /**
     * Remote image links read by degerVer8 at the same index as takimlar8. For example, fikstur[0]
     * starts with 12,20, so the first pairing shows takimlar8[12] against takimlar8[20] with the
     * images fotoLinkleri[12] and fotoLinkleri[20].
     */
    String[] fotoLinkleri = {"https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/real.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/city.png" ,
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/bay.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/psg.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/liv.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/inter.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/bvb.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/rbl.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/bar.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/lev.png" ,
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/atl.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/ata.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/juv.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/ben.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/ars.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/clu.png" ,
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/sha.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/acm.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/fey.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/spo.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/psv.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/zag.png" ,
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/sal.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/lille.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/kiz.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/ybo.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/cel.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/slo.png" ,
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/asm.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/spa.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/ast.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/bol.png" ,
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/gir.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/stu.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/str.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/bre.png"};

    /**
     * Alternative 36-entry link table; only fotoLinkleri is read by degerVer8.
     */
    String[] fotoLinkleri2 = {"https://i.imgur.com/yegOs7D.png", "https://i.imgur.com/5UnU1Bq.png" ,
            "https://i.imgur.com/FpfMxje.png", "https://i.imgur.com/IFYJJbG.png",
            "https://i.imgur.com/1HEOMnh.png", "https://i.imgur.com/g7JODd3.png",
            "https://i.imgur.com/eRVt2iP.png", "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/Ipe74cP.png", "https://i.imgur.com/OMZHDRa.png",
            "https://i.imgur.com/spw068u.png", "https://i.imgur.com/oWzKrlt.png",
            "https://i.imgur.com/kl695jK.png", "https://i.imgur.com/BE6nOUD.png",
            "https://i.imgur.com/6vruU9X.png", "https://i.imgur.com/THywHh0.png",
            "https://i.imgur.com/lihLyrF.png", "https://i.imgur.com/JgXeiQ6.png",
            "https://i.imgur.com/ogEivnG.png", "https://i.imgur.com/vzFI6dY.png",
            "https://i.imgur.com/uB2pOCP.png", "https://i.imgur.com/5zDfxXM.png",
            "https://i.imgur.com/Joe9PJ4.png", "https://i.imgur.com/D2f0f8W.png",
            "https://i.imgur.com/m9vMi3r.png", "https://i.imgur.com/2nODgFn.png",
            "https://i.imgur.com/8a540pn.png", "https://i.imgur.com/d73HX9W.png",
            "https://i.imgur.com/FpfMxje.png", "https://i.imgur.com/ZxuIOLP.png",
            "https://i.imgur.com/iUqnasj.png", "https://i.imgur.com/d6dpLSa.png",
            "https://i.imgur.com/I8Cv4Ia.png", "https://i.imgur.com/7iJnEgB.png",
            "https://i.imgur.com/Ezj4UgN.png", "https://i.imgur.com/WGrjAIv.png"};

    String[] fotoLinkleri3 = {"https://i.imgur.com/Ipe74cP.png", "https://i.imgur.com/5UnU1Bq.png", "https://i.imgur.com/FpfMxje.png",
            "https://i.imgur.com/g7JODd3.png", "https://i.imgur.com/1HEOMnh.png", "https://i.imgur.com/IFYJJbG.png",
            "https://i.imgur.com/eRVt2iP.png", "https://i.imgur.com/KBy8paf.png", "https://i.imgur.com/yegOs7D.png",
            "https://i.imgur.com/OMZHDRa.png", "https://i.imgur.com/JgXeiQ6.png", "https://i.imgur.com/lihLyrF.png",
            "https://i.imgur.com/spw068u.png", "https://i.imgur.com/BE6nOUD.png", "https://i.imgur.com/6vruU9X.png",
            "https://i.imgur.com/THywHh0.png", "https://i.imgur.com/1fGeV5g.png", "https://i.imgur.com/HXxUUR7.png",
            "https://i.imgur.com/m9vMi3r.png", "https://i.imgur.com/CoreYkd.png", "https://i.imgur.com/nRqSTEu.png",
            "https://i.imgur.com/8a540pn.png", "https://i.imgur.com/5zDfxXM.png", "https://i.imgur.com/2nODgFn.png",
            "https://i.imgur.com/3sPkLJ9.png", "https://i.imgur.com/vV7Z6jF.png", "https://i.imgur.com/D2f0f8W.png",
            "https://i.imgur.com/d73HX9W.png", "https://i.imgur.com/ZxuIOLP.png", "https://i.imgur.com/NZ9gyGp.png",
            "https://i.imgur.com/AA1GxC8.png", "https://i.imgur.com/JyaeFeJ.png", "https://i.imgur.com/I8Cv4Ia.png",
            "https://i.imgur.com/7iJnEgB.png", "https://i.imgur.com/d6dpLSa.png", "https://i.imgur.com/TQtkv8W.png"};

    String[] fotoLinkleri4 = {"https://i.imgur.com/g7JODd3.png", "https://i.imgur.com/5UnU1Bq.png", "https://i.imgur.com/FpfMxje.png",
                              "https://i.imgur.com/yegOs7D.png", "https://i.imgur.com/1HEOMnh.png", "https://i.imgur.com/IFYJJbG.png",
                              "https://i.imgur.com/eRVt2iP.png", "https://i.imgur.com/KBy8paf.png", "https://i.imgur.com/Ipe74cP.png",
                              "https://i.imgur.com/OMZHDRa.png", "https://i.imgur.com/spw068u.png", "https://i.imgur.com/NRsgdyl.png",
                              "https://i.imgur.com/JgXeiQ6.png", "https://i.imgur.com/uB2pOCP.png","https://i.imgur.com/i8N5bQS.png",
                              "https://i.imgur.com/Q6Yh9gn.png","https://i.imgur.com/THywHh0.png", "https://i.imgur.com/oTNLVvL.png",
                              "https://i.imgur.com/62hXiFC.png", "https://i.imgur.com/vzFI6dY.png", "https://i.imgur.com/nRqSTEu.png",
                              "https://i.imgur.com/Joe9PJ4.png","https://i.imgur.com/mdPPazq.png", "https://i.imgur.com/2nODgFn.png",
                              "https://i.imgur.com/3wWr2Gh.png","https://i.imgur.com/YhZRTOK.png", "https://i.imgur.com/5zDfxXM.png",
                              "https://i.imgur.com/NZ9gyGp.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/paok.png",
                              "https://i.imgur.com/ZxuIOLP.png", "https://i.imgur.com/iUqnasj.png",
                              "https://i.imgur.com/I8Cv4Ia.png","https://i.imgur.com/d73HX9W.png", "https://i.imgur.com/7iJnEgB.png",
                              "https://i.imgur.com/d6dpLSa.png","https://i.imgur.com/rKmrVST.png"};

    /**
     * A further 36-entry name table, kept alongside the link tables with the Uefa suffix below.
     */
    String[] takimlarUefa = {"Roma","MUTD","FCP","Ajax","Glasgow R.","Frankfurt","TOT",
            "Lazio","Slavia","R.Soc","AZ","Braga","Olympiakos","OL",
            "PAOK","Fener","Maccabi","Ferenc","Karabağ","GS",
            "V.Plzeň","Bodø","USG","D.Kyiv","Ludogorets","Midtjylland","Malmö","Bilbao",
            "Hoffenheim","Nice","Anderlecht","Twe","BJK","FCSB","Riga", "Elfsborg"};

    String[] takimlarUefa2 = {"SCP","AST","AZ","Lazio","Frankfurt","Atalanta","MUTD",
            "Glasgow R.","Sociedad","Braga","Sparta","Molde",
            "PAOK","LASK","V.Plzeň","Bologna","Ludogorets","Midtjylland",
            "R.Wien","Nice","Hoffenheim","Bilbao","Anderlecht","Sheriff","Trabzon",
            "GS","Rijeka","TSC","Kilmarnock","Vojvodina","Kryvbas",
            "Pana","Servette","Hearts","Alanya",""};

    String[] takimlarUefa3 = {"FCP","AST","Lazio","Sociedad","Frankfurt","Glasgow R.","MUTD",
            "Atalanta","Juve","Braga","LASK","Ludogorets",
            "Molde","Midtjylland","AZ","V.Plzeň","Bologna","PAOK","Fener",
            "R.Wien","Hoffenheim","Slavia","Nice","Sheriff",
            "Trabzon","Rijeka","Anderlecht","Vojvodina","Hearts","Olympiakos",
            "Kilmarnock","Sivasspor","Kryvbas","Servette","TSC",""};

    String[] takimlarUefa4 = {"SLB","AST","Glasgow R.","Atalanta","Frankfurt","Sevilla","CHE",
            "Juve","Sociedad","Braga","Midtjylland","LASK",
            "Ludogorets","PAOK","Bologna","AZ","Molde","V.Plzeň",
            "Nice","Rijeka","Hoffenheim","Slavia","Anderlecht",
            "R.Wien","BJK","Fener","Sheriff","Pana",
            "Vojvodina","Hearts","Servette","Göztepe","Kryvbas",
            "Kilmarnock","TSC",""};

    /**
     * Link table in the same 36-slot layout as takimlarUefa.
     */
    String[] fotoLinkleriUefa = {"https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/roma.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/utd.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/fcp.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/ajax.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/ran.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/fra.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/tot.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/laz.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/sla.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/soc.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/az.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/bra.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/oly.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/lyon.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/paok.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/fb.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/mac.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/fer.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/kar.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/gs.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/plz.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/bodo.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/usg.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/kiev.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/pana.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/mid.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/sampiyonlar/mal.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/bil.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/hof.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/nice.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/and.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/twe.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/bjk.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/fcsb.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/rig.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/elf.png"};

    String[] fotoLinkleriUefa2 = {"https://i.imgur.com/nRqSTEu.png", "https://i.imgur.com/RZGPGeW.png",
            "https://i.imgur.com/0hpUVLj.png", "https://i.imgur.com/zzP1i9T.png",
            "https://i.imgur.com/sQy1ZYo.png", "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/LLbAg7v.png", "https://i.imgur.com/GRHtulZ.png",
            "https://i.imgur.com/5JTENzQ.png", "https://i.imgur.com/DxOrWuD.png",
            "https://i.imgur.com/mL4EmKo.png", "https://i.imgur.com/WY0FQUE.png",
            "https://i.imgur.com/RAmTPn2.png", "https://i.imgur.com/M8V42ej.png",
            "https://i.imgur.com/SUPKOg2.png", "https://i.imgur.com/JGIVT66.png",
            "https://i.imgur.com/dyBrarQ.png", "https://i.imgur.com/OfXn2VG.png",
            "https://i.imgur.com/HD8gkK9.png", "https://i.imgur.com/w7Pw0mF.png",
            "https://i.imgur.com/W5YmxBZ.png", "https://i.imgur.com/XIBBsig.png",
            "https://i.imgur.com/rbgnINL.png", "https://i.imgur.com/jmmIgUC.png",
            "https://i.imgur.com/oEAwaYA.png", "https://i.imgur.com/NZ9gyGp.png",
            "https://i.imgur.com/K1pJEh4.png", "https://i.imgur.com/QGaODWE.png",
            "https://i.imgur.com/CPjlC3b.png", "https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/amgwleC.png", "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/iOABH9m.png", "https://i.imgur.com/aHXaQno.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/alanya.png",
            "https://i.imgur.com/dyBrarQ.png"};

    String[] fotoLinkleriUefa3 = {"https://i.imgur.com/uB2pOCP.png", "https://i.imgur.com/RZGPGeW.png",
            "https://i.imgur.com/zzP1i9T.png", "https://i.imgur.com/5JTENzQ.png",
            "https://i.imgur.com/sQy1ZYo.png", "https://i.imgur.com/GRHtulZ.png",
            "https://i.imgur.com/LLbAg7v.png", "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/oWzKrlt.png", "https://i.imgur.com/DxOrWuD.png",
            "https://i.imgur.com/M8V42ej.png", "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/WY0FQUE.png", "https://i.imgur.com/OfXn2VG.png",
            "https://i.imgur.com/0hpUVLj.png", "https://i.imgur.com/SUPKOg2.png",
            "https://i.imgur.com/JGIVT66.png", "https://i.imgur.com/RAmTPn2.png",
            "https://i.imgur.com/WGrjAIv.png", "https://i.imgur.com/HD8gkK9.png",
            "https://i.imgur.com/W5YmxBZ.png", "https://i.imgur.com/ogEivnG.png",
            "https://i.imgur.com/w7Pw0mF.png", "https://i.imgur.com/jmmIgUC.png",
            "https://i.imgur.com/62hXiFC.png", "https://i.imgur.com/K1pJEh4.png",
            "https://i.imgur.com/rbgnINL.png", "https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/aHXaQno.png", "https://i.imgur.com/Joe9PJ4.png",
            "https://i.imgur.com/CPjlC3b.png", "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/sivas.png",
            "https://i.imgur.com/amgwleC.png", "https://i.imgur.com/iOABH9m.png",
            "https://i.imgur.com/QGaODWE.png", "https://i.imgur.com/aHXaQno.png"};

    String[] fotoLinkleriUefa4 = {"https://i.imgur.com/BE6nOUD.png", "https://i.imgur.com/RZGPGeW.png",
            "https://i.imgur.com/GRHtulZ.png", "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/sQy1ZYo.png", "https://i.imgur.com/CoreYkd.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/che.png",
            "https://i.imgur.com/oWzKrlt.png", "https://i.imgur.com/5JTENzQ.png",
            "https://i.imgur.com/DxOrWuD.png", "https://i.imgur.com/OfXn2VG.png",
            "https://i.imgur.com/M8V42ej.png", "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/rKmrVST.png", "https://i.imgur.com/JGIVT66.png",
            "https://i.imgur.com/0hpUVLj.png", "https://i.imgur.com/WY0FQUE.png",
            "https://i.imgur.com/SUPKOg2.png", "https://i.imgur.com/w7Pw0mF.png",
            "https://i.imgur.com/K1pJEh4.png", "https://i.imgur.com/W5YmxBZ.png",
            "https://i.imgur.com/ogEivnG.png", "https://i.imgur.com/rbgnINL.png",
            "https://i.imgur.com/HD8gkK9.png", "https://i.imgur.com/8nQDlY7.png",
            "https://i.imgur.com/WGrjAIv.png", "https://i.imgur.com/jmmIgUC.png",
            "https://i.imgur.com/dyBrarQ.png", "https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/aHXaQno.png", "https://i.imgur.com/iOABH9m.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/goz.png", "https://i.imgur.com/amgwleC.png",
            "https://i.imgur.com/CPjlC3b.png", "https://i.imgur.com/QGaODWE.png",
            "https://i.imgur.com/CPjlC3b.png"};

    /**
     * A 36-entry name table, paired in layout with fotoLinkleriKonf below.
     */
    String[] takimlarKonf = {"CHE","København","Gent","Fio","LASK","R.Betis","Başakşehir",
            "Molde","Legia","Heidenheim","Djurgårdens",
            "APOEL","R.Wien","Omonia","Helsinki","Astana",
            "V.Guimarães","Ljubljana","Cercle B.","S.Rovers","TNS",
            "Lugano","Hearts","M.Boleslav","Petrocub","St.Gallen",
            "Pana","TSC","Banja Luka","Jagiellonia","Larne",
            "D.Minsk","Celje","Pafos","Vikingur","Noah"};

    String[] fotoLinkleriKonf = {"https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/che.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/kop.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/gent.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/fio.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/lask.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/bet.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/bsk.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/mol.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/leg.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/hei.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/dju.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/apoel.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/rap.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/omo.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/hel.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/ast.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/gui.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/lju.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/cer.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/sha.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/tns.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/lug.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/hea.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/mbo.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/pet.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/stg.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/pana.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/tsc.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/bor.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/uefa/jag.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/lin.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/min.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/cel.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/paf.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/vik.png",
            "https://raw.githubusercontent.com/example-dev/avrupafotolari/main/konferans/noah.png"};

    /**
     * Built-in round table for the non-league mode. It has eight rows, and degerVer8 reads entries
     * 0 to 35 of a row as 18 consecutive pairs. Every row therefore needs at least 36 entries, and
     * each entry must be a valid index into takimlar8 and fotoLinkleri. When dortgec is 8 the
     * whole table is replaced from the intent.
     */
    int[][] fikstur = {  {12,20,25,30,0,33,2,21,17,4,19,23,31,16,29,22,1,5,3,32,15,6,26,27,18,9,24,13,10,7,28,8,11,14,35,34},
                {22,35,33,29,27,1,14,3,5,24,6,26,8,25,9,17,20,19,16,11,32,18,23,0,30,2,4,31,7,12,13,10,34,15,21,28},
                {17,15,28,24,0,6,3,20,12,33,14,16,34,19,32,27,30,31,35,9,11,26,1,29,8,2,7,4,25,5,10,23,13,18,22,21},
                {20,32,27,21,0,17,19,1,4,9,6,34,26,7,23,12,31,28,16,25,15,30,2,13,3,10,5,14,24,8,33,11,18,22,29,35},
                {29,10,27,17,1,18,2,3,5,7,8,35,9,22,25,11,19,14,24,33,34,32,4,0,21,6,30,12,28,13,20,16,26,15,31,23},
                {32,4,21,26,11,0,16,2,22,3,9,5,7,30,15,19,35,20,10,27,23,34,12,1,6,8,14,28,13,31,17,24,18,29,33,25},
                {11,34,28,30,4,23,31,6,13,8,10,9,15,12,24,20,27,33,7,19,16,35,0,22,3,1,18,2,29,5,14,21,26,25,17,32},
                {35,0,1,15,2,27,33,3,20,4,5,28,6,16,34,7,8,11,9,29,22,10,12,13,32,14,23,18,19,31,25,24,30,26,21,17}
    };

    /**
     * Eight rows of 36 indices in the same pair layout as fikstur.
     */
    int[][] fiksturUefa = { {10,35,21,2,23,6,25,28,19,14,1,31,29,9,24,8,30,17,15,22,26,4,3,32,0,27,5,20,33,34,13,12,11,16,7,18},
            {34,19,17,7,16,25,12,11,18,26,9,30,6,29,8,3,28,23,27,10,32,5,2,1,31,15,20,24,35,0,14,33,22,21,4,13},
            {19,35,11,21,0,23,5,34,25,22,17,29,16,9,14,20,18,3,27,8,2,28,31,6,15,1,26,12,13,32,4,33,30,24,7,10},
            {32,26,5,8,21,18,33,25,19,7,35,11,29,31,12,4,24,27,22,0,3,16,10,15,23,17,34,30,20,9,1,14,6,2,28,13},
            {27,35,10,19,32,16,23,20,34,14,18,13,30,2,6,24,25,5,31,22,17,26,33,12,1,21,29,4,9,3,11,28,8,15,7,0},
            {15,27,0,11,20,1,26,19,12,31,14,17,24,10,22,29,28,33,3,6,2,25,21,32,35,18,16,34,13,5,4,7,9,23,8,30},
            {19,23,32,27,10,0,2,12,20,30,15,13,21,16,26,31,18,33,28,7,5,17,34,3,35,29,1,4,14,8,24,25,22,11,6,9},
            {3,19,0,5,27,20,23,34,25,15,31,32,17,10,33,1,16,2,29,21,12,18,13,24,4,22,9,14,30,28,11,6,8,26,7,35}
    };

    /**
     * Six rows of 36 indices in the same pair layout as fikstur.
     */
    int[][] fiksturKonf = { {6,12,16,32,8,5,7,30,9,17,13,34,15,27,18,25,31,22,35,23,0,2,1,29,3,20,4,10,19,11,21,14,24,33,28,26},
            {32,6,26,0,2,7,25,3,10,16,11,28,12,35,22,13,30,19,29,24,5,1,17,4,27,8,33,9,14,31,20,15,34,18,23,21},
            {2,13,8,31,24,12,14,17,33,15,19,20,27,21,34,28,1,6,0,35,11,3,4,18,5,32,29,7,22,9,10,26,16,23,30,25},
            {6,24,15,16,9,0,31,1,28,4,7,11,20,10,26,14,18,22,25,27,32,29,35,34,21,2,3,33,23,5,13,8,12,19,17,30},
            {15,0,6,9,1,22,3,4,24,5,14,7,8,21,35,11,17,18,31,30,2,27,34,10,13,12,25,16,19,28,20,26,23,29,33,32},
            {18,6,0,19,12,1,30,2,16,3,4,34,5,14,7,23,10,8,9,25,11,15,28,13,29,17,32,20,21,33,22,24,27,35,26,31}
    };

    /**
     * ev and dep hold the first and second name of each pairing on screen. They are sized 9 in
     * league mode and 18 otherwise, and they are rewritten in place on every round change before a
     * new adapter is built.
     */
    String[] ev;
    String[] dep;
    String[] evskor;
    String[] depskor;
    /**
     * Drawable ids used only in the offline branch of adapterBagla, where every slot gets the same
     * placeholder.
     */
    int[] evfoto;
    int[] depfoto;
    /**
     * Decoded logos for league mode, one per pairing slot. A slot whose decode threw keeps
     * whatever value it held before.
     */
    Bitmap[] evfotoBitmap;
    Bitmap[] depfotoBitmap;
    /**
     * Link strings handed to AdapterFiksturGenel8 when a network is available, filled by
     * degerVer8.
     */
    String[] evfotoLink;
    String[] depfotoLink;

    /**
     * gelinenSayfa picks the mode: 1 means league and any other value means the 18-pairing mode.
     * onCreate overwrites all three values, and the intent default for avrupaTuru is 0, not 1.
     * avrupaTuru below 2 allows rounds 0 to 7; otherwise only rounds 0 to 5 are reachable.
     */
    int gelinenSayfa = 1, avrupaTuru = 1, sezonSayisi = 0;
    /**
     * Chooses which database supplies league names and logos, and is passed back to MainActivity
     * when leaving.
     */
    boolean ikinciLig=false;

    /**
     * Bitmap cache keyed by logo URI string. degerVer only reads from it once it holds exactly 20
     * entries; below that it decodes again and puts the result in the cache.
     */
    Map<String, Bitmap> logolar = new LinkedHashMap<>();

    SampiyonVeriTabani sampiyonVeriTabani;
    TakimDatabaseHelper takimDatabaseHelper;
    TakimDatabaseHelper2 takimDatabaseHelper2;
    /**
     * hafta is the zero-based round index shared by every navigation path; the label shows hafta +
     * 1. fikstur2 comes from the intent, and one row is read per round, its first 18 entries taken
     * as pairs.
     */
    int hafta, fikstur2[][];
    /**
     * Scores per round, laid out like fikstur2: entries i and i + 1 of a row belong to the same
     * pairing.
     */
    String[][] skorlar;

    /** BANNER ADS **/
    private AdView mAdView;

    TextView toolbarText;

    /**
     * The list shows the current round and also receives swipe gestures through SwipeListener.
     */
    ListView listFiksturGenel;
    TextView sec;

    /**
     * Kept as a field so the listener, which the list view also holds, stays reachable from the
     * activity.
     */
    SwipeListener swipeListener;


    /**
     * Order matters here. The intent extras, including the tables that replace fikstur, takimlar8
     * and fotoLinkleri when dortgec is 8, must be read before initialize, because initialize
     * immediately builds the first round from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        /** GECIS ISLEMINE YONELIK **/
        MainActivity.isGecisGozukuyor=false;/** GECIS 1 **/
        // These are static fields on other activities, so every creation of this screen resets all
        // five flags, whatever their owners last set.
        Main5Activity.isGecis2Gozukuyor=false;/** GECIS 2 **/
        Main6Activity.isGecis3Gozukuyor=false;/** GECIS 3 **/
        Main8Activity.isGecis4Gozukuyor=false;/** GECIS 4 **/
        Main10Activity.isGecis5Gozukuyor=false;/** GECIS 5 **/

        /** ANA TOOLBAR **/
        toolbar4 = findViewById(R.id.toolbar4);
        fiksturLogo = findViewById(R.id.fiksturLogo);

        // The logo view is hidden at once and never shown again by this class.
        fiksturLogo.setVisibility(View.GONE);

        /** VERITABANI **/

        sampiyonVeriTabani = new SampiyonVeriTabani(Main4Activity.this);
        avrupaGidenlerVeriTabani = new AvrupaGidenlerVeriTabani(Main4Activity.this);

        // Only the size of the photo list is used; the year and name lookups are made but their
        // results are discarded.
        sezonSayisiAl();

        /** VERİLER **/
        intent= getIntent();
        // Missing extras fall back to defaults: false, null for the two tables, 1 for dortgec, and
        // 0 for the round numbers.
        ikinciLig = intent.getBooleanExtra("ikinciLig",false);
        fikstur2= (int[][])  intent.getSerializableExtra("fikstur2");
        skorlar= (String[][]) intent.getSerializableExtra("skorlar");
        // dortgec selects the mode; see gelinenSayfa.
        gelinenSayfa= intent.getIntExtra("dortgec",1);
        // Passed back to Main8Activity by geriDon and onBackPressed, so the caller returns to the
        // same stage.
        avrupaTuru = intent.getIntExtra("avrupaturu",0);
        hafta = intent.getIntExtra("hafta",0);

        // With dortgec 8 the caller supplies its own round table, names and links, and these
        // replace the built-in fikstur, takimlar8 and fotoLinkleri.
        if(gelinenSayfa==8){
            fikstur = (int[][]) intent.getSerializableExtra("fikstur");
            takimlar8 = intent.getStringArrayExtra("takimlar");
            fotoLinkleri = intent.getStringArrayExtra("fotolar");
        }

        // Fills linkler before any round is drawn.
        hashDoldur();

        // The extra carries a one-based round number and is turned into a zero-based index here.
        // For example, 5 becomes index 4 and is shown again as "5". A missing extra (0) stays at
        // index 0 instead of going to -1. In the non-league mode initialize later replaces this
        // value with one taken from Main8Activity.hafta8.
        if(hafta != 0){
            hafta--;
        }
        
        initialize();
    }

    /**
     * Registers one link string per resource id. Three of the ids come from R.raw rather than
     * R.mipmap; because those are separate resources, R.raw.sta and R.mipmap.sta are distinct keys
     * and both entries survive.
     */
    private void hashDoldur(){
        linkler.put(R.mipmap.chr,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/chr.png");
        linkler.put(R.mipmap.cra,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/cra.png");
        linkler.put(R.mipmap.gks,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/gks.png");
        linkler.put(R.mipmap.gkss,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/gkss.png");
        linkler.put(R.mipmap.jag,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/jag.png");
        linkler.put(R.mipmap.kat,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/kat.png");
        linkler.put(R.mipmap.kor,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/kor.png");
        linkler.put(R.mipmap.ksr,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/ksr.png");
        linkler.put(R.mipmap.lec,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/lec.png");
        linkler.put(R.mipmap.lech,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/lech.png");
        linkler.put(R.mipmap.leg,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/leg.png");
        linkler.put(R.mipmap.lod,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/lod.png");
        linkler.put(R.mipmap.mie,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/mie.png");
        linkler.put(R.mipmap.mot,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/mot.png");
        linkler.put(R.mipmap.mzks,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/mzks.png");
        linkler.put(R.mipmap.nie,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/nie.png");
        linkler.put(R.mipmap.oks,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/oks.png");
        linkler.put(R.mipmap.plo,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/plo.png");
        linkler.put(R.mipmap.pog,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/pog.png");
        linkler.put(R.mipmap.pol,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/pol.png");
        linkler.put(R.mipmap.pru,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/pru.png");
        linkler.put(R.mipmap.pus,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/pus.png");
        linkler.put(R.mipmap.rad,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/rad.png");
        linkler.put(R.mipmap.res,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/res.png");
        linkler.put(R.mipmap.rks,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/rks.png");
        linkler.put(R.mipmap.sla,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/sla.png");
        linkler.put(R.mipmap.sta,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/sta.png");
        linkler.put(R.mipmap.stal,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/stal.png");
        linkler.put(R.mipmap.tsp,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/tsp.png");
        linkler.put(R.mipmap.tyc,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/tyc.png");
        linkler.put(R.mipmap.war,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/war.png");
        linkler.put(R.mipmap.wid,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/wid.png");
        linkler.put(R.mipmap.wis,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/wis.png");
        linkler.put(R.mipmap.zag,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/zag.png");
        linkler.put(R.mipmap.zagg,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/zagg.png");
        // Resource ids from the raw folder mixed into the same map as the mipmap ids.
        linkler.put(R.raw.kol,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/kol.png");
        linkler.put(R.raw.sied,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/sied.png");
        linkler.put(R.raw.sta,"https://raw.githubusercontent.com/example-dev/polonyaligi/main/logolar/sta.png");
    }

    /**
     * Sets sezonSayisi to the number of stored champion photos. It leaves the field untouched when
     * the list is empty and logs the count either way.
     */
    private void sezonSayisiAl(){
        sampiyonVeriTabani.getSampiyonYil();
        sampiyonVeriTabani.getSampiyonAdi();
        List<?> fotolar = sampiyonVeriTabani.getSampiyonFoto();

        // An empty list keeps the earlier value of sezonSayisi instead of forcing it to 0.
        if(fotolar.size() != 0){
            sezonSayisi = fotolar.size();
        }
        System.out.println("Şampiyon Sayısı: " + fotolar.size());

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {super.onPause();}

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the database helpers, binds the views and the swipe handler, then builds the first
     * round for the active mode. League mode gets 9-slot arrays and a database load before
     * degerVer. The other mode gets 18-slot arrays, a round index clamped to the table size, and
     * then degerVer8.
     */
    private void initialize(){

        // Only takimDatabaseHelper2 and altLigDatabaseHelper2 are read in this class. The other
        // two helpers are only constructed here.
        takimDatabaseHelper = new TakimDatabaseHelper(Main4Activity.this);
        takimDatabaseHelper2 = new TakimDatabaseHelper2(Main4Activity.this);
        altLigDatabaseHelper = new AltLigDatabaseHelper(Main4Activity.this);
        altLigDatabaseHelper2 = new AltLigDatabaseHelper2(Main4Activity.this);

        listFiksturGenel = findViewById(R.id.listFiksturGenel);

        sec = findViewById(R.id.sec);

        // First label update; the non-league branch sets it again after it recomputes hafta.
        sec.setText(""+getString(R.string.hafta)+" " + (hafta + 1) );

        /** SWIPE LISTENER **/
        swipeListener = new SwipeListener(listFiksturGenel);

        // League mode uses nine pairings per round because degerVer reads 18 entries per row of
        // fikstur2, two per pairing.
        if(gelinenSayfa== 1){
            ev = new String[9];
            dep = new String[9];
            evskor = new String[9];
            depskor = new String[9];
            evfoto = new int[9];
            depfoto = new int[9];
            evfotoBitmap = new Bitmap[9];
            depfotoBitmap = new Bitmap[9];

            // The database load must come before degerVer, because it fills fotolar, which
            // degerVer turns into URIs.
            if(ikinciLig) altTakimVeriTabani();
            else takimVeriTabani();

            // Draws the round chosen in onCreate from the intent's one-based number.
            degerVer();
        }

        else{
            // The round shown in this mode comes from the static Main8Activity.hafta8, not from
            // the intent. It is taken as one-based and turned into a zero-based index, so 3
            // becomes 2 while 0 stays 0.
            if(Main8Activity.hafta8==0) hafta= Main8Activity.hafta8;
            else hafta=  Main8Activity.hafta8 -1;

            // Clamps the index to the last reachable row: 7 when avrupaTuru is below 2, otherwise
            // 5. For example, hafta8 of 10 with avrupaTuru 1 gives 9, which is clamped to 7. These
            // limits match the ones sonrakiHafta enforces.
            if(avrupaTuru<2){
                if(hafta >=8){
                    hafta =7;
                }
            }else{
                if(hafta >=6){
                    hafta =5;
                }
            }
            // Repeats the label update, because hafta may have changed since the first one.
            sec.setText(""+getString(R.string.hafta)+" " + (hafta + 1) );

            // Eighteen pairings per round, since degerVer8 reads 36 entries per fikstur row.
            // evfotoBitmap is not allocated in this mode; the adapter uses link strings or
            // placeholder ids instead.
            ev = new String[18];
            dep = new String[18];
            evskor = new String[18];
            depskor = new String[18];
            evfoto = new int[18];
            depfoto = new int[18];
            evfotoLink = new String[18];
            depfotoLink = new String[18];

            // Draws the clamped round.
            degerVer8();
        }

    }

    /**
     * Click handler for the left arrow, presumably wired from the layout since it takes a View; it
     * goes back one round.
     */
    public void sol(View view){
        oncekiHafta();
    }

    /**
     * Click handler for the right arrow; it goes forward one round.
     */
    public void sag(View view){
        sonrakiHafta();
    }

    /**
     * Steps back one round in either mode, redraws and updates the label. At round 0 it does
     * nothing, so the index never goes negative.
     */
    public void oncekiHafta(){
        if(gelinenSayfa==1){
            // Both modes share the same lower bound of 0.
            if(hafta!=0) {
                hafta--;
                degerVer();
                sec.setText(""+getString(R.string.hafta)+" " + (hafta + 1) );
            }
        }else{
            if(hafta!=0) {
                hafta--;
                degerVer8();
                sec.setText(""+getString(R.string.hafta)+" " + (hafta + 1) );
            }
        }
    }

    /**
     * Steps forward one round, with an upper bound that depends on the mode. League mode stops at
     * index 33 (34 rounds), so fikstur2 and skorlar need at least 34 rows. The other mode stops at
     * 7 when avrupaTuru is below 2, otherwise at 5, matching the clamp in initialize.
     */
    public void sonrakiHafta(){

        if(gelinenSayfa==1){
            // The bounds are checked with != rather than <, so they rely on hafta never starting
            // above the limit. initialize's clamp guarantees that in the non-league mode.
            if(hafta!=33) {
                hafta++;
                degerVer();
                sec.setText(""+getString(R.string.hafta)+" " + (hafta + 1) );
            }
        }else{
            // Same split as in initialize: 8 reachable rows for avrupaTuru 0 or 1, and 6 for
            // larger values.
            if(avrupaTuru<2){
                if(hafta!=7) {
                    hafta++;
                    degerVer8();
                    sec.setText(""+getString(R.string.hafta)+" " + (hafta + 1) );
                }
            }else{
                if(hafta!=5) {
                    hafta++;
                    degerVer8();
                    sec.setText(""+getString(R.string.hafta)+" " + (hafta + 1) );
                }
            }

        }
    }

    /**
     * Fills the nine league slots for round hafta from fikstur2, takimlar, fotolar and skorlar,
     * then rebuilds the adapter. Each pairing reads two consecutive row entries, and both sides'
     * logos are either decoded from their URI strings or taken from the logolar cache.
     */
    private void degerVer(){

        // i walks the even positions 0, 2, ..., 16 and j always stays at i + 1, so the pair (i, j)
        // lands in slot i / 2. For example, i = 4 and j = 5 fill slot 2.
        for(int i=0,j=i+1;i<18;j=j+2,i=i+2){

            // fikstur2 entries are indices into takimlar, so every value must lie between 0 and
            // 17.
            ev[i/2]= takimlar[fikstur2[hafta][i]];
            dep[i/2]= takimlar[fikstur2[hafta][j]];


            // Decoding resumes whenever the cache does not hold exactly 20 entries. Each
            // successful decode is stored under its URI string, and a repeated string simply
            // replaces the earlier bitmap.
            if(logolar.size()!=20){
                try {
                    // Each logo is decoded so its larger side is at most about 256 pixels, which
                    // keeps nine pairs of bitmaps small.
                    Bitmap bitmap = decodeAndResizeImage(Main4Activity.this, Uri.parse(fotolar[fikstur2[hafta][i]]),256);
                    evfotoBitmap[i/2] = bitmap;
                    logolar.put(fotolar[fikstur2[hafta][i]], bitmap);


                    Bitmap bitmap2 = decodeAndResizeImage(Main4Activity.this, Uri.parse(fotolar[fikstur2[hafta][j]]),256);
                    depfotoBitmap[i/2] = bitmap2;
                    logolar.put(fotolar[fikstur2[hafta][j]], bitmap2);
                }catch (Exception e){
                    // Both decodes share one try block. If the second side fails after the first
                    // succeeded, only the first slot is refreshed and the second keeps its earlier
                    // bitmap. The loop still continues to the scores.
                    e.printStackTrace();
                }
            }else{
                // Cache branch: the bitmaps are looked up by the same URI string used as the key
                // when they were decoded.
                System.out.println("Konulandan geliyorum");
                evfotoBitmap[i/2] =  logolar.get(fotolar[fikstur2[hafta][i]]);
                depfotoBitmap[i/2]  = logolar.get(fotolar[fikstur2[hafta][j]]);
            }


            // Scores come from the same row positions as the names, so skorlar must have the same
            // layout as fikstur2.
            evskor[i/2] = skorlar[hafta][i];
            depskor[i/2] = skorlar[hafta][j];

        }

        adapterBagla();
    }

    /**
     * Decodes an image from a ContentResolver URI in two passes. The first pass reads only the
     * dimensions; the second decodes with the largest power-of-two sampling that brings both sides
     * within maxDimension. The stream is opened twice because the bounds pass consumes the first
     * one. IOException from opening or closing goes to the caller.
     */
    private Bitmap decodeAndResizeImage(Context context, Uri imageUri, int maxDimension) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills outWidth
        // and outHeight.
        options.inJustDecodeBounds = true; // İlk önce boyutları al
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        // Orijinal boyutlara göre yeniden boyutlandır
        int width = options.outWidth;
        int height = options.outHeight;
        // Starts at 1, meaning full size, and doubles until both sides fit. For a 1000 by 600
        // image and a limit of 256, 1000/1 and 1000/2 are too large, 1000/4 = 250 and 600/4 = 150
        // fit, so inSampleSize becomes 4.
        int inSampleSize = 1;

        // Boyut kısmını küçült
        while (width / inSampleSize > maxDimension || height / inSampleSize > maxDimension) {
            // Doubling keeps the factor a power of two, which is the granularity BitmapFactory
            // honours for inSampleSize.
            inSampleSize *= 2;
        }

        // The computed factor is applied and the flag cleared so the second pass decodes real
        // pixels.
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        // A fresh stream is needed because the first one was read to its end by the bounds pass
        // and then closed.
        inputStream = context.getContentResolver().openInputStream(imageUri);
        Bitmap resizedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();

        return resizedBitmap;
    }


    /**
     * Fills the 18 slots for round hafta in the non-league mode and then rebuilds the adapter.
     * Names and links come from takimlar8 and fotoLinkleri through fikstur, and scores come from
     * the static Main8Activity.skorlar8, which must be populated with rows laid out like fikstur.
     */
    private void degerVer8(){

        // Same even and odd walk as degerVer, over 36 entries: i = 0 and j = 1 give slot 0, and i
        // = 34 and j = 35 give slot 17.
        for(int i=0,j=i+1;i<36;j=j+2,i=i+2){

            ev[i/2]= takimlar8[fikstur[hafta][i]];
            dep[i/2]= takimlar8[fikstur[hafta][j]];
            // Links are stored as strings rather than decoded here; AdapterFiksturGenel8 receives
            // them as they are.
            evfotoLink[i/2] = fotoLinkleri[fikstur[hafta][i]];
            depfotoLink[i/2] = fotoLinkleri[fikstur[hafta][j]];

            // Entries i and i + 1 of the shared score row belong to the same pairing as the names
            // in the same slot.
            evskor[i/2] = Main8Activity.skorlar8[hafta][i];
            depskor[i/2] = Main8Activity.skorlar8[hafta][j];

        }
        adapterBagla();
    }

    /**
     * Builds a new adapter from the current slot arrays and attaches it to the list. League mode
     * always uses the bitmap adapter. The other mode uses the link adapter when internetVarmi
     * reports a network, and otherwise the drawable-id adapter with a placeholder for every logo.
     */
    private void adapterBagla(){

        if(gelinenSayfa==1){
            AdapterFiksturGenel adapterFiksturGenel = new AdapterFiksturGenel(Main4Activity.this, ev, dep, evskor, depskor, evfotoBitmap, depfotoBitmap);
            listFiksturGenel.setAdapter(adapterFiksturGenel);
        }
        else{
            // The network check runs on every redraw, so a round drawn after connectivity changes
            // switches between links and placeholders.
            if(internetVarmi() == 1){
                AdapterFiksturGenel8 adapterFiksturGenel = new AdapterFiksturGenel8(Main4Activity.this, ev,
                        dep, evskor, depskor, evfotoLink, depfotoLink);
                listFiksturGenel.setAdapter(adapterFiksturGenel);
            }else{
                // Fills all 18 slots with the same placeholder drawable, so no logo from a link is
                // shown while offline.
                for(int i=0;i<18;i++){
                    evfoto[i]=R.drawable.internet;
                    depfoto[i]=R.drawable.internet;
                }
                AdapterFiksturGenel adapterFiksturGenel = new AdapterFiksturGenel(Main4Activity.this, ev,
                        dep, evskor, depskor, evfoto, depfoto);
                listFiksturGenel.setAdapter(adapterFiksturGenel);
            }
        }

    }

    /**
     * Returns 1 only when there is an active network whose type is Wi-Fi or mobile, and 0 in every
     * other case: no active network, or another type such as Ethernet.
     */
    public int internetVarmi(){
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null) {
            // Both checks use the legacy NetworkInfo type constants.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Copies names and logo URI strings from takimDatabaseHelper2 into takimlar and fotolar by
     * position. It needs at most 18 rows and at least as many photos as names. With no rows, the
     * built-in names stay and fotolar keeps its nulls.
     */
    private void takimVeriTabani(){

        List<String> adlar3 = takimDatabaseHelper2.getTakimAdi();

        // The name list is fetched once for the emptiness check and fetched again inside the
        // branch.
        if(adlar3.size()!= 0 ){

            adlar3 = takimDatabaseHelper2.getTakimAdi();
            List<String> fotolar3 = takimDatabaseHelper2.getTakimFoto();

            for(int i=0;i< adlar3.size();i++){

                System.out.println(adlar3.get(i));
                // Position i in the database lists maps to team index i, the same index fikstur2
                // uses.
                takimlar[i]= adlar3.get(i);
                fotolar[i] = fotolar3.get(i);

            }


        }
        System.out.println("Takım adı sayısı 4: " + adlar3.size());
    }

    /**
     * Same copy as takimVeriTabani but from altLigDatabaseHelper2, used when ikinciLig is true. It
     * has the same limits: at most 18 rows, and a photo list at least as long as the name list.
     */
    private void altTakimVeriTabani(){

        // The name query runs twice: here for the size check and again below for the data.
        int takimSayisi= altLigDatabaseHelper2.getTakimAdi().size();

        if(takimSayisi!= 0 ){

            List<String> adlar3 = altLigDatabaseHelper2.getTakimAdi();
            List<String> fotolar3 = altLigDatabaseHelper2.getTakimFoto();

            // Copies position i of both lists into team slot i, overwriting the built-in name.
            for(int i=0;i< adlar3.size();i++){

                takimlar[i]= adlar3.get(i);
                fotolar[i] = fotolar3.get(i);

            }


        }

    }

    /**
     * Back arrow handler; it behaves exactly like onBackPressed. It returns to the screen that
     * matches the mode and passes that screen's extra back. finish removes this activity so it is
     * not left underneath.
     */
    public void geriDon(View view){
        Intent intent2;
        if(gelinenSayfa==1){
            intent2 = new Intent(Main4Activity.this,MainActivity.class);
            intent2.putExtra("ikinciLig",ikinciLig);
        }
        else {
            intent2 = new Intent(Main4Activity.this,Main8Activity.class);
            intent2.putExtra("avrupaturu",avrupaTuru);
        }

        startActivity(intent2);
        // Without finish the old fixture screen would stay on the back stack under the newly
        // started one.
        finish();
    }

    /**
     * Kept identical to geriDon, so the system back action and the on-screen arrow lead to the
     * same place with the same extras.
     */
    @Override
    public void onBackPressed() {
        Intent intent2;
        if(gelinenSayfa==1){
            intent2 = new Intent(Main4Activity.this,MainActivity.class);
            intent2.putExtra("ikinciLig",ikinciLig);
        }
        else {
            intent2 = new Intent(Main4Activity.this,Main8Activity.class);
            intent2.putExtra("avrupaturu",avrupaTuru);
        }

        startActivity(intent2);
        finish();
    }

    /**
     * Turns horizontal flings on the given view into round changes. A swipe to the right calls
     * oncekiHafta and a swipe to the left calls sonrakiHafta. The constructor installs itself as
     * the view's touch listener, so creating it is enough to activate it.
     */
    private class SwipeListener implements View.OnTouchListener {
        GestureDetector gestureDetector;
        SwipeListener(View view){

            // A fling must move more than 100 pixels horizontally and exceed 100 pixels per second
            // horizontally to count.
            int threshold = 100;
            int velocity_threshold = 100;

            GestureDetector.SimpleOnGestureListener listener =
                    new GestureDetector.SimpleOnGestureListener() {
                        // Returning true from onDown makes the detector continue tracking the
                        // gesture; otherwise onFling would never be reported.
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }

                        // A fling counts only when the horizontal distance exceeds the vertical
                        // one and both thresholds are passed. For example, a drag from x 300 to x
                        // 100 with little vertical travel gives xDiff = -200, which calls
                        // sonrakiHafta. Vertical flings return false.
                        @Override
                        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                            float xDiff = e2.getX() - e1.getX();
                            float yDiff = e2.getY() - e1.getY();
                            try {
                                // Comparing absolute distances keeps diagonal or mostly vertical
                                // gestures from changing the round.
                                if (Math.abs(xDiff) > Math.abs(yDiff)) {
                                    if (Math.abs(xDiff) > threshold && Math.abs(velocityX) > velocity_threshold) {
                                        // A positive xDiff means the finger moved right, which
                                        // maps to the previous round.
                                        if (xDiff > 0) {
                                            oncekiHafta();
                                        } else {
                                            sonrakiHafta();
                                        }
                                        return true;
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception thrown while handling the fling is printed, and
                                // the fling is then reported as not handled.
                                e.printStackTrace();
                            }
                            return false;
                        }
                    };

            // Uses the detector constructor that takes only a listener; it is created once and
            // reused for every touch event.
            gestureDetector = new GestureDetector(listener);
            view.setOnTouchListener(this);
        }

        /**
         * Forwards every touch event to the detector and returns its verdict on whether the event
         * was consumed.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return gestureDetector.onTouchEvent(motionEvent);
        }
    }

}
