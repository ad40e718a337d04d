/*
 * Declares a one-argument function type; invoke takes and returns untyped Objects.
 */
package app.functional;

import lang.FunctionMarker;
import kotlin.Function;

@FunctionMarker
public interface Function1<P1, R> extends Function<R> {
    Object invoke(Object p1);
}
