package app.callback;

/**
 * Generic marker interface without members.
 *
 * @param <T> the event type associated with this listener
 */
public interface TypedListener<T> {
}
