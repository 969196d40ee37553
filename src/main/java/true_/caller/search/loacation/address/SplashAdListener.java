package true_.caller.search.loacation.address;

class SplashAdListener extends com.google.android.gms.ads.a_2 {
	final Tadka_SplashActivity activity;

	SplashAdListener(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int errorCode) {
		
	}

	@Override
	public void a() {
		// Calls proceed() without checking canContinue.
		activity.proceed();
	}

	@Override
	public void b() {
		synchronized(activity){
			if(activity.interstitialAd.d() && activity.canContinue){
				// canContinue is cleared before f(), under the lock the splash timer takes, so the
				// timer will not also call proceed().
				activity.canContinue = false;
				activity.interstitialAd.f();
			}
		}
	}
}
