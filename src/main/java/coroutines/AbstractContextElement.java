/*
 * Base for a coroutine context element that carries its own key. Lookup, removal and combination
 * are delegated to ElementDefaults with this element, while fold treats the element as a context
 * of one entry.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContext.Element {
	public final CoroutineContext.Key key;
	public AbstractContextElement(CoroutineContext.Key key) {
		this.key = key;
	}
	@Override
	public CoroutineContext.Element get(CoroutineContext.Key key) {
		return ElementDefaults.get(this, key);
	}
	@Override
	public final CoroutineContext.Key getKey() {
		return this.key;
	}
	@Override
	public CoroutineContext minusKey(CoroutineContext.Key key) {
		return ElementDefaults.minusKey(this, key);
	}
	@Override
	public final CoroutineContext plus(CoroutineContext ctx) {
		return ElementDefaults.plus(this, ctx);
	}
	@Override
	public final Object fold(Function2 operation, Object initial) {
		// A single element folds in one step: operation receives the initial value and this
		// element, and its result is returned directly.
		return operation.invoke(initial, this);
	}
}
