package true_.caller.search.loacation.address;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
	final Tadka_SplashActivity activity;

	SplashTimerTask(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Runs on the Timer thread. It skips proceed() once the ad listener has cleared
		// canContinue.
		if(activity.canContinue){
			activity.proceed();
		}
		
	}
}
