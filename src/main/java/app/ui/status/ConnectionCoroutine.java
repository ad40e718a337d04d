package app.ui.status;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import Z5.C_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import top.valromex.donghova.features.chat.data.ChatClient;
import top.valromex.donghova.features.chat.data.ChatMessage;

import v5.e0_2;

/**
 * Joins room $userId on the server's socket (ChatClient.partyUrl); the shared client's interceptor
 * signs the handshake in. The socket's callbacks write the room into the view model's state. While
 * the client holds a socket, a run does nothing.
 */
public final class ConnectionCoroutine extends D5.k_2 implements Function2<Object, Object, Object> {
    public final String $userId;
    public final WatchPartyViewModel this$0;

    public ConnectionCoroutine(WatchPartyViewModel watchPartyViewModel, String userId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = watchPartyViewModel;
        this.$userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectionCoroutine(this.this$0, this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionCoroutine) create((C_2) scope, (Continuation) completion)).invokeSuspend(e0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k6.c_2.y(result);
        final WatchPartyViewModel viewModel = this.this$0;
        final ChatClient client = viewModel.getClient();
        if (client.getSocket() == null) {
            client.connect(client.partyUrl(this.$userId), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    // mask 25 keeps userId, messages and error.
                    update(ui -> WatchPartyUi.copy$default(ui, null, true, false, null, null, 25));
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    ChatMessage message;
                    try {
                        message = client.getJson().decodeFromString(ChatMessage.Companion.serializer(), text);
                    } catch (RuntimeException notAMessage) {
                        // Frames that are not chat messages are dropped.
                        return;
                    }
                    // mask 23 keeps every field but messages, which gains the new one at the end.
                    update(ui -> {
                        List<ChatMessage> messages = new ArrayList<>(ui.messages);
                        messages.add(message);
                        return WatchPartyUi.copy$default(ui, null, false, false, messages, null, 23);
                    });
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(1000, null);
                    left(webSocket, null);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    left(webSocket, null);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    left(webSocket, String.valueOf(t.getMessage()));
                }

                /** Sets the room to what change makes of it, again while another callback changed it first. */
                private void update(UnaryOperator<WatchPartyUi> change) {
                    MutableStateFlow state = viewModel.state;
                    Object ui;
                    do {
                        ui = state.getValue();
                    } while (!state.compareAndSet(ui, change.apply((WatchPartyUi) ui)));
                }

                /** The room is left: not connected, and a later connect may start again. */
                private void left(WebSocket webSocket, String error) {
                    // mask 9 keeps userId and messages.
                    update(ui -> WatchPartyUi.copy$default(ui, null, false, false, null, error, 9));
                    if (client.getSocket() == webSocket) {
                        client.setSocket(null);
                    }
                    viewModel.connectJob = null;
                }
            });
        }
        return e0_2.a;
    }
}
