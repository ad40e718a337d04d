/*
 * Declares a six-parameter function type that adds no methods to kotlin.Function.
 */
package app.functional;

import lang.FunctionMarker;
import kotlin.Function;

@FunctionMarker
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
