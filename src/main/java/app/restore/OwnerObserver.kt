/*
 * A one-shot lifecycle observer. It throws unless its first event is ON_CREATE, then detaches and
 * builds each saved class by reflection, handing each instance the owner.
 */
package app.restore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Recreates, on the owner's first ON_CREATE, the classes SavedStateRestarter saved, each an
 * OwnerConsumer with a no-argument constructor, as androidx.savedstate's Recreator does.
 */
class OwnerObserver(private val owner: SavedStateOwner, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw AssertionError("Next event must be ON_CREATE")
        }
        // Removed before any class is built, so this observer never handles a second event, even
        // if a constructor throws.
        source.lifecycle.removeObserver(this)
        // Consuming the key clears the stored bundle; a missing bundle or list ends the restore
        // here.
        val classes = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter")
            ?.getStringArrayList("classes_to_restore") ?: return
        for (name in classes) {
            val type = Class.forName(name, false, OwnerObserver::class.java.classLoader).asSubclass(OwnerConsumer::class.java)
            val constructor = type.getDeclaredConstructor()
            constructor.isAccessible = true
            constructor.newInstance().accept(owner)
        }
    }
}
