package app.ui.status;

import java.util.List;

import top.valromex.donghova.features.chat.data.ChatMessage;

/**
 * The watch-party room as the screen draws it: the room joined (userId), whether the socket is
 * open or opening, the messages received so far and the last connection error.
 */
public final class WatchPartyUi {
    public final String userId;
    public final boolean connected;
    public final boolean connecting;
    public final List<ChatMessage> messages;
    public final String error;

    public WatchPartyUi(String userId, boolean connected, boolean connecting, List<ChatMessage> messages, String error) {
        this.userId = userId;
        this.connected = connected;
        this.connecting = connecting;
        this.messages = messages;
        this.error = error;
    }

    /** Each set bit of mask keeps that field (in declaration order) from ui instead of the value passed. */
    public static WatchPartyUi copy$default(WatchPartyUi ui, String userId, boolean connected, boolean connecting, List messages, String error, int mask) {
        if ((mask & 1) != 0) {
            userId = ui.userId;
        }
        if ((mask & 2) != 0) {
            connected = ui.connected;
        }
        if ((mask & 4) != 0) {
            connecting = ui.connecting;
        }
        if ((mask & 8) != 0) {
            messages = ui.messages;
        }
        if ((mask & 16) != 0) {
            error = ui.error;
        }
        return new WatchPartyUi(userId, connected, connecting, messages, error);
    }
}
