/*
 * Stores the arguments for one of two composables, the subtitle settings panel or the update
 * dialog, in shared fields whose types depend on which constructor built the object. The
 * constructor sets kind: the SubtitleSettings constructor sets 0 and the UpdateInfoDto constructor
 * sets 1. invoke casts each field back to the type that constructor stored.
 */
package player.ui;

import java.util.List;

import app.update.ui.UpdateUiUtils;

import top.valromex.donghova.features.player.data.SubtitleSettings;
import top.valromex.donghova.features.update.data.UpdateInfoDto;

public final class SettingsUpdateContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object payload;
    /**
     * Holds a List for kind 0 and an m0.f_2 for kind 1; callback likewise holds a Function1 or a
     * String, and onDismiss a Function1 or a Function0.
     */
    public final Object items;
    public final String name;
    public final String version;
    public final Object callback;
    public final kotlin.Function onDismiss;
    public final kotlin.jvm.functions.Function0 onUpdate;
    public final int changedFlags;

    /**
     * Leaves no field unset, so SubtitleSettingsPanel receives all seven stored values.
     */
    public SettingsUpdateContent(SubtitleSettings payload, List items, String name, String version, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onUpdate, int changedFlags) {
        this.kind = 0;
        this.payload = payload;
        this.items = items;
        this.name = name;
        this.version = version;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.onUpdate = onUpdate;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 is read as the update dialog, the only other value the
        // constructors set.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // In both cases the stored changedFlags are ORed with 1 first, so a stored 2 goes
                // in as 3.
                int iUpdateChangedFlags = d0.m_2.w(changedFlags | 1);
                SubtitleSettingsComposables.SubtitleSettingsPanel((SubtitleSettings) payload, (List) items, name, version, (kotlin.jvm.functions.Function1) callback, (kotlin.jvm.functions.Function1) onDismiss, onUpdate, composer, iUpdateChangedFlags);
                return v5.e0_2.a;
            default:
                androidx.compose.runtime.Composer dialogComposer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = d0.m_2.w(changedFlags | 1);
                m0.f_2 sheetState = (m0.f_2) items;
                String callbackText = (String) callback;
                kotlin.jvm.functions.Function0 onDismissAction = (kotlin.jvm.functions.Function0) onDismiss;
                // The argument order differs from the field names: items, as the m0.f_2 value,
                // goes third, and the String held in callback goes after onUpdate.
                UpdateUiUtils.UpdateDialog((UpdateInfoDto) payload, name, sheetState, version, onUpdate, callbackText, onDismissAction, dialogComposer, iUpdateChangedFlags2);
                return v5.e0_2.a;
        }
    }

    /**
     * Sets kind to 1 and takes the dialog values in the order UpdateDialog receives them, apart
     * from version, which comes fourth here as it does there.
     */
    public SettingsUpdateContent(UpdateInfoDto payload, String name, m0.f_2 items, String version, kotlin.jvm.functions.Function0 onUpdate, String callback, kotlin.jvm.functions.Function0 onDismiss, int changedFlags) {
        this.kind = 1;
        this.payload = payload;
        this.name = name;
        this.items = items;
        this.version = version;
        this.onUpdate = onUpdate;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
}
