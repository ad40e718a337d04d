/*
 * Holds one shared f_2 instance, created once from WalletSpacerItem.INSTANCE.
 */
package app.wallet.ui;

import m0.f_2;

public abstract class DefaultPanelHolder {
    public static final f_2 cachedLambda = new f_2(-2004885282, WalletSpacerItem.INSTANCE, false);
}
