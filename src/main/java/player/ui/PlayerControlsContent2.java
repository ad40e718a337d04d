package player.ui;

/**
 * Stores the player state and callbacks and hands them unchanged to PlayerScreen on every invoke.
 * The trailing constructor int is ignored.
 */
public final class PlayerControlsContent2 implements O5.p_2 {
    public final PlayerUiState state;
    public final O5.a_2 onBack;
    public final O5.l_2 onPlayPause;
    public final O5.l_2 onSeekBack;
    public final O5.l_2 onSeekForward;
    public final O5.a_2 onNext;
    public final O5.l_2 onPrevious;
    public final O5.a_2 onSettings;
    public final O5.q_2 onToggleFullscreen;
    public final O5.a_2 onCaptions;
    public final O5.a_2 onSpeed;
    public final O5.a_2 onQuality;
    public final O5.a_2 onLock;

    public PlayerControlsContent2(PlayerUiState state, O5.a_2 onBack, O5.l_2 onPlayPause, O5.l_2 onSeekBack, O5.l_2 onSeekForward, O5.a_2 onNext, O5.l_2 onPrevious, O5.a_2 onSettings, O5.q_2 onToggleFullscreen, O5.a_2 onCaptions, O5.a_2 onSpeed, O5.a_2 onQuality, O5.a_2 onLock, int i) {
        this.state = state;
        this.onBack = onBack;
        this.onPlayPause = onPlayPause;
        this.onSeekBack = onSeekBack;
        this.onSeekForward = onSeekForward;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSettings = onSettings;
        this.onToggleFullscreen = onToggleFullscreen;
        this.onCaptions = onCaptions;
        this.onSpeed = onSpeed;
        this.onQuality = onQuality;
        this.onLock = onLock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0.v_2 composer = (d0.v_2) obj;
        ((Integer) obj2).getClass();
        // The flags are always w(9) and never depend on obj2. obj2 is only checked: null throws
        // NullPointerException, and a non-Integer throws ClassCastException.
        int iUpdateChangedFlags = d0.m_2.w(9);
        O5.a_2 onBack = this.onBack;
        O5.a_2 onNext = this.onNext;
        O5.a_2 onSettings = this.onSettings;
        O5.a_2 onQuality = this.onQuality;
        O5.a_2 onLock = this.onLock;
        O5.a_2 onSpeed = this.onSpeed;
        PlayerComposables.PlayerScreen(state, onBack, onPlayPause, onSeekBack, onSeekForward, onNext, onPrevious, onSettings, onToggleFullscreen, onCaptions, onSpeed, onQuality, onLock, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
