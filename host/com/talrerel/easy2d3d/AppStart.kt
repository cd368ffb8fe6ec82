/*
 * The app's start in its host, Robolectric (run through Maven, see README): opens the manifest's
 * launcher activity, lets its timer run, follows it to the main screen with the results feed
 * replacement serving the JSON in the folder given as -Dfeed.dir (stubs/feed/sample by default),
 * and prints what the main screen shows after a few polls.
 */
package com.talrerel.easy2d3d

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.milefen.shwemyanmar2d3d.di.RetrofitHelper
import feed.FeedServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val feed = FeedServer(File(System.getProperty("feed.dir", "stubs/feed/sample")))
        RetrofitHelper.baseUrl = feed.rebase(RetrofitHelper.baseUrl)
        RetrofitHelper.threedbaseurl = feed.rebase(RetrofitHelper.threedbaseurl)

        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launch)
        println("Opened ${launch.component!!.shortClassName}")
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        println("After 3 s: ${next.component!!.shortClassName} (splash finishing: ${splash.isFinishing})")

        val main = open(next)
        for (poll in 1..3) {
            // Let the poll's request come back before the next one is due.
            repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            println("Main screen after poll $poll:")
            for (name in listOf("lastedupdated_time", "live2d", "morningset", "morningvalue", "morning2d",
                    "eveningset", "eveningvalue", "evening2d", "modern_morning", "internet_morning",
                    "modern_evening", "internet_evening")) {
                val id = main.resources.getIdentifier(name, "id", main.packageName)
                println("  $name: ${main.findViewById<TextView>(id).text}")
            }
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        }
        feed.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
