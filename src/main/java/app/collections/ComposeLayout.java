package app.collections;

/** ComposeUiNode.Companion, whose node factory and setters are the fields of ComposeLayoutFields. */
public final class ComposeLayout {
    public static final ComposeLayout INSTANCE = new ComposeLayout();
    public static final ComposeLayout Instance = INSTANCE;
    public static final ComposeLayout instance = INSTANCE;

    private ComposeLayout() {
    }
}
