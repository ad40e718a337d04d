package app.collections;

/**
 * A ComposeUiNode setter (measure policy, locals, key hash, modifier) as the lowered layout code
 * names it; the screen scaffold and top bar name the block run after the setters by this type as
 * well, so it is both.
 */
public interface ComposeUpdateBlock<V> extends T0.j_2<V>, T0.g_2 {
}
