package b7

/** The blog's view model, as J.D_2 kind 3 captures it. */
typealias r0_2 = app.blog.ui.BlogViewModel
