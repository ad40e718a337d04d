/*
 * Supplies MainActivity's Hilt wiring. The constructor registers an injector callback that runs
 * once a context is available, during super.onCreate. onCreate then fetches the
 * SavedStateHandleHolder from the lazily built ActivityComponentManager, and onDestroy clears it.
 * The ViewModel factory is routed through the activity component. generatedComponent, b and the
 * factory all share that one manager.
 */
package top.valromex.donghova.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base Hilt generates for MainActivity: injection on the context-available callback, the
 * activity component and the Hilt ViewModel factory.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    public boolean componentInjected = false;

    Hilt_MainActivity() {
        super();
        // The cast requires the concrete subclass to be MainActivity; any other subclass fails
        // here with ClassCastException.
        addOnContextAvailableListener(new MainActivityInjectorCallback((MainActivity) this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application holds no Hilt component, the holder stays null, which onDestroy
        // checks before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras, from which
            // saved-state handles for view models are made.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /** The activity component (HiltActivityComponent). */
    public final Object b() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        return b();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
