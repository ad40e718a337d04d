package app.keys

import top.valromex.donghova.features.auth.data.SessionDto

/** The key of a list row's item: kind 18, a session's id. */
class KeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as SessionDto).id
}
