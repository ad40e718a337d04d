/*
 * Subcomponent builder type declared for the service component.
 */
package top.valromex.donghova.app;

@dagger.Subcomponent.Builder
interface ApplicationEntryPointD extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
}
