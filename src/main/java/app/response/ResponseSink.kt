package app.response

/** Where an ActionListener writes the response to a request. */
interface ResponseSink
