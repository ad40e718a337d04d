package app.dispatch

/** The plans page's list content (kind 22) under the name the plans page calls it: the first commit's bundled callback. */
typealias ListContentLambdas = app.mediacontrols.MultiActionCallback
