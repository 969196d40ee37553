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
		// canContinue; both check and clear it under the activity's lock.
		synchronized(activity){
			if(activity.canContinue){
				activity.proceed();
			}
		}
		// Its only task has run, so the timer and its thread end.
		activity.timer.cancel();
		
	}
}
