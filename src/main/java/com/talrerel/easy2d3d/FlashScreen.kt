/*
 * Shows a splash layout for three seconds, then opens MainActivity and finishes itself, while an
 * app-open ad is loaded and shown alongside. onCreate initializes the Mobile Ads SDK, starts the
 * ad load and starts the countdown, whose onFinish calls startmoving. A loaded ad reaches
 * adCallback, which stores it in appOpenAd and calls showAd to attach a full-screen callback and
 * display it. The timer and the ad run independently, so the switch to MainActivity happens at
 * three seconds whether the ad has not loaded, failed or is still on screen.
 */
package com.talrerel.easy2d3d

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

class FlashScreen : AppCompatActivity() {

    private var appOpenAd:AppOpenAd?=null
    /**
     * Kept in a field so onDestroy can cancel it; otherwise onFinish could still open MainActivity
     * after the splash has already closed.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.flashscreen)
        supportActionBar!!.hide()
        MobileAds.initialize(this) {}
        loadAd()


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.teal_200)
        }

        // Move on to the main screen after three seconds, unless the splash is closed first
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                startmoving()
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    private fun startmoving() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun loadAd(){

        val adRequest:AdRequest = AdRequest.Builder().build()
        // The current orientation goes with the request so the ad is loaded for the screen as it
        // is now held.
        val orientation:Int = resources.configuration.orientation
        AppOpenAd.load(this,getString(R.string.startpage_ad_unit_id),adRequest,orientation,adCallback)
    }

    private fun showAd(){
        if(appOpenAd!=null){
            // The callback is attached before show is called, so the dismiss and failure events
            // are received for this showing.
            appOpenAd!!.fullScreenContentCallback = object:FullScreenContentCallback(){
                override fun onAdDismissedFullScreenContent() {
                    // The field is cleared before the new load, and a successful load goes back
                    // through adCallback, which shows that ad straight away.
                    appOpenAd = null
                    loadAd()
                    Log.e("onAdFailedToLoad","onAdDismissedFullScreenContent==>")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("onAdFailedToLoad","onAdFailedToShowFullScreenContent==>")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e("onAdFailedToLoad","onAdShowedFullScreenContent==>")
                }
            }
        }
        if(appOpenAd!=null){
            appOpenAd!!.show(this)
        }
    }

    /**
     * Property initializers run during construction, so this is already set when onCreate calls
     * loadAd, even though it is declared below.
     */
    private val adCallback:AppOpenAd.AppOpenAdLoadCallback = object:AppOpenAd.AppOpenAdLoadCallback(){
        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
            showAd()
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.e("onAdFailedToLoad","onAdFailedToLoad==>")
        }
    }
}
