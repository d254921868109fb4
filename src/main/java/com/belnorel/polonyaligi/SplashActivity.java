/*
 * Shows a full-screen splash with one randomly chosen tip, then moves on to MainActivity. onCreate
 * checks connectivity with internetVarmi. With no Wi-Fi or mobile network it waits 500 ms and
 * leaves; otherwise umpYeni first runs the User Messaging Platform consent flow. Each branch of
 * that flow, including both error callbacks, ends in startMainActivity, which opens the next
 * screen and finishes this one.
 */
package com.belnorel.polonyaligi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Random;

public class SplashActivity extends AppCompatActivity {

    /**
     * Kept as a field because the form callback in umpYeni reads canRequestAds from it after the
     * consent update has finished.
     */
    private ConsentInformation consentInformation;
    Animation animBottom, animTop;
    LinearLayout kartal;
    TextView uygulamaAd, bilgiMesaji;
    ImageView layoutkupa;
    /**
     * Tip texts loaded from string resources in onCreate; one of them is shown on each launch.
     */
    String[] bilgiDizisi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the splash is drawn without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_acilis_ekrani);

         // Nine entries, so nextInt(bilgiDizisi.length) below yields an index from 0 to 8
         // inclusive.
         bilgiDizisi = new String[]{
                getString(R.string.mesaj1),
                getString(R.string.mesaj2),
                getString(R.string.mesaj3),
                getString(R.string.mesaj4),
                getString(R.string.mesaj5),
                getString(R.string.mesaj6),
                getString(R.string.mesaj7),
                getString(R.string.mesaj8),
                getString(R.string.mesaj9)
        };

        // These lookups must come after setContentView; before it the layout is not inflated and
        // findViewById returns null.
        kartal = findViewById(R.id.kartal);
        uygulamaAd = findViewById(R.id.uygulama_adi);
        bilgiMesaji = findViewById(R.id.bilgi_mesaji);
        layoutkupa = findViewById(R.id.layoutkupa);
        // Rastgele bir bilgi mesajı seçme
        int randomIndex = new Random().nextInt(bilgiDizisi.length);
        bilgiMesaji.setText(bilgiDizisi[randomIndex]);

        // Zero means no Wi-Fi or mobile network, so the consent request is skipped and the tip
        // stays on screen for 500 ms before leaving.
        if (internetVarmi() == 0){
            // A Handler created with no arguments uses the current thread's looper, here the main
            // thread, so startMainActivity runs on the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startMainActivity();
                }
            }, 500);
        }else{
            umpYeni();
        }
    }
    /**
     * Returns 1 when the active network reports type Wi-Fi or mobile, and 0 when there is no
     * active network or when its type is anything else, for example Ethernet.
     */
    public int internetVarmi(){
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            // connected to the internet
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 1;
            }
        } else {
            return 0;
        }
        return 0;
    }
    /**
     * Refreshes the consent status, then shows the consent form only if the platform says one is
     * required. The form callback runs when the form is dismissed or fails, or immediately when no
     * form is needed.
     */
    private void umpYeni() {

        // Marks this request as not for a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The last argument handles a failed status update by going straight to MainActivity.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this, formError -> {
                            System.out.println("Buraya girdim, form var");
                            // A form error still lets the app continue; the return keeps the code
                            // below from starting MainActivity a second time.
                            if (formError != null) {
                                // Handle the error.
                                System.out.println("Alamadık");
                                startMainActivity();
                                return;
                            }
                            // When ads may be requested, MainActivity starts after a one-second
                            // delay; otherwise it starts immediately.
                            if (consentInformation.canRequestAds()) {
                                System.out.println("Form aldık öyle yüklüyoz");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startMainActivity();
                                    }
                                }, 1000);                            }
                            else{
                                System.out.println("Form alamadık, direkt geç");
                                startMainActivity();

                            }
                        }

                ),
                formError -> {
                    // Onay bilgisi alınamazsa doğrudan devam et
                    startMainActivity();
                });
    }
    private void gecikmeliGec(){
        // MyApplication sınıfınızı başlatıp reklamı gösterme metodunu çağırın
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reklamVeGec();
            }
        }, 1500);

    }
    private void reklamVeGec(){
        MyApplication application = (MyApplication) getApplication();
        application.showAdIfAvailable(
                SplashActivity.this,
                new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                    startMainActivity();
                            }
                        }, 500);
                    }
                    @Override
                    public void onShowAdDismiss() {
                        startMainActivity();

                    }
                });
    }
    // MainActivity'i başlatma
    private void startMainActivity() {
        // overridePendingTransition must follow startActivity to replace the default transition
        // with the slide. finish then closes the splash so that Back from MainActivity does not
        // return here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
