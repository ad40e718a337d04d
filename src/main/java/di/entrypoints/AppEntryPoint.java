/*
 * Marked as a Hilt DefineComponent builder; declares no methods of its own.
 */
package di.entrypoints;

@dagger.hilt.DefineComponent.Builder
public interface AppEntryPoint { }
