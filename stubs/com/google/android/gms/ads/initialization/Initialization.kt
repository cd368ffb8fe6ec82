/* Stand-in for Google Mobile Ads (see MobileAds): the initialization callback. */
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
