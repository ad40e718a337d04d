package M

/** A menu item as its label lambda (LambdaDispatcher2 kind 6) reads it: [b] is the label. */
interface d_2 {
    val b: String
}
