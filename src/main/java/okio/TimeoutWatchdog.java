/*
 * Runs the loop that waits for scheduled timeouts and fires them, sharing ScheduledTimeout.lock
 * and the head field with the scheduling code.
 */
package okio;

import java.util.concurrent.locks.ReentrantLock;

import timing.TimeoutQueue;

public final class TimeoutWatchdog extends Thread {
	@Override public final void run() {
		while(true) {
			// An interrupt is caught and the outer loop resumes waiting, so interrupting this
			// thread does not stop it.
			try {
				while(true) {
					ReentrantLock sharedLock = ScheduledTimeout.lock;
					ReentrantLock lock = ScheduledTimeout.lock;
					lock.lock();

					ScheduledTimeout timedOut;
					try {
						timedOut = TimeoutQueue.awaitTimeout();
						if (timedOut == ScheduledTimeout.head) {
							// Getting the head back ends this thread.
							ScheduledTimeout.head = null;
							return;
						}
					} finally {
						lock.unlock();
					}

					// timedOut runs after the lock is released, so the callback never holds the
					// shared lock. A null result simply loops back to wait again.
					if (timedOut != null) {
						timedOut.timedOut();
					}
				}
			} catch (InterruptedException ignored) {
			}
		}
	}

	public TimeoutWatchdog(final String name) {
		super(name);
	}
}
