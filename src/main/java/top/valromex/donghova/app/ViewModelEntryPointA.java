package top.valromex.donghova.app;

/**
 * Package-private and adds nothing to W4.f_2. ViewModelComponentImpl implements it.
 */
@dagger.Subcomponent.Builder
interface ViewModelEntryPointA extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
