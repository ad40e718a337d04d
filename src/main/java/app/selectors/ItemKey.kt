package app.selectors

import top.valromex.donghova.features.requests.data.RequestDto

/** A list row's key: kind 19 keys a request by its id. */
class ItemKey(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as RequestDto).id
}
