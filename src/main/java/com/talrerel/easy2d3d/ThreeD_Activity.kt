/*
 * Shows a live list of 3D entries read from the ThreeD node of a Firebase Realtime Database and
 * lets the user write new ones. onCreate binds the views, starts a banner ad and an interstitial
 * ad, and attaches a child listener whose onChildAdded callbacks fill itemsList, the same list the
 * RecyclerView adapter holds. The push button writes a PushThreeDObj under a child keyed by the
 * typed date, and an entry under a new date reaches the list through that same listener. onDestroy
 * detaches the listener, so it relies on onCreate having set childEventListener and
 * databaseReference.
 */
package com.talrerel.easy2d3d

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.getValue
import com.milefen.shwemyanmar2d3d.Model.PushThreeDObj
import com.milefen.shwemyanmar2d3d.RecycleviewAdapter.ThreeDList_Adapter

class ThreeD_Activity : AppCompatActivity() {
    lateinit var recycleview: RecyclerView
    lateinit var loading: ProgressBar
    lateinit var backicon: ImageView
    lateinit var Push3Dbutton: AppCompatButton
    /**
     * Owned by this activity but handed to the adapter, so changes here show after
     * notifyDataSetChanged.
     */
    private val itemsList = ArrayList<PushThreeDObj>()
    private lateinit var threeDAdapter: ThreeDList_Adapter
    lateinit var  mAdView: AdView
    lateinit var dateedit: EditText
    lateinit var numberedit: EditText
    private var mInterstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    var firebaseDatabase: FirebaseDatabase? = null
    var databaseReference: DatabaseReference? = null
    private lateinit var childEventListener: ChildEventListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.threed_activity)
        // The double-bang throws if the theme supplies no action bar.
        supportActionBar!!.hide()
        // Window.statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.teal_200)
        }

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // The interstitial load runs at the same time as the banner load, and each reports back on
        // its own callback.
        this.LoadAds()


        recycleview = findViewById(R.id.recycleview)
        loading = findViewById(R.id.loading)
        backicon = findViewById(R.id.backicon)
        Push3Dbutton = findViewById(R.id.push3d)
        dateedit = findViewById(R.id.date)
        numberedit = findViewById(R.id.number)

        databaseReference = FirebaseDatabase.getInstance("https://app-rtdb.example").getReference("ThreeD")
        threeDAdapter = ThreeDList_Adapter(itemsList)
        val mLayoutManager = LinearLayoutManager(this)
        recycleview.layoutManager = mLayoutManager
        recycleview.adapter = threeDAdapter




        // Each added entry is appended and the list is kept sorted by date, newest first
        childEventListener = object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // The double-bang throws if a child cannot be mapped to PushThreeDObj.
                val newResult = dataSnapshot.getValue<PushThreeDObj>()!!
                // A fresh object is built from the three fields rather than adding newResult
                // itself.
                itemsList.add(PushThreeDObj(newResult.outdate,newResult.number,newResult.status))
                // A single item needs no sorting, so the sort only runs from the second item on.
                if (itemsList.size > 1) {
                    itemsList.sortByDescending { it.outdate } }
                threeDAdapter.notifyDataSetChanged()
                // The spinner hides on the first child received, so an empty ThreeD node never
                // fires this and the spinner stays visible.
                loading.visibility = View.GONE
            }

            override fun onChildChanged(
                dataSnapshot: DataSnapshot,
                previousChildName: String?
            ) {
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(databaseError: DatabaseError) {
                loading.visibility = View.GONE
                Toast.makeText(applicationContext, "Failed to load comments.", Toast.LENGTH_SHORT).show();
            }
        }
        // On attach, Firebase calls onChildAdded once for every existing child and then again for
        // each later addition.
        databaseReference!!.addChildEventListener(childEventListener)


        Push3Dbutton.setOnClickListener {
            Toast.makeText(applicationContext,"Start Click", Toast.LENGTH_SHORT).show();
            // Status is always 1 for entries pushed from this screen.
            val obj_threed = PushThreeDObj(dateedit.text.toString(),numberedit.text.toString(),1)
            // An empty date would make the child path the list node itself and overwrite every entry.
            if (obj_threed.outdate!!.isEmpty()) return@setOnClickListener
            // The date is the child key, so pushing an existing date replaces that child rather
            // than adding a second one.
            databaseReference!!.child(obj_threed.outdate!!).setValue(obj_threed).addOnSuccessListener{
                Toast.makeText(applicationContext,"Data is Save", Toast.LENGTH_SHORT).show();
            }.addOnFailureListener{
                Toast.makeText(applicationContext,it.message, Toast.LENGTH_SHORT).show();
            }.addOnCanceledListener{
                Toast.makeText(applicationContext,"Data is Canceled!", Toast.LENGTH_SHORT).show();
            }
        }

        backicon.setOnClickListener{
            finish()
        }

    }

    override fun onDestroy() {
        // Detaching stops callbacks from touching itemsList and the views once the activity is
        // gone, and it must run before super.onDestroy.
        databaseReference!!.removeEventListener(childEventListener)
        super.onDestroy()
    }

    private fun LoadAds(){
        var adRequest = AdRequest.Builder().build()

        // The ad request is built fresh here, separate from the banner's request.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                // Clearing the field on failure means no stale ad is kept.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                if (mInterstitialAd != null) {
                    // The ad is shown as soon as it loads, with no user action needed.
                    mInterstitialAd?.show(this@ThreeD_Activity)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }
        })
    }

}
