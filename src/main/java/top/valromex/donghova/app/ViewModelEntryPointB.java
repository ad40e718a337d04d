package top.valromex.donghova.app;

/**
 * Package-private and adds nothing to W4.g_2, so only this package can implement it.
 */
@dagger.Subcomponent.Builder
interface ViewModelEntryPointB extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
}
