/*
 * Launches SplashActivity on Robolectric's paused main looper and checks it starts MainActivity
 * and finishes on the exact millisecond its delay falls due. With no active network, the screen
 * also shows one of the nine tip strings.
 */
package com.belnorel.polonyaligi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch screen: a tip, then MainActivity after 500 ms offline or 1000 ms through consent online. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private SplashActivity acilis;

    private void bekleVeAnaEkraniGor(long gecikme) {
        // The delay is posted in onCreate; showing the screen moves the clock on by a few frames.
        long acilisAni = SystemClock.uptimeMillis();
        acilis = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles to 1 ms before the due time, so nothing may have started yet. For example, with a
        // 500 ms delay and 16 ms used by setup, it idles 483 ms and then the final 1 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(acilisAni + gecikme - 1 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(acilis).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent sonraki = shadowOf(acilis).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), sonraki.getComponent().getClassName());
        assertTrue(acilis.isFinishing());
    }

    @Test
    public void cevrimdisiIpucuGosterirVe500msSonraAnaEkranaGecer() {
        ConnectivityManager baglanti = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the splash take the offline path.
        shadowOf(baglanti).setActiveNetworkInfo(null);
        bekleVeAnaEkraniGor(500);
        List<String> ipuclari = new ArrayList<>();
        int[] mesajlar = {R.string.mesaj1, R.string.mesaj2, R.string.mesaj3, R.string.mesaj4, R.string.mesaj5,
                R.string.mesaj6, R.string.mesaj7, R.string.mesaj8, R.string.mesaj9};
        for (int mesaj : mesajlar) {
            ipuclari.add(acilis.getString(mesaj));
        }
        TextView bilgiMesaji = acilis.findViewById(R.id.bilgi_mesaji);
        assertTrue(ipuclari.contains(bilgiMesaji.getText().toString()));
    }

    @Test
    public void cevrimiciOnayGelinceBirSaniyeSonraAnaEkranaGecer() {
        // Robolectric reports a connected network by default, and ConsentInformation here reports
        // success at once, so the 1000 ms path is taken.
        bekleVeAnaEkraniGor(1000);
    }
}
