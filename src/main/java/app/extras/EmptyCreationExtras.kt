/*
 * Gives Java callers CreationExtras.Empty as a static field.
 */
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
