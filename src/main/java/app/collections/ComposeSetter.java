package app.collections;

/**
 * The block run on a ComposeUiNode after its setters; the screen scaffold and top bar name a
 * setter (a two-argument update) by this type as well, so it is both.
 */
public interface ComposeSetter extends T0.g_2, T0.j_2<Object> {
}
