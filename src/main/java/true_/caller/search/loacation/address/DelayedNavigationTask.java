/*
 * Timer task that lets the splash activity proceed if canContinue is still set, then cancels its
 * owner's timer.
 */
package true_.caller.search.loacation.address;

import java.util.TimerTask;

class DelayedNavigationTask extends TimerTask {
	final DataMigrationTask owner;

	DelayedNavigationTask(DataMigrationTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if(owner.activity.canContinue){
			owner.activity.proceed();
		}
		owner.timer.cancel();

	}
}
