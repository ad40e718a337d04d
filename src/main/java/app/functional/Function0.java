/*
 * Declares a zero-argument function type whose invoke returns an untyped Object.
 */
package app.functional;

import lang.FunctionMarker;
import kotlin.Function;

@FunctionMarker
public interface Function0<R> extends Function<R> {
    Object invoke();
}
