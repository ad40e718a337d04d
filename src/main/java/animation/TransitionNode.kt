package animation

/** A transition: its child transitions and its animations. */
interface TransitionNode {
    val childTransitions: MutableList<TransitionNode>
    val animationEntries: MutableList<TransitionEntry>

    /** Runs the transition's clock while its scope lives. */
    suspend fun run()
}
