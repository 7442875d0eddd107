// Stand-in for Google Play services tasks (TaskExecutors.MAIN_THREAD): runs on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
	public static final Executor MAIN_THREAD = new Executor() {
		public void execute(Runnable command) {
			new Handler(Looper.getMainLooper()).post(command);
		}
	};

	private TaskExecutors() {
	}
}
