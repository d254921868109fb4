/*
 * Builds a fixture list for one selected team from one of two sources. The first is a domestic
 * league season whose fixture matrix and score matrix arrive in the launching intent. The second
 * is a European stage built from the fikstur table and the static scores, week and selection held
 * by Main8Activity. onCreate reads the intent and sets the match count, then initialize sizes the
 * parallel row arrays, fills them through degerVer or degerVer8, and adapterBagla hands those same
 * arrays to a list adapter. For each week the code finds the selected team's slot, pairs it with
 * its neighbouring slot as home and away, and picks a result or venue icon. League logos are
 * decoded into downscaled bitmaps from URIs, while European logos travel as links loaded with
 * Picasso when a Wi-Fi or mobile network is active.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The two paths share the row arrays declared below: ev, dep, evskor, depskor and sonucFoto are
 * written by degerVer or degerVer8 and then read by adapterBagla. Their lengths must therefore
 * equal the number of rows those loops write: 34 on the league path and macSayisi on the European
 * path.
 */
public class Main3Activity extends AppCompatActivity {
    /**
     * Created in initialize; takimVeriTabani reads names and logo URIs from takimDatabaseHelper2,
     * and altTakimVeriTabani reads them from altLigDatabaseHelper2.
     */
    TakimDatabaseHelper takimDatabaseHelper;
    TakimDatabaseHelper2 takimDatabaseHelper2;
    AltLigDatabaseHelper altLigDatabaseHelper;
    AltLigDatabaseHelper2 altLigDatabaseHelper2;
    /**
     * Must exist before sezonSayisiAl runs, which is why onCreate constructs it just before that
     * call.
     */
    SampiyonVeriTabani sampiyonVeriTabani;
    AvrupaGidenlerVeriTabani avrupaGidenlerVeriTabani;
    /**
     * Logo bitmap of the selected team, decoded in the first league row and reused for that side
     * in every later row, so each later row decodes only the opponent's image.
     */
    Bitmap bizimBitmap;

    /**
     * Resource ID to logo link table filled by hashDoldur; the LinkedHashMap keeps insertion order
     * when iterated, and a repeated key would overwrite the earlier link.
     */
    Map<Integer, String> linkler = new LinkedHashMap<Integer, String>();

    /**
     * Count of weeks treated as played on the league path: rows with an index below it get a
     * result icon from the scores, and rows from it onward get a venue icon. It comes from the
     * intent and defaults to 0, which shows every row as upcoming.
     */
    int hafta ;
    TextView toolbarText;
    View toolbar3;
    ListView listFikstur;
    ImageView fiksturLogo;
    /**
     * Eighteen default league names indexed by the team numbers stored in fikstur2.
     * takimVeriTabani or altTakimVeriTabani overwrite them by position when their database has
     * rows, and the toolbar title uses the entry at MainActivity.secilen.
     */
    String[] takimlar = {"Cracovia", "Górnik", "Jagiellonia", "Kor", "Lech", "Legia", "Katowice", "Pia", "Pogoń", "W.Plock", "Radom", "Raków", "L.Gdańsk", "Nieciecza", "A.Gdynia", "M.Lublin", "Widzew", "Zagłębie"};
    /**
     * Logo URIs parallel to takimlar and sized to its 18 entries; entries stay null until a
     * database read fills them, and degerVer parses them with Uri.parse before decoding.
     */
    String[] fotolar=new String[18];
    /**
     * Per-row columns for the list: home name, away name, the two scores as text, and, on the
     * European path only, the two logo links.
     */
    String[] ev, dep, evskor, depskor, evfotoLink, depfotoLink;
    /**
     * Logo URI of the selected team, captured during the database read; degerVer compares each
     * row's home URI with it to decide which side is the selected team.
     */
    String bizimFoto;
    Intent intent;
    /**
     * Icon resource IDs per row: sonucFoto holds the result or venue icon on both paths, while
     * evfoto and depfoto are filled only with a placeholder when the European list is built
     * without a network.
     */
    int[] evfoto, depfoto, sonucFoto;
    /**
     * Decoded home and away logos per league row; allocated only on the league path, and left null
     * for any row whose decoding threw.
     */
    Bitmap[] evfotoBitmap, depfotoBitmap;
    int yuklenmedi = 0;

    /**
     * Thirty-six European team names. Fixture values in fikstur index both this array and
     * fotoLinkleri, so entry n here and entry n there must describe the same team. When the screen
     * is reached with ucgec 8, onCreate replaces this array with the one from the intent.
     */
    String[] takimlar8 = {"Real", "CITY", "B.München", "PSG", "LIV", "Inter", "BVB", "Leipzig", "Barcelona", "Leverkusen", "A.Madrid", "Atalanta", "Juve", "SLB", "ARS", "C.Brugge", "S.Donetsk", "Milan", "Fey.Rotterdam", "SCP", "PSV", "D.Zagreb", "Salzburg", "Lille", "Crvena", "Y.Boys", "Glasgow C.", "S.Bratislava", "ASM", "Sparta", "AST", "Bologna", "Girona", "Stuttgart", "S.Graz", "Brest"};
    String[] takimlar2 = {"Barcelona", "City", "München", "PSG", "LIV", "Inter", "BVB", "Leipzig", "Real", "Leverkusen", "Roma", "Juve", "C.Brugge", "SLB", "ARS", "Ajax", "D.Kyiv", "Atletico", "Slavia", "Fey.Rotterdam", "FCP", "PSV", "Olympiakos", "Milan", "BJK", "Partizan", "D.Zagreb", "OL", "Girona", "OM", "TOT", "Salzburg", "Glasgow C.", "Stuttgart", "ASM", "Fener"};
    String[] takimlar3 = {"Real", "City", "München", "Inter", "LIV", "PSG", "BVB", "Leipzig", "Barcelona", "Leverkusen", "Atletico", "D.Kyiv", "Roma", "SLB", "ARS", "Ajax", "Bilbao", "USG", "BJK", "Sevilla", "SCP", "D.Zagreb", "PSV", "Partizan", "Sparta", "Pana", "Milan", "OL", "OM", "GS", "CHE", "Valencia", "Glasgow C.", "Stuttgart", "Salzburg", "Wolfsburg"};
    String[] takimlar4 = {"Inter", "City", "München", "Barcelona", "LIV", "PSG", "BVB", "Leipzig", "Real", "Leverkusen", "Roma", "Antwerp", "Atletico", "FCP", "MUTD", "S.Donetsk", "Ajax", "Napoli", "Trabzon", "Fey.Rotterdam", "SCP", "Olympiakos", "Lazio", "Partizan", "Villareal", "Qarabağ", "PSV", "GS", "PAOK", "OM", "TOT", "Glasgow C.", "OL", "Stuttgart", "Salzburg", "Ferenc"};
    /**
     * Logo links parallel to takimlar8 by index; degerVer8 copies them into evfotoLink and
     * depfotoLink for Picasso. They are replaced from the intent's fotolar extra when ucgec is 8.
     */
    String[] fotoLinkleri = {"https://images.example/avrupafotolari/main/sampiyonlar/real.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/city.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/bay.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/psg.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/liv.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/inter.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/bvb.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/rbl.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/bar.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/lev.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/atl.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/ata.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/juv.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/ben.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/ars.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/clu.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/sha.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/acm.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/fey.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/spo.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/psv.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/zag.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/sal.png",
            "https://images.example/avrupafotolari/main/uefa/lille.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/kiz.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/ybo.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/cel.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/slo.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/asm.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/spa.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/ast.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/bol.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/gir.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/stu.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/str.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/bre.png",};
    String[] fotoLinkleri2 = {"https://i.imgur.com/yegOs7D.png",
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
            "https://i.imgur.com/WGrjAIv.png",};
    String[] fotoLinkleri3 = {"https://i.imgur.com/Ipe74cP.png",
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
            "https://i.imgur.com/TQtkv8W.png",};
    String[] fotoLinkleri4 = {"https://i.imgur.com/g7JODd3.png",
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
            "https://images.example/avrupafotolari/main/sampiyonlar/paok.png",
            "https://i.imgur.com/ZxuIOLP.png",
            "https://i.imgur.com/iUqnasj.png",
            "https://i.imgur.com/I8Cv4Ia.png",
            "https://i.imgur.com/d73HX9W.png",
            "https://i.imgur.com/7iJnEgB.png",
            "https://i.imgur.com/d6dpLSa.png",
            "https://i.imgur.com/rKmrVST.png",};

    String[] takimlarUefa = {"Roma", "MUTD", "FCP", "Ajax", "Glasgow R.", "Frankfurt", "TOT", "Lazio", "Slavia", "R.Soc", "AZ", "Braga", "Olympiakos", "OL", "PAOK", "Fener", "Maccabi", "Ferenc", "Karabağ", "GS", "V.Plzeň", "Bodø", "USG", "D.Kyiv", "Ludogorets", "Midtjylland", "Malmö", "Bilbao", "Hoffenheim", "Nice", "Anderlecht", "Twe", "BJK", "FCSB", "Riga", "Elfsborg"};
    String[] takimlarUefa2 = {"SCP", "AST", "AZ", "Lazio", "Frankfurt", "Atalanta", "MUTD", "Glasgow R.", "Sociedad", "Braga", "Sparta", "Molde", "PAOK", "LASK", "V.Plzeň", "Bologna", "Ludogorets", "Midtjylland", "R.Wien", "Nice", "Hoffenheim", "Bilbao", "Anderlecht", "Sheriff", "Trabzon", "GS", "Rijeka", "TSC", "Kilmarnock", "Vojvodina", "Kryvbas", "Pana", "Servette", "Hearts", "Alanya", ""};
    String[] takimlarUefa3 = {"FCP", "AST", "Lazio", "Sociedad", "Frankfurt", "Glasgow R.", "MUTD", "Atalanta", "Juve", "Braga", "LASK", "Ludogorets", "Molde", "Midtjylland", "AZ", "V.Plzeň", "Bologna", "PAOK", "Fener", "R.Wien", "Hoffenheim", "Slavia", "Nice", "Sheriff", "Trabzon", "Rijeka", "Anderlecht", "Vojvodina", "Hearts", "Olympiakos", "Kilmarnock", "Sivasspor", "Kryvbas", "Servette", "TSC", ""};
    String[] takimlarUefa4 = {"SLB", "AST", "Glasgow R.", "Atalanta", "Frankfurt", "Sevilla", "CHE", "Juve", "Sociedad", "Braga", "Midtjylland", "LASK", "Ludogorets", "PAOK", "Bologna", "AZ", "Molde", "V.Plzeň", "Nice", "Rijeka", "Hoffenheim", "Slavia", "Anderlecht", "R.Wien", "BJK", "Fener", "Sheriff", "Pana", "Vojvodina", "Hearts", "Servette", "Göztepe", "Kryvbas", "Kilmarnock", "TSC", ""};
    String[] fotoLinkleriUefa = {"https://images.example/avrupafotolari/main/uefa/roma.png",
            "https://images.example/avrupafotolari/main/uefa/utd.png",
            "https://images.example/avrupafotolari/main/uefa/fcp.png",
            "https://images.example/avrupafotolari/main/uefa/ajax.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/ran.png",
            "https://images.example/avrupafotolari/main/uefa/fra.png",
            "https://images.example/avrupafotolari/main/uefa/tot.png",
            "https://images.example/avrupafotolari/main/uefa/laz.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/sla.png",
            "https://images.example/avrupafotolari/main/uefa/soc.png",
            "https://images.example/avrupafotolari/main/uefa/az.png",
            "https://images.example/avrupafotolari/main/uefa/bra.png",
            "https://images.example/avrupafotolari/main/uefa/oly.png",
            "https://images.example/avrupafotolari/main/uefa/lyon.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/paok.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/fb.png",
            "https://images.example/avrupafotolari/main/uefa/mac.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/fer.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/kar.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/gs.png",
            "https://images.example/avrupafotolari/main/uefa/plz.png",
            "https://images.example/avrupafotolari/main/uefa/bodo.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/usg.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/kiev.png",
            "https://images.example/avrupafotolari/main/uefa/pana.png",
            "https://images.example/avrupafotolari/main/uefa/mid.png",
            "https://images.example/avrupafotolari/main/sampiyonlar/mal.png",
            "https://images.example/avrupafotolari/main/uefa/bil.png",
            "https://images.example/avrupafotolari/main/uefa/hof.png",
            "https://images.example/avrupafotolari/main/uefa/nice.png",
            "https://images.example/avrupafotolari/main/uefa/and.png",
            "https://images.example/avrupafotolari/main/uefa/twe.png",
            "https://images.example/avrupafotolari/main/uefa/bjk.png",
            "https://images.example/avrupafotolari/main/konferans/fcsb.png",
            "https://images.example/avrupafotolari/main/konferans/rig.png",
            "https://images.example/avrupafotolari/main/uefa/elf.png",};
    String[] fotoLinkleriUefa2 = {"https://i.imgur.com/nRqSTEu.png",
            "https://i.imgur.com/RZGPGeW.png",
            "https://i.imgur.com/0hpUVLj.png",
            "https://i.imgur.com/zzP1i9T.png",
            "https://i.imgur.com/sQy1ZYo.png",
            "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/LLbAg7v.png",
            "https://i.imgur.com/GRHtulZ.png",
            "https://i.imgur.com/5JTENzQ.png",
            "https://i.imgur.com/DxOrWuD.png",
            "https://i.imgur.com/mL4EmKo.png",
            "https://i.imgur.com/WY0FQUE.png",
            "https://i.imgur.com/RAmTPn2.png",
            "https://i.imgur.com/M8V42ej.png",
            "https://i.imgur.com/SUPKOg2.png",
            "https://i.imgur.com/JGIVT66.png",
            "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/OfXn2VG.png",
            "https://i.imgur.com/HD8gkK9.png",
            "https://i.imgur.com/w7Pw0mF.png",
            "https://i.imgur.com/W5YmxBZ.png",
            "https://i.imgur.com/XIBBsig.png",
            "https://i.imgur.com/rbgnINL.png",
            "https://i.imgur.com/jmmIgUC.png",
            "https://i.imgur.com/oEAwaYA.png",
            "https://i.imgur.com/NZ9gyGp.png",
            "https://i.imgur.com/K1pJEh4.png",
            "https://i.imgur.com/QGaODWE.png",
            "https://i.imgur.com/CPjlC3b.png",
            "https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/amgwleC.png",
            "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/iOABH9m.png",
            "https://i.imgur.com/aHXaQno.png",
            "https://images.example/avrupafotolari/main/uefa/alanya.png",
            "https://i.imgur.com/dyBrarQ.png",};
    String[] fotoLinkleriUefa3 = {"https://i.imgur.com/uB2pOCP.png",
            "https://i.imgur.com/RZGPGeW.png",
            "https://i.imgur.com/zzP1i9T.png",
            "https://i.imgur.com/5JTENzQ.png",
            "https://i.imgur.com/sQy1ZYo.png",
            "https://i.imgur.com/GRHtulZ.png",
            "https://i.imgur.com/LLbAg7v.png",
            "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/oWzKrlt.png",
            "https://i.imgur.com/DxOrWuD.png",
            "https://i.imgur.com/M8V42ej.png",
            "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/WY0FQUE.png",
            "https://i.imgur.com/OfXn2VG.png",
            "https://i.imgur.com/0hpUVLj.png",
            "https://i.imgur.com/SUPKOg2.png",
            "https://i.imgur.com/JGIVT66.png",
            "https://i.imgur.com/RAmTPn2.png",
            "https://i.imgur.com/WGrjAIv.png",
            "https://i.imgur.com/HD8gkK9.png",
            "https://i.imgur.com/W5YmxBZ.png",
            "https://i.imgur.com/ogEivnG.png",
            "https://i.imgur.com/w7Pw0mF.png",
            "https://i.imgur.com/jmmIgUC.png",
            "https://i.imgur.com/62hXiFC.png",
            "https://i.imgur.com/K1pJEh4.png",
            "https://i.imgur.com/rbgnINL.png",
            "https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/aHXaQno.png",
            "https://i.imgur.com/Joe9PJ4.png",
            "https://i.imgur.com/CPjlC3b.png",
            "https://images.example/avrupafotolari/main/uefa/sivas.png",
            "https://i.imgur.com/amgwleC.png",
            "https://i.imgur.com/iOABH9m.png",
            "https://i.imgur.com/QGaODWE.png",
            "https://i.imgur.com/aHXaQno.png",};
    String[] fotoLinkleriUefa4 = {"https://i.imgur.com/BE6nOUD.png",
            "https://i.imgur.com/RZGPGeW.png",
            "https://i.imgur.com/GRHtulZ.png",
            "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/sQy1ZYo.png",
            "https://i.imgur.com/CoreYkd.png",
            "https://images.example/avrupafotolari/main/konferans/che.png",
            "https://i.imgur.com/oWzKrlt.png",
            "https://i.imgur.com/5JTENzQ.png",
            "https://i.imgur.com/DxOrWuD.png",
            "https://i.imgur.com/OfXn2VG.png",
            "https://i.imgur.com/M8V42ej.png",
            "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/rKmrVST.png",
            "https://i.imgur.com/JGIVT66.png",
            "https://i.imgur.com/0hpUVLj.png",
            "https://i.imgur.com/WY0FQUE.png",
            "https://i.imgur.com/SUPKOg2.png",
            "https://i.imgur.com/w7Pw0mF.png",
            "https://i.imgur.com/K1pJEh4.png",
            "https://i.imgur.com/W5YmxBZ.png",
            "https://i.imgur.com/ogEivnG.png",
            "https://i.imgur.com/rbgnINL.png",
            "https://i.imgur.com/HD8gkK9.png",
            "https://i.imgur.com/8nQDlY7.png",
            "https://i.imgur.com/WGrjAIv.png",
            "https://i.imgur.com/jmmIgUC.png",
            "https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/aHXaQno.png",
            "https://i.imgur.com/iOABH9m.png",
            "https://images.example/avrupafotolari/main/uefa/goz.png",
            "https://i.imgur.com/amgwleC.png",
            "https://i.imgur.com/CPjlC3b.png",
            "https://i.imgur.com/QGaODWE.png",
            "https://i.imgur.com/CPjlC3b.png",};



    String[] takimlarKonf = {"CHE", "København", "Gent", "Fio", "LASK", "R.Betis", "Başakşehir", "Molde", "Legia", "Heidenheim", "Djurgårdens", "APOEL", "R.Wien", "Omonia", "Helsinki", "Astana", "V.Guimarães", "Ljubljana", "Cercle B.", "S.Rovers", "TNS", "Lugano", "Hearts", "M.Boleslav", "Petrocub", "St.Gallen", "Pana", "TSC", "Banja Luka", "Jagiellonia", "Larne", "D.Minsk", "Celje", "Pafos", "Vikingur", "Noah",};
    String[] fotoLinkleriKonf = {"https://images.example/avrupafotolari/main/konferans/che.png",
            "https://images.example/avrupafotolari/main/konferans/kop.png",
            "https://images.example/avrupafotolari/main/konferans/gent.png",
            "https://images.example/avrupafotolari/main/konferans/fio.png",
            "https://images.example/avrupafotolari/main/uefa/lask.png",
            "https://images.example/avrupafotolari/main/konferans/bet.png",
            "https://images.example/avrupafotolari/main/konferans/bsk.png",
            "https://images.example/avrupafotolari/main/uefa/mol.png",
            "https://images.example/avrupafotolari/main/konferans/leg.png",
            "https://images.example/avrupafotolari/main/konferans/hei.png",
            "https://images.example/avrupafotolari/main/konferans/dju.png",
            "https://images.example/avrupafotolari/main/uefa/apoel.png",
            "https://images.example/avrupafotolari/main/uefa/rap.png",
            "https://images.example/avrupafotolari/main/konferans/omo.png",
            "https://images.example/avrupafotolari/main/konferans/hel.png",
            "https://images.example/avrupafotolari/main/konferans/ast.png",
            "https://images.example/avrupafotolari/main/konferans/gui.png",
            "https://images.example/avrupafotolari/main/konferans/lju.png",
            "https://images.example/avrupafotolari/main/konferans/cer.png",
            "https://images.example/avrupafotolari/main/konferans/sha.png",
            "https://images.example/avrupafotolari/main/konferans/tns.png",
            "https://images.example/avrupafotolari/main/konferans/lug.png",
            "https://images.example/avrupafotolari/main/uefa/hea.png",
            "https://images.example/avrupafotolari/main/konferans/mbo.png",
            "https://images.example/avrupafotolari/main/konferans/pet.png",
            "https://images.example/avrupafotolari/main/konferans/stg.png",
            "https://images.example/avrupafotolari/main/uefa/pana.png",
            "https://images.example/avrupafotolari/main/uefa/tsc.png",
            "https://images.example/avrupafotolari/main/konferans/bor.png",
            "https://images.example/avrupafotolari/main/uefa/jag.png",
            "https://images.example/avrupafotolari/main/konferans/lin.png",
            "https://images.example/avrupafotolari/main/konferans/min.png",
            "https://images.example/avrupafotolari/main/konferans/cel.png",
            "https://images.example/avrupafotolari/main/konferans/paf.png",
            "https://images.example/avrupafotolari/main/konferans/vik.png",
            "https://images.example/avrupafotolari/main/konferans/noah.png",};

    /**
     * League scores from the intent, with one row per week and the same column layout as fikstur2.
     * The score at [week][slot] belongs to the team at fikstur2[week][slot]. Values are text and
     * may fail to parse as integers.
     */
    String[][] skorlar;
    /**
     * League fixture from the intent with one row per week: slots 2k and 2k+1 form one match, and
     * the even slot is the home side. degerVer scans the first 18 slots of each of its 34 rows.
     */
    int[][] fikstur2;
    /**
     * Default European fixture: eight rows of 36 team indices into takimlar8 and fotoLinkleri.
     * Within a row, slots 2k and 2k+1 are one pairing with the even slot at home. degerVer8 reads
     * its first macSayisi rows, and Main8Activity.skorlar8 must share this column layout.
     */
    int[][] fikstur = {{12, 20, 25, 30, 0, 33, 2, 21, 17, 4, 19, 23, 31, 16, 29, 22, 1, 5, 3, 32, 15, 6, 26, 27, 18, 9, 24, 13, 10, 7, 28, 8, 11, 14, 35, 34},
            {22, 35, 33, 29, 27, 1, 14, 3, 5, 24, 6, 26, 8, 25, 9, 17, 20, 19, 16, 11, 32, 18, 23, 0, 30, 2, 4, 31, 7, 12, 13, 10, 34, 15, 21, 28},
            {17, 15, 28, 24, 0, 6, 3, 20, 12, 33, 14, 16, 34, 19, 32, 27, 30, 31, 35, 9, 11, 26, 1, 29, 8, 2, 7, 4, 25, 5, 10, 23, 13, 18, 22, 21},
            {20, 32, 27, 21, 0, 17, 19, 1, 4, 9, 6, 34, 26, 7, 23, 12, 31, 28, 16, 25, 15, 30, 2, 13, 3, 10, 5, 14, 24, 8, 33, 11, 18, 22, 29, 35},
            {29, 10, 27, 17, 1, 18, 2, 3, 5, 7, 8, 35, 9, 22, 25, 11, 19, 14, 24, 33, 34, 32, 4, 0, 21, 6, 30, 12, 28, 13, 20, 16, 26, 15, 31, 23},
            {32, 4, 21, 26, 11, 0, 16, 2, 22, 3, 9, 5, 7, 30, 15, 19, 35, 20, 10, 27, 23, 34, 12, 1, 6, 8, 14, 28, 13, 31, 17, 24, 18, 29, 33, 25},
            {11, 34, 28, 30, 4, 23, 31, 6, 13, 8, 10, 9, 15, 12, 24, 20, 27, 33, 7, 19, 16, 35, 0, 22, 3, 1, 18, 2, 29, 5, 14, 21, 26, 25, 17, 32},
            {35, 0, 1, 15, 2, 27, 33, 3, 20, 4, 5, 28, 6, 16, 34, 7, 8, 11, 9, 29, 22, 10, 12, 13, 32, 14, 23, 18, 19, 31, 25, 24, 30, 26, 21, 17},};
    /**
     * Eight rows of 36 team indices, laid out like fikstur with home and away in adjacent even and
     * odd slots.
     */
    int[][] fiksturUefa = {{10, 35, 21, 2, 23, 6, 25, 28, 19, 14, 1, 31, 29, 9, 24, 8, 30, 17, 15, 22, 26, 4, 3, 32, 0, 27, 5, 20, 33, 34, 13, 12, 11, 16, 7, 18},
            {34, 19, 17, 7, 16, 25, 12, 11, 18, 26, 9, 30, 6, 29, 8, 3, 28, 23, 27, 10, 32, 5, 2, 1, 31, 15, 20, 24, 35, 0, 14, 33, 22, 21, 4, 13},
            {19, 35, 11, 21, 0, 23, 5, 34, 25, 22, 17, 29, 16, 9, 14, 20, 18, 3, 27, 8, 2, 28, 31, 6, 15, 1, 26, 12, 13, 32, 4, 33, 30, 24, 7, 10},
            {32, 26, 5, 8, 21, 18, 33, 25, 19, 7, 35, 11, 29, 31, 12, 4, 24, 27, 22, 0, 3, 16, 10, 15, 23, 17, 34, 30, 20, 9, 1, 14, 6, 2, 28, 13},
            {27, 35, 10, 19, 32, 16, 23, 20, 34, 14, 18, 13, 30, 2, 6, 24, 25, 5, 31, 22, 17, 26, 33, 12, 1, 21, 29, 4, 9, 3, 11, 28, 8, 15, 7, 0},
            {15, 27, 0, 11, 20, 1, 26, 19, 12, 31, 14, 17, 24, 10, 22, 29, 28, 33, 3, 6, 2, 25, 21, 32, 35, 18, 16, 34, 13, 5, 4, 7, 9, 23, 8, 30},
            {19, 23, 32, 27, 10, 0, 2, 12, 20, 30, 15, 13, 21, 16, 26, 31, 18, 33, 28, 7, 5, 17, 34, 3, 35, 29, 1, 4, 14, 8, 24, 25, 22, 11, 6, 9},
            {3, 19, 0, 5, 27, 20, 23, 34, 25, 15, 31, 32, 17, 10, 33, 1, 16, 2, 29, 21, 12, 18, 13, 24, 4, 22, 9, 14, 30, 28, 11, 6, 8, 26, 7, 35},};
    /**
     * Six rows of 36 team indices, in the same paired layout as fikstur.
     */
    int[][] fiksturKonf = {{6, 12, 16, 32, 8, 5, 7, 30, 9, 17, 13, 34, 15, 27, 18, 25, 31, 22, 35, 23, 0, 2, 1, 29, 3, 20, 4, 10, 19, 11, 21, 14, 24, 33, 28, 26},
            {32, 6, 26, 0, 2, 7, 25, 3, 10, 16, 11, 28, 12, 35, 22, 13, 30, 19, 29, 24, 5, 1, 17, 4, 27, 8, 33, 9, 14, 31, 20, 15, 34, 18, 23, 21},
            {2, 13, 8, 31, 24, 12, 14, 17, 33, 15, 19, 20, 27, 21, 34, 28, 1, 6, 0, 35, 11, 3, 4, 18, 5, 32, 29, 7, 22, 9, 10, 26, 16, 23, 30, 25},
            {6, 24, 15, 16, 9, 0, 31, 1, 28, 4, 7, 11, 20, 10, 26, 14, 18, 22, 25, 27, 32, 29, 35, 34, 21, 2, 3, 33, 23, 5, 13, 8, 12, 19, 17, 30},
            {15, 0, 6, 9, 1, 22, 3, 4, 24, 5, 14, 7, 8, 21, 35, 11, 17, 18, 31, 30, 2, 27, 34, 10, 13, 12, 25, 16, 19, 28, 20, 26, 23, 29, 33, 32},
            {18, 6, 0, 19, 12, 1, 30, 2, 16, 3, 4, 34, 5, 14, 7, 23, 10, 8, 9, 25, 11, 15, 28, 13, 29, 17, 32, 20, 21, 33, 22, 24, 27, 35, 26, 31},};
    /**
     * Number of European rows built; onCreate lowers it to 6 when avrupaturu is 2, and it sizes
     * every row array on the European path.
     */
    int macSayisi = 8;
    /**
     * Origin screen code from the ucgec extra. A value of 1 selects the league path and back
     * navigation to MainActivity; any other value selects the European path and Main8Activity.
     */
    int gelinenSayfa = 1;
    /**
     * Read from the avrupaturu extra with a default of 0, so onCreate always replaces this initial
     * 1; it is sent back to Main8Activity when leaving.
     */
    int avrupaTuru = 1;
    /**
     * Set from the size of the champion logo list by sezonSayisiAl; stays 0 when that list is
     * empty.
     */
    int sezonSayisi = 0;
    /**
     * Chooses the lower-league database on the league path and is passed back to MainActivity
     * unchanged when leaving.
     */
    boolean ikinciLig = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // Clears the static flags exposed by the other activities each time this screen is
        // created.
        MainActivity.isGecisGozukuyor =false;
        Main5Activity.isGecis2Gozukuyor =false;
        Main6Activity.isGecis3Gozukuyor =false;
        Main8Activity.isGecis4Gozukuyor =false;
        Main10Activity.isGecis5Gozukuyor =false;
        yuklenmedi = 0;
        // fiksturLogo is looked up here, before initialize, because both fill loops write to it.
        toolbar3 = findViewById(R.id.toolbar3);
        fiksturLogo = findViewById(R.id.fiksturLogo);
        sampiyonVeriTabani = new SampiyonVeriTabani(Main3Activity.this);
        avrupaGidenlerVeriTabani = new AvrupaGidenlerVeriTabani(Main3Activity.this);

        // Relies on sampiyonVeriTabani having been constructed two lines above.
        sezonSayisiAl();

        intent = getIntent();
        // Every extra is read before initialize, since the path choice and array sizes there
        // depend on them.
        ikinciLig = intent.getBooleanExtra("ikinciLig",false);
        // These two matrices are read only by degerVer on the league path; the European path uses
        // fikstur and Main8Activity.skorlar8 instead.
        fikstur2 = (int[][]) intent.getSerializableExtra("fikstur2");
        skorlar = (String[][]) intent.getSerializableExtra("skorlar");
        // Defaults to 1, so an intent without ucgec opens the league path.
        gelinenSayfa = intent.getIntExtra("ucgec",1);
        avrupaTuru = intent.getIntExtra("avrupaturu",0);
        hafta = intent.getIntExtra("hafta",0);
        // Only when coming from screen 8 are the built-in European fixture, names and links
        // replaced by the intent's copies. The replacements must keep the 36-column pairing and
        // the index alignment between names and links that the defaults have.
        if (gelinenSayfa == 8){
            fikstur = (int[][]) intent.getSerializableExtra("fikstur");
            takimlar8 =intent.getStringArrayExtra("takimlar");
            fotoLinkleri =intent.getStringArrayExtra("fotolar");
        }
        // avrupaturu 2 cuts the European list to six rows; any other value keeps eight.
        if (avrupaTuru == 2){
            macSayisi = 6;
        }
        // hashDoldur and initialize run last, once every field they may read has been set from the
        // intent.
        hashDoldur();
        initialize();
    }
    /**
     * Only the size of the champion logo list sets sezonSayisi. For example, three stored logos
     * give sezonSayisi 3, while an empty list leaves the earlier value in place.
     */
    private void sezonSayisiAl(){
        sampiyonVeriTabani.getSampiyonYil();
        sampiyonVeriTabani.getSampiyonAdi();
        List<Integer> sampiyonFoto = sampiyonVeriTabani.getSampiyonFoto();

        if (sampiyonFoto.size() != 0) {
            sezonSayisi = sampiyonFoto.size();
        }
        System.out.println("Şampiyon Sayısı: " + sampiyonFoto.size());
    }
    /**
     * Fills linkler with one link per logo resource ID, covering both mipmap and raw resources.
     * R.mipmap.sta and R.raw.sta are distinct IDs because they belong to different resource types,
     * so both entries stay in the map, each pointing at the same link.
     */
    private void hashDoldur(){
        linkler.put(R.mipmap.chr, "https://images.example/polonyaligi/main/logolar/chr.png");
        linkler.put(R.mipmap.cra, "https://images.example/polonyaligi/main/logolar/cra.png");
        linkler.put(R.mipmap.gks, "https://images.example/polonyaligi/main/logolar/gks.png");
        linkler.put(R.mipmap.gkss, "https://images.example/polonyaligi/main/logolar/gkss.png");
        linkler.put(R.mipmap.jag, "https://images.example/polonyaligi/main/logolar/jag.png");
        linkler.put(R.mipmap.kat, "https://images.example/polonyaligi/main/logolar/kat.png");
        linkler.put(R.mipmap.kor, "https://images.example/polonyaligi/main/logolar/kor.png");
        linkler.put(R.mipmap.ksr, "https://images.example/polonyaligi/main/logolar/ksr.png");
        linkler.put(R.mipmap.lec, "https://images.example/polonyaligi/main/logolar/lec.png");
        linkler.put(R.mipmap.lech, "https://images.example/polonyaligi/main/logolar/lech.png");
        linkler.put(R.mipmap.leg, "https://images.example/polonyaligi/main/logolar/leg.png");
        linkler.put(R.mipmap.lod, "https://images.example/polonyaligi/main/logolar/lod.png");
        linkler.put(R.mipmap.mie, "https://images.example/polonyaligi/main/logolar/mie.png");
        linkler.put(R.mipmap.mot, "https://images.example/polonyaligi/main/logolar/mot.png");
        linkler.put(R.mipmap.mzks, "https://images.example/polonyaligi/main/logolar/mzks.png");
        linkler.put(R.mipmap.nie, "https://images.example/polonyaligi/main/logolar/nie.png");
        linkler.put(R.mipmap.oks, "https://images.example/polonyaligi/main/logolar/oks.png");
        linkler.put(R.mipmap.plo, "https://images.example/polonyaligi/main/logolar/plo.png");
        linkler.put(R.mipmap.pog, "https://images.example/polonyaligi/main/logolar/pog.png");
        linkler.put(R.mipmap.pol, "https://images.example/polonyaligi/main/logolar/pol.png");
        linkler.put(R.mipmap.pru, "https://images.example/polonyaligi/main/logolar/pru.png");
        linkler.put(R.mipmap.pus, "https://images.example/polonyaligi/main/logolar/pus.png");
        linkler.put(R.mipmap.rad, "https://images.example/polonyaligi/main/logolar/rad.png");
        linkler.put(R.mipmap.res, "https://images.example/polonyaligi/main/logolar/res.png");
        linkler.put(R.mipmap.rks, "https://images.example/polonyaligi/main/logolar/rks.png");
        linkler.put(R.mipmap.sla, "https://images.example/polonyaligi/main/logolar/sla.png");
        linkler.put(R.mipmap.sta, "https://images.example/polonyaligi/main/logolar/sta.png");
        linkler.put(R.mipmap.stal, "https://images.example/polonyaligi/main/logolar/stal.png");
        linkler.put(R.mipmap.tsp, "https://images.example/polonyaligi/main/logolar/tsp.png");
        linkler.put(R.mipmap.tyc, "https://images.example/polonyaligi/main/logolar/tyc.png");
        linkler.put(R.mipmap.war, "https://images.example/polonyaligi/main/logolar/war.png");
        linkler.put(R.mipmap.wid, "https://images.example/polonyaligi/main/logolar/wid.png");
        linkler.put(R.mipmap.wis, "https://images.example/polonyaligi/main/logolar/wis.png");
        linkler.put(R.mipmap.zag, "https://images.example/polonyaligi/main/logolar/zag.png");
        linkler.put(R.mipmap.zagg, "https://images.example/polonyaligi/main/logolar/zagg.png");
        linkler.put(R.raw.kol, "https://images.example/polonyaligi/main/logolar/kol.png");
        linkler.put(R.raw.sied, "https://images.example/polonyaligi/main/logolar/sied.png");
        linkler.put(R.raw.sta, "https://images.example/polonyaligi/main/logolar/sta.png");
    }
    /**
     * The three lifecycle overrides below only log a marker and delegate to the superclass.
     */
    @Override
    protected void onResume() {
        System.out.println("Devam ediyorum 3");
        super.onResume();
    }
    @Override
    protected void onPause() {
        System.out.println("Duruyorum 3");
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        System.out.println("Destroydayım 3");
        super.onDestroy();
    }
    /**
     * Creates the database helpers, binds the toolbar and list views, then picks the path by
     * gelinenSayfa: allocate the row arrays, fill them, and attach the adapter. Allocation must
     * precede the fill call because degerVer and degerVer8 write into these arrays by row index.
     */
    private void initialize() {
        takimDatabaseHelper = new TakimDatabaseHelper(Main3Activity.this);
        takimDatabaseHelper2 = new TakimDatabaseHelper2(Main3Activity.this);
        altLigDatabaseHelper = new AltLigDatabaseHelper(Main3Activity.this);
        altLigDatabaseHelper2 = new AltLigDatabaseHelper2(Main3Activity.this);

        toolbarText = findViewById(R.id.toolbarText);
        listFikstur = findViewById(R.id.listFikstur);

        if (gelinenSayfa == 1){
            // The title first uses the default name. takimVeriTabani or altTakimVeriTabani reset
            // it after loading database names, so a database name replaces it when present.
            toolbarText.setText(takimlar[MainActivity.secilen] + " " + getString(R.string.fikstur));
            // Thirty-four league rows, matching the 34 weeks degerVer loops over. The bitmap
            // arrays are allocated only here because European logos travel as links.
            ev = new String[34];
            dep = new String[34];
            evskor = new String[34];
            depskor = new String[34];
            evfoto = new int[34];
            depfoto = new int[34];
            sonucFoto = new int[34];
            evfotoBitmap = new Bitmap[34];
            depfotoBitmap = new Bitmap[34];
            // ikinciLig picks which database supplies names and logo URIs; both readers then call
            // degerVer.
            if (ikinciLig){altTakimVeriTabani();}else{takimVeriTabani();}
            adapterBagla();
        }else {
            // The title uses takimlar8 after onCreate may have replaced it from the intent,
            // indexed by Main8Activity.secilen8.
            toolbarText.setText(takimlar8[Main8Activity.secilen8] + " " + getString(R.string.fikstur));
            // Every European row array is sized by macSayisi (8, or 6 for avrupaturu 2), which is
            // the row count degerVer8 writes.
            ev = new String[macSayisi];
            dep = new String[macSayisi];
            evskor = new String[macSayisi];
            depskor = new String[macSayisi];
            evfoto = new int[macSayisi];
            depfoto = new int[macSayisi];
            // Link arrays are allocated only on this path and the bitmap arrays are not, so each
            // path's adapter receives the image form it was built for.
            evfotoLink = new String[macSayisi];
            depfotoLink = new String[macSayisi];
            sonucFoto = new int[macSayisi];
            degerVer8();
            adapterBagla();
        }
    }
    /**
     * Replaces the default names and logo URIs with database rows by position when the name list
     * is non-empty, and records the logo of the team at MainActivity.secilen in bizimFoto. The
     * logo list must be at least as long as the name list, and neither may exceed the 18 slots of
     * takimlar and fotolar. With an empty database the defaults stay and fotolar keeps its null
     * entries. degerVer runs either way.
     */
    private void takimVeriTabani() {
        List<String> takimAdi = takimDatabaseHelper2.getTakimAdi();
        if (takimAdi.size() != 0 ) {
            takimAdi = takimDatabaseHelper2.getTakimAdi();
            List<String> takimFoto = takimDatabaseHelper2.getTakimFoto();
            for (int s = 0; s < takimAdi.size(); s++) {
                System.out.println(takimAdi.get(s));
                takimlar[s] = takimAdi.get(s);
                fotolar[s] = takimFoto.get(s);
                // Index s equals MainActivity.secilen at most once in the loop, so bizimFoto ends
                // up as that team's URI.
                if (s == MainActivity.secilen){
                    bizimFoto = fotolar[s];
                }
            }
            // Refreshes the title now that takimlar may hold database names.
            toolbarText.setText(takimlar[MainActivity.secilen] + " " + getString(R.string.fikstur));
        }
        System.out.println("Takım adı sayısı 3: " + takimAdi.size());
        degerVer();
    }
    /**
     * Performs the same position-by-position copy as takimVeriTabani, but from
     * altLigDatabaseHelper2 and under the same length limits. degerVer runs whether or not rows
     * were found.
     */
    private void altTakimVeriTabani() {
        if (altLigDatabaseHelper2.getTakimAdi().size() != 0){
            List<String> takimAdi = altLigDatabaseHelper2.getTakimAdi();
            List<String> takimFoto = altLigDatabaseHelper2.getTakimFoto();
            for (int s = 0; s < takimAdi.size(); s++) {
                takimlar[s] = takimAdi.get(s);
                fotolar[s] = takimFoto.get(s);
                if (s == MainActivity.secilen){
                    bizimFoto = fotolar[s];
                }
            }
            toolbarText.setText(takimlar[MainActivity.secilen] + " " + getString(R.string.fikstur));
        }
        degerVer();
    }
    /**
     * Builds the 34 league rows. For week i it finds the first of the first 18 slots holding
     * MainActivity.secilen, then pairs that slot with its partner: bul+1 when bul is even, bul-1
     * when odd. That pairing gives the home and away teams and their score strings; the loop then
     * decodes both logos and sets sonucFoto. Example: if row i starts 7, 3 and secilen is 3, bul
     * is 1, so the home team is 7 and the away team is 3, with scores from skorlar[i][0] and
     * skorlar[i][1].
     */
    private void degerVer(){
        for (int i=0;i<34;i++) {
            // Seçilen takımın bu haftaki fikstür sırasını buluyoruz.
            int bul;
            for (bul = 0; bul < 18; bul++) {
                if (fikstur2[i][bul] == MainActivity.secilen) {
                    break;
                }
            }
            int evSira, depSira;
            // Even slots are home and odd slots away, so an even bul makes the selected team the
            // home side.
            if (bul%2==0){
                evSira = fikstur2[i][bul];
                depSira = fikstur2[i][bul+1];
                evskor[i] = skorlar[i][bul];
                depskor[i] = skorlar[i][bul+1];
            }else{
                evSira = fikstur2[i][bul-1];
                depSira = fikstur2[i][bul];
                evskor[i] = skorlar[i][bul-1];
                depskor[i] = skorlar[i][bul];
            }
            // Team numbers index takimlar, which by now holds database names if any were loaded.
            ev[i] = takimlar[evSira];
            dep[i] = takimlar[depSira];

            // Decoding can throw for a missing or unreadable URI. The catch logs the error and
            // leaves that row's bitmaps null, and later rows continue.
            try {
                // First row: decode both logos, keep whichever matches bizimFoto as bizimBitmap,
                // and show it as the header logo. Later rows rely on that cached bitmap, so row 0
                // must be processed first.
                if (i == 0) {
                    evfotoBitmap[i] = decodeAndResizeImage(Main3Activity.this, Uri.parse(fotolar[evSira]), 256);
                    depfotoBitmap[i] = decodeAndResizeImage(Main3Activity.this, Uri.parse(fotolar[depSira]), 256);
                    bizimBitmap = Objects.equals(fotolar[evSira], bizimFoto) ? evfotoBitmap[i] : depfotoBitmap[i];
                    fiksturLogo.setImageBitmap(bizimBitmap);
                }else {
                    // The side whose URI equals bizimFoto reuses bizimBitmap, and only the
                    // opponent's logo is decoded for rows after the first.
                    if (Objects.equals(fotolar[evSira], bizimFoto)) {
                        evfotoBitmap[i] = bizimBitmap;
                        depfotoBitmap[i] = decodeAndResizeImage(Main3Activity.this, Uri.parse(fotolar[depSira]), 256);
                    } else {
                        depfotoBitmap[i] = bizimBitmap;
                        evfotoBitmap[i] = decodeAndResizeImage(Main3Activity.this, Uri.parse(fotolar[evSira]), 256);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Weeks below hafta are judged from the scores. For example, with hafta 5, rows 0 to 4
            // get a result icon and rows 5 to 33 get a venue icon.
            if (i<hafta){

                // The selected team is identified by name here. When it is home, a higher home
                // score gives galibiyet, a lower one gives maglubiyet, and equal scores give
                // beraber. Score text that is not an integer makes parseInt throw, and the row
                // gets soru.
                if (ev[i].equals(takimlar[MainActivity.secilen])){
                    try {
                        if (Integer.parseInt(evskor[i]) > Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.galibiyet;
                        } else if (Integer.parseInt(evskor[i]) < Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.maglubiyet;
                        } else {
                            sonucFoto[i] = R.mipmap.beraber;
                        }
                    }catch(Exception e){
                        sonucFoto[i] = R.mipmap.soru;
                    }
                }else{
                    // The away case mirrors the comparison: the selected team wins when the away
                    // score is higher. For example, scores 1 and 2 with the selected team away
                    // give galibiyet, and 2 and 1 give maglubiyet.
                    try {
                        if (Integer.parseInt(evskor[i]) < Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.galibiyet;
                        } else if (Integer.parseInt(evskor[i]) > Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.maglubiyet;
                        } else {
                            sonucFoto[i] = R.mipmap.beraber;
                        }
                    }catch(Exception e){
                        sonucFoto[i] = R.mipmap.soru;
                    }
                }
            }else {
                // Unplayed weeks show ev when the selected team is home and ucak when it is away.
                if (ev[i].equals(takimlar[MainActivity.secilen])) {
                    sonucFoto[i] = R.mipmap.ev;
                } else {
                    sonucFoto[i] = R.mipmap.ucak;
                }
            }

        }
    }
    /**
     * Decodes the image at imageUri at reduced size by opening the stream twice. The first pass
     * sets inJustDecodeBounds and reads only the width and height. The second pass decodes with
     * inSampleSize set to the chosen power of two. The bounds pass consumes the first stream,
     * which is why a fresh stream is opened for the real decode.
     */
    private Bitmap decodeAndResizeImage(Context context, Uri imageUri, int maxDimension) throws IOException {
        // Resmi belleğe sığdırmak için boyutlandırıyoruz.
        InputStream input = context.getContentResolver().openInputStream(imageUri);

        // Önce yalnızca resmin boyutlarını okuyoruz.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        input.close();

        // Maksimum boyutu geçmediğinden emin olduğumuz bir boyut bulalım.
        int scale = 1;
        // Doubles scale until both integer-divided sides fit within maxDimension. Example with a
        // 1000 x 600 image and 256: scale 1 gives 1000, scale 2 gives 500, and scale 4 gives 250
        // and 150, so 4 is used. Starting at 1 and doubling keeps scale a power of two, the form
        // inSampleSize expects.
        while (options.outWidth / scale > maxDimension || options.outHeight / scale > maxDimension) {
            scale *= 2;
        }

        // Gerçek boyutlandırmayı yapıyoruz.
        BitmapFactory.Options resizeOptions = new BitmapFactory.Options();
        resizeOptions.inSampleSize = scale;

        input = context.getContentResolver().openInputStream(imageUri);
        // BitmapFactory.decodeStream returns null rather than throwing when the data cannot be
        // decoded, so callers may receive a null bitmap.
        Bitmap resizedBitmap = BitmapFactory.decodeStream(input, null, resizeOptions);
        input.close();

        return resizedBitmap;
    }
    /**
     * Builds the European rows from fikstur, Main8Activity.skorlar8 and takimlar8, using the same
     * even-home, odd-away pairing as degerVer but scanning all 36 slots. Instead of bitmaps it
     * stores logo links, and each row also points the header logo at the selected team's link
     * through Picasso. Example with the default fikstur and secilen8 0: row 0 holds 0 at slot 4,
     * so team 0 is home and fikstur[0][5], team 33, is away.
     */
    private void degerVer8(){
        for (int i=0;i<macSayisi;i++) {
            // Seçilen takımın bu haftaki fikstür sırasını buluyoruz.
            int bul;
            for (bul = 0; bul < 36; bul++) {
                if (fikstur[i][bul] == Main8Activity.secilen8) {
                    break;
                }
            }
            int evSira, depSira;
            if (bul%2==0){
                evSira = fikstur[i][bul];
                depSira = fikstur[i][bul+1];
                // skorlar8 must share fikstur's layout, so column bul there holds the score of the
                // team in column bul here.
                evskor[i] = Main8Activity.skorlar8[i][bul];
                depskor[i] = Main8Activity.skorlar8[i][bul+1];
            }else{
                evSira = fikstur[i][bul-1];
                depSira = fikstur[i][bul];
                evskor[i] = Main8Activity.skorlar8[i][bul-1];
                depskor[i] = Main8Activity.skorlar8[i][bul];
            }
            ev[i] = takimlar8[evSira];
            dep[i] = takimlar8[depSira];
            // Links are looked up by team number in fotoLinkleri, which the intent may have
            // replaced when ucgec is 8.
            evfotoLink[i] = fotoLinkleri[evSira];
            depfotoLink[i] = fotoLinkleri[depSira];

            // Played rows are those below Main8Activity.hafta8, not the hafta field used on the
            // league path.
            if (i<Main8Activity.hafta8){

                if (ev[i].equals(takimlar8[Main8Activity.secilen8])){
                    try {
                        if (Integer.parseInt(evskor[i]) > Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.galibiyet;
                        } else if (Integer.parseInt(evskor[i]) < Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.maglubiyet;
                        } else {
                            sonucFoto[i] = R.mipmap.beraber;
                        }
                        // This load sits inside the try, so a score that fails to parse skips the
                        // logo request for that row. The selected team is home in this branch, so
                        // its link is evfotoLink.
                        if (internetVarmi() == 1) {
                            // Every row sends a Picasso load into the same fiksturLogo. Picasso
                            // cancels an earlier pending request for a view when a new one targets
                            // it, so the header shows the logo from the last request made.
                            Picasso.with(Main3Activity.this).load(evfotoLink[i]).fit().into(fiksturLogo);
                            System.out.println("Logo devam");
                        } else {
                            System.out.println("Logo gitti");
                            // Without Wi-Fi or mobile data the header logo is removed from the
                            // layout instead of loading.
                            fiksturLogo.setVisibility(View.GONE);
                        }
                    }catch(Exception e){
                        sonucFoto[i] = R.mipmap.soru;
                    }
                }else{
                    try {
                        if (Integer.parseInt(evskor[i]) < Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.galibiyet;
                        } else if (Integer.parseInt(evskor[i]) > Integer.parseInt(depskor[i])) {
                            sonucFoto[i] = R.mipmap.maglubiyet;
                        } else {
                            sonucFoto[i] = R.mipmap.beraber;
                        }
                    }catch(Exception e){
                        sonucFoto[i] = R.mipmap.soru;
                    }
                    // In the away case the selected team's logo is depfotoLink, requested after
                    // the result icon has been set and outside the try.
                    if (internetVarmi() == 1) {
                        Picasso.with(Main3Activity.this).load(depfotoLink[i]).fit().into(fiksturLogo);
                        System.out.println("Logo devam");
                    } else {
                        System.out.println("Logo gitti");
                        fiksturLogo.setVisibility(View.GONE);
                    }
                }
            }else {
                // Upcoming rows also refresh the header logo from the selected side before
                // choosing ev or ucak.
                if (ev[i].equals(takimlar8[Main8Activity.secilen8])) {
                    if (internetVarmi() == 1) {
                        Picasso.with(Main3Activity.this).load(evfotoLink[i]).fit().into(fiksturLogo);
                        System.out.println("Logo devam");
                    } else {
                        System.out.println("Logo gitti");
                        fiksturLogo.setVisibility(View.GONE);
                    }
                    sonucFoto[i] = R.mipmap.ev;
                } else {
                    if (internetVarmi() == 1) {
                        Picasso.with(Main3Activity.this).load(depfotoLink[i]).fit().into(fiksturLogo);
                        System.out.println("Logo devam");
                    } else {
                        System.out.println("Logo gitti");
                        fiksturLogo.setVisibility(View.GONE);
                    }
                    sonucFoto[i] = R.mipmap.ucak;
                }
            }
        }
    }
    /**
     * Hands the filled row arrays to a list adapter. The league path uses AdapterFikstur with
     * bitmaps. The European path uses AdapterFikstur8 with links when a network is active, and
     * otherwise AdapterFikstur with integer resource arrays, so AdapterFikstur is built here with
     * either bitmap or resource-ID logo arrays.
     */
    private void adapterBagla() {
        if (gelinenSayfa == 1) {
            AdapterFikstur adapterFikstur = new AdapterFikstur(Main3Activity.this,
                    ev, dep, evskor, depskor,
                    evfotoBitmap, depfotoBitmap, sonucFoto);
            listFikstur.setAdapter(adapterFikstur);
        } else {
            // The network is checked again here, separately from degerVer8, so the adapter choice
            // follows the connection state at this moment.
            if (internetVarmi() == 1) {
                AdapterFikstur8 adapterFikstur8 = new AdapterFikstur8(Main3Activity.this,
                        ev, dep, evskor, depskor,
                        evfotoLink, depfotoLink, sonucFoto);
                listFikstur.setAdapter(adapterFikstur8);
            } else {
                // Offline, every row's home and away logos are set to the R.drawable.internet
                // resource and shown through the resource-ID form of AdapterFikstur.
                for (int s = 0; s < macSayisi; s++) {
                    evfoto[s] = R.drawable.internet;
                    depfoto[s] = R.drawable.internet;
                    AdapterFikstur adapterFikstur = new AdapterFikstur(Main3Activity.this,
                            ev, dep, evskor, depskor,
                            evfoto, depfoto, sonucFoto);
                    listFikstur.setAdapter(adapterFikstur);
                }
            }
        }
    }
    /**
     * Returns 1 only when an active network exists and its type is Wi-Fi or mobile; no active
     * network, or any other network type, returns 0. Callers compare the result with 1.
     */
    public int internetVarmi()	{
        ConnectivityManager ConnectionManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
        if (networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE))
        {
            //internet var
            return 1;
        }
        else
        {
            //internet yok
            return 0;
        }
    }
    /**
     * Leaves this screen for the one it came from. When gelinenSayfa is 1 it opens MainActivity
     * with ikinciLig; otherwise it opens Main8Activity with avrupaturu, so the previous screen
     * reopens in the same mode. finish then removes this activity. The View parameter fits the
     * signature of a layout onClick handler.
     */
    public void geriDon(View view) {
        Intent intent;
        if (gelinenSayfa == 1){
            intent = new Intent(Main3Activity.this, MainActivity.class);
            intent.putExtra("ikinciLig",ikinciLig);
        }else{
            intent = new Intent(Main3Activity.this, Main8Activity.class);
            intent.putExtra("avrupaturu",avrupaTuru);
        }
        startActivity(intent);
        finish();
    }
    /**
     * Does the same as geriDon, so the system back action also reopens the origin screen with its
     * mode extra. super.onBackPressed is not called; finish closes this screen instead.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (gelinenSayfa == 1){
            intent = new Intent(Main3Activity.this, MainActivity.class);
            intent.putExtra("ikinciLig",ikinciLig);
        }else{
            intent = new Intent(Main3Activity.this, Main8Activity.class);
            intent.putExtra("avrupaturu",avrupaTuru);
        }
        startActivity(intent);
        finish();
    }
}
