package app.tooling

import app.support.GroupCollector

/** Collects the groups walked in [table] as lists of key, object key, source information and data. */
class SlotTraceCollector(val table: Any) : GroupCollector {
    override val results = ArrayList<Any?>()

    override fun add(key: Int, objectKey: Any?, sourceInformation: Any?, data: Any?) {
        results.add(listOf(key, objectKey, sourceInformation, data))
    }
}
