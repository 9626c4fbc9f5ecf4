/*
 * Animator listener that records whether the current run was cancelled, and on end calls
 * onAnimationFinished only for runs that were not cancelled.
 */
package app.swipe;

import android.animation.Animator;

public class CancelAwareAnimatorListener implements Animator.AnimatorListener {
	public boolean cancelled;
	
	public void onAnimationFinished(Animator a) {
		throw null;
	}

	@Override
	public void onAnimationCancel(Animator a) {
		cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator a) {
		if (!cancelled) {
			onAnimationFinished(a);
		}
	}

	@Override
	public void onAnimationRepeat(Animator a) {
		
	}

	@Override
	public void onAnimationStart(Animator a) {
		// Reset at each start so that a cancel from an earlier run does not suppress this run's
		// end.
		cancelled = false;
	}
}
