package player.ui;

/**
 * Stores a PlayerUiState, a title, two one-argument callbacks and two no-argument callbacks, and
 * when invoked with a Composer draws PlayerComposables.SubtitleSettingsScreen with them in
 * constructor order.
 */
public final class TitledActionContent implements kotlin.jvm.functions.Function2 {
    public final PlayerUiState state;
    public final String title;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onOther;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;

    public TitledActionContent(PlayerUiState state, String title, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onOther, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int i) {
        this.state = state;
        this.title = title;
        this.onAction = onAction;
        this.onOther = onOther;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed constant 196617 feeds d0.m_2.w on every call.
        int iUpdateChangedFlags = d0.m_2.w(196617);
        String title = this.title;
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        kotlin.jvm.functions.Function0 onCancel = this.onCancel;
        // onAction and onOther are both Function1 and onConfirm and onCancel both Function0, so
        // swapping either pair would compile and silently exchange their handlers.
        PlayerComposables.SubtitleSettingsScreen(state, title, onAction, onOther, onConfirm, onCancel, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
