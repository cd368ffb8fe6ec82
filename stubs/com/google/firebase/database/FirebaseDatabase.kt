/*
 * Stand-in for Firebase Realtime Database, which no registry here serves: an in-process database
 * with only the members the app calls. Each database URL has its own tree of JSON values.
 */
package com.google.firebase.database

import com.google.gson.JsonObject

class FirebaseDatabase private constructor() {
    internal val root = JsonObject()

    /** Child listeners by the slash-joined path of the node they watch. */
    internal val listeners = HashMap<String, MutableList<ChildEventListener>>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, segments(path))

    companion object {
        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase =
            synchronized(instances) { instances.getOrPut(url) { FirebaseDatabase() } }

        internal fun segments(path: String) = path.split("/").filter { it.isNotEmpty() }
    }
}
