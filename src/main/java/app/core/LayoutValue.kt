package app.core

/** A layout value SlotLambda's fourth constructor keeps in its item slot; no kind reads it. */
interface LayoutValue
