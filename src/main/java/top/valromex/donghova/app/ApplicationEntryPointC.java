/*
 * Subcomponent builder type declared for the fragment component.
 */
package top.valromex.donghova.app;

@dagger.Subcomponent.Builder
interface ApplicationEntryPointC extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
