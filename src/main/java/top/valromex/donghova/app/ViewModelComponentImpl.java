/*
 * Builder for the view-model component: it records the saved-state handle and lifecycle passed to
 * its setters, and each build call returns a new ViewModelFactoriesMap over the singleton
 * component.
 */
package top.valromex.donghova.app;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentImpl implements ViewModelEntryPointA {
    public final SingletonComponentImpl singletonComponent;
    public SavedStateHandle savedStateHandle;
    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    /**
     * Of the constructor arguments, only the singleton component is kept; the providers built
     * later draw on it alone.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ViewModelComponentImpl savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentImpl viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelFactoriesMap build() {
        return new ViewModelFactoriesMap(this.singletonComponent);
    }
}
