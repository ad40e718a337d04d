/*
 * Builder for the activity-retained component. Each build call casts the held object to
 * SingletonComponentImpl, which throws if it is anything else, and creates a new
 * ActivityRetainedComponentImpl.
 */
package top.valromex.donghova.app;

public final class ApplicationContextProvider implements ApplicationEntryPointB {
    public final Object context;

    public ApplicationContextProvider(Object context) {
        this.context = context;
    }

    @Override
    public final ApplicationContextProvider savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl((SingletonComponentImpl) this.context);
    }
}
