/*
 * Holds DonghovaApp's Hilt singleton component. The manager builds it from an
 * ApplicationContextModule wrapping this application. onCreate asks for it before the framework's
 * onCreate, so the component exists before the rest of startup.
 */
package top.valromex.donghova.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base Hilt generates for DonghovaApp: it creates the singleton component and holds it.
 */
public abstract class Hilt_DonghovaApp extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    /**
     * The supplier runs when the manager first needs the component, not at construction, so
     * Hilt_DonghovaApp.this is only used once the application exists.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonComponentImpl(new ApplicationContextModule(Hilt_DonghovaApp.this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // The flag turns every later call into a no-op.
        if (!injected) {
            injected = true;
            // DonghovaApp has no injected fields; injecting it builds the component.
            AppComponentMarker injector = (AppComponentMarker) generatedComponent();
        }
    }
}
