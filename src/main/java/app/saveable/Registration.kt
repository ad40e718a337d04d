package app.saveable

/** A remembered value entered in [registry]: [register] hands it a provider that saves [value] under [key]. */
class Registration(
    var registry: SaveableStateRegistry?,
    var key: String,
    var valueSaver: ValueSaver<Any, Any>,
    var value: Any?,
    var args: Array<Any?>,
) {
    var unregisterHandle: SaveableStateRegistry.Entry? = null

    fun register() {
        val registry = registry ?: return
        unregisterHandle = registry.registerProvider(key) { value?.let { valueSaver.save({ registry.canBeSaved(it) }, it) } }
    }
}
