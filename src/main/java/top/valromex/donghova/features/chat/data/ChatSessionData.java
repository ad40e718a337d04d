/*
 * Pairs a w_2 connection with a ChatService in final fields that only the constructor sets, on a
 * g_2 subclass.
 */
package top.valromex.donghova.features.chat.data;

import app.channels.w_2;

import app.update.ui.g_2;

public final class ChatSessionData extends g_2 {

    public final w_2 connection;

    public final ChatService chatService;

    public ChatSessionData(w_2 connection, ChatService chatService) {
        this.connection = connection;
        this.chatService = chatService;
    }
}
