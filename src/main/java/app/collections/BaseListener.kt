package app.collections

/** The listener kind that ActionListener is. */
interface BaseListener
