/*
 * Builds one European cup's season state each time the hub opens and hands it to the play, table,
 * fixture and results screens. onCreate reads the round and the chosen team from shared
 * preferences, counts finished seasons, and picks that season's team, logo and fixture arrays. It
 * then rates each team slot and replays every stored result into scores and standings; the order
 * matters because each step reads fields that the one before it set. The arrays travel to the next
 * screen as Intent extras, and every move finishes this activity, so returning always rebuilds
 * everything from storage. Once the last round is stored, the table leader is recorded as that
 * season's champion.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import io.github.muddz.styleabletoast.StyleableToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The European hub, opened from MainActivity with "avrupaturu" (0 Champions League, 1 Europa
 * League, 2 Conference League); every European screen returns to it with that extra alone. It
 * builds the competition's teams, ratings and fixture, and reads its round and results afresh on
 * each create.
 */
public class Main8Activity extends AppCompatActivity {

    /**
     * hafta8 is the number of rounds played, secilen8 the user's team, skorlar8[r][k] the goals of
     * the team in slot k of fikstur[r] (null while unplayed).
     */
    static int hafta8, secilen8;
    /**
     * Static, so the latest results stay reachable as Main8Activity.skorlar8 after this activity
     * finishes; sonuclariOku replaces the whole array on every create.
     */
    static String[][] skorlar8;
    /**
     * Cleared in onCreate together with the matching flags of MainActivity, Main5Activity,
     * Main6Activity and Main10Activity.
     */
    static boolean isGecis4Gozukuyor = false;

    /**
     * macSayisi is the number of rounds in the season: 8 by default, and 6 once takimDizileri
     * chooses avrupaTuru 2. It sizes skorlar8 and decides when play stops and the champion is
     * stored.
     */
    int avrupaTuru, macSayisi = 8;
    /**
     * Ratings per team slot, so savunma[i] belongs to takimlar[i]. takimDizileri fills the
     * injected slots from AvrupaGidenlerVeriTabani and ratingBelirle fills the rest. The arrays
     * are sent to Main10Activity and Main12Activity.
     */
    int[] savunma = new int[36], orta = new int[36], hucum = new int[36];
    /**
     * Standings tallies per team slot. sonuclariOku allocates and fills them, and they are handed
     * to Main9Activity; they stay null until onCreate reaches sonuclariOku.
     */
    int[] galibiyet, beraberlik, maglubiyet, attigi, yedigi, puan;
    SharedPreferences shared;
    /**
     * Preference key that holds the round count of the open cup, chosen from avrupaTuru in
     * onCreate.
     */
    String haftaAnahtari;
    /**
     * Maps a logo resource ID to its image address. takimDizileri uses it to turn the logo ID
     * stored for an injected team into a link. LinkedHashMap keeps insertion order, though lookups
     * do not depend on it.
     */
    Map<Integer, String> linkler = new LinkedHashMap<>();
    // ------------------SAMPİYONLAR PUAN TABLOSU----------------
    int[] savunmaTum = {68, 62, 87, 71, 83, 74, 73, 82, 76, 72, 69, 82, 80, 65, 76, 75, 68, 70, 87, 68,
            68, 71, 72, 73, 70, 74, 72, 75, 84, 79, 72, 78, 87, 74, 82, 67,
            75, 74, 67, 68, 72, 69, 69, 67, 81, 74, 71, 65, 91, 76, 70, 72,
            77, 68, 68, 65, 68, 69, 75, 78, 69, 77, 67, 70, 73, 70, 68};
    /**
     * ortaTum, like savunmaTum above and hucumTum below, has one entry per allTeams name, so index
     * j belongs to allTeams[j].
     */
    int[] ortaTum = {71, 66, 86, 74, 80, 72, 76, 86, 76, 75, 75, 85, 71, 65, 78, 76,
            69, 78, 91, 68, 70, 70, 76, 75, 68, 75, 77, 74, 87, 81, 73, 81,
            82, 74, 81, 65, 78, 75, 72, 67, 73, 66, 68, 66, 83, 77, 68, 68,
            86, 77, 73, 73, 76, 71, 69, 65, 66, 68, 77, 77, 68, 77, 70, 72,
            72, 70, 69};
    /**
     * Read only by ratingBelirle for avrupaTuru 0, at the allTeams index whose name equals a
     * slot's name. Example: the name in takimlar[0] equals allTeams[48], so slot 0 gets
     * savunmaTum[48] 91, ortaTum[48] 86 and hucumTum[48] 88.
     */
    int[] hucumTum = {76, 70, 84, 79, 82, 73, 74, 84, 76, 77, 74, 89, 70, 65, 79, 76,
            66, 80, 90, 71, 70, 72, 78, 73, 69, 77, 78, 73, 86, 78, 73, 82,
            82, 74, 83, 63, 77, 77, 74, 68, 74, 67, 67, 67, 81, 80, 67, 68,
            88, 76, 75, 73, 77, 70, 74, 65, 66, 68, 76, 78, 68, 76, 74, 71,
            72, 71, 73};
    //---------KONFERANS PUAN TABLOSU------
    int[] savunmaKonf = {80, 85, 76, 77, 75, 73, 70, 68, 65, 69, 64, 64, 63, 77, 70, 75,
            75, 68, 67, 64, 69, 74, 72, 73, 61, 72, 62, 72, 63, 64, 64, 67,
            67, 65, 65, 64};
    /**
     * Konf ratings are read by slot, not by name: ratingBelirle copies ortaKonf[i] into orta[i]
     * for takimlarKonf[i]. The three Konf arrays must therefore keep takimlarKonf's order and its
     * length of 36.
     */
    int[] ortaKonf = {90, 80, 82, 80, 74, 73, 70, 70, 64, 68, 65, 64, 62, 75, 71, 75,
            76, 68, 65, 66, 68, 76, 71, 75, 62, 71, 61, 70, 63, 60, 64, 65,
            64, 66, 65, 65};
    /**
     * Follows the same slot rule as ortaKonf. A team whose name takimDizileri replaces keeps these
     * values, unless it sits in slot 8 or 27 after the first season.
     */
    int[] hucumKonf = {93, 78, 80, 80, 75, 73, 69, 69, 64, 69, 65, 63, 60, 75, 72, 74,
            75, 66, 68, 63, 67, 73, 70, 77, 60, 70, 59, 72, 57, 54, 62, 63,
            65, 64, 63, 63};
    //-------TAKIM İSİMLERİ-----
    String[] allTeams = {"Ajax", "Antwerp", "ARS", "Atalanta", "Atletico", "ASM", "AST", "Barcelona",
            "SLB", "Bilbao", "BJK", "München", "Bologna", "Brest", "BVB", "C.Brugge",
            "Glasgow C.", "CHE", "CITY", "Crvena Zvezda", "D.Kyiv", "D.Zagreb", "FCP", "Fener",
            "Ferenc", "Fey.Rotterdam", "Girona", "GS", "Inter", "Juve", "Lazio",
            "Leipzig", "Leverkusen", "Lille", "LIV", "Malmo", "Milan", "Napoli",
            "OL", "Olympiakos", "OM", "PAOK", "Partizan", "Pana", "PSG", "PSV", "Qarabağ",
            "Glasgow R.", "Real", "Roma", "Salzburg", "Sevilla", "SCP",
            "S.Donetsk", "Slavia", "S.Bratislava", "S.Graz", "Sparta", "Stuttgart", "TOT", "Trabzon",
            "MUTD", "USG", "Valencia", "Villareal", "Wolfsburg", "Y.Boys"};
    /**
     * The position in takimlar is the team index used by fikstur. fotoLinkleri uses the same
     * positions.
     */
    String[] takimlar = {"Real", "CITY", "B.München", "PSG", "LIV", "Inter", "BVB", "Leipzig",
            "Barcelona", "Leverkusen", "A.Madrid", "Atalanta", "Juve",
            "SLB", "ARS", "C.Brugge", "S.Donetsk", "Milan",
            "Fey.Rotterdam", "SCP", "PSV", "D.Zagreb", "Salzburg", "Lille",
            "Crvena", "Y.Boys", "Glasgow C.", "S.Bratislava",
            "ASM", "Sparta", "AST", "Bologna", "Girona", "Stuttgart", "S.Graz", "Brest",};
    /**
     * Team set used when sezonSayisi % 4 is 1, with fotoLinkleri2 in the same positions. The
     * fixture stays fikstur, so only the names and logos behind each index change. Example: after
     * five stored seasons, 5 % 4 is 1 and this array becomes takimlar.
     */
    String[] takimlar2 = {"Barcelona", "City", "München", "PSG", "LIV", "Inter", "BVB", "Leipzig",
            "Real", "Leverkusen", "Roma", "Juve",
            "C.Brugge", "SLB", "ARS", "Ajax", "D.Kyiv", "Atletico",
            "Slavia", "Fey.Rotterdam", "FCP", "PSV", "Olympiakos", "Milan",
            "BJK", "Partizan", "D.Zagreb", "OL", "Girona", "OM",
            "TOT", "Salzburg", "Glasgow C.", "Stuttgart", "ASM", "Fener"};
    /**
     * Used when sezonSayisi % 4 is 2, paired with fotoLinkleri3. After the first season,
     * takimDizileri overwrites its slot 35 when a qualifier row exists.
     */
    String[] takimlar3 = {"Real", "City", "München", "Inter", "LIV", "PSG", "BVB", "Leipzig",
            "Barcelona", "Leverkusen", "Atletico", "D.Kyiv",
            "Roma", "SLB", "ARS", "Ajax", "Bilbao", "USG", "BJK",
            "Sevilla", "SCP", "D.Zagreb", "PSV", "Partizan",
            "Sparta", "Pana", "Milan", "OL", "OM", "GS", "CHE", "Valencia",
            "Glasgow C.", "Stuttgart", "Salzburg", "Wolfsburg"};
    /**
     * Used when sezonSayisi % 4 is 3, paired with fotoLinkleri4. Names are rated through allTeams,
     * and a name absent there gets 75 for all three ratings.
     */
    String[] takimlar4 = {"Inter", "City", "München", "Barcelona", "LIV", "PSG", "BVB", "Leipzig",
            "Real", "Leverkusen", "Roma", "Antwerp", "Atletico",
            "FCP", "MUTD", "S.Donetsk", "Ajax", "Napoli", "Trabzon",
            "Fey.Rotterdam", "SCP", "Olympiakos", "Lazio", "Partizan",
            "Villareal", "Qarabağ", "PSV", "GS", "PAOK", "OM", "TOT",
            "Glasgow C.", "OL", "Stuttgart", "Salzburg", "Ferenc"};

    //---------SAMPİYONLAR FOTO LİNKLERİ ------
    String[] fotoLinkleri = {"https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/real.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/city.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/bay.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/psg.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/liv.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/inter.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/bvb.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/rbl.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/bar.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/lev.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/atl.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/ata.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/juv.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/ben.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/ars.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/clu.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/sha.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/acm.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/fey.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/spo.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/psv.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/zag.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/sal.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/lille.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/kiz.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/ybo.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/cel.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/slo.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/asm.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/spa.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/ast.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/bol.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/gir.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/stu.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/str.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/bre.png"};
    //-------------FOTO2---
    String[] fotoLinkleri2 = {"https://i.imgur.com/yegOs7D.png", "https://i.imgur.com/5UnU1Bq.png", "https://i.imgur.com/FpfMxje.png", "https://i.imgur.com/IFYJJbG.png",
            "https://i.imgur.com/1HEOMnh.png", "https://i.imgur.com/g7JODd3.png", "https://i.imgur.com/eRVt2iP.png", "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/Ipe74cP.png", "https://i.imgur.com/OMZHDRa.png", "https://i.imgur.com/spw068u.png", "https://i.imgur.com/oWzKrlt.png",
            "https://i.imgur.com/kl695jK.png", "https://i.imgur.com/BE6nOUD.png", "https://i.imgur.com/6vruU9X.png", "https://i.imgur.com/THywHh0.png",
            "https://i.imgur.com/lihLyrF.png", "https://i.imgur.com/JgXeiQ6.png", "https://i.imgur.com/ogEivnG.png", "https://i.imgur.com/vzFI6dY.png",
            "https://i.imgur.com/uB2pOCP.png", "https://i.imgur.com/5zDfxXM.png", "https://i.imgur.com/Joe9PJ4.png", "https://i.imgur.com/D2f0f8W.png",
            "https://i.imgur.com/m9vMi3r.png", "https://i.imgur.com/2nODgFn.png", "https://i.imgur.com/8a540pn.png", "https://i.imgur.com/d73HX9W.png",
            "https://i.imgur.com/FpfMxje.png", "https://i.imgur.com/ZxuIOLP.png", "https://i.imgur.com/iUqnasj.png", "https://i.imgur.com/d6dpLSa.png",
            "https://i.imgur.com/I8Cv4Ia.png", "https://i.imgur.com/7iJnEgB.png", "https://i.imgur.com/Ezj4UgN.png", "https://i.imgur.com/WGrjAIv.png"};
    //FOTOLAR 3
    String[] fotoLinkleri3 = {"https://i.imgur.com/Ipe74cP.png", "https://i.imgur.com/5UnU1Bq.png", "https://i.imgur.com/FpfMxje.png", "https://i.imgur.com/g7JODd3.png",
            "https://i.imgur.com/1HEOMnh.png", "https://i.imgur.com/IFYJJbG.png", "https://i.imgur.com/eRVt2iP.png", "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/yegOs7D.png", "https://i.imgur.com/OMZHDRa.png", "https://i.imgur.com/JgXeiQ6.png", "https://i.imgur.com/lihLyrF.png",
            "https://i.imgur.com/spw068u.png", "https://i.imgur.com/BE6nOUD.png", "https://i.imgur.com/6vruU9X.png", "https://i.imgur.com/THywHh0.png",
            "https://i.imgur.com/1fGeV5g.png", "https://i.imgur.com/HXxUUR7.png","https://i.imgur.com/m9vMi3r.png","https://i.imgur.com/CoreYkd.png",
            "https://i.imgur.com/nRqSTEu.png","https://i.imgur.com/8a540pn.png","https://i.imgur.com/5zDfxXM.png","https://i.imgur.com/2nODgFn.png",
            "https://i.imgur.com/3sPkLJ9.png","https://i.imgur.com/vV7Z6jF.png","https://i.imgur.com/D2f0f8W.png","https://i.imgur.com/d73HX9W.png",
            "https://i.imgur.com/ZxuIOLP.png", "https://i.imgur.com/NZ9gyGp.png","https://i.imgur.com/AA1GxC8.png","https://i.imgur.com/JyaeFeJ.png",
            "https://i.imgur.com/I8Cv4Ia.png","https://i.imgur.com/7iJnEgB.png","https://i.imgur.com/d6dpLSa.png",
            "https://i.imgur.com/TQtkv8W.png"};
    //FOTOLAR 4
    String[] fotoLinkleri4 = {"https://i.imgur.com/g7JODd3.png", "https://i.imgur.com/5UnU1Bq.png",
            "https://i.imgur.com/FpfMxje.png", "https://i.imgur.com/yegOs7D.png", "https://i.imgur.com/1HEOMnh.png",
            "https://i.imgur.com/IFYJJbG.png", "https://i.imgur.com/eRVt2iP.png", "https://i.imgur.com/KBy8paf.png",
            "https://i.imgur.com/Ipe74cP.png", "https://i.imgur.com/OMZHDRa.png", "https://i.imgur.com/spw068u.png",
            "https://i.imgur.com/NRsgdyl.png", "https://i.imgur.com/JgXeiQ6.png", "https://i.imgur.com/uB2pOCP.png",
            "https://i.imgur.com/i8N5bQS.png", "https://i.imgur.com/Q6Yh9gn.png", "https://i.imgur.com/THywHh0.png", "https://i.imgur.com/oTNLVvL.png",
            "https://i.imgur.com/62hXiFC.png", "https://i.imgur.com/vzFI6dY.png", "https://i.imgur.com/nRqSTEu.png", "https://i.imgur.com/Joe9PJ4.png",
            "https://i.imgur.com/mdPPazq.png", "https://i.imgur.com/2nODgFn.png", "https://i.imgur.com/3wWr2Gh.png", "https://i.imgur.com/YhZRTOK.png", "https://i.imgur.com/5zDfxXM.png",
            "https://i.imgur.com/NZ9gyGp.png", "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/paok.png", "https://i.imgur.com/ZxuIOLP.png",
            "https://i.imgur.com/iUqnasj.png", "https://i.imgur.com/I8Cv4Ia.png", "https://i.imgur.com/d73HX9W.png", "https://i.imgur.com/7iJnEgB.png",
            "https://i.imgur.com/d6dpLSa.png", "https://i.imgur.com/rKmrVST.png"};

    // -------------UEFA--------
    int[] savunmaTumUefa = {85, 83, 84, 70, 76, 76, 83, 82, 75, 71, 73, 68, 71, 74, 67, 69,
            68, 68, 65, 76, 71, 76, 67, 67, 69, 67, 66, 67, 65, 62, 67, 65,
            68, 66, 60, 62, 75, 74, 70, 74, 78, 76, 82, 76, 74, 92, 77, 80,
            82, 50, 65, 70, 66, 68, 72, 74, 68, 64, 57, 59, 75};
    //ORTA
    int[] ortaTumUefa = {85, 83, 84, 78, 76, 76, 83, 82, 74, 76, 74, 74, 71, 68, 66, 68,
            70, 71, 66, 74, 71, 75, 71, 67, 76, 70, 66, 68, 66, 62, 70, 66,
            68, 66, 64, 62, 77, 77, 70, 72, 73, 75, 80, 76, 75, 88, 79, 76,
            77, 50, 65, 70, 71, 73, 72, 68, 69, 64, 57, 59, 80};
    //HUCUM
    int[] hucumTumUefa = {85, 81, 84, 84, 78, 77, 82, 82, 75, 81, 74, 77, 72, 65, 66, 67,
            70, 73, 67, 78, 72, 77, 73, 68, 75, 68, 65, 66, 66, 63, 70, 66,
            67, 67, 74, 63, 80, 85, 70, 72, 70, 75, 78, 77, 76, 88, 80, 82,
            77, 50, 65, 70, 77, 75, 72, 68, 71, 64, 57, 59, 84};
    /**
     * Name list for the avrupaTuru 1 ratings: index j matches savunmaTumUefa[j], ortaTumUefa[j]
     * and hucumTumUefa[j], all 61 long. Example: the name in takimlarUefa[0] equals
     * tumTakimlarUefa[0], so that slot gets 85, 85 and 85.
     */
    String[] tumTakimlarUefa = {"Roma", "MUTD", "FCP", "Ajax", "Frankfurt", "Lazio",
            "Tottenham", "R.Soc", "AZ", "Braga", "Olympiakos", "OL",
            "LASK", "Molde", "V.Plzeň", "Ludogorets", "Midtjylland",
            "Sparta", "Sheriff", "Bilbao", "Hoffenheim", "Nice",
            "Anderlecht", "R.Wien", "BJK", "Rijeka", "Trabzon", "Servette",
            "Hearts", "Kilmarnock", "Pana", "Kryvbas", "TSC", "Vojvodina",
            "Jagiellonia", "W.Kraków", "A.Villa", "Atalanta", "Glasgow R.",
            "PAOK", "Bologna", "GS", "Juve", "Fener", "Slavia", "Sevilla", "Milan",
            "SCP", "SLB", "Maccabi", "Ferenc", "Karabağ", "Bodø", "USG",
            "D.Kyiv", "Malmö", "Twe", "FCSB", "Riga", "Elfsborg","CHE"};
    /**
     * Slot order for avrupaTuru 1 when sezonSayisi % 4 is 0, paired with fotoLinkleriUefa;
     * fiksturUefa indexes these positions. takimDizileri replaces slot 35 with the qualifier
     * stored in row 1 of AvrupaGidenlerVeriTabani.
     */
    String[] takimlarUefa = {"Roma", "MUTD", "FCP", "Ajax", "Glasgow R.", "Frankfurt",
            "TOT", "Lazio", "Slavia", "R.Soc", "AZ",
            "Braga", "Olympiakos", "OL",
            "PAOK", "Fener", "Maccabi", "Ferenc", "Karabağ",
            "GS", "V.Plzeň", "Bodø", "USG", "D.Kyiv",
            "Ludogorets", "Midtjylland", "Malmö", "Bilbao", "Hoffenheim", "Nice",
            "Anderlecht", "Twe", "BJK", "FCSB", "Riga", "Elfsborg"};
    /**
     * Used when sezonSayisi % 4 is 1, with fotoLinkleriUefa2. A name not found in tumTakimlarUefa
     * is rated 70 for all three ratings.
     */
    String[] takimlarUefa2 = {"SCP", "AST", "AZ", "Lazio", "Frankfurt", "Atalanta",
            "MUTD", "Glasgow R.", "Sociedad", "Braga", "Sparta", "Molde",
            "PAOK", "LASK", "V.Plzeň", "Bologna", "Ludogorets", "Midtjylland",
            "R.Wien", "Nice", "Hoffenheim", "Bilbao", "Anderlecht", "Sheriff",
            "Trabzon", "GS", "Rijeka", "TSC", "Kilmarnock", "Vojvodina",
            "Kryvbas", "Pana", "Servette", "Hearts", "Alanya", ""};
    /**
     * Used when sezonSayisi % 4 is 2, with fotoLinkleriUefa3 in the same positions; ratings come
     * from tumTakimlarUefa by exact name.
     */
    String[] takimlarUefa3 = {"FCP", "AST", "Lazio", "Sociedad", "Frankfurt", "Glasgow R.",
            "MUTD", "Atalanta", "Juve", "Braga", "LASK", "Ludogorets",
            "Molde", "Midtjylland", "AZ", "V.Plzeň", "Bologna", "PAOK",
            "Fener", "R.Wien", "Hoffenheim", "Slavia", "Nice", "Sheriff",
            "Trabzon", "Rijeka", "Anderlecht", "Vojvodina", "Hearts", "Olympiakos",
            "Kilmarnock", "Sivasspor", "Kryvbas", "Servette", "TSC", ""};
    /**
     * Used when sezonSayisi % 4 is 3, with fotoLinkleriUefa4. The swap assigns the array itself,
     * so takimDizileri's write to slot 35 changes this array for the life of the activity.
     */
    String[] takimlarUefa4 = {"SLB", "AST", "Glasgow R.", "Atalanta", "Frankfurt", "Sevilla",
            "CHE", "Juve", "Sociedad", "Braga", "Midtjylland", "LASK",
            "Ludogorets", "PAOK", "Bologna", "AZ", "Molde", "V.Plzeň",
            "Nice", "Rijeka", "Hoffenheim", "Slavia", "Anderlecht", "R.Wien",
            "BJK", "Fener", "Sheriff", "Pana", "Vojvodina", "Hearts",
            "Servette","Göztepe", "Kryvbas", "Kilmarnock", "TSC", ""};

    /**
     * Logo links in takimlarUefa order. sampiyonKaydet and the team dialog read whichever logo
     * array takimDizileri selected, at the same index as the name.
     */
    String[] fotoLinkleriUefa = {"https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/roma.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/utd.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/fcp.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/ajax.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/ran.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/fra.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/tot.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/laz.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/sla.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/soc.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/az.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/bra.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/oly.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/lyon.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/paok.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/fb.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/mac.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/fer.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/kar.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/gs.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/plz.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/bodo.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/usg.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/kiev.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/pana.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/mid.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/sampiyonlar/mal.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/bil.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/hof.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/nice.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/and.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/twe.png",

            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/bjk.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/fcsb.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/rig.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/elf.png"};
    //Linkler2
    String[] fotoLinkleriUefa2 = {"https://i.imgur.com/nRqSTEu.png", "https://i.imgur.com/RZGPGeW.png", "https://i.imgur.com/0hpUVLj.png",
            "https://i.imgur.com/zzP1i9T.png", "https://i.imgur.com/sQy1ZYo.png", "https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/LLbAg7v.png", "https://i.imgur.com/GRHtulZ.png", "https://i.imgur.com/5JTENzQ.png",
            "https://i.imgur.com/DxOrWuD.png", "https://i.imgur.com/mL4EmKo.png", "https://i.imgur.com/WY0FQUE.png",
            "https://i.imgur.com/RAmTPn2.png", "https://i.imgur.com/M8V42ej.png", "https://i.imgur.com/SUPKOg2.png",
            "https://i.imgur.com/JGIVT66.png", "https://i.imgur.com/dyBrarQ.png", "https://i.imgur.com/OfXn2VG.png",
            "https://i.imgur.com/HD8gkK9.png", "https://i.imgur.com/w7Pw0mF.png", "https://i.imgur.com/W5YmxBZ.png",
            "https://i.imgur.com/XIBBsig.png", "https://i.imgur.com/rbgnINL.png", "https://i.imgur.com/jmmIgUC.png",
            "https://i.imgur.com/oEAwaYA.png", "https://i.imgur.com/NZ9gyGp.png", "https://i.imgur.com/K1pJEh4.png",
            "https://i.imgur.com/QGaODWE.png", "https://i.imgur.com/CPjlC3b.png", "https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/amgwleC.png", "https://i.imgur.com/dyBrarQ.png", "https://i.imgur.com/iOABH9m.png",
            "https://i.imgur.com/aHXaQno.png","https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/alanya.png","https://i.imgur.com/dyBrarQ.png"};
    //Linkler3
    String[] fotoLinkleriUefa3 = {"https://i.imgur.com/uB2pOCP.png","https://i.imgur.com/RZGPGeW.png",
            "https://i.imgur.com/zzP1i9T.png","https://i.imgur.com/5JTENzQ.png","https://i.imgur.com/sQy1ZYo.png",
            "https://i.imgur.com/GRHtulZ.png","https://i.imgur.com/LLbAg7v.png","https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/oWzKrlt.png","https://i.imgur.com/DxOrWuD.png","https://i.imgur.com/M8V42ej.png","https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/WY0FQUE.png","https://i.imgur.com/OfXn2VG.png","https://i.imgur.com/0hpUVLj.png","https://i.imgur.com/SUPKOg2.png",
            "https://i.imgur.com/JGIVT66.png","https://i.imgur.com/RAmTPn2.png","https://i.imgur.com/WGrjAIv.png",
            "https://i.imgur.com/HD8gkK9.png","https://i.imgur.com/W5YmxBZ.png","https://i.imgur.com/ogEivnG.png",
            "https://i.imgur.com/w7Pw0mF.png","https://i.imgur.com/jmmIgUC.png","https://i.imgur.com/62hXiFC.png",
            "https://i.imgur.com/K1pJEh4.png","https://i.imgur.com/rbgnINL.png","https://i.imgur.com/38xcwBK.png",
            "https://i.imgur.com/aHXaQno.png","https://i.imgur.com/Joe9PJ4.png","https://i.imgur.com/CPjlC3b.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/sivas.png","https://i.imgur.com/amgwleC.png","https://i.imgur.com/iOABH9m.png",
            "https://i.imgur.com/QGaODWE.png","https://i.imgur.com/aHXaQno.png"};
    //Linkler4
    String[] fotoLinkleriUefa4 = {"https://i.imgur.com/BE6nOUD.png","https://i.imgur.com/RZGPGeW.png","https://i.imgur.com/GRHtulZ.png","https://i.imgur.com/oXrrPg8.png",
            "https://i.imgur.com/sQy1ZYo.png","https://i.imgur.com/CoreYkd.png","https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/che.png","https://i.imgur.com/oWzKrlt.png",
            "https://i.imgur.com/5JTENzQ.png","https://i.imgur.com/DxOrWuD.png","https://i.imgur.com/OfXn2VG.png","https://i.imgur.com/M8V42ej.png","https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/rKmrVST.png","https://i.imgur.com/JGIVT66.png","https://i.imgur.com/0hpUVLj.png","https://i.imgur.com/WY0FQUE.png","https://i.imgur.com/SUPKOg2.png",
            "https://i.imgur.com/w7Pw0mF.png","https://i.imgur.com/K1pJEh4.png","https://i.imgur.com/W5YmxBZ.png","https://i.imgur.com/ogEivnG.png","https://i.imgur.com/rbgnINL.png",
            "https://i.imgur.com/HD8gkK9.png","https://i.imgur.com/8nQDlY7.png","https://i.imgur.com/WGrjAIv.png","https://i.imgur.com/jmmIgUC.png","https://i.imgur.com/dyBrarQ.png",
            "https://i.imgur.com/38xcwBK.png","https://i.imgur.com/aHXaQno.png","https://i.imgur.com/iOABH9m.png","https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/goz.png",
            "https://i.imgur.com/amgwleC.png","https://i.imgur.com/CPjlC3b.png","https://i.imgur.com/QGaODWE.png","https://i.imgur.com/CPjlC3b.png"};

    //-----------KONFERANS-----
    String[] takimlarKonf = {"CHE","København", "Gent", "Fio", "LASK",
            "R.Betis", "Başakşehir", "Molde",
            "Legia", "Heidenheim", "Djurgårdens",
            "APOEL", "R.Wien", "Omonia",
            "Helsinki", "Astana", "V.Guimarães",
            "Ljubljana", "Cercle B.", "S.Rovers", "TNS", "Lugano",
            "Hearts", "M.Boleslav",
            "Petrocub", "St.Gallen", "Pana", "TSC", "Banja Luka",
            "Jagiellonia", "Larne", "D.Minsk","Celje", "Pafos",
            "Vikingur", "Noah"};
    /**
     * Logo links in takimlarKonf order. takimDizileri rewrites entry 0 when sezonSayisi % 4 is 2
     * or 3, and entries 8 and 27 after the first season. Each create starts again from these
     * initial values, so those writes never pile up.
     */
    String[] fotoLinkleriKonf = {"https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/che.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/kop.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/gent.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/fio.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/lask.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/bet.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/bsk.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/mol.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/leg.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/hei.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/dju.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/apoel.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/rap.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/omo.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/hel.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/ast.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/gui.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/lju.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/cer.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/sha.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/tns.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/lug.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/hea.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/mbo.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/pet.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/stg.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/pana.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/tsc.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/bor.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/uefa/jag.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/lin.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/min.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/cel.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/paf.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/vik.png",
            "https://raw.githubusercontent.com/samplecoder/avrupafotolari/main/konferans/noah.png"};
    /**
     * Count of finished seasons, set from SampiyonVeriTabani in sezonSayisiAl. It chooses the team
     * set (sezonSayisi % 4), decides whether stored qualifiers replace slots, and forms the season
     * label in sampiyonKaydet.
     */
    int sezonSayisi = 0;
    /**
     * Each row is one week of 36 team indices in (ev, dep) pairs. takimDizileri swaps in the Europa
     * or Conference League's fixture.
     */
    int[][] fikstur = {{12, 20, 25, 30, 0, 33, 2, 21, 17, 4, 19, 23, 31, 16, 29, 22, 1, 5, 3, 32, 15, 6, 26, 27, 18, 9, 24, 13, 10, 7, 28, 8, 11, 14, 35, 34},
            {22, 35, 33, 29, 27, 1, 14, 3, 5, 24, 6, 26, 8, 25, 9, 17, 20, 19, 16, 11, 32, 18, 23, 0, 30, 2, 4, 31, 7, 12, 13, 10, 34, 15, 21, 28},
            {17, 15, 28, 24, 0, 6, 3, 20, 12, 33, 14, 16, 34, 19, 32, 27, 30, 31, 35, 9, 11, 26, 1, 29, 8, 2, 7, 4, 25, 5, 10, 23, 13, 18, 22, 21},
            {20, 32, 27, 21, 0, 17, 19, 1, 4, 9, 6, 34, 26, 7, 23, 12, 31, 28, 16, 25, 15, 30, 2, 13, 3, 10, 5, 14, 24, 8, 33, 11, 18, 22, 29, 35},
            {29, 10, 27, 17, 1, 18, 2, 3, 5, 7, 8, 35, 9, 22, 25, 11, 19, 14, 24, 33, 34, 32, 4, 0, 21, 6, 30, 12, 28, 13, 20, 16, 26, 15, 31, 23},
            {32, 4, 21, 26, 11, 0, 16, 2, 22, 3, 9, 5, 7, 30, 15, 19, 35, 20, 10, 27, 23, 34, 12, 1, 6, 8, 14, 28, 13, 31, 17, 24, 18, 29, 33, 25},
            {11, 34, 28, 30, 4, 23, 31, 6, 13, 8, 10, 9, 15, 12, 24, 20, 27, 33, 7, 19, 16, 35, 0, 22, 3, 1, 18, 2, 29, 5, 14, 21, 26, 25, 17, 32},
            {35, 0, 1, 15, 2, 27, 33, 3, 20, 4, 5, 28, 6, 16, 34, 7, 8, 11, 9, 29, 22, 10, 12, 13, 32, 14, 23, 18, 19, 31, 25, 24, 30, 26, 21, 17}};
    /**
     * Fixture for avrupaTuru 1: 8 rounds of 36 indices into the selected takimlarUefa set.
     * takimDizileri copies the reference into fikstur.
     */
    int[][] fiksturUefa = {
            {10, 35, 21, 2, 23, 6, 25, 28, 19, 14, 1, 31, 29, 9, 24, 8, 30, 17, 15, 22, 26, 4, 3, 32, 0, 27, 5, 20, 33, 34, 13, 12, 11, 16, 7, 18},
            {34, 19, 17, 7, 16, 25, 12, 11, 18, 26, 9, 30, 6, 29, 8, 3, 28, 23, 27, 10, 32, 5, 2, 1, 31, 15, 20, 24, 35, 0, 14, 33, 22, 21, 4, 13},
            {19, 35, 11, 21, 0, 23, 5, 34, 25, 22, 17, 29, 16, 9, 14, 20, 18, 3, 27, 8, 2, 28, 31, 6, 15, 1, 26, 12, 13, 32, 4, 33, 30, 24, 7, 10},
            {32, 26, 5, 8, 21, 18, 33, 25, 19, 7, 35, 11, 29, 31, 12, 4, 24, 27, 22, 0, 3, 16, 10, 15, 23, 17, 34, 30, 20, 9, 1, 14, 6, 2, 28, 13},
            {27, 35, 10, 19, 32, 16, 23, 20, 34, 14, 18, 13, 30, 2, 6, 24, 25, 5, 31, 22, 17, 26, 33, 12, 1, 21, 29, 4, 9, 3, 11, 28, 8, 15, 7, 0},
            {15, 27, 0, 11, 20, 1, 26, 19, 12, 31, 14, 17, 24, 10, 22, 29, 28, 33, 3, 6, 2, 25, 21, 32, 35, 18, 16, 34, 13, 5, 4, 7, 9, 23, 8, 30},
            {19, 23, 32, 27, 10, 0, 2, 12, 20, 30, 15, 13, 21, 16, 26, 31, 18, 33, 28, 7, 5, 17, 34, 3, 35, 29, 1, 4, 14, 8, 24, 25, 22, 11, 6, 9},
            {3, 19, 0, 5, 27, 20, 23, 34, 25, 15, 31, 32, 17, 10, 33, 1, 16, 2, 29, 21, 12, 18, 13, 24, 4, 22, 9, 14, 30, 28, 11, 6, 8, 26, 7, 35}};
    /**
     * Fixture for avrupaTuru 2 with only 6 rounds, which is why takimDizileri also sets macSayisi
     * to 6. Slot k of a round lines up with column k of skorlar8.
     */
    int[][] fiksturKonf = {{6, 12, 16, 32, 8, 5, 7, 30, 9, 17, 13, 34, 15, 27, 18, 25, 31, 22, 35, 23, 0, 2, 1, 29, 3, 20, 4, 10, 19, 11, 21, 14, 24, 33, 28, 26},
            {32, 6, 26, 0, 2, 7, 25, 3, 10, 16, 11, 28, 12, 35, 22, 13, 30, 19, 29, 24, 5, 1, 17, 4, 27, 8, 33, 9, 14, 31, 20, 15, 34, 18, 23, 21},
            {2, 13, 8, 31, 24, 12, 14, 17, 33, 15, 19, 20, 27, 21, 34, 28, 1, 6, 0, 35, 11, 3, 4, 18, 5, 32, 29, 7, 22, 9, 10, 26, 16, 23, 30, 25},
            {6, 24, 15, 16, 9, 0, 31, 1, 28, 4, 7, 11, 20, 10, 26, 14, 18, 22, 25, 27, 32, 29, 35, 34, 21, 2, 3, 33, 23, 5, 13, 8, 12, 19, 17, 30},
            {15, 0, 6, 9, 1, 22, 3, 4, 24, 5, 14, 7, 8, 21, 35, 11, 17, 18, 31, 30, 2, 27, 34, 10, 13, 12, 25, 16, 19, 28, 20, 26, 23, 29, 33, 32},
            {18, 6, 0, 19, 12, 1, 30, 2, 16, 3, 4, 34, 5, 14, 7, 23, 10, 8, 9, 25, 11, 15, 28, 13, 29, 17, 32, 20, 21, 33, 22, 24, 27, 35, 26, 31}};

    /**
     * Read once in sezonSayisiAl; its number of stored photos is the season count.
     */
    SampiyonVeriTabani sampiyonVeriTabani;
    /**
     * Holds qualifier rows by position: row 0 fills slot 35 for avrupaTuru 0, row 1 fills slot 35
     * for avrupaTuru 1, and rows 2 and 3 fill slots 8 and 27 for avrupaTuru 2.
     */
    AvrupaGidenlerVeriTabani avrupaGidenlerVeriTabani;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        // Every other screen's flag is reset whenever the hub opens, so none stays set after a
        // return here.
        MainActivity.isGecisGozukuyor = false;
        Main5Activity.isGecis2Gozukuyor = false;
        Main6Activity.isGecis3Gozukuyor = false;
        isGecis4Gozukuyor = false;
        Main10Activity.isGecis5Gozukuyor = false;

        // A missing extra means avrupaTuru 0. Every branch below treats any value other than 0 or
        // 1 as avrupaTuru 2.
        avrupaTuru = getIntent().getIntExtra("avrupaturu", 0);
        // Each cup has its own round counter, so progress in one cup never moves another. hafta8
        // defaults to 0 when the key has never been written.
        haftaAnahtari = avrupaTuru == 0 ? "haftasamp" : avrupaTuru == 1 ? "haftauefa" : "haftakonf";
        shared = getSharedPreferences("com.example.polonyaligi", Context.MODE_PRIVATE);
        hafta8 = shared.getInt(haftaAnahtari, 0);
        // The choice key carries the cup number, for example secilen81 for avrupaTuru 1, and
        // takimSec writes it. Slot 0 is used until the user picks.
        secilen8 = shared.getInt("secilen8" + avrupaTuru, 0);
        // Opened before takimDizileri, which reads qualifier rows from it for every cup in every
        // season after the first.
        avrupaGidenlerVeriTabani = new AvrupaGidenlerVeriTabani(this);
        // Order matters. sezonSayisiAl sets the season count that picks the arrays. hashDoldur
        // must fill linkler before takimDizileri turns stored logo IDs into links. takimDizileri
        // swaps names, fixture and macSayisi before ratingBelirle looks names up. sonuclariOku
        // needs the final macSayisi to size skorlar8.
        sezonSayisiAl();
        hashDoldur();
        takimDizileri();
        ratingBelirle();
        sonuclariOku();
        // hafta8 reaching macSayisi means every round is stored, for example 6 for avrupaTuru 2.
        // sampiyonKaydet then records the winner, at most once per season label.
        if (hafta8 >= macSayisi) {
            sampiyonKaydet();
        }

        int[] renkler = {R.color.samp, R.color.uefa, R.color.konf};
        // Math.min sends any value above 2 to the third colour, in line with the branches that
        // treat such values as avrupaTuru 2.
        findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(renkler[Math.min(avrupaTuru, 2)]));
        // The header shows the cup, then either the next round number (hafta8 + 1, so round 4
        // after three stored rounds) or the season-over text, then the chosen team's name from
        // this season's takimlar.
        String[] kupalar = {getString(R.string.samp_ligi), getString(R.string.uefa_ligi), getString(R.string.konf_ligi)};
        ((TextView) findViewById(R.id.bilgiText)).setText(kupalar[Math.min(avrupaTuru, 2)] + "\n"
                + (hafta8 < macSayisi ? getString(R.string.hafta) + " " + (hafta8 + 1) : getString(R.string.sezon_bitti))
                + "\n" + takimlar[secilen8]);
    }

    /**
     * Reads the competition's results: skorlar8 by slot, as the play screens store a round's 18
     * matches in slot order, and the standings with 3 points a win and 1 a draw.
     */
    private void sonuclariOku() {
        // Each cup reads its own results file through its DataBaseHelper subclass, so the
        // standings never mix cups.
        DataBaseHelper dataBaseHelper = avrupaTuru == 0 ? new DataBaseHelperSamp(this)
                : avrupaTuru == 1 ? new DataBaseHelperUefa(this) : new DataBaseHelperKonf(this);
        // Five parallel lists: entry i of each describes the same stored match, so they must come
        // from the same table state and keep equal length.
        List<Integer> haftalar = dataBaseHelper.getHafta(), evler = dataBaseHelper.getEvIndex(), evSkorlar = dataBaseHelper.getEvSkor(),
                depSkorlar = dataBaseHelper.getDepSkor(), depler = dataBaseHelper.getDepIndex();
        // Fresh arrays are made on every create, so the tallies are rebuilt from storage rather
        // than added to. skorlar8 has macSayisi rows and 36 columns, and cells of unplayed matches
        // stay null.
        skorlar8 = new String[macSayisi][36];
        galibiyet = new int[36];
        beraberlik = new int[36];
        maglubiyet = new int[36];
        attigi = new int[36];
        yedigi = new int[36];
        puan = new int[36];
        // The loop runs over stored rows only, so in a new season with nothing stored every tally
        // stays zero.
        for (int i = 0; i < haftalar.size(); i++) {
            int ev = evler.get(i), dep = depler.get(i), evSkor = evSkorlar.get(i), depSkor = depSkorlar.get(i);
            // Stored row i falls in position i % 18 of its round, so its goals go to columns 2k
            // and 2k + 1. Example: row 21 is position 3 of its round and fills columns 6 and 7.
            // This holds only while each round is stored as 18 rows in fixture order, one round
            // after another.
            skorlar8[haftalar.get(i)][(i % 18) * 2] = String.valueOf(evSkor);
            skorlar8[haftalar.get(i)][(i % 18) * 2 + 1] = String.valueOf(depSkor);
            // Goals for and against are counted for both sides. After a 2-1 home win, the home
            // team gains 2 scored and 1 conceded, and the away team 1 scored and 2 conceded.
            attigi[ev] += evSkor;
            yedigi[ev] += depSkor;
            attigi[dep] += depSkor;
            yedigi[dep] += evSkor;
            // A draw gives each side one point and one draw.
            if (evSkor == depSkor) {
                beraberlik[ev]++;
                beraberlik[dep]++;
                puan[ev]++;
                puan[dep]++;
            } else {
                // Otherwise the side with more goals takes the win and 3 points, and the other
                // side takes a loss. With a 2-1 result, 3 points go to ev and a loss to dep.
                int kazanan = evSkor > depSkor ? ev : dep;
                galibiyet[kazanan]++;
                maglubiyet[kazanan == ev ? dep : ev]++;
                puan[kazanan] += 3;
            }
        }
    }

    /**
     * After the last round the top of the table (points, goal difference, goals, as Main9Activity
     * sorts) is written once as this season's champion.
     */
    private void sampiyonKaydet() {
        // SampiyonVeriTabaniUefa and SampiyonVeriTabaniKonf must extend SampiyonVeriTabaniSamp for
        // this assignment to compile, so one variable serves all three cups.
        SampiyonVeriTabaniSamp sampiyonVeriTabaniAvrupa = avrupaTuru == 0 ? new SampiyonVeriTabaniSamp(this)
                : avrupaTuru == 1 ? new SampiyonVeriTabaniUefa(this) : new SampiyonVeriTabaniKonf(this);
        // The season label comes from the finished-season count: sezonSayisi 0 gives 25/26, and
        // sezonSayisi 3 gives 28/29.
        String donem = (sezonSayisi + 25) + "/" + (sezonSayisi + 26);
        // onCreate calls this on every visit after the last round, so this label check is what
        // keeps one champion row per season.
        if (sampiyonVeriTabaniAvrupa.getSampiyonYil().contains(donem)) {
            return;
        }
        // The scan starts from slot 0, and a later slot takes the lead only when strictly better.
        // A full tie on points, goal difference and goals therefore keeps the lower slot.
        int lider = 0;
        for (int i = 1; i < 36; i++) {
            // Goal difference is recomputed for both the candidate and the current leader on each
            // pass.
            int averaj = attigi[i] - yedigi[i], liderAveraj = attigi[lider] - yedigi[lider];
            // Compares points first, then goal difference, then goals scored. Example: two sides
            // on 16 points with +5 difference, one with 14 goals and one with 12; the one with 14
            // leads.
            if (puan[i] > puan[lider] || (puan[i] == puan[lider] && (averaj > liderAveraj
                    || (averaj == liderAveraj && attigi[i] > attigi[lider])))) {
                lider = i;
            }
        }
        // Name and logo come from the arrays takimDizileri selected, so this must run after that
        // swap to record this season's team.
        sampiyonVeriTabaniAvrupa.addOne(donem, takimlar[lider], fotoLinkleri[lider]);
    }

    /**
     * The extras Main3Activity, Main4Activity, Main9Activity, Main10Activity and Main12Activity
     * read about the competition.
     */
    private Intent avrupaIntent(Class<?> ekran) {
        // Sends the cup number and the current season's fixture, team names and logos, including
        // any slots takimDizileri replaced. int[][] has no typed putExtra overload, so fikstur
        // travels as a Serializable.
        Intent intent = new Intent(this, ekran);
        intent.putExtra("avrupaturu", avrupaTuru);
        intent.putExtra("fikstur", fikstur);
        intent.putExtra("takimlar", takimlar);
        intent.putExtra("fotolar", fotoLinkleri);
        return intent;
    }

    /**
     * finish() removes the hub from the back stack. Each target returns by starting Main8Activity
     * anew, so onCreate rereads everything stored in the meantime. The slide animation is set
     * right after startActivity, where the platform expects it.
     */
    private void gec(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    /**
     * Main10Activity and Main12Activity cannot play past the last round.
     */
    private boolean turKaldi() {
        // Once every round of the season is stored, the play buttons only show a short message and
        // stay on this screen.
        if (hafta8 >= macSayisi) {
            StyleableToast.makeText(this, getString(R.string.sezon_bitti), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return false;
        }
        return true;
    }

    public void turuOyna(View view) {
        if (turKaldi()) {
            // Main10Activity gets the ratings of all 36 slots, in the slot order of the fikstur
            // and takimlar it receives.
            gec(avrupaIntent(Main10Activity.class).putExtra("savunma", savunma).putExtra("orta", orta).putExtra("hucum", hucum));
        }
    }

    public void macimiOyna(View view) {
        if (turKaldi()) {
            // Main12Activity also gets the chosen slot and hafta8. Because rounds are numbered
            // from 0 up to macSayisi - 1, the count of stored rounds is also the index of the next
            // round's fikstur row.
            gec(avrupaIntent(Main12Activity.class).putExtra("savunma", savunma).putExtra("orta", orta).putExtra("hucum", hucum)
                    .putExtra("takimID", secilen8).putExtra("hafta", hafta8));
        }
    }

    public void puanDurumu(View view) {
        // The table screen gets the per-slot tallies that sonuclariOku built, beside the team
        // names and logos from avrupaIntent.
        gec(avrupaIntent(Main9Activity.class).putExtra("galibiyet", galibiyet).putExtra("beraberlik", beraberlik)
                .putExtra("maglubiyet", maglubiyet).putExtra("attigi", attigi).putExtra("yedigi", yedigi).putExtra("puan", puan));
    }

    public void fiksturum(View view) {
        // Unlike the play buttons, the fixture, results and table screens stay reachable after the
        // season ends.
        gec(avrupaIntent(Main3Activity.class).putExtra("ucgec", 8));
    }

    public void turSonuclari(View view) {
        gec(avrupaIntent(Main4Activity.class).putExtra("dortgec", 8));
    }

    /**
     * Logos come from their links when a network is up, as in Main10Activity's team list;
     * otherwise each team gets the offline logo.
     */
    public void takimSec(View view) {
        // Inflated with no parent because the dialog supplies the window; the dialog is shown
        // before its list is filled.
        View v = LayoutInflater.from(this).inflate(R.layout.takimsec2, null);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(v).create();
        alert.show();
        ListView takimlarList = v.findViewById(R.id.listeTakimlar);
        ImageView carpi = v.findViewById(R.id.carpi);
        // getActiveNetworkInfo returns null when no network is active, which selects the offline
        // adapter.
        if (((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            takimlarList.setAdapter(new AdapterPic(this, takimlar, fotoLinkleri));
        } else {
            // Adapter2 takes drawable IDs, so all 36 rows get the same placeholder while the names
            // stay in slot order.
            int[] logolar = new int[36];
            Arrays.fill(logolar, R.drawable.internet);
            takimlarList.setAdapter(new Adapter2(this, takimlar, logolar));
        }
        takimlarList.setOnItemClickListener((adapterView, satir, i, l) -> {
            // The stored value is the clicked position, a slot in this season's takimlar. After
            // the team set rotates, the same number names whichever team holds that slot then.
            shared.edit().putInt("secilen8" + avrupaTuru, i).apply();
            alert.cancel();
            // Restarting the hub rebuilds the header and state with the new choice; gec finishes
            // this instance.
            gec(new Intent(this, Main8Activity.class).putExtra("avrupaturu", avrupaTuru));
        });
        // Closing the dialog with its cross keeps the previous choice and the current screen.
        carpi.setOnClickListener(c -> alert.cancel());
    }

    /**
     * The on-screen back control and the system back press both go to MainActivity and finish the
     * hub. Nothing is saved here, because results live in their databases.
     */
    public void geriDon(View view) {
        gec(new Intent(this, MainActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Routes the system back press through geriDon, so it behaves like the on-screen back
        // control.
        geriDon(null);
    }

    /**
     * Keys are resource IDs. R.raw.sta and R.mipmap.sta are different IDs, and both map to the
     * same link. A repeated key would replace the earlier link.
     */
    private void hashDoldur() {
        // takimDizileri turns a logo ID from AvrupaGidenlerVeriTabani into a link through this
        // map, so only IDs listed here yield a link.
        linkler.put(R.mipmap.chr, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/chr.png");
        linkler.put(R.mipmap.cra, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/cra.png");
        linkler.put(R.mipmap.gks, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/gks.png");
        linkler.put(R.mipmap.gkss, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/gkss.png");
        linkler.put(R.mipmap.jag, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/jag.png");
        linkler.put(R.mipmap.kat, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/kat.png");
        linkler.put(R.mipmap.kor, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/kor.png");
        linkler.put(R.mipmap.ksr, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/ksr.png");
        linkler.put(R.mipmap.lec, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/lec.png");
        linkler.put(R.mipmap.lech, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/lech.png");
        linkler.put(R.mipmap.leg, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/leg.png");
        linkler.put(R.mipmap.lod, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/lod.png");
        linkler.put(R.mipmap.mie, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/mie.png");
        linkler.put(R.mipmap.mot, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/mot.png");
        linkler.put(R.mipmap.mzks, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/mzks.png");
        linkler.put(R.mipmap.nie, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/nie.png");
        linkler.put(R.mipmap.oks, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/oks.png");
        linkler.put(R.mipmap.plo, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/plo.png");
        linkler.put(R.mipmap.pog, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/pog.png");
        linkler.put(R.mipmap.pol, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/pol.png");
        linkler.put(R.mipmap.pru, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/pru.png");
        linkler.put(R.mipmap.pus, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/pus.png");
        linkler.put(R.mipmap.rad, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/rad.png");
        linkler.put(R.mipmap.res, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/res.png");
        linkler.put(R.mipmap.rks, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/rks.png");
        linkler.put(R.mipmap.sla, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/sla.png");
        linkler.put(R.mipmap.sta, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/sta.png");
        linkler.put(R.mipmap.stal, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/stal.png");
        linkler.put(R.mipmap.tsp, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/tsp.png");
        linkler.put(R.mipmap.tyc, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/tyc.png");
        linkler.put(R.mipmap.war, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/war.png");
        linkler.put(R.mipmap.wid, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/wid.png");
        linkler.put(R.mipmap.wis, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/wis.png");
        linkler.put(R.mipmap.zag, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/zag.png");
        linkler.put(R.mipmap.zagg, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/zagg.png");
        // R.raw entries share the map with the R.mipmap ones, so a stored logo ID of either kind
        // resolves the same way.
        linkler.put(R.raw.kol, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/kol.png");
        linkler.put(R.raw.sied, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/sied.png");
        linkler.put(R.raw.sta, "https://raw.githubusercontent.com/samplecoder/polonyaligi/main/logolar/sta.png");
    }

    /**
     * sezonSayisi becomes the number of stored champion photos and stays 0 when there are none.
     */
    private void sezonSayisiAl() {
        sampiyonVeriTabani = new SampiyonVeriTabani(this);
        sampiyonVeriTabani.getSampiyonYil();
        sampiyonVeriTabani.getSampiyonAdi();
        // Only the size of the photo list counts seasons, and an empty store leaves sezonSayisi at
        // its initial 0. Example: three stored champions give sezonSayisi 3, which selects
        // takimlar4 and the label 28/29.
        List<Integer> sampiyonFoto = sampiyonVeriTabani.getSampiyonFoto();
        if (sampiyonFoto.size() != 0) {
            sezonSayisi = sampiyonFoto.size();
        }
        System.out.println("Şampiyon Sayısı: " + sampiyonFoto.size());
    }

    /**
     * Fills savunma, orta and hucum for each slot of the takimlar that takimDizileri selected. For
     * avrupaTuru 0 and 1, each slot's name is looked up in allTeams or tumTakimlarUefa and its
     * ratings are copied from the matching index. For avrupaTuru 2, values are copied by slot.
     * After the first season, the slots listed in alinacakTakimlar are skipped, because
     * takimDizileri has already given them stored ratings.
     */
    private void ratingBelirle() {
        ArrayList<Integer> alinacakTakimlar = new ArrayList<>();
        if (avrupaTuru == 0) {
            // Slot 35 is the injected qualifier for avrupaTuru 0, the same slot that takimDizileri
            // writes.
            int[] arr = new int[]{35};
            for (int a : arr) {
                alinacakTakimlar.add(a);
            }
            for (int i = 0; i < 36; i++) {
                // In the first season no slot is injected, so all 36 slots are rated from the
                // tables.
                if (sezonSayisi == 0) {
                    int j = -1;
                    // A linear search that leaves j at the first exact, case-sensitive match. With
                    // no match the loop runs out and j equals allTeams.length.
                    for (j = 0; j < allTeams.length; j++) {
                        if (allTeams[j].equals(takimlar[i])) {
                            break;
                        }
                    }
                    // j stops short of allTeams.length only when a name matched.
                    if (j != allTeams.length) {
                        savunma[i] = savunmaTum[j];
                        orta[i] = ortaTum[j];
                        hucum[i] = hucumTum[j];
                    } else {
                        // A name absent from allTeams gets 75 for all three ratings.
                        savunma[i] = 75;
                        orta[i] = 75;
                        hucum[i] = 75;
                    }
                }
                else if (!alinacakTakimlar.contains(i)) {
                    // After the first season the same lookup runs for every slot except 35, whose
                    // ratings came from AvrupaGidenlerVeriTabani in takimDizileri.
                    int j = -1;
                    for (j = 0; j < allTeams.length; j++) {
                        if (allTeams[j].equals(takimlar[i])) {
                            break;
                        }
                    }
                    if (j != allTeams.length) {
                        savunma[i] = savunmaTum[j];
                        orta[i] = ortaTum[j];
                        hucum[i] = hucumTum[j];
                    } else {
                        savunma[i] = 75;
                        orta[i] = 75;
                        hucum[i] = 75;
                    }
                }
            }
        } else if (avrupaTuru == 1) {
            // avrupaTuru 1 reserves slot 35, the one takimDizileri fills from row 1 of the stored
            // qualifiers.
            alinacakTakimlar.add((new int[]{35})[0]);
            for (int i = 0; i < 36; i++) {
                if (sezonSayisi == 0) {
                    int j = -1;
                    for (j = 0; j < tumTakimlarUefa.length; j++) {
                        if (tumTakimlarUefa[j].equals(takimlar[i])) {
                            break;
                        }
                    }
                    if (j != tumTakimlarUefa.length) {
                        savunma[i] = savunmaTumUefa[j];
                        orta[i] = ortaTumUefa[j];
                        hucum[i] = hucumTumUefa[j];
                    } else {
                        // avrupaTuru 1 uses 70, not 75, for a name absent from tumTakimlarUefa.
                        savunma[i] = 70;
                        orta[i] = 70;
                        hucum[i] = 70;
                    }
                }
                else if (!alinacakTakimlar.contains(i)) {
                    int j = -1;
                    for (j = 0; j < tumTakimlarUefa.length; j++) {
                        if (tumTakimlarUefa[j].equals(takimlar[i])) {
                            break;
                        }
                    }
                    if (j != tumTakimlarUefa.length) {
                        savunma[i] = savunmaTumUefa[j];
                        orta[i] = ortaTumUefa[j];
                        hucum[i] = hucumTumUefa[j];
                    } else {
                        savunma[i] = 70;
                        orta[i] = 70;
                        hucum[i] = 70;
                    }
                }
            }
        } else {//konf
            // avrupaTuru 2 reserves slots 8 and 27, which takimDizileri fills from rows 2 and 3.
            int[] arr = new int[]{8, 27};
            for (int a : arr) {
                alinacakTakimlar.add(a);
            }
            for (int i = 0; i < 36; i++) {
                if (sezonSayisi != 0) {
                    if (!alinacakTakimlar.contains(i)) {
                        // There is no name lookup here: slot i takes entry i of the Konf arrays,
                        // so a replaced name at slot 0 keeps slot 0's ratings.
                        savunma[i] = savunmaKonf[i];
                        orta[i] = ortaKonf[i];
                        hucum[i] = hucumKonf[i];
                    }
                } else {
                    savunma[i] = savunmaKonf[i];
                    orta[i] = ortaKonf[i];
                    hucum[i] = hucumKonf[i];
                }
            }
        }
        for (int i = 0; i < 36; i++) {
            System.out.println("Takım ve hücumu: " + takimlar[i] + " -  " + hucum[i]);
        }
    }

    /**
     * Selects this season's names, logos and fixture for the cup and, after the first season,
     * writes stored qualifiers into the reserved slots. takimlar and fotoLinkleri are reassigned
     * to one of the prepared arrays, so every later write through them changes that array. Each
     * create starts from fresh field initialisers, so these writes never accumulate. This must run
     * before ratingBelirle, which looks up the swapped names and leaves the reserved slots alone.
     */
    private void takimDizileri() {
        if (avrupaTuru == 0) {
            // Four team sets rotate with the season count: remainder 0 keeps the initial arrays,
            // and 1 to 3 take the numbered ones. avrupaTuru 0 keeps fikstur as declared.
            if (sezonSayisi % 4 == 0) {
                takimlar = takimlar;
                fotoLinkleri = fotoLinkleri;
            }else if(sezonSayisi%4==1){
                takimlar=takimlar2;
                fotoLinkleri=fotoLinkleri2;
            }else if (sezonSayisi % 4 == 2) {
                takimlar = takimlar3;
                fotoLinkleri = fotoLinkleri3;
            } else if (sezonSayisi % 4 == 3) {
                takimlar = takimlar4;
                fotoLinkleri = fotoLinkleri4;
            }
            // Season 0 has no stored qualifier, so slot 35 keeps its prepared team.
            if (sezonSayisi != 0) {
                int[] arr = new int[]{35};
                if (avrupaGidenlerVeriTabani.getTakimFoto().size() != 0) {
                    // Row 0 of each qualifier list belongs to avrupaTuru 0. Name, logo and the
                    // three ratings must all come from the same row.
                    takimlar[arr[0]] = avrupaGidenlerVeriTabani.getTakimAdi().get(0);
                    int logo = avrupaGidenlerVeriTabani.getTakimFoto().get(0);
                    // The stored value is a logo resource ID; linkler turns it into the link that
                    // the logo adapters and sampiyonKaydet read.
                    String foto = linkler.get(logo);
                    fotoLinkleri[arr[0]] = foto;
                    // Ratings written here survive because ratingBelirle skips slot 35 after the
                    // first season.
                    savunma[arr[0]] = avrupaGidenlerVeriTabani.getTakimSavunma().get(0);
                    orta[arr[0]] = avrupaGidenlerVeriTabani.getTakimOrta().get(0);
                    hucum[arr[0]] = avrupaGidenlerVeriTabani.getTakimHucum().get(0);
                    System.out.println("get Savunma: " + avrupaGidenlerVeriTabani.getTakimSavunma().get(0));
                } else {
                    System.out.println("İlk sezonda değilim fakat dizi boş");
                }
            }
        } else if (avrupaTuru == 1) { // Uefa
            System.out.println("Uefadayız");
            // avrupaTuru 1 plays fiksturUefa; fikstur now refers to that array, so avrupaIntent
            // sends it.
            fikstur = fiksturUefa;
            if (sezonSayisi % 4 == 0) {
                takimlar = takimlarUefa;
                fotoLinkleri = fotoLinkleriUefa;
            } else if (sezonSayisi % 4 == 1) {
                takimlar = takimlarUefa2;
                fotoLinkleri = fotoLinkleriUefa2;
            } else if (sezonSayisi % 4 == 2) {
                takimlar = takimlarUefa3;
                fotoLinkleri = fotoLinkleriUefa3;
            } else if (sezonSayisi % 4 == 3) {
                takimlar = takimlarUefa4;
                fotoLinkleri = fotoLinkleriUefa4;
            }
            for(int p=0;p<takimlar.length;p++){
                System.out.println("takım: "+takimlar[p]);
            }
            // Both conditions must hold: the first season has passed and at least one qualifier is
            // stored. The values then come from row 1.
            if (sezonSayisi != 0 && avrupaGidenlerVeriTabani.getTakimFoto().size() != 0) {
                int[] arr = new int[]{35};
                takimlar[arr[0]] = avrupaGidenlerVeriTabani.getTakimAdi().get(1);
                int logo = avrupaGidenlerVeriTabani.getTakimFoto().get(1);
                String foto = linkler.get(logo);
                fotoLinkleri[arr[0]] = foto;
                savunma[arr[0]] = avrupaGidenlerVeriTabani.getTakimSavunma().get(1);
                orta[arr[0]] = avrupaGidenlerVeriTabani.getTakimOrta().get(1);
                hucum[arr[0]] = avrupaGidenlerVeriTabani.getTakimHucum().get(1);
            }
        } else { // Konf
            // For avrupaTuru 2 the team set never rotates. Only slot 0's name and logo change,
            // when sezonSayisi % 4 is 2 or 3, and its ratings stay those ratingBelirle gives slot
            // 0.
            if (sezonSayisi % 4 >= 2) {
                if (sezonSayisi % 4 == 2) {
                    takimlarKonf[0]="Brighton";
                    fotoLinkleriKonf[0]="https://raw.githubusercontent.com/samplecoder/plsimulator/main/logolar/bri.png";
                } else{
                    takimlarKonf[0]="West Ham";
                    fotoLinkleriKonf[0]="https://raw.githubusercontent.com/samplecoder/plsimulator/main/logolar/west.png";
                }
            }
            // The Konf arrays are assigned after slot 0 is edited, so takimlar already carries the
            // change.
            takimlar = takimlarKonf;
            fotoLinkleri = fotoLinkleriKonf;
            // Six rounds for avrupaTuru 2. onCreate's end-of-season check and sonuclariOku's row
            // count depend on this being set first.
            macSayisi = 6;
            fikstur = fiksturKonf;
            // Both reserved slots are filled in one loop from consecutive rows.
            if (sezonSayisi != 0 && avrupaGidenlerVeriTabani.getTakimFoto().size() != 0) {
                int[] arr = new int[]{8,27};
                for(int p=0;p<2;p++) {
                    // When p is 0, row 2 goes into slot 8; when p is 1, row 3 goes into slot 27.
                    takimlar[arr[p]] = avrupaGidenlerVeriTabani.getTakimAdi().get(p+2);
                    int logo = avrupaGidenlerVeriTabani.getTakimFoto().get(p+2);
                    String foto = linkler.get(logo);
                    fotoLinkleri[arr[p]] = foto;
                    savunma[arr[p]] = avrupaGidenlerVeriTabani.getTakimSavunma().get(p+2);
                    orta[arr[p]] = avrupaGidenlerVeriTabani.getTakimOrta().get(p+2);
                    hucum[arr[p]] = avrupaGidenlerVeriTabani.getTakimHucum().get(p+2);
                }
            }
        }
        // These lines only print the prepared array lengths and change no state.
        System.out.println("Takım Uefa length: "+takimlarUefa.length);
        System.out.println("Takım Konf length: "+takimlarKonf.length);
    }
}
