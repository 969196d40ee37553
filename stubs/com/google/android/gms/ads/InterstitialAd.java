// Stand-in for the ad service's full-screen ad: nothing is fetched or drawn. Loading reports "loaded"
// through the main looper, and showing reports "closed" at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private a_2 listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(a_2 listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				listener.b();
			}
		});
	}

	/** Whether an ad is loaded. */
	public boolean d() {
		return loaded;
	}

	/** Shows the ad; the user closes it at once. */
	public void f() {
		loaded = false;
		listener.a();
	}
}
