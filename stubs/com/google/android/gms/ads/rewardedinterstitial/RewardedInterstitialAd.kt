/* Stand-in for Google Mobile Ads (see MobileAds): rewarded interstitials, named but never loaded. */
package com.google.android.gms.ads.rewardedinterstitial

abstract class RewardedInterstitialAd
