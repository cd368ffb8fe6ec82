package com.talrerel.easy2d3d

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.milefen.shwemyanmar2d3d.di.RetrofitHelper
import feed.FeedServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The feed replacement over a new folder, with the app's base URLs pointed at it. */
class TestFeed {
    val folder: File = Files.createTempDirectory("feed").toFile()
    val server = FeedServer(folder)
    private val defaults = RetrofitHelper.baseUrl to RetrofitHelper.threedbaseurl

    init {
        RetrofitHelper.baseUrl = server.rebase(RetrofitHelper.baseUrl)
        RetrofitHelper.threedbaseurl = server.rebase(RetrofitHelper.threedbaseurl)
    }

    fun answer(name: String, json: String) = File(folder, "$name.json").writeText(json)

    fun stop() {
        server.stop()
        RetrofitHelper.baseUrl = defaults.first
        RetrofitHelper.threedbaseurl = defaults.second
    }
}

/** Runs the main looper until the condition holds, while the network threads do their work. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("condition not met in 10 s")
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The children of a database node, as the app's listeners are told of them. */
fun children(reference: DatabaseReference): List<DataSnapshot> {
    val found = ArrayList<DataSnapshot>()
    reference.addChildEventListener(object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) { found.add(snapshot) }
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onChildRemoved(snapshot: DataSnapshot) {}
        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
        override fun onCancelled(error: DatabaseError) {}
    })
    return found
}

/** The rows a list shows once laid out on a phone-sized screen. */
fun RecyclerView.rows(): List<View> {
    measure(0, 0)
    layout(0, 0, 320, 480)
    return (0 until childCount).map { getChildAt(it) }
}
