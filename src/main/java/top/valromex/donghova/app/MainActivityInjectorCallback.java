package top.valromex.donghova.app;

public final class MainActivityInjectorCallback implements d.c_2 {
    public final MainActivity activity;

    public MainActivityInjectorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(androidx.activity.r_2 context) {
        MainActivity activity = this.activity;
        // The componentInjected flag makes injection run at most once per activity, even if this
        // callback fires again.
        if (!activity.componentInjected) {
            activity.componentInjected = true;
            ((MainActivityInjector) activity.b()).inject(activity);
        }
    }
}
