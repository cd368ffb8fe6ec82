/*
 * Checks the splash screen in Robolectric: its window setup, that it starts the main screen and
 * finishes itself once three seconds of the paused main looper have passed, and that leaving early
 * starts nothing.
 */
package com.talrerel.easy2d3d

import android.view.View
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FlashScreenTest {

    @Test
    fun splashOpensMainScreenAfterThreeSeconds() {
        val feed = TestFeed()
        // The main screen built at the end polls the results feed, so it is given a real answer to
        // load.
        feed.answer("twod-result-live", File("stubs/feed/sample/twod-result-live.json").readText())
        val splash = Robolectric.buildActivity(FlashScreen::class.java).setup().get()
        assertFalse(splash.supportActionBar!!.isShowing)
        assertEquals(ContextCompat.getColor(splash, R.color.teal_200), splash.window.statusBarColor)

        // Idling just short of three seconds and then just past them pins the delay between 2.9
        // and 3.1 seconds.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // nextStartedActivity takes the intent off the queue, unlike the peek above.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mainholder).visibility)
        feed.stop()
    }

    @Test
    fun leavingBeforeThreeSecondsOpensNoMainScreen() {
        val controller = Robolectric.buildActivity(FlashScreen::class.java).setup()
        // Leaving at one second and destroying the activity must cancel or void the pending start,
        // or the idle below would still launch the main screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(shadowOf(controller.get()).peekNextStartedActivity())
    }
}
