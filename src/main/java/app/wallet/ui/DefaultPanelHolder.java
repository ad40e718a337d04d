package app.wallet.ui;

import app.compose.ComposableLambda;

public abstract class DefaultPanelHolder {
    /**
     * Built once at class initialization and shared by every caller.
     */
    public static final ComposableLambda cachedLambda = new ComposableLambda(-2004885282, WalletSpacerItem.INSTANCE, false);
}
