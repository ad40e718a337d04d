package app.collections;

/** A ComposeUiNode setter (measure policy, locals, key hash, modifier) as the lowered layout code names it. */
public interface ComposeUpdateBlock<V> extends T0.j_2<V> {
}
