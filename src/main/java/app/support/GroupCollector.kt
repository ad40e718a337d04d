package app.support

/** Collects one entry a group while a slot table is walked to its root. */
interface GroupCollector {
    val results: List<Any?>

    fun add(key: Int, objectKey: Any?, sourceInformation: Any?, data: Any?)
}
