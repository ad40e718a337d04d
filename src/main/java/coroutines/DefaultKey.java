/*
 * Stateless context key with one shared instance, INSTANCE.
 */
package coroutines;

public final class DefaultKey implements CoroutineContext.Key {
	public static final DefaultKey INSTANCE = new DefaultKey();
}
