package app.collections;

/** ComposeUiNode.Constructor as the lowered layout code names it (the node a layout emits). */
public interface ComposeUpdater extends T0.I_2 {
}
