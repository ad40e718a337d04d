package app.request

/** A request that an ActionListener handles. */
interface RequestData
