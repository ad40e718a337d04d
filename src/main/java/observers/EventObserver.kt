/*
 * Reacts to each ON_RESUME and to no other event. Because viewModel is untyped, kind decides which
 * cast applies, and a mismatch throws ClassCastException when the owner resumes.
 */
package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import subscription.ui.SubscriptionViewModel2
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3
import top.valromex.donghova.features.profile.presentation.SubscriptionLoader

/** Reloads a screen's data when its owner resumes: kind 2 the profile's subscription, kind 3 the plans. */
class EventObserver(private val kind: Int, private val viewModel: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        // Every kind other than 3 takes the profile branch, not only kind 2.
        if (kind == 3) {
            (viewModel as SubscriptionViewModel2).refresh()
        } else {
            val profile = viewModel as ProfileViewModel3
            // The load is launched in the view model's own scope, so it is tied to the view model
            // and not to the lifecycle that resumed.
            profile.viewModelScope.launch { SubscriptionLoader(profile).load() }
        }
    }
}
