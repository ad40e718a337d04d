/*
 * Declares a function type whose invoke takes a String, Boolean, Options, two Objects, a Composer
 * and an Integer.
 */
package app.functional;

import lang.FunctionMarker;
import kotlin.Function;
import options.Options;
import androidx.compose.runtime.Composer;

@FunctionMarker
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {
    Object invoke(String p1, Boolean p2, Options p3, Object p4, Object p5, Composer p6, Integer p7);
}
