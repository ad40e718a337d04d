package d0

/** Compose's holder of a remembered observer, as the slot walk (LambdaDispatcher2 kind 20) hands it to the remember manager. */
interface C1_2
