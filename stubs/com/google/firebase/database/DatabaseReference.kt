/*
 * Stand-in for Firebase Realtime Database (see FirebaseDatabase): a reference to one node.
 * Values are stored as the JSON of their fields.
 */
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonObject

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {
    fun child(pathString: String) =
        DatabaseReference(database, path + FirebaseDatabase.segments(pathString))

    /**
     * Stores the value's fields under this node (null removes the node) and tells the listeners of
     * the parent node that a child was added or changed.
     */
    fun setValue(value: Any?): Task<Void> {
        val parentPath = path.dropLast(1)
        val key = path.last()
        val parent = node(parentPath, true)!!
        val existed = parent.has(key)
        if (value == null) {
            parent.remove(key)
        } else {
            parent.add(key, Gson().toJsonTree(value))
            val snapshot = DataSnapshot(key, parent.get(key))
            database.listeners[parentPath.joinToString("/")]?.toList()?.forEach {
                if (existed) it.onChildChanged(snapshot, null) else it.onChildAdded(snapshot, null)
            }
        }
        return Tasks.forResult(null)
    }

    /** Tells the listener of every child already here, then of each child added or changed. */
    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        node(path, false)?.entrySet()?.toList()?.forEach { (key, value) ->
            listener.onChildAdded(DataSnapshot(key, value), null)
        }
        database.listeners.getOrPut(path.joinToString("/")) { mutableListOf() }.add(listener)
        return listener
    }

    /** Tells the listener of no more children of this node. */
    fun removeEventListener(listener: ChildEventListener) {
        database.listeners[path.joinToString("/")]?.remove(listener)
    }

    private fun node(at: List<String>, create: Boolean): JsonObject? {
        var current = database.root
        for (segment in at) {
            current = current.getAsJsonObject(segment)
                ?: if (create) JsonObject().also { current.add(segment, it) } else return null
        }
        return current
    }
}
