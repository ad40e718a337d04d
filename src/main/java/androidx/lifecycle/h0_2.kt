package androidx.lifecycle

/** The owner of a ViewModelStore. */
typealias h0_2 = ViewModelStoreOwner
