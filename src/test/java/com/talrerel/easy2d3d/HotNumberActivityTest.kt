/*
 * Drives the hot-number screen against the "DailyHotNumber" database node: what it lists, how a
 * save writes an entry keyed by its number, and that a destroyed screen stops listening. The node
 * is emptied before each test, and saves go through the screen's own fields and button.
 */
package com.talrerel.easy2d3d

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.getValue
import com.milefen.shwemyanmar2d3d.Model.PushHotNumberObj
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
class HotNumberActivityTest {
    private val hotNumbers = FirebaseDatabase.getInstance("https://hotnumbers-db.example").getReference("DailyHotNumber")

    @Before
    fun setUp() {
        // Clears the node so entries left by an earlier test do not show up in the list or in
        // children().
        hotNumbers.setValue(null)
    }

    private fun open() = Robolectric.buildActivity(HotNumber_Activity::class.java).setup().get()

    private fun HotNumber_Activity.save(start: String, end: String, number: String) {
        findViewById<EditText>(R.id.date).setText(start)
        findViewById<EditText>(R.id.enddate).setText(end)
        findViewById<EditText>(R.id.number).setText(number)
        findViewById<View>(R.id.push3d).performClick()
        // Runs the main looper so the write's completion callback and the resulting child events
        // reach the screen before the test reads it.
        ShadowLooper.idleMainLooper()
    }

    /**
     * The rows only exist after a layout pass, which rows() forces.
     */
    private fun HotNumber_Activity.shownNumbers() = findViewById<RecyclerView>(R.id.recycleview).rows()
        .map { it.findViewById<TextView>(R.id.number).text.toString() }

    @Test
    fun listsStoredAndSavedNumbersFourToARowUnderTheFirstEntrysRange() {
        hotNumbers.child("27").setValue(PushHotNumberObj("2026-12-01", "2026-12-07", "27", 0))
        val screen = open()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading).visibility)
        assertEquals(4, (screen.findViewById<RecyclerView>(R.id.recycleview).layoutManager as GridLayoutManager).spanCount)

        screen.save("2026-12-08", "2026-12-14", "45")
        assertTrue(ShadowToast.showedToast("Start Click"))
        assertEquals("Data is Save", ShadowToast.getTextOfLatestToast())
        // The list keeps the stored entry first and appends the newly saved one.
        assertEquals(listOf("27", "45"), screen.shownNumbers())
        // The header shows the range of the first listed entry, not of the one just saved.
        assertEquals("From 2026-12-01 To 2026-12-07", screen.findViewById<TextView>(R.id.startdate).text.toString())
        val stored = children(hotNumbers).map { it.key to it.getValue<PushHotNumberObj>() }
        // Saved entries are keyed by the number and written with status 0.
        assertEquals(PushHotNumberObj("2026-12-08", "2026-12-14", "45", 0), stored.toMap()["45"])
    }

    @Test
    fun savingTheSameNumberAgainReplacesItsEntry() {
        val screen = open()
        screen.save("2026-12-01", "2026-12-07", "27")
        screen.save("2026-12-08", "2026-12-14", "27")
        val stored = children(hotNumbers)
        // Saving "27" a second time overwrites the same key, so one child remains, holding the
        // later range; a fresh screen then shows that range in the header.
        assertEquals(listOf("27"), stored.map { it.key })
        assertEquals("2026-12-14", stored[0].getValue<PushHotNumberObj>()!!.enddate)
        assertEquals("From 2026-12-08 To 2026-12-14", open().findViewById<TextView>(R.id.startdate).text.toString())
    }

    @Test
    fun savingWithNoNumberKeepsTheStoredEntries() {
        hotNumbers.child("27").setValue(PushHotNumberObj("2026-12-01", "2026-12-07", "27", 0))
        // An empty number makes the save write nothing.
        open().save("2026-12-08", "2026-12-14", "")
        assertEquals(listOf("27"), children(hotNumbers).map { it.key })
    }

    @Test
    fun aClosedScreenHearsOfNoNewEntries() {
        val controller = Robolectric.buildActivity(HotNumber_Activity::class.java).setup()
        // The screen is destroyed before the write, so the child added below must not reach the
        // adapter; with the node emptied in setUp the count stays 0.
        controller.pause().stop().destroy()
        hotNumbers.child("45").setValue(PushHotNumberObj("2026-12-08", "2026-12-14", "45", 0))
        assertEquals(0, controller.get().findViewById<RecyclerView>(R.id.recycleview).adapter!!.itemCount)
    }
}
