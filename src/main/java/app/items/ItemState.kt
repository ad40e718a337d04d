package app.items

/** What a remembered item provider hands back (StateSetterLambda kind 6 casts to it). */
interface ItemState
