package top.valromex.donghova.app;

import com.google.common.collect.Z0_2;
import com.google.common.collect.i0_2;

/**
 * Maps each view-model key to its SwitchingProvider. The provider fields are public and are not
 * assigned anywhere in this class.
 */
public final class ViewModelFactoriesMap implements T4.f_2, dagger.hilt.android.internal.lifecycle.h_2, g5.b_2 {
    public SwitchingProvider allReactionsViewModelProvider;
    public SwitchingProvider areaViewModelProvider;
    public SwitchingProvider audiofxViewModelProvider;
    public SwitchingProvider chapterViewModelProvider;
    public SwitchingProvider countViewModelProvider;
    public SwitchingProvider countdownViewModelProvider;
    public SwitchingProvider detailViewModelProvider;
    public SwitchingProvider eqViewModelProvider;
    public SwitchingProvider groupViewModelProvider;
    public SwitchingProvider highlightViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider tierTabViewModelProvider;
    public SwitchingProvider listViewModelProvider;
    public SwitchingProvider modViewModelProvider;
    public SwitchingProvider myRatingViewModelProvider;
    public SwitchingProvider playerViewModelProvider;
    public SwitchingProvider podcastHubViewModelProvider;
    public SwitchingProvider podcastViewModelProvider;
    public SwitchingProvider profileViewModelProvider;
    public SwitchingProvider progressViewModelProvider;
    public SwitchingProvider queueViewModelProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider snapshotViewModelProvider;
    public SwitchingProvider sourceViewModelProvider;
    public SwitchingProvider statsViewModelProvider;
    public SwitchingProvider subscriptionsCacheViewModelProvider;
    public SwitchingProvider subscriptionsViewModelProvider;
    public SwitchingProvider syncViewModelProvider;
    public SwitchingProvider tagViewModelProvider;
    public SwitchingProvider tRViewModelProvider;
    public SwitchingProvider wrappedViewModelProvider;

    @Override
    public final dagger.internal.k_2 a() {
        // 32 entries, with the same keys in the same order as HiltActivityComponent.b(). Adding a
        // key on only one side leaves the two maps out of step.
        com.google.common.collect.A_2.c(32, "expectedSize");
        i0_2 immutableMapBuilder = new i0_2(32);
        // Fields are read as they are when a() runs, so every provider must be assigned before
        // that.
        immutableMapBuilder.c("b7.r0", this.homeViewModelProvider);
        immutableMapBuilder.c("b7.t0", this.profileViewModelProvider);
        immutableMapBuilder.c("z7.a", this.settingsViewModelProvider);
        immutableMapBuilder.c("e7.l", this.searchViewModelProvider);
        immutableMapBuilder.c("f7.l", this.detailViewModelProvider);
        immutableMapBuilder.c("g7.j", this.allReactionsViewModelProvider);
        immutableMapBuilder.c("j7.j", this.chapterViewModelProvider);
        immutableMapBuilder.c("k7.t", this.areaViewModelProvider);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.B", this.audiofxViewModelProvider);
        immutableMapBuilder.c("Y6.r", this.eqViewModelProvider);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.N", this.groupViewModelProvider);
        immutableMapBuilder.c("l7.e", this.highlightViewModelProvider);
        immutableMapBuilder.c("b7.D0", this.countViewModelProvider);
        immutableMapBuilder.c("b7.N0", this.countdownViewModelProvider);
        immutableMapBuilder.c("n7.v", this.listViewModelProvider);
        immutableMapBuilder.c("b7.P0", this.modViewModelProvider);
        immutableMapBuilder.c("o7.k", this.myRatingViewModelProvider);
        immutableMapBuilder.c("w7.k", this.podcastViewModelProvider);
        immutableMapBuilder.c("w7.w", this.playerViewModelProvider);
        immutableMapBuilder.c("q7.m0", this.progressViewModelProvider);
        immutableMapBuilder.c("b7.X0", this.queueViewModelProvider);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.a0", this.snapshotViewModelProvider);
        immutableMapBuilder.c("s7.s", this.sourceViewModelProvider);
        immutableMapBuilder.c("t7.l", this.statsViewModelProvider);
        immutableMapBuilder.c("e7.M", this.subscriptionsViewModelProvider);
        immutableMapBuilder.c("top.valromex.donghova.features.profile.presentation.h0", this.syncViewModelProvider);
        immutableMapBuilder.c("v7.d", this.tagViewModelProvider);
        immutableMapBuilder.c("w7.G", this.tRViewModelProvider);
        // Field names do not follow key order. For example, x7.p goes to tierTabViewModelProvider
        // and i7.j to podcastHubViewModelProvider, so edit lines by their key.
        immutableMapBuilder.c("x7.p", this.tierTabViewModelProvider);
        immutableMapBuilder.c("A7.N", this.wrappedViewModelProvider);
        immutableMapBuilder.c("i7.j", this.podcastHubViewModelProvider);
        immutableMapBuilder.c("B7.u", this.subscriptionsCacheViewModelProvider);
        // A new map is built on every call.
        Z0_2 map = immutableMapBuilder.a(true);
        return new dagger.internal.k_2(map);
    }
}
