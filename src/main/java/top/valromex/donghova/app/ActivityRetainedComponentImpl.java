package top.valromex.donghova.app;

/**
 * Pairs one singleton component with the lifecycle provider built in its constructor.
 */
public final class ActivityRetainedComponentImpl implements T4.b_2, Z4.a_2, Z4.k_2, g5.b_2 {
    public final dagger.internal.l_2 activityRetainedLifecycleProvider;
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        ViewModelLifecycleProvider viewModelLifecycleProvider = new ViewModelLifecycleProvider();
        // The lifecycle provider is wrapped by e_2.a only once. Every call to a() reads from that
        // wrapped provider.
        final dagger.internal.l_2 provider = dagger.internal.e_2.a(viewModelLifecycleProvider);
        this.activityRetainedLifecycleProvider = provider;
    }

    @Override
    public final dagger.hilt.android.a_2 a() {
        Object obj = this.activityRetainedLifecycleProvider.get();
        return (dagger.hilt.android.a_2) obj;
    }

    @Override
    public final ViewModelComponentBuilder b() {
        // self is this, so every builder carries this same component.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.singletonComponent, this.self);
        return viewModelComponentBuilder;
    }
}
