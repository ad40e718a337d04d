/*
 * Stores a PlayerUiState and twelve callbacks for the player screen and, when invoked with a
 * Composer, draws PlayerComposables.PlayerScreen with all of them. The callbacks have mixed
 * arities: most take no argument, while onPlayPause, onSeekBack, onSeekForward and onPrevious take
 * one, and onToggleFullscreen takes three. This object does no work of its own: it only holds the
 * values between its construction and the Composer's call.
 */
package player.ui;

public final class PlayerControlsContent2 implements kotlin.jvm.functions.Function2 {
    public final PlayerUiState state;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onPlayPause;
    public final kotlin.jvm.functions.Function1 onSeekBack;
    public final kotlin.jvm.functions.Function1 onSeekForward;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function1 onPrevious;
    public final kotlin.jvm.functions.Function0 onSettings;
    public final kotlin.jvm.functions.Function3 onToggleFullscreen;
    public final kotlin.jvm.functions.Function0 onCaptions;
    public final kotlin.jvm.functions.Function0 onSpeed;
    public final kotlin.jvm.functions.Function0 onQuality;
    public final kotlin.jvm.functions.Function0 onLock;

    /**
     * Each argument is stored in the field of the same name, so the order callers use here must
     * match the roles PlayerScreen gives its parameters.
     */
    public PlayerControlsContent2(PlayerUiState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onPlayPause, kotlin.jvm.functions.Function1 onSeekBack, kotlin.jvm.functions.Function1 onSeekForward, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function3 onToggleFullscreen, kotlin.jvm.functions.Function0 onCaptions, kotlin.jvm.functions.Function0 onSpeed, kotlin.jvm.functions.Function0 onQuality, kotlin.jvm.functions.Function0 onLock, int i) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is the fixed constant 9, so the flags passed to PlayerScreen never depend
        // on the captured values.
        int iUpdateChangedFlags = d0.m_2.w(9);
        kotlin.jvm.functions.Function0 onBack = this.onBack;
        kotlin.jvm.functions.Function0 onNext = this.onNext;
        kotlin.jvm.functions.Function0 onSettings = this.onSettings;
        kotlin.jvm.functions.Function0 onQuality = this.onQuality;
        kotlin.jvm.functions.Function0 onLock = this.onLock;
        kotlin.jvm.functions.Function0 onSpeed = this.onSpeed;
        // The arguments go in constructor order, state first and onLock last. Because many of them
        // share the Function0 type, swapping two of them would still compile but would wire the
        // wrong action to a button.
        PlayerComposables.PlayerScreen(state, onBack, onPlayPause, onSeekBack, onSeekForward, onNext, onPrevious, onSettings, onToggleFullscreen, onCaptions, onSpeed, onQuality, onLock, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
