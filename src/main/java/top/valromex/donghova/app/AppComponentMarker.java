/*
 * Empty Hilt entry point installed in SingletonComponent; SingletonComponentImpl implements it.
 */
package top.valromex.donghova.app;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DonghovaApp.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface AppComponentMarker {
}
