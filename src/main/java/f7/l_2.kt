package f7

/** A collection's view model, as J.D_2 kind 6 captures it. */
typealias l_2 = collection.CollectionViewModel
