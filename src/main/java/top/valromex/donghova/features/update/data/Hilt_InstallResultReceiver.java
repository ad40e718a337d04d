/*
 * Injects the install receiver's dependencies on its first broadcast. Double-checked locking on a
 * volatile flag means injectReceiver runs at most once per receiver instance, even when calls
 * overlap on several threads.
 */
package top.valromex.donghova.features.update.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.update.install.InstallReceiverInjector;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * The base Hilt generates for InstallResultReceiver: the first broadcast injects the receiver from
 * the application's component.
 */
public abstract class Hilt_InstallResultReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a thread that checks the flag outside the lock sees the value written after
     * injection.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((InstallReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectReceiver((InstallResultReceiver) this);
                    // Set only after injection returns, so if injectReceiver throws, the next
                    // broadcast tries again.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
