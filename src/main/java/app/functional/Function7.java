/*
 * Declares a seven-parameter function type that adds no methods to kotlin.Function.
 */
package app.functional;

import lang.FunctionMarker;
import kotlin.Function;

@FunctionMarker
public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {
}
