/*
 * Builds a lookup table, sized to TransactionType's constant count, for switches over that enum.
 */
package app.wallet.ui;

public abstract class DepositKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransactionType.values().length];
        // Each entry is set inside its own try block, so a NoSuchFieldError leaves the other
        // entries intact.
        try {
            TransactionType type = TransactionType.Deposit;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionType type = TransactionType.Deposit;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
