/*
 * Builder for the activity component: it carries the singleton and activity-retained components,
 * and each build call creates a new HiltActivityComponent from them.
 */
package top.valromex.donghova.app;

public final class ViewModelComponentBuilder implements ApplicationEntryPointA {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder activity(android.app.Activity activity) {
        return this;
    }

    @Override
    public final HiltActivityComponent build() {
        return new HiltActivityComponent(this.singletonComponent, this.activityRetainedComponent);
    }
}
