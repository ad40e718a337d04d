package app.ui.status;

import Z5.F_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Collections;

import kotlinx.coroutines.Job;

import top.valromex.donghova.features.chat.data.ChatClient;

/**
 * The watch-party room as the lowered screen and coroutines read it. The DI gives chat.ChatViewModel,
 * which extends this class, for the room.
 */
public abstract class WatchPartyViewModel extends ViewModel {
    private final ChatClient client;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new WatchPartyUi("", false, false, Collections.emptyList(), null));
    // Set once a connection was started, so later starts change nothing until the socket closes.
    public Job connectJob;

    public WatchPartyViewModel(ChatClient client) {
        this.client = client;
    }

    /** The shared chat client whose socket the room is joined on. */
    public final ChatClient getClient() {
        return this.client;
    }

    /** Joins room userId on the server's socket, unless a connection was started already. */
    public final void connect(String userId) {
        F_2.k(V_2.j(this), null, null, new ProfileLoadCoroutine(this, userId, null), 3);
    }
}
