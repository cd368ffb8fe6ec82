/*
 * Runs the main results screen. On launch it starts a banner ad and an interstitial ad. It then
 * decides, from saved preferences or from a database listener, whether to show an update dialog
 * that cannot be dismissed. When the device is online, it polls a results endpoint every 3 seconds
 * and fills the morning, evening, live, modern and internet views. Version state lives in the
 * "version" preferences file, which the launch check reads and the listener writes. The morning
 * two-digit value is cached in a second preferences file, and onDestroy stops both the polling
 * loop and the listener.
 */
package com.talrerel.easy2d3d

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.talrerel.easy2d3d.Utili.UpdateVersionDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.milefen.shwemyanmar2d3d.Model.NewversionObj
import com.milefen.shwemyanmar2d3d.Model.TwoDResponse
import com.milefen.shwemyanmar2d3d.Utili.Network
import com.milefen.shwemyanmar2d3d.di.RetrofitHelper
import com.milefen.shwemyanmar2d3d.di.RetrofitServiceInstance

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {
    lateinit var live2d: TextView
    lateinit var morningset: TextView
    lateinit var morningvalue: TextView
    lateinit var morning2d: TextView
    lateinit var lastupdated_time: TextView
    lateinit var mainholder: LinearLayout
    lateinit var eveningset: TextView
    lateinit var eveningvalue: TextView
    lateinit var evening2d: TextView
    lateinit var modern_morning: TextView
    lateinit var modern_evening: TextView
    lateinit var bottomholder: RelativeLayout
    /**
     * Set by LoadAds when an interstitial loads and cleared to null when loading fails.
     */
    private var mInterstitialAd: InterstitialAd? = null
   lateinit var internet_evening: TextView
    lateinit var internet_morning: TextView
    private lateinit var analytics: FirebaseAnalytics
    /**
     * Backs the "version" preferences file with three keys: version_number (the flag written by
     * SaveVersion), versionnumber (the newer number, stored as a string) and versiontext (the text
     * handed to the update dialog).
     */
    public var sharedPref: SharedPreferences? = null
    /**
     * Stays null when the saved-version branch of onCreate runs, which is why onDestroy reaches it
     * through a safe call.
     */
    var databaseReference: DatabaseReference? = null
    private lateinit var childEventListener: ChildEventListener
    /**
     * Built during construction on the main thread, so the polling Runnable it runs is executed on
     * the UI thread.
     */
    private val handler = Handler()
    // The running app's version number is fixed here. Any database child whose number is higher
    // than it triggers the update dialog.
    private val myversion: Int = 106
    lateinit var mAdView: AdView
    override
    fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Requires a theme that provides an action bar; otherwise the non-null assertion throws.
        supportActionBar!!.hide()
        val network= Network()
        analytics =  Firebase.analytics
        // statusBarColor only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.teal_200)
        }
          // The banner loads right away, and LoadAds then fetches an interstitial that shows
          // itself as soon as it arrives.
          MobileAds.initialize(this) {}
            mAdView = findViewById(R.id.adView)
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        LoadAds()

        sharedPref = getSharedPreferences("version", Context.MODE_PRIVATE)
        // Once a newer version has been recorded, later launches show the dialog from the saved
        // text and do not attach the database listener, until the recorded version is installed.
        // In this file SaveVersion is only ever called with true.
        if ( sharedPref!!.getBoolean("version_number", false) &&
            myversion < sharedPref!!.getString("versionnumber", "0")!!.toInt()) {
            val bundle2 = Bundle()
            bundle2.putString("version", sharedPref!!.getString("versiontext", ""))
            val frag = UpdateVersionDialog()
            frag.setArguments(bundle2)
            frag.setCancelable(false)
            // setCancelable(false) stops back presses and outside touches from dismissing the
            // dialog.
            frag.show(supportFragmentManager, "My  Fragment") // Start to initializing pieces of dialog screens

        }
        else{
            // A child listener on the "version" node gets onChildAdded once for each existing
            // child and again for each child added later.
            databaseReference = FirebaseDatabase.getInstance("https://realtime-db.example").getReference("version")
        childEventListener = object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                Log.e("database_List==>", dataSnapshot.key.toString())
                // Maps the child into NewversionObj; the assertion throws if the child holds no
                // value.
                val value = dataSnapshot.getValue<NewversionObj>()!!
                val versioncode = value.getNumber()
                // A number that is not numeric throws NumberFormatException in toInt.
                if(myversion< versioncode!!.toInt()) {
                    sharedPref = getSharedPreferences("version", Context.MODE_PRIVATE)
                    // commit writes synchronously, so the text and number are stored before
                    // SaveVersion sets the flag.
                    sharedPref!!.edit().putString("versiontext", value.getOutdate()).putString("versionnumber", versioncode).commit()
                    SaveVersion(true)
                    val bundle = Bundle()
                    bundle.putString("version", value.getOutdate())
                    val frag = UpdateVersionDialog()
                    frag.setArguments(bundle)
                    frag.setCancelable(false)
                    frag.show(supportFragmentManager, "My  Fragment") // Start to initializing pieces of dialog screens

                }

                Log.e("database_List==>", value.getNumber()!!)
                Log.e("database_Listversion==>", myversion.toString())

            }

            // Edits and removals of existing children are ignored, so a number changed in place is
            // only seen when a later launch adds the children again.
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
                Log.e("database_List2==>", dataSnapshot.key.toString())

            }

            // Called when the read is refused or fails; a toast is shown and nothing retries.
            override fun onCancelled(databaseError: DatabaseError) {
                Toast.makeText(
                    applicationContext, "Failed to load comments.", Toast.LENGTH_SHORT
                ).show()
            }

        }

        databaseReference!!.addChildEventListener(childEventListener)}

        var remoteConfig = Firebase.remoteConfig
        val WelcomeMessage = remoteConfig.getLong("welcome_message")
        val showads = remoteConfig.getBoolean("show_ads")
        val movieCount = remoteConfig.getLong("max_item_count")

    // The views are bound before the first poll is posted, and every response callback depends on
    // these lateinit fields.
    live2d= findViewById(R.id.live2d)
        morningset= findViewById(R.id.morningset)
        morningvalue= findViewById(R.id.morningvalue)
        morning2d= findViewById(R.id.morning2d)
        lastupdated_time = findViewById(R.id.lastedupdated_time)
        mainholder= findViewById(R.id.mainholder)
        eveningset= findViewById(R.id.eveningset)
        eveningvalue= findViewById(R.id.eveningvalue)
        evening2d= findViewById(R.id.evening2d)
        modern_morning= findViewById(R.id.modern_morning)
        modern_evening= findViewById(R.id.modern_evening)
        internet_morning= findViewById(R.id.internet_morning)
        internet_evening= findViewById(R.id.internet_evening)
        bottomholder= findViewById(R.id.bottomholder)

        // Built once and reused by every poll.
        val api = RetrofitHelper.getInstance().create(RetrofitServiceInstance::class.java)





   findViewById<TextView>(R.id.hotnumber).setOnClickListener {
       startActivity(Intent(this,HotNumber_Activity::class.java))
    }
        // Connectivity is checked only here. If the device is offline, the holder is hidden and
        // polling never starts for this activity instance, even if the connection returns later.
        if( network.isOnline(this)){
            mainholder.visibility=View.VISIBLE


        // Polls the results endpoint every 3 seconds. The first run has zero delay, and each run
        // reposts itself at its end, so polling continues until onDestroy removes this Runnable
        // from the handler. The loop starts only if the device is online during onCreate.
        handler.postDelayed(object : Runnable {
            override fun run() {
                Log.e("Call_function==>", "===>")


                // The coroutine only creates and enqueues the call, and the repost below does not
                // wait for the answer, so slow responses from earlier polls can arrive after newer
                // ones. Retrofit on Android delivers enqueue callbacks on the main thread, which
                // lets onResponse update views directly.
                GlobalScope.launch {


                    // The safe call skips the request entirely if TwoD returns null.
                    val response = api.TwoD()
                    response?.enqueue(object : Callback<TwoDResponse> {
                        override fun onResponse(
                            call: Call<TwoDResponse>,
                            response: Response<TwoDResponse>
                        ) {
                            // An error answer has no body; the next poll tries again.
                            if (response.body()?.data == null) return

                             lastupdated_time.text = " Updated : " + response.body()!!.data!!
                                .lastDate.toString() + " " + response.body()!!.data!!
                                .currentTime

                            // "--" means a result is not in yet. With no morning result, live2d
                            // blinks on every poll. With the morning result in but no evening
                            // result, it blinks only once both evening set and value are present.
                            if (response.body()!!.data!!.result1200.toString() == "--") {
                                makeTextViewDisappear()
                            } else if (response.body()!!.data!!.result430
                                    .toString() == "--"
                            ) {
                                if (response.body()!!.data!!.set430
                                        .toString() != "--" && response.body()!!.data!!.val430
                                        .toString() != "--"
                                ) {
                                    makeTextViewDisappear()
                                }
                            }
                            // The evening set and value are written on every poll, including when
                            // they are still "--".
                            eveningset.text = response.body()!!.data!!.set430.toString()
                            eveningvalue.text =
                                response.body()!!.data!!.val430.toString()

                            // currentTime is expected as hour:minute:second; the morning branch
                            // also reads the third part.
                            val eveningtime: List<String> =
                                response.body()!!.data!!.currentTime.toString()
                                    .split(":")


                            if (!(response.body()!!.data!!.set430
                                    .toString() == "--" && response.body()!!.data!!.val430
                                    .toString() == "--")
                            ) {

                                // Example: set430 "1,234.56" gives ["1,234","56"], and val430
                                // "12,345.67" gives ["12,345","67"].
                                val evesetsplit =
                                    response.body()!!.data!!.set430.toString().split(".")
                                val evevaluesplit =
                                    response.body()!!.data!!.val430.toString().split(".")
                                // Continuing the example, sub_level is ["12","345"], so the digits
                                // are 6 (last of "56") and 5 (last of "345"), giving "65" at 16:30
                                // or later but not at 16:29. A value without a comma, such as
                                // "345.67", makes sub_level[1] throw, and the catch then uses the
                                // last digit of "345".
                                try {
                                    val sub_level = evevaluesplit[0].split(",")

                                    // evening result is shown from 16:30 on
                                    if (eveningtime[0].toInt() > 16 || (eveningtime[0].toInt() == 16 && eveningtime[1].toInt() >= 30)) {

                                            evening2d.text =
                                                "${lastDigit(evesetsplit[1].map { it.toString().toInt() })}" +
                                                        "${lastDigit(sub_level[1].map { it.toString().toInt() })}"

                                    }


                                } catch (e: Exception) {
                                    val sub_level = evevaluesplit[0].split(",")

                                    if (eveningtime[0].toInt() > 16 || (eveningtime[0].toInt() == 16 && eveningtime[1].toInt() >= 30)) {
                                            evening2d.text =
                                                "${lastDigit(evesetsplit[1].map { it.toString().toInt() })}" +
                                                        "${lastDigit(evevaluesplit[0].map { it.toString().toInt() })}"
                                    }


                                }


                            }



                            // Unlike the evening fields, the morning set and value are only
                            // written when they are non-null.
                            if (response.body()!!.data!!.set1200 != null) {
                                morningset.text =
                                    response.body()!!.data!!.set1200.toString()
                            }
                            if (response.body()!!.data!!.val1200 != null) {
                                morningvalue.text =
                                    response.body()!!.data!!.val1200.toString()
                            }

                            if (!(response.body()!!.data!!.set1200
                                    .toString() == "--" && response.body()!!.data!!.val1200
                                    .toString() == "--")
                            ) {


                                // The morning value uses the same split as the evening example:
                                // the last digit of the set's decimals, followed by the last digit
                                // of the value's part after the thousands comma.
                                val settsplit =
                                    response.body()!!.data!!.set1200.toString().split(".")
                                val valuesplit =
                                    response.body()!!.data!!.val1200.toString().split(".")
                                try {
                                    val sub_level = valuesplit[0].split(",")
                                    val timesplit =
                                        response.body()!!.data!!.currentTime.toString()
                                            .split(":")

                                    //-----------------Saved Value ------------------
                                    Log.e("Showing_Min==>", timesplit[1])

                                    // The "Shwemyanmar" preferences file caches the morning
                                    // two-digit result under the key morning2d.
                                    val shared: SharedPreferences = this@MainActivity.getSharedPreferences(
                                        "Shwemyanmar",
                                        Context.MODE_PRIVATE
                                    )
                                    val edit = shared.edit()
                                    var restoredText =
                                        shared.getString("morning2d", "")
                                 Log.e("saved_morning2d", restoredText!!)
                                    // A non-empty cached value is shown at once, so morning2d is
                                    // restored before any recomputation below.
                                    if (restoredText != null) {
                                        if (restoredText.length == 0){
                                            Log.e("saved_morning2d2", restoredText)


                                        }else{

                                            morning2d.text= restoredText
                                            Log.e("saved_morning2d1", restoredText)

                                        }

                                    }

                                    // Matches any second of 12:01, for example "12:01:15". Because
                                    // polls come every 3 seconds, the cache is cleared and
                                    // rewritten about 20 times during that minute, each time from
                                    // the values current at that poll.
                                    if (timesplit[0].toInt() == 12 && timesplit[1] == "01") {
                                            edit.remove("morning2d").apply()

                                       Log.e("Saved_value", "${lastDigit(settsplit[1].map { it.toString().toInt() })}" + "${lastDigit(sub_level[1].map { it.toString().toInt() })}")
                                            edit.putString("morning2d", "${lastDigit( settsplit[1].map { it.toString().toInt() })}" + "${lastDigit( sub_level[1].map { it.toString().toInt() })}") .commit() ;
                                            restoredText= shared.getString("morning2d", "");
                                            Log.e("Split_Hour", timesplit[0].toInt().toString())
                                            Log.e("Split_min", timesplit[1])
                                            Log.e("Enter_Equal_Counter", restoredText!!)
                                            morning2d.text= shared.getString("morning2d", "");



                                    }else{
                                        Log.e("Split_Hour11", timesplit[0].toInt().toString())
                                        Log.e("Split_min133", timesplit[1].toInt().toString())

                                    }

                                    Log.e("Split_min13333333333", timesplit[2])

                                    Log.e("Split_min134", timesplit[1])
                                    // From hour 12 on, the value computed from this poll replaces
                                    // whatever the cache put in morning2d; before 12, the cached
                                    // text stays.
                                    if (timesplit[0].toInt() >= 12) {
                                            morning2d.text =
                                                "${lastDigit(settsplit[1].map { it.toString().toInt() })}" +
                                                        "${lastDigit(sub_level[1].map { it.toString().toInt() })}"

                                    }
                                    // During hours 12 and 13 (for example "13:59"), live2d shows
                                    // the computed morning digits; from "14:00" on, and before
                                    // noon, it shows the response's live field.
                                    if (timesplit[0].toInt() >= 12) {
                                        if (timesplit[0].toInt() <= 13) {
                                            live2d.text =
                                                "${lastDigit(settsplit[1].map { it.toString().toInt() })}" +
                                                        "${lastDigit(sub_level[1].map { it.toString().toInt() })}"
                                        } else {
                                            live2d.text =
                                                response.body()!!.data!!.live?.toString()
                                        }
                                    }else {
                                        live2d.text =
                                            response.body()!!.data!!.live?.toString()
                                    }

                                } catch (e: Exception) {
                                    // Reached when the comma split has no second part, or when
                                    // anything else in the try throws. Here live2d drops the
                                    // commas instead, so "345" contributes 5, and morning2d is not
                                    // updated.
                                    val timesplit =
                                        response.body()!!.data!!.currentTime.toString()
                                            .split(":")
                                    if (timesplit[0].toInt() >= 12) {
                                        if (timesplit[0].toInt() <= 13) {
                                            live2d.text =
                                                "${lastDigit(settsplit[1].map { it.toString().toInt() })}" +
                                                        "${lastDigit(valuesplit[0].replace(",", "").map { it.toString().toInt() })}"
                                        } else {
                                            live2d.text =
                                                response.body()!!.data!!.live?.toString()
                                        }
                                    } else {
                                        live2d.text =
                                            response.body()!!.data!!.live?.toString()
                                    }
                                }
                            } else {
                                // With both morning fields still "--", live2d falls back to the
                                // live field.
                                live2d.text =
                                    response.body()!!.data!!.live?.toString()
                            }


                            // Each modern and internet field is written only when present, so
                            // otherwise the previous poll's text stays on screen.
                            if (response.body()!!.data!!.modern930 != null) {
                                modern_morning.text =
                                    response.body()!!.data!!.modern930.toString()

                            }
                            if (response.body()!!.data!!.modern200 != null) {
                                modern_evening.text =
                                    response.body()!!.data!!.modern200.toString()

                            }


                            if (response.body()!!.data!!.internet930 != null) {
                                internet_morning.text =
                                    response.body()!!.data!!.internet930.toString()

                            }
                            if (response.body()!!.data!!.internet200 != null) {
                                internet_evening.text =
                                    response.body()!!.data!!.internet200.toString()

                            }


                        }


                        // A failure is only logged; polling continues, because the repost does not
                        // depend on the outcome.
                        override fun onFailure(call: Call<TwoDResponse>, t: Throwable) {
                            Log.e("OnFailures==>", t.localizedMessage)

                        }
                    })
                }
                handler.postDelayed(this, 3000) // runs again after 3 seconds
            }
        }, 0)}else{
            mainholder.visibility=View.GONE
            Toast.makeText(this,"Please connect Internet!",Toast.LENGTH_SHORT).show()

        }

        bottomholder.setOnClickListener {


            startActivity(Intent(this@MainActivity,ThreeD_Activity::class.java))

    }

    }
    /**
     * removeCallbacksAndMessages(null) drops every pending post on this handler, which ends the
     * polling loop. The safe call skips the argument entirely when databaseReference is null, so
     * the lateinit childEventListener, which is only assigned in the branch that sets the
     * reference, is never read uninitialized.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        databaseReference?.removeEventListener(childEventListener)
        super.onDestroy()
    }

    /**
     * Writes the flag synchronously; the launch check in onCreate only trusts versionnumber while
     * this flag is true.
     */
    private fun SaveVersion(boolean: Boolean) {
        sharedPref!!.edit().putBoolean("version_number",boolean).commit()

    }


    /**
     * Handles request code 1 only; an empty result array, which the platform returns when the
     * request is interrupted, is treated like a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //Permission is not granted by the user
                Toast.makeText(this,"Location permission is required to use this feature",Toast.LENGTH_SHORT).show()
            }


        }

    }

    /**
     * The interstitial is shown as soon as it loads, so it appears shortly after launch; a failed
     * load is logged and leaves the field null.
     */
    private  fun LoadAds(){
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(this@MainActivity)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }
        })
    }
    /**
     * Returns the last element, so for a digit list such as [5,6] from "56" the result is 6; an
     * empty list throws IndexOutOfBoundsException.
     */
    public fun lastDigit(number: List<Int>) :Int{
     return number[number.size - 1]
    }
    /**
     * Hides live2d for 1500 ms, then shows it again. It uses a fresh Handler rather than the
     * field, so onDestroy does not cancel a pending reshow. Since polls run every 3 seconds, this
     * produces a repeating blink.
     */
    fun makeTextViewDisappear() {
        live2d.visibility = View.INVISIBLE

        Handler().postDelayed(
            {
                Log.e("Calling Hide==>>", "===>")
                live2d.visibility = View.VISIBLE },
            1500 // value in milliseconds
        )
    }
    /**
     * Keeps the default back behaviour, which finishes the activity and so triggers onDestroy.
     */
    override fun onBackPressed() {
  super.onBackPressed()
    }
}
