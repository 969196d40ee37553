// Stand-in for the ad service's listener: onAdFailedToLoad(int), onAdClosed() and onAdLoaded().
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}

	public void onAdLoaded() {
	}
}
