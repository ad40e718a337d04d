package T0

/** The minified name of Compose ui's DelegatableNode, which the app's node interfaces extend. */
typealias n_2 = androidx.compose.ui.node.DelegatableNode
