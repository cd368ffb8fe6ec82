/* Stand-in for Firebase Analytics, which no registry here serves: records nothing. */
package com.google.firebase.analytics

class FirebaseAnalytics
