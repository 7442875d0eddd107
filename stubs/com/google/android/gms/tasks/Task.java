// Stand-in for Google Play services tasks (Task): a finished result or failure whose completion
// listeners run on the main looper, as Firebase Auth's stand-in returns them.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
	private final T result;
	private final Exception exception;

	public Task(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public T getResult() {
		if (exception != null)
			throw new IllegalStateException(exception);
		return result;
	}

	public Exception getException() {
		return exception;
	}

	/** Runs listener on the main looper (the activity only scopes the listener). */
	public Task<T> addOnCompleteListener(Activity activity, final OnCompleteListener<T> listener) {
		// The activity is ignored here; Play services drops the listener when the activity stops.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onComplete(Task.this);
			}
		});
		return this;
	}
}
