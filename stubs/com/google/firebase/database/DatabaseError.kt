/* Stand-in for Firebase Realtime Database (see FirebaseDatabase): a refused read. */
package com.google.firebase.database

class DatabaseError(val message: String)
