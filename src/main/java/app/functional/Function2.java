/*
 * Declares a two-argument function type; invoke takes and returns untyped Objects.
 */
package app.functional;

import lang.FunctionMarker;
import kotlin.Function;

@FunctionMarker
public interface Function2<P1, P2, R> extends Function<R> {
    Object invoke(Object p1, Object p2);
}
