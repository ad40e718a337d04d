/*
 * Defines a keyed collection of context elements that supports lookup, removal by key, combination
 * and folding. An Element is itself a context that reports the Key it is stored under.
 */
package coroutines;

import core.ApiMarker;
import core.ReleaseMarker;

import kotlin.jvm.functions.Function2;

@ApiMarker
@ReleaseMarker
public interface CoroutineContext {
	Element get(Key key);
	CoroutineContext minusKey(Key key);
	CoroutineContext plus(CoroutineContext context);
	Object fold(Function2 operation, Object initial);

	@ApiMarker
	public static interface Element extends CoroutineContext {
		Key getKey();
	}
	@ApiMarker
	public static interface Key<E extends Element> {}
}
