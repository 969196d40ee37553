package true_.caller.search.loacation.address;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
	final Tadka_SplashActivity activity;

	SplashAdListener(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		
	}

	@Override
	public void onAdClosed() {
		// Calls proceed() without checking canContinue.
		activity.proceed();
	}

	@Override
	public void onAdLoaded() {
		synchronized(activity){
			if(activity.interstitialAd.isLoaded() && activity.canContinue){
				// canContinue is cleared before show(), under the lock the splash timer takes, so the
				// timer will not also call proceed().
				activity.canContinue = false;
				activity.interstitialAd.show();
			}
		}
	}
}
