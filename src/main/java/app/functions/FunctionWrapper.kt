package app.functions

/** A one-argument callback wrapped as a value (StateSetterLambda kind 5). */
class FunctionWrapper(val callback: Function1<Any?, Any?>)
