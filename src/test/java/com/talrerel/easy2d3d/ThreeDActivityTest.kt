/*
 * Drives the 3D results screen against the "ThreeD" database node, which setUp empties and seeds
 * with one result, checking the list order, how a save writes its result keyed by date, and that a
 * destroyed screen stops listening.
 */
package com.talrerel.easy2d3d

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.getValue
import com.milefen.shwemyanmar2d3d.Model.PushThreeDObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThreeDActivityTest {
    private val results = FirebaseDatabase.getInstance("https://app-rtdb.example").getReference("ThreeD")

    @Before
    fun setUp() {
        results.setValue(null)
        // The other tests count on this seed: it is the single key left after an empty-date save
        // and the single row after closing.
        results.child("2026-12-01").setValue(PushThreeDObj("2026-12-01", "093", 1))
    }

    private fun ThreeD_Activity.save(date: String, number: String) {
        findViewById<EditText>(R.id.date).setText(date)
        findViewById<EditText>(R.id.number).setText(number)
        findViewById<View>(R.id.push3d).performClick()
        // Idling delivers the write's completion and child events before the test checks the
        // toasts and rows.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun listsStoredAndSavedResultsNewestFirst() {
        results.child("2026-11-16").setValue(PushThreeDObj("2026-11-16", "418", 1))
        val screen = Robolectric.buildActivity(ThreeD_Activity::class.java).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading).visibility)

        screen.save("2026-12-16", "527")
        assertTrue(ShadowToast.showedToast("Start Click"))
        assertEquals("Data is Save", ShadowToast.getTextOfLatestToast())

        val rows = screen.findViewById<RecyclerView>(R.id.recycleview).rows()
            .map { it.findViewById<TextView>(R.id.date).text.toString() to it.findViewById<TextView>(R.id.number).text.toString() }
        // Rows are ordered by date, newest first, whatever order the results were written in: the
        // saved one tops the list and the oldest goes last.
        assertEquals(listOf("2026-12-16" to "527", "2026-12-01" to "093", "2026-11-16" to "418"), rows)
        val saved = children(results).single { it.key == "2026-12-16" }
        // The saved result is keyed by its date and stored with status 1.
        assertEquals(PushThreeDObj("2026-12-16", "527", 1), saved.getValue<PushThreeDObj>())
    }

    @Test
    fun savingWithNoDateKeepsTheStoredResults() {
        // An empty date makes the save write nothing.
        Robolectric.buildActivity(ThreeD_Activity::class.java).setup().get().save("", "527")
        assertEquals(listOf("2026-12-01"), children(results).map { it.key })
    }

    @Test
    fun aClosedScreenHearsOfNoNewResults() {
        val controller = Robolectric.buildActivity(ThreeD_Activity::class.java).setup()
        controller.pause().stop().destroy()
        results.child("2026-12-16").setValue(PushThreeDObj("2026-12-16", "527", 1))
        // The result added after destroy must not reach the adapter, which keeps only the seed.
        assertEquals(1, controller.get().findViewById<RecyclerView>(R.id.recycleview).adapter!!.itemCount)
    }
}
