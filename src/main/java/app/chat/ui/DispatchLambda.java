/*
 * Restart callback shared by four composables. Each constructor fixes kind, and invoke switches on
 * it to call SelectableRow, SelectableChoiceRow, ResetPasswordScreen or showPlanCard. The text,
 * enabled, value and callback fields are reused across kinds with different types, so value and
 * callback are held as Object and cast back in the matching case.
 */
package app.chat.ui;

import app.download.ui.CommentItem;

import app.login.ResetPasswordScreenKt;
import app.login.LoginViewModel;

import androidx.navigation.NavController;

import subscription.ui.SubscriptionScreensKt;

import v5.e0_2;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
	
	/**
	 * Takes a value from 0 to 3 and is set only by the constructors, so the casts in invoke always
	 * match the types that the same constructor stored.
	 */
	public final int kind;
	public final String text;
	/**
	 * Kinds 0 and 1 feed this back as changedFlags | 1. Kinds 2 and 3 pass it to the screen as an
	 * ordinary argument and use w(1).
	 */
	public final int changedFlags;
	public final boolean enabled;
	public final Object value;
	public final Object callback;

	/**
	 * Kind 0: value is the row's Modifier and callback is its Function0.
	 */
	public DispatchLambda(String text, androidx.compose.ui.Modifier value, kotlin.jvm.functions.Function0 callback, boolean enabled, int changedFlags) {
        this.kind = 0;
		this.text = text;
		this.value = value;
		this.callback = callback;
		this.enabled = enabled;
		this.changedFlags = changedFlags;
	}
	
	/**
	 * Kind 1: value is a second string and callback is a Function1.
	 */
	public DispatchLambda(String text, String value, boolean enabled, kotlin.jvm.functions.Function1 callback, int changedFlags) {
        this.kind = 1;
		this.text = text;
		this.value = value;
		this.enabled = enabled;
		this.callback = callback;
		this.changedFlags = changedFlags;
	}

	/**
	 * Here enabled holds singleLine and callback holds the view model. The trailing kind argument
	 * is ignored, as in the next constructor.
	 */
	public DispatchLambda(NavController value, String label, int changedFlags, boolean singleLine, LoginViewModel retry, int kind) {
        this.kind = 2;
		this.value = value;
		this.text = label;
		this.changedFlags = changedFlags;
		this.enabled = singleLine;
		this.callback = retry;
	}

	public DispatchLambda(String text, int changedFlags, boolean enabled, kotlin.jvm.functions.Function1 value, kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = 3;
        this.text = text;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
    }

	@Override
	public final Object invoke(Object composer, Object flag) {
        androidx.compose.runtime.Composer composer2;
        switch(kind) {
            case 0: {
                composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) flag).getClass();
                int changed = d0.m_2.w(changedFlags | 1);
                String text = this.text;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                boolean selected = enabled;
                ListItemKt.SelectableRow(text, (androidx.compose.ui.Modifier) value, onClick, selected, composer2, changed);
                return e0_2.a;
            }
            case 1: {
                composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) flag).getClass();
                int changed = d0.m_2.w(changedFlags | 1);
                // value holds the second string passed to SelectableChoiceRow.
                String text2 = (String) value;
                boolean selected2 = enabled;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) callback;
                CommentItem.SelectableChoiceRow(this.text, text2, selected2, onClick, composer2, changed);
                return e0_2.a;
            }
            case 2: {
                composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) flag).getClass();
                int changed = d0.m_2.w(1);
                String label = text;
                boolean singleLine = enabled;
                LoginViewModel retry = (LoginViewModel) this.callback;
                ResetPasswordScreenKt.ResetPasswordScreen((NavController) value, label, changedFlags, singleLine, retry, composer2, changed);
                return e0_2.a;
            }
            default: {
                composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) flag).getClass();
                int changed = d0.m_2.w(1);
                String label = text;
                // Kind 3 keeps its Function1 in value and its Function0 in callback.
                kotlin.jvm.functions.Function1 onValue = (kotlin.jvm.functions.Function1) value;
                kotlin.jvm.functions.Function0 retry = (kotlin.jvm.functions.Function0) this.callback;
                SubscriptionScreensKt.showPlanCard(label, changedFlags, enabled, onValue, retry, composer2, changed);
                return e0_2.a;
            }
        }
	}
}
