/*
 * Subcomponent builder for the activity component; ViewModelComponentBuilder implements it.
 */
package top.valromex.donghova.app;

@dagger.Subcomponent.Builder
interface ApplicationEntryPointA extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
