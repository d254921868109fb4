/*
 * Puts each adapter into a ListView on a live Robolectric activity and forces a fixed measure and
 * layout, so the list really creates row views that the tests can count and read. One test gives
 * every adapter empty input and expects no rows. The other grows the lists behind a
 * PozisyonAdapter in place, then reads a row of the team adapter that takes logo links.
 */
package com.belnorel.polonyaligi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The list adapters of the screens on the input they can be handed: no rows at all, rows that
 * grow while the list shows them, and logos given as links.
 */
@RunWith(RobolectricTestRunner.class)
public class ListelerTest {

    private final Activity ekran = Robolectric.buildActivity(Activity.class).setup().get();

    private ListView goster(ListAdapter adapter) {
        ListView liste = new ListView(ekran);
        liste.setAdapter(adapter);
        yerlestir(liste);
        return liste;
    }

    private static void yerlestir(ListView liste) {
        // Layout is the step that makes a ListView call getView and add children; without it
        // getChildCount stays 0 even with data. The 4000 px height leaves room for all seven rows
        // of the growth test at once.
        liste.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        liste.layout(0, 0, 480, 4000);
    }

    @Test
    public void bosListelerGosterilir() {
        String[] s = {};
        int[] i = {};
        Bitmap[] b = {};
        ListAdapter[] adapterler = {
                new MyAdapter(ekran, false, s, i, i, i, i, i, i, i, i, i, i),
                new MyAdapter8(ekran, s, i, s, i, i, i, i, i, i, i, i),
                new AdapterFikstur(ekran, s, s, s, s, i, i, i),
                new AdapterFikstur8(ekran, s, s, s, s, s, s, i),
                new AdapterFiksturGenel(ekran, s, s, s, s, b, b),
                new AdapterFiksturGenel8(ekran, s, s, s, s, s, s),
                new MacAdapter(ekran, i, i, s, s),
                new PozisyonAdapter(ekran, new ArrayList<>(), new ArrayList<>(), 0, 1, "Lech", "Legia")};
        // A zero child count shows the adapter reports no rows, so getView is never reached on
        // empty arrays.
        for (ListAdapter adapter : adapterler) {
            assertEquals(0, goster(adapter).getChildCount());
        }
    }

    @Test
    public void buyuyenPozisyonListesiVeLinkliLogolarGosterilir() {
        ArrayList<String> pozisyonlar = new ArrayList<>(Arrays.asList("Lech şut", "Legia şut"));
        ArrayList<Integer> dakikalar = new ArrayList<>(Arrays.asList(2, 1));
        PozisyonAdapter adapter = new PozisyonAdapter(ekran, pozisyonlar, dakikalar, 0, 1, "Lech", "Legia");
        ListView liste = goster(adapter);
        // Each insert at index 0 puts the newest entry on top. After minutes 3 to 7 there are
        // seven entries with "Lech şut 7" first. A new layout after each notifyDataSetChanged
        // makes the list rebuild its rows every time.
        for (int dk = 3; dk < 8; dk++) {
            pozisyonlar.add(0, "Lech şut " + dk);
            dakikalar.add(0, dk);
            adapter.notifyDataSetChanged();
            yerlestir(liste);
        }
        assertEquals(7, liste.getChildCount());
        assertEquals("Lech şut 7", ((TextView) liste.getChildAt(0).findViewById(R.id.pozisyon)).getText().toString());

        ListView takimlar = goster(new Adapter2(ekran, new String[]{"Real", "CITY"},
                new String[]{"https://images.example/real.png", "https://images.example/city.png"}));
        assertEquals("CITY", ((TextView) takimlar.getChildAt(1).findViewById(R.id.takimisim)).getText().toString());
    }
}
