package player.ui;

/**
 * Forwards every field, in declaration order, to SubtitleSettingsScreen with fixed flags
 * w(196617). The trailing constructor int is ignored.
 */
public final class TitledActionContent implements O5.p_2 {
    public final PlayerUiState state;
    public final String title;
    public final O5.l_2 onAction;
    public final O5.l_2 onOther;
    public final O5.a_2 onConfirm;
    public final O5.a_2 onCancel;

    public TitledActionContent(PlayerUiState state, String title, O5.l_2 onAction, O5.l_2 onOther, O5.a_2 onConfirm, O5.a_2 onCancel, int i) {
        this.state = state;
        this.title = title;
        this.onAction = onAction;
        this.onOther = onOther;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0.v_2 composer = (d0.v_2) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = d0.m_2.w(196617);
        String title = this.title;
        O5.a_2 onConfirm = this.onConfirm;
        O5.a_2 onCancel = this.onCancel;
        PlayerComposables.SubtitleSettingsScreen(state, title, onAction, onOther, onConfirm, onCancel, composer, iUpdateChangedFlags);
        return v5.e0_2.a;
    }
}
