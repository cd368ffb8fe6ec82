/* Stand-in for Google Mobile Ads (see MobileAds): rewarded ads, named by the app but never loaded. */
package com.google.android.gms.ads.rewarded

abstract class RewardedAd
