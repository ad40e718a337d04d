/*
 * Subcomponent builder type declared for the view component.
 */
package top.valromex.donghova.app;

@dagger.Subcomponent.Builder
interface ApplicationEntryPointE extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
