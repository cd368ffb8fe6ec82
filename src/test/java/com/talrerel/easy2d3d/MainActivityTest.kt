/*
 * Drives the main screen against the results feed replacement and the "version" node of the
 * realtime database. setUp writes a default feed answer timed 16:30:00 and empties the version
 * node; tests rewrite the feed with answer() before opening the screen or before the next poll,
 * then wait for the shown update time to change. Polls are timed on the paused main looper while
 * their HTTP answers arrive on other threads, so the helpers alternate idling and sleeping.
 * Further tests cover the dialog for a newer version, the offline state, navigation and the
 * location permission answer.
 */
package com.talrerel.easy2d3d

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.firebase.database.FirebaseDatabase
import com.milefen.shwemyanmar2d3d.Model.NewversionObj
import com.talrerel.easy2d3d.Utili.UpdateVersionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var feed: TestFeed
    private val versions = FirebaseDatabase.getInstance("https://realtime-db.example").getReference("version")

    @Before
    fun setUp() {
        feed = TestFeed()
        answer("16:30:00", "1,234.56", "12,345.67")
        // Starting with no version entries means no update dialog in tests that do not add one.
        versions.setValue(null)
    }

    @After
    fun tearDown() = feed.stop()

    /**
     * Fills the live feed's fields; evening set and value default to "--", and the morning result
     * and live value to 65 and 82, so tests override only what they check.
     */
    private fun answer(time: String, set1200: String, val1200: String, set430: String = "--",
                       val430: String = "--", result1200: String = "65", live: String = "82") =
        feed.answer("twod-result-live", """{"result":1,"data":{"set_1200":"$set1200","val_1200":"$val1200",
            "result_1200":"$result1200","set_430":"$set430","val_430":"$val430","result_430":"--",
            "live":"$live","modern_930":"42","internet_930":"17","modern_200":"90","internet_200":"35",
            "last_date":"2026-12-17","current_time":"$time"}}""")

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Lets the next poll run and waits until its answer shows. */
    private fun MainActivity.poll(time: String) {
        // Three seconds of looper time make the next poll due; waitUntil then lets its answer
        // land, matching on the time at the end of the update line.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitUntil { text(R.id.lastedupdated_time).endsWith(time) }
    }

    /** Lets any poll due in the given time run, and its answer, if any, arrive. */
    private fun MainActivity.letPollsRun(seconds: Long) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        // The fixed sleep gives the request thread time to answer and the idle delivers that
        // answer; unlike poll this waits for nothing in particular, so it also serves tests that
        // expect no change.
        Thread.sleep(300)
        shadowOf(mainLooper).idle()
    }

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun showsFeedFieldsAndEveningPairFromFourThirty() {
        // At 16:29:59 the evening set and value are shown but the evening pair stays empty.
        answer("16:29:59", "1,234.56", "12,345.67", "1,240.18", "13,002.49")
        val main = open()
        waitUntil { main.text(R.id.lastedupdated_time).isNotEmpty() }
        assertEquals(" Updated : 2026-12-17 16:29:59", main.text(R.id.lastedupdated_time))
        assertEquals("1,234.56", main.text(R.id.morningset))
        assertEquals("12,345.67", main.text(R.id.morningvalue))
        assertEquals("65", main.text(R.id.morning2d))
        assertEquals("82", main.text(R.id.live2d))
        assertEquals("1,240.18", main.text(R.id.eveningset))
        assertEquals("13,002.49", main.text(R.id.eveningvalue))
        assertEquals("", main.text(R.id.evening2d))
        assertEquals(listOf("42", "17", "90", "35"), listOf(R.id.modern_morning, R.id.internet_morning,
            R.id.modern_evening, R.id.internet_evening).map { main.text(it) })

        // From 16:30:00 the evening pair is filled: the last digit of set 1,240.18 followed by the
        // last digit of the integer part of 13,002.49, giving 82.
        answer("16:30:00", "1,234.56", "12,345.67", "1,240.18", "13,002.49")
        main.poll("16:30:00")
        assertEquals("82", main.text(R.id.evening2d))

        // A value with no thousands comma takes the catch path.
        answer("16:31:00", "1,234.56", "12,345.67", "1,240.13", "13004.49")
        main.poll("16:31:00")
        // By the same rule 1,240.13 and 13004.49 give 3 and 4.
        assertEquals("34", main.text(R.id.evening2d))
    }

    @Test
    fun middayShowsMorningPairAsLiveAndBlinksWhileResultIsPending() {
        // No comma in the value: the catch path works out the live pair from the whole integer part.
        answer("12:30:05", "1,234.56", "345.67", result1200 = "--", live = "99")
        val main = open()
        waitUntil { main.text(R.id.lastedupdated_time).isNotEmpty() }
        // With the morning result pending at 12:30:05, the live field shows the worked pair (6
        // from 1,234.56, 5 from 345.67) rather than the feed's 99, and the morning field stays
        // empty.
        assertEquals("65", main.text(R.id.live2d))
        assertEquals("", main.text(R.id.morning2d))
        val live = main.findViewById<View>(R.id.live2d)
        // The blink starts hidden and is visible again after 1.5 s of looper time.
        assertEquals(View.INVISIBLE, live.visibility)
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, live.visibility)

        // A time without seconds takes the catch path with a comma in the value too.
        answer("12:31", "1,234.53", "12,345.67")
        main.poll("12:31")
        // 1,234.53 and 12,345.67 give 3 and 5.
        assertEquals("35", main.text(R.id.live2d))
    }

    @Test
    fun morningPairSavedAtTwelveOhOneShowsOnLaterPolls() {
        answer("12:01:00", "1,234.56", "12,345.67")
        val main = open()
        waitUntil { main.text(R.id.lastedupdated_time).isNotEmpty() }
        assertEquals("65", main.text(R.id.morning2d))
        assertEquals("65", main.text(R.id.live2d))
        // The pair is also stored under "morning2d" in the "Shwemyanmar" preferences.
        assertEquals("65", main.getSharedPreferences("Shwemyanmar", Context.MODE_PRIVATE).getString("morning2d", null))

        // Before noon the saved pair stays and the live field shows the feed's live value.
        answer("09:15:00", "1,111.11", "11,111.11", live = "31")
        main.poll("09:15:00")
        assertEquals("65", main.text(R.id.morning2d))
        assertEquals("31", main.text(R.id.live2d))
    }

    @Test
    fun aFeedErrorIsSkippedAndPollingGoesOn() {
        // With no answer file the first poll's request fails; the later poll must still show the
        // new answer, or waitUntil fails after 10 s.
        File(feed.folder, "twod-result-live.json").delete()
        val main = open()
        main.letPollsRun(0)
        answer("16:30:00", "1,234.56", "12,345.67")
        main.poll("16:30:00")
    }

    @Test
    fun closingTheMainScreenStopsPolling() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitUntil { main.text(R.id.lastedupdated_time).isNotEmpty() }
        controller.pause().stop().destroy()
        answer("16:31:00", "1,234.56", "12,345.67")
        // Three seconds would bring the next poll; after destroy the update line keeps setUp's
        // 16:30:00.
        main.letPollsRun(3)
        assertEquals(" Updated : 2026-12-17 16:30:00", main.text(R.id.lastedupdated_time))
    }

    @Test
    fun offlineHidesResultsAndDoesNotPoll() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // With no active network, Network.isOnline answers false.
        shadowOf(connectivity as ConnectivityManager).setActiveNetworkInfo(null)
        val main = open()
        assertEquals(View.GONE, main.findViewById<View>(R.id.mainholder).visibility)
        assertEquals("Please connect Internet!", ShadowToast.getTextOfLatestToast())
        // Six seconds covers two poll intervals, yet the update line stays empty.
        main.letPollsRun(6)
        assertEquals("", main.text(R.id.lastedupdated_time))
    }

    @Test
    fun newerVersionShowsUpdateDialogAndLaterLaunchShowsItFromSavedText() {
        versions.child("v107").setValue(NewversionObj("107", "Version 1.0.7 is out"))
        val main = open()
        // The lookup uses the tag exactly as written, with two spaces.
        val dialog = main.supportFragmentManager.findFragmentByTag("My  Fragment") as UpdateVersionDialog
        // The dialog cannot be dismissed by back or by a touch outside it.
        assertFalse(dialog.isCancelable)
        assertEquals("Version 1.0.7 is out", dialog.requireView().findViewById<TextView>(R.id.text).text.toString())
        val saved = main.getSharedPreferences("version", Context.MODE_PRIVATE)
        // A shown prompt is remembered by this flag in the "version" preferences.
        assertTrue(saved.getBoolean("version_number", false))

        dialog.requireView().findViewById<CardView>(R.id.gotoplaystore).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store link carries the app's package name.
        assertEquals("market://details?id=com.talrerel.easy2d3d", store.dataString)
        dialog.requireView().findViewById<CardView>(R.id.directdownload).performClick()
        assertEquals(main.getString(R.string.download_link), shadowOf(main).nextStartedActivity.dataString)

        // The next launch shows the saved text without reading the database.
        versions.setValue(null)
        val again = open().supportFragmentManager.findFragmentByTag("My  Fragment") as UpdateVersionDialog
        assertEquals("Version 1.0.7 is out", again.requireView().findViewById<TextView>(R.id.text).text.toString())
    }

    @Test
    fun currentVersionShowsNoDialog() {
        // An entry numbered 106 is treated as the running version: no dialog and no saved flag.
        versions.child("v106").setValue(NewversionObj("106", "Version 1.0.6"))
        val main = open()
        assertNull(main.supportFragmentManager.findFragmentByTag("My  Fragment"))
        val saved = main.getSharedPreferences("version", Context.MODE_PRIVATE)
        assertFalse(saved.getBoolean("version_number", false))

        // A prompt saved while an older version ran no longer shows once this version is installed.
        saved.edit().putBoolean("version_number", true).putString("versiontext", "Version 1.0.6 is out")
            .putString("versionnumber", "106").commit()
        assertNull(open().supportFragmentManager.findFragmentByTag("My  Fragment"))
    }

    @Test
    fun tapsOpenHotNumberAndThreeDScreensWhoseBackIconsFinishThem() {
        val main = open()
        // The hot-number button and the bottom holder start the two entry screens; each
        // nextStartedActivity takes one intent in order.
        main.findViewById<View>(R.id.hotnumber).performClick()
        assertEquals(HotNumber_Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.bottomholder).performClick()
        assertEquals(ThreeD_Activity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        for (screen in listOf(HotNumber_Activity::class.java, ThreeD_Activity::class.java)) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            // The back icon finishes the screen rather than starting another.
            activity.findViewById<View>(R.id.backicon).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun deniedOrEmptyLocationAnswerToastsTheRequirement() {
        val main = open()
        val message = "Location permission is required to use this feature"
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Request code 1 with a grant shows no toast; a denial, or an empty result array as given
        // when a request is interrupted, shows the requirement.
        main.onRequestPermissionsResult(1, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(ShadowToast.showedToast(message))
        main.onRequestPermissionsResult(1, permissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // Reset so the last check cannot pass on the denial's toast.
        ShadowToast.reset()
        main.onRequestPermissionsResult(1, permissions, intArrayOf())
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }
}
