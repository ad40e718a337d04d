package composition

/** A composable lambda built from (key, block, tracked): m0.f_2. */
typealias ComposableBlock = m0.f_2
