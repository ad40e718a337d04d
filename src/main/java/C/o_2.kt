package C

/** The value LambdaDispatcher2 kind 1 hands to its app.dispatch.H_2. */
interface o_2
