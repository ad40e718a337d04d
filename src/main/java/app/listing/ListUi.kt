package app.listing

import app.requests.ui.RequestsUi

/** The requests list's state as StateSetterLambda kind 10 reads it. */
typealias ListUi = RequestsUi
