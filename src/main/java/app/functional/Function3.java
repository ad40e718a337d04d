/*
 * Declares a three-argument function type; invoke takes and returns untyped Objects.
 */
package app.functional;

import lang.FunctionMarker;
import kotlin.Function;

@FunctionMarker
public interface Function3<P1, P2, P3, R> extends Function<R> {
    Object invoke(Object p1, Object p2, Object p3);
}
