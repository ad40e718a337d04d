/*
 * Acts as the activity-retained Hilt component: it keeps the singleton component, exposes one
 * retained lifecycle object and hands out builders for the activity component. Builders it creates
 * receive both this component and its singleton parent.
 */
package top.valromex.donghova.app;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
    /**
     * DoubleCheck caches the first RetainedLifecycleImpl that ViewModelLifecycleProvider creates,
     * so every getActivityRetainedLifecycle call on this component returns that one object.
     */
    public final dagger.internal.Provider activityRetainedLifecycleProvider;
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        ViewModelLifecycleProvider viewModelLifecycleProvider = new ViewModelLifecycleProvider();
        final dagger.internal.Provider provider = dagger.internal.DoubleCheck.provider(viewModelLifecycleProvider);
        this.activityRetainedLifecycleProvider = provider;
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        Object obj = this.activityRetainedLifecycleProvider.get();
        return (dagger.hilt.android.ActivityRetainedLifecycle) obj;
    }

    @Override
    public final ViewModelComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder; the builder's build in turn makes a new
        // HiltActivityComponent over the same two components.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.singletonComponent, this.self);
        return viewModelComponentBuilder;
    }
}
