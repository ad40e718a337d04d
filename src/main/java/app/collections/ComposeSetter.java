package app.collections;

/** The block run on a ComposeUiNode after its setters. */
public interface ComposeSetter extends T0.g_2 {
}
