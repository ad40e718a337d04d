package app.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3;

/** A remembered callback of the profile tab; kind 15 is its theme switch, which flips the stored theme. */
public final class n_2 implements Function0<Unit> {
    private final int kind;
    private final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind != 15) throw new IllegalArgumentException("callback kind " + kind);
        ((ProfileViewModel3) target).toggleTheme();
        return Unit.INSTANCE;
    }
}
