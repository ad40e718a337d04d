/*
 * Creates a new RetainedLifecycleImpl on every get(); ActivityRetainedComponentImpl caches the
 * result through DoubleCheck.
 */
package top.valromex.donghova.app;

public final class ViewModelLifecycleProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
