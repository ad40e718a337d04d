/*
 * Hilt entry point installed in ActivityComponent through which MainActivity is injected;
 * HiltActivityComponent implements it.
 */
package top.valromex.donghova.app;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
