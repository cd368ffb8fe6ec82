/*
 * Lists hot numbers read from a Firebase Realtime Database node in a four-column grid and lets the
 * user write a new entry from three text fields. onCreate loads a banner and an interstitial ad,
 * binds the views, gets the database reference, connects itemsList to HotNumberAdapter and
 * attaches a ChildEventListener. Each child already under the node, and each one added later, is
 * copied into itemsList; the header is then set from the first item, the grid refreshed and the
 * spinner hidden. The push button writes a PushHotNumberObj with status 0, which reaches the list
 * only through onChildAdded. onDestroy detaches the listener.
 */
package com.talrerel.easy2d3d

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.milefen.shwemyanmar2d3d.Model.PushHotNumberObj
import com.milefen.shwemyanmar2d3d.RecycleviewAdapter.HotNumberAdapter

class HotNumber_Activity : AppCompatActivity() {


    lateinit var mAdView : AdView
    lateinit  var datetitle: TextView
    lateinit  var loading: ProgressBar
    lateinit  var backicon: ImageView
    private var mInterstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    var firebaseDatabase: FirebaseDatabase? = null
    var databaseReference: DatabaseReference? = null
    /**
     * Shared by reference with HotNumberAdapter; rows are only appended, and the adapter sees them
     * after notifyDataSetChanged.
     */
    private val itemsList = ArrayList<PushHotNumberObj>()
    lateinit  var PushHotNumberButton: AppCompatButton
    lateinit  var recycleview: RecyclerView
    lateinit  var dateedit: EditText
    lateinit  var numberedit: EditText
    lateinit  var enddate: EditText
    private lateinit var hotNumberAdapter: HotNumberAdapter
    /**
     * Kept in a field so onDestroy can remove the same listener instance that was added.
     */
    private lateinit var postListener: ChildEventListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hotnumber_activity)
        supportActionBar!!.hide()
        MobileAds.initialize(this) {}


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.teal_200)
        }


        mAdView = findViewById(R.id.adView)
        val MadsRequest = AdRequest.Builder().build()
        mAdView.loadAd(MadsRequest)

        LoadAds()

        recycleview = findViewById(R.id.recycleview)
        loading = findViewById(R.id.loading)
        backicon = findViewById(R.id.backicon)
        PushHotNumberButton = findViewById(R.id.push3d)
        dateedit = findViewById(R.id.date)
        numberedit = findViewById(R.id.number)
        enddate = findViewById(R.id.enddate)
        datetitle = findViewById(R.id.startdate)

        // All reads and writes in this activity go through this one reference to the
        // DailyHotNumber node.
        databaseReference = FirebaseDatabase.getInstance("https://hotnumbers-db.example").getReference("DailyHotNumber")



        hotNumberAdapter = HotNumberAdapter(itemsList)
        // With four columns, ten numbers fill two full rows and two cells of a third.
        val gridLayoutManager = GridLayoutManager(this, 4)
        recycleview.layoutManager = gridLayoutManager
        recycleview.adapter = hotNumberAdapter


        postListener = object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // Maps the child's fields onto a PushHotNumberObj; the non-null assertion throws
                // if the snapshot yields null.
                val newPost: PushHotNumberObj =
                    dataSnapshot.getValue(object : GenericTypeIndicator<PushHotNumberObj?>() {})!!

                // A copy is appended in the order the database delivers the children.
                itemsList.add(
                    PushHotNumberObj(
                       newPost.startdate , newPost.enddate, newPost.number, newPost.status

                    )
                )

                if(itemsList.size>0){
                    // The header follows only the first item, so a first item with startdate "A"
                    // and enddate "B" gives "From A To B", and later children leave it unchanged.
                    datetitle.text = "From "+itemsList[0].startdate+" To "+itemsList[0].enddate
                }else{
                    if(datetitle.text==""){

                    }
                    loading.visibility = View.GONE
                }
                // The whole grid is rebound for each child, so an initial load of n children
                // rebinds it n times.
                hotNumberAdapter.notifyDataSetChanged()
                // If the node has no children, onChildAdded never runs, and only onCancelled hides
                // the spinner.
                loading.visibility = View.GONE
            }

            // Changes, removals and moves are ignored, so each row keeps the values it had when
            // its child was first added.
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            // Runs when the database refuses the listener, for example under its access rules.
            override fun onCancelled(databaseError: DatabaseError) {
                loading.visibility = View.GONE
                Toast.makeText(
                    applicationContext, "Failed to load comments.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        databaseReference!!.addChildEventListener(postListener)


        // Saves the entered hot number under its own number as key
        PushHotNumberButton.setOnClickListener{
            Toast.makeText(applicationContext,"Start Click",Toast.LENGTH_SHORT).show()
            // The three fields are taken exactly as typed, without trimming, so " 12" and "12"
            // become different keys; every new entry starts with status 0.
            var hotnumberobj: PushHotNumberObj = PushHotNumberObj(dateedit.text.toString(),enddate.text.toString(),numberedit.text.toString(),0);

            // The number is the child key, so saving the same number again overwrites that entry
            // and does not add a second one. An empty number would make the key the list node
            // itself and overwrite every entry.
            if (hotnumberobj.number!!.isEmpty()) return@setOnClickListener
            // The write is asynchronous, and the task ends in exactly one of success, failure or
            // cancellation, each reported by its own toast.
            databaseReference!!
                .child(hotnumberobj.number!!)
                .setValue(hotnumberobj)
                .addOnSuccessListener{
                    Toast.makeText(applicationContext,"Data is Save",Toast.LENGTH_SHORT).show()
                }
                .addOnFailureListener{
                    Toast.makeText(applicationContext,it.message,Toast.LENGTH_SHORT).show()
                }
                .addOnCanceledListener {
                    Toast.makeText(applicationContext,"Data is Canceled!",Toast.LENGTH_SHORT).show()
                }
        }

        backicon.setOnClickListener { finish() }


    }

    override fun onDestroy() {
        // Stops database callbacks from reaching this activity's views once it is destroyed.
        databaseReference!!.removeEventListener(postListener)
        super.onDestroy()
    }

    /**
     * Runs on every onCreate, so each opening of the screen, including a recreation, requests an
     * interstitial and shows it once it loads.
     */
    private fun LoadAds() {
        var adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                // Cleared on failure so no earlier ad object is kept.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd

                // Shown right away once loaded
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(this@HotNumber_Activity)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }
        })
    }




}
