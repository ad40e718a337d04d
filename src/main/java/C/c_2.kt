package C

/** What LambdaDispatcher2 kind 1's app.dispatch.H_2 returns. */
interface c_2
