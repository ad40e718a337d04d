package app.subscription.ui

/** The plans page's view model. */
typealias PlansViewModel = subscription.ui.SubscriptionViewModel2
