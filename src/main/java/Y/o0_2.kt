package Y

/** The holder that the menu's transform-origin lambda (LambdaDispatcher2 kind 10) reads before it computes. */
object o0_2 {
    @JvmField
    val a: Any? = null
}
