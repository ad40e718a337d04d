package app.channels

/** The connection that ChatSessionData groups with the chat service. */
interface w_2
