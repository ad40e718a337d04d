package app.functional;

import lang.FunctionMarker;
import lang.KotlinFunction;

@FunctionMarker
public interface Function1<P1, R> extends KotlinFunction<R> {
    /**
     * Argument and result are untyped Object; callers cast to P1 and R.
     */
    Object invoke(Object p1);
}
