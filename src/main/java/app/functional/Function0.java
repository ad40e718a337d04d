package app.functional;

import lang.FunctionMarker;
import lang.KotlinFunction;

/**
 * Zero-argument function; invoke returns Object, so callers cast to R.
 */
@FunctionMarker
public interface Function0<R> extends KotlinFunction<R> {
    Object invoke();
}
