/*
 * Listens for the activity's context to become available and injects its MainActivity the first
 * time that happens.
 */
package top.valromex.donghova.app;

public final class MainActivityInjectorCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjectorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        MainActivity activity = this.activity;
        // The flag is set before inject runs, so later callbacks do nothing, and no retry happens
        // even if inject throws.
        if (!activity.componentInjected) {
            activity.componentInjected = true;
            ((MainActivityInjector) activity.b()).inject(activity);
        }
    }
}
