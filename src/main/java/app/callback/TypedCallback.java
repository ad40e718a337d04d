package app.callback;

/**
 * Generic marker interface without members.
 *
 * @param <T> the value type associated with this callback
 */
public interface TypedCallback<T> {
}
