/*
 * Stand-in for Firebase Remote Config, which no registry here serves: nothing is fetched, so every
 * key answers the default that remote config gives before a fetch.
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig {
    fun getLong(key: String): Long = 0L

    fun getBoolean(key: String): Boolean = false
}
