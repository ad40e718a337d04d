/*
 * Registers itself with the given StateRegistry when constructed. When state is saved, it writes
 * the collected class names as a string list under a fixed key.
 */
package app.restore

import host.StateRegistry
import androidx.core.os.bundleOf
import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/** Stores the names of the classes that need to be restored. */
public class SavedStateRestarter(registry: StateRegistry) : SavedStateRegistry.SavedStateProvider {
    /**
     * Keeps insertion order and drops duplicates; saveState copies it into a new ArrayList.
     */
    @JvmField
    val classNames = LinkedHashSet<String>()

    init {
        registry.registerProvider(RESTARTER_KEY, this)
    }

    override fun saveState(): Bundle {
        val bundle = bundleOf()
        bundle.putStringArrayList(CLASSES_KEY, ArrayList(classNames))
        return bundle
    }

    public companion object {
        private const val RESTARTER_KEY = "androidx.savedstate.Restarter"
        private const val CLASSES_KEY = "classes_to_restore"
    }
}
