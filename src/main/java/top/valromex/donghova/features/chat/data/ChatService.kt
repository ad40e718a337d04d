package top.valromex.donghova.features.chat.data

/** The chat service that ChatSessionData groups with the connection. */
interface ChatService
