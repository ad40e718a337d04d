package app.scope

/** The first two arguments of a three-argument composable lambda that SharedRestartBlock reruns. */
class ContentScope

class ContentState
