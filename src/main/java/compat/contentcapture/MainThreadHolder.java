package compat.contentcapture;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.j_2;

/**
 * Holds a single value. The no-argument constructor also sets up a
 * {@link android.os.Handler} on the main looper.
 */
public final class MainThreadHolder {
	
	public static MainThreadHolder instance;
	public Object value;
	
	public MainThreadHolder(Object value) {
		this.value = value;
	}

	/**
	 * The Handler uses the main looper, so the j_2 callback runs on the main thread.
	 */
	public MainThreadHolder() {
		value = new Object();
		new Handler(Looper.getMainLooper(), new j_2(this));
	}
}
