package top.valromex.donghova.app;

import androidx.lifecycle.S_2;

/**
 * activityRetainedComponent is taken but not kept. savedStateHandle and viewModelLifecycle start
 * as null.
 */
public final class ViewModelComponentImpl implements ViewModelEntryPointA {
    public final SingletonComponentImpl singletonComponent;
    public S_2 savedStateHandle;
    public dagger.hilt.android.internal.lifecycle.m_2 viewModelLifecycle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ViewModelComponentImpl a(S_2 savedStateHandle) {
        // Returns this so calls can be chained. A later call replaces the handle stored earlier.
        this.savedStateHandle = savedStateHandle;
        return this;
    }
}
