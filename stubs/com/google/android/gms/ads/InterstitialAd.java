// Stand-in for the ad service's full-screen ad: nothing is fetched or drawn. Loading reports "loaded"
// through the main looper, and showing reports "closed" at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * This stub takes no AdRequest, unlike the real loadAd(AdRequest).
	 */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the ad; the user closes it at once. */
	public void show() {
		loaded = false;
		listener.onAdClosed();
	}
}
