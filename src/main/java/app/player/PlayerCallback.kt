package app.player

/** A one-argument callback wrapped as a value (StateSetterLambda kind 4). */
class PlayerCallback(val callback: Function1<Any?, Any?>)
