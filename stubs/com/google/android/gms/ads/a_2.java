// Stand-in for the ad service's listener: a(int) the ad failed to load, a() it was closed, b() it loaded.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a(int errorCode) {
	}

	public void a() {
	}

	public void b() {
	}
}
