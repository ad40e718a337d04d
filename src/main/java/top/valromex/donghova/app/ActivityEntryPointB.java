/*
 * Empty Dagger module with no bindings, exempted from Hilt's InstallIn check.
 */
package top.valromex.donghova.app;

@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
interface ActivityEntryPointB {
}
