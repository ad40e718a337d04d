package top.valromex.donghova.app;

import theme.ThemeSettings;

import com.google.common.collect.Z0_2;
import com.google.common.collect.i0_2;

/**
 * Activity-level component. It injects MainActivity and supplies the key set and view-model
 * components used to create view models.
 */
public final class HiltActivityComponent implements T4.a_2, dagger.hilt.android.internal.lifecycle.a_2,
        dagger.hilt.android.internal.lifecycle.l_2, Z4.i, Z4.m_2, g5.b_2, MainActivityInjector {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public HiltActivityComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.d_2 a() {
        final dagger.internal.k_2 factory = this.b();
        ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent);
        return new dagger.hilt.android.internal.lifecycle.d_2(factory, viewModelComponent);
    }

    @Override
    public final dagger.internal.k_2 b() {
        // 32 matches the 32 keys added below. The keys and their order match
        // ViewModelFactoriesMap.a(), so a key added or removed here must change there too.
        com.google.common.collect.A_2.c(32, "expectedSize");
        i0_2 immutableMapBuilder = new i0_2(32);
        final Boolean treu = Boolean.TRUE;
        immutableMapBuilder.c("b7.r0", treu);
        immutableMapBuilder.c("b7.t0", treu);
        immutableMapBuilder.c("z7.a", treu);
        immutableMapBuilder.c("e7.l", treu);
        immutableMapBuilder.c("f7.l", treu);
        immutableMapBuilder.c("g7.j", treu);
        immutableMapBuilder.c("j7.j", treu);
        immutableMapBuilder.c("k7.t", treu);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.B", treu);
        immutableMapBuilder.c("Y6.r", treu);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.N", treu);
        immutableMapBuilder.c("l7.e", treu);
        immutableMapBuilder.c("b7.D0", treu);
        immutableMapBuilder.c("b7.N0", treu);
        immutableMapBuilder.c("n7.v", treu);
        immutableMapBuilder.c("b7.P0", treu);
        immutableMapBuilder.c("o7.k", treu);
        immutableMapBuilder.c("w7.k", treu);
        immutableMapBuilder.c("w7.w", treu);
        immutableMapBuilder.c("q7.m0", treu);
        immutableMapBuilder.c("b7.X0", treu);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.a0", treu);
        immutableMapBuilder.c("s7.s", treu);
        immutableMapBuilder.c("t7.l", treu);
        immutableMapBuilder.c("e7.M", treu);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.h0", treu);
        immutableMapBuilder.c("v7.d", treu);
        immutableMapBuilder.c("w7.G", treu);
        immutableMapBuilder.c("x7.p", treu);
        immutableMapBuilder.c("A7.N", treu);
        immutableMapBuilder.c("i7.j", treu);
        immutableMapBuilder.c("B7.u", treu);
        Z0_2 map = immutableMapBuilder.a(true);
        return new dagger.internal.k_2(map);
    }

    @Override
    public final void inject(MainActivity activity) {
        // themeController always comes from singletonComponent.provider9. A value of another type
        // fails the cast with ClassCastException.
        Object obj = this.singletonComponent.provider9.get();
        activity.themeController = (ThemeSettings) obj;
    }

    @Override
    public final ViewModelComponentImpl d() {
        // A new instance is returned on every call. Nothing is cached here.
        ViewModelComponentImpl viewModelComponentImpl = new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent);
        return viewModelComponentImpl;
    }
}
