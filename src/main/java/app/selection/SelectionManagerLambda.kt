package app.selection

/** A merged callback over a text field's selection manager (ActionRunner; kind 16 is the magnifier's centre). */
typealias SelectionManagerLambda = app.functions.ActionRunner
