package com.belnorel.polonyaligi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Date;

/**
 * Holds the app-wide app open ad state. It tracks the started activity through the activity
 * callbacks and tries to show an ad each time the process comes to the foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    // App Open Ad nesnesi
    private AppOpenAdManager appOpenAdManager;

    // Şu an etkin olan aktivite
    private Activity currentActivity;

    /**
     * Other screens read these flags through the getters below. isShowingAd blocks a second show
     * and isLoadingAd blocks a second load.
     */
    boolean isShowingAd = false;
    boolean isLoadingAd = false;

    boolean isAdLoaded = false;

    ConsentInformation consentInformation;

    @Override
    public void onCreate() {
        super.onCreate();

        System.out.println("On kretteyim");

        registerActivityLifecycleCallbacks(this);

        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Ads SDK initialization runs on its own thread, so onCreate returns without waiting for
        // it.
        Thread thread = new Thread(() -> {
            // Mobil reklamları başlatma
            MobileAds.initialize(MyApplication.this, initializationStatus -> {});
        });
        thread.start();

        appOpenAdManager = new AppOpenAdManager();

        // Registered on the process lifecycle, so onStart below fires when the whole app returns
        // to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);

        System.out.println("On starttan reklam gösteriyorum");

        // An ad is only shown once the consent information allows requests. Otherwise nothing is
        // loaded or shown.
        if (consentInformation.canRequestAds()){

            System.out.println("MyApp2 evet reklam yükleyebilirsin");

            // currentActivity is the last activity passed to onActivityStarted.
            appOpenAdManager.showAdIfAvailable(currentActivity);
        }else{

            System.out.println("MyApp2 hayır yükleyemezsin");
        }


    }

    /**
     * Ayarlayıcı yöntem.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    public boolean reklamGozukuyorMu(){

        return isShowingAd;
    }

    public boolean reklamYukleniyorMu(){

        return isLoadingAd;
    }

    public boolean reklamYuklendiMi(){

        return isAdLoaded;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    public void loadAd(Activity activity){

        appOpenAdManager.loadAd(activity);
    }

    /**
     * Entry point for the splash flow. The listener tells the caller when it can move on.
     */
    public void showAdIfAvailable(Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener){

        System.out.println("Splashten reklam gösteriyorum");

        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    // Inner class that loads and shows app open ads.
    private class AppOpenAdManager {

        // ID for ad unit.
        private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

        /** Keeps track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        private long loadTime = 0;

        private static final String LOG_TAG = "AppOpenAdManager";

        // Yüklenen AppOpenAd örneği
        private AppOpenAd appOpenAd = null;

        public AppOpenAdManager() {
        }

        /** Reklam talebi oluşturma. */
        public void loadAd(Context context) {

            System.out.println("Appopen reklam yüklüyorum");

            // Reklam zaten yükleniyorsa ya da kullanılabilir durumdaysa methoddan çıkın
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Set before the request is sent, so calls that arrive while it is in flight return
            // early.
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(context, AD_UNIT_ID, request, new AppOpenAd.AppOpenAdLoadCallback() {

                @Override
                public void onAdLoaded(AppOpenAd ad) {

                    Log.d(LOG_TAG, "Ad was loaded.");

                    System.out.println("Reklam yüklendi.");

                    appOpenAd = ad;
                    isLoadingAd = false;
                    // isAdLoaded is only ever set here and is never cleared in this class. Whether
                    // an ad can be shown right now comes from isAdAvailable.
                    isAdLoaded = true;
                    // Reklamın yüklenme zamanına ilişkin bir kayıt tutar.
                    // yalnızca dört saat önce yüklenen bir reklam gösterin.
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(LOG_TAG, loadAdError.getMessage());
                    // Clearing the flag lets the next loadAd call try again. No retry is scheduled
                    // here.
                    isLoadingAd = false;
                }
            });
        }

        /** Reklamın verilen saat sayısından daha kısa süre önce yüklenip yüklenmediğini kontrol edin. */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // loadTime starts at 0, but isAdAvailable checks appOpenAd for null first, so that
            // starting value never counts. Example: 4 hours is 4 × 3,600,000 = 14,400,000 ms.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            // Ad references are treated as expired after four hours.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /*
          Boş bir dinleyiciyle reklamı gösteren yardımcı yöntem.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            // Used from onStart, where no caller waits on the result, so both callbacks do
            // nothing.
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // Boş etkinlik
                        }

                        @Override
                        public void onShowAdDismiss() {
                            //Boş etkinlik
                        }

                    });
        }

        /**
         * Show the ad if one isn't already showing. If the ad hasn't already been loaded, or if it has
         * expired, load another ad.
         */
        public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                System.out.println("Reklam zaten gösteriliyor.");
                return;
            }

            // Static flags from other screens mark a rewarded or interstitial ad on screen. If any
            // of them is set, the app open ad is skipped, so two full-screen ads never overlap.
            System.out.println("Ödüllerin ve geçişin gözükme işi: " + MainActivity.isOdulGozukuyor + " - " + MainActivity.isGecisGozukuyor + " - " + Main5Activity.isGecis2Gozukuyor + " - " + Main6Activity.isGecis3Gozukuyor + " - " + Main8Activity.isGecis4Gozukuyor + " - " + Main10Activity.isGecis5Gozukuyor);

            // Başka bir tam ekran reklam gösteriliyorsa uygulama açılış reklamını gösterme

            if (MainActivity.isOdulGozukuyor){

                System.out.println("Ödül reklamı gözükücüyor");

                return;

            }

            if (MainActivity.isGecisGozukuyor){

                System.out.println("Geçiş reklamı gözükücüyor");

                return;
            }

            if (Main5Activity.isGecis2Gozukuyor){

                System.out.println("Geçiş 2 reklamı gözükücüyor");

                return;
            }

            if (Main6Activity.isGecis3Gozukuyor){

                System.out.println("Geçiş 3 reklamı gözükücüyor");

                return;
            }

            if (Main8Activity.isGecis4Gozukuyor){

                System.out.println("Geçiş 4 reklamı gözükücüyor");

                return;
            }

            if (Main10Activity.isGecis5Gozukuyor){

                System.out.println("Geçiş 5 reklamı gözükücüyor");

                return;
            }

            // With no usable ad, the caller is released at once and a new load starts for next
            // time.
            if (!isAdAvailable()) {

                Log.d(LOG_TAG, "The app open ad is not ready yet.");

                System.out.println("Reklam henüz hazır değil.");

                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            // The callbacks are attached before show(), so every outcome reaches them.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            Log.d(LOG_TAG, "Ad dismissed fullscreen content.");

                            System.out.println("Reklam kapatıldı.");

                            // appOpenAd must be null before loadAd runs. Otherwise isAdAvailable
                            // would still see the used ad and loadAd would return early.
                            appOpenAd = null;
                            isShowingAd = false;

                            // Dismissal reports onShowAdDismiss, while a failure or the not-ready
                            // path reports onShowAdComplete. Listeners must handle both to move
                            // on.
                            onShowAdCompleteListener.onShowAdDismiss();

                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d(LOG_TAG, adError.getMessage());
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d(LOG_TAG, "Ad showed fullscreen content.");

                            System.out.println("Reklam gözüktü.");

                        }
                    });
            // Set before show(), so an onStart arriving during the show stops at the first check.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    /**
     * Uygulama açılış reklamının gösterimi bittiğinde ya da reklam kapatıldığında haber verir.
     */
    public interface OnShowAdCompleteListener {

        void onShowAdComplete();
        void onShowAdDismiss();

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
