package support

/** The support view model, as J.D_2's last kind captures it. */
typealias SupportState = app.support.ui.SupportViewModel
