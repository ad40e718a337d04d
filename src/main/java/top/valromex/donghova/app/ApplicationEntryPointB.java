/*
 * Subcomponent builder for the activity-retained component; ApplicationContextProvider implements
 * it.
 */
package top.valromex.donghova.app;

@dagger.Subcomponent.Builder
interface ApplicationEntryPointB extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
