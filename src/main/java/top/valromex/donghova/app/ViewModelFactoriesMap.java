/*
 * Implements the view-model component, and its central method is getHiltViewModelMap, which pairs
 * each ViewModel class name with a SwitchingProvider over the singleton component. The constructor
 * creates one provider per field, each with a distinct id and 1 as the third argument. The map
 * method reads those fields anew on every call. The class name, the id and the field therefore
 * have to stay matched across both methods. The assisted map is empty, so no entry here is looked
 * up through assisted injection.
 */
package top.valromex.donghova.app;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

/**
 * Maps each view-model key to its SwitchingProvider. The constructor assigns every provider field.
 */
public final class ViewModelFactoriesMap implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * These fields are public and non-final. Reassigning one after construction changes the
     * provider that later getHiltViewModelMap calls put into the map.
     */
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

    /**
     * Ids run from 0 to 31 in the same order as the keys put in getHiltViewModelMap, so the n-th
     * key gets the provider built with id n − 1. Each instance makes fresh providers, and unlike
     * the singleton component's providers they are not wrapped in DoubleCheck.
     */
    public ViewModelFactoriesMap(SingletonComponentImpl singletonComponent) {
        // Id 0 ends up under app.download.ui.WatchViewModel. The field names do not name the keyed
        // class, so match keys to providers by id.
        this.homeViewModelProvider = new SwitchingProvider<>(singletonComponent, 0, 1);
        this.profileViewModelProvider = new SwitchingProvider<>(singletonComponent, 1, 1);
        this.settingsViewModelProvider = new SwitchingProvider<>(singletonComponent, 2, 1);
        this.searchViewModelProvider = new SwitchingProvider<>(singletonComponent, 3, 1);
        this.detailViewModelProvider = new SwitchingProvider<>(singletonComponent, 4, 1);
        this.allReactionsViewModelProvider = new SwitchingProvider<>(singletonComponent, 5, 1);
        this.chapterViewModelProvider = new SwitchingProvider<>(singletonComponent, 6, 1);
        this.areaViewModelProvider = new SwitchingProvider<>(singletonComponent, 7, 1);
        this.audiofxViewModelProvider = new SwitchingProvider<>(singletonComponent, 8, 1);
        this.eqViewModelProvider = new SwitchingProvider<>(singletonComponent, 9, 1);
        this.groupViewModelProvider = new SwitchingProvider<>(singletonComponent, 10, 1);
        this.highlightViewModelProvider = new SwitchingProvider<>(singletonComponent, 11, 1);
        this.countViewModelProvider = new SwitchingProvider<>(singletonComponent, 12, 1);
        // Example: id 13 becomes countdownViewModelProvider, which getHiltViewModelMap puts under
        // app.schedule.ScheduleViewModel, the 14th key.
        this.countdownViewModelProvider = new SwitchingProvider<>(singletonComponent, 13, 1);
        this.listViewModelProvider = new SwitchingProvider<>(singletonComponent, 14, 1);
        this.modViewModelProvider = new SwitchingProvider<>(singletonComponent, 15, 1);
        this.myRatingViewModelProvider = new SwitchingProvider<>(singletonComponent, 16, 1);
        this.podcastViewModelProvider = new SwitchingProvider<>(singletonComponent, 17, 1);
        this.playerViewModelProvider = new SwitchingProvider<>(singletonComponent, 18, 1);
        this.progressViewModelProvider = new SwitchingProvider<>(singletonComponent, 19, 1);
        this.queueViewModelProvider = new SwitchingProvider<>(singletonComponent, 20, 1);
        this.snapshotViewModelProvider = new SwitchingProvider<>(singletonComponent, 21, 1);
        this.sourceViewModelProvider = new SwitchingProvider<>(singletonComponent, 22, 1);
        this.statsViewModelProvider = new SwitchingProvider<>(singletonComponent, 23, 1);
        this.subscriptionsViewModelProvider = new SwitchingProvider<>(singletonComponent, 24, 1);
        this.syncViewModelProvider = new SwitchingProvider<>(singletonComponent, 25, 1);
        this.tagViewModelProvider = new SwitchingProvider<>(singletonComponent, 26, 1);
        this.tRViewModelProvider = new SwitchingProvider<>(singletonComponent, 27, 1);
        this.tierTabViewModelProvider = new SwitchingProvider<>(singletonComponent, 28, 1);
        this.wrappedViewModelProvider = new SwitchingProvider<>(singletonComponent, 29, 1);
        this.podcastHubViewModelProvider = new SwitchingProvider<>(singletonComponent, 30, 1);
        this.subscriptionsCacheViewModelProvider = new SwitchingProvider<>(singletonComponent, 31, 1);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The expected size of 32 matches the number of puts below. A new ViewModel needs a field,
        // a constructor line with the next id (32), a put here and the same key in
        // HiltActivityComponent.getViewModelKeys.
        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(32);
        // To find a ViewModel's provider, follow the field to its constructor id rather than
        // reading its name; for example, WatchViewModel uses homeViewModelProvider, built with id
        // 0.
        immutableMapBuilder.put("app.download.ui.WatchViewModel", this.homeViewModelProvider);
        immutableMapBuilder.put("app.download.ui.HomeViewModel", this.profileViewModelProvider);
        immutableMapBuilder.put("updater.UpdateViewModel", this.settingsViewModelProvider);
        immutableMapBuilder.put("app.login.LoginViewModel", this.searchViewModelProvider);
        immutableMapBuilder.put("app.blog.ui.BlogViewModel", this.detailViewModelProvider);
        immutableMapBuilder.put("collection.CollectionViewModel", this.allReactionsViewModelProvider);
        immutableMapBuilder.put("app.coins.ui.CoinsViewModel", this.chapterViewModelProvider);
        immutableMapBuilder.put("app.donate.DonationsViewModel", this.areaViewModelProvider);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.ProfileViewModel", this.audiofxViewModelProvider);
        immutableMapBuilder.put("affiliate.ui.AffiliateViewModel", this.eqViewModelProvider);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.FaqViewModel", this.groupViewModelProvider);
        // This key and the last one both end in FavoritesViewModel and differ only by package. If
        // two puts shared a full name, buildOrThrow would throw IllegalArgumentException.
        immutableMapBuilder.put("app.favorites.ui.FavoritesViewModel", this.highlightViewModelProvider);
        immutableMapBuilder.put("anime.browse.AnimeViewModel", this.countViewModelProvider);
        immutableMapBuilder.put("app.schedule.ScheduleViewModel", this.countdownViewModelProvider);
        immutableMapBuilder.put("app.home2.HomeViewModel", this.listViewModelProvider);
        immutableMapBuilder.put("app.download.ui.DetailViewModel", this.modViewModelProvider);
        immutableMapBuilder.put("app.notifications.state.NotificationsViewModel", this.myRatingViewModelProvider);
        immutableMapBuilder.put("subscription.ui.PaymentsViewModel", this.podcastViewModelProvider);
        immutableMapBuilder.put("subscription.ui.SubscriptionViewModel2", this.playerViewModelProvider);
        immutableMapBuilder.put("player.ui.PlayerViewModel", this.progressViewModelProvider);
        immutableMapBuilder.put("anime.RankingsViewModel", this.queueViewModelProvider);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.ProfileViewModel3", this.snapshotViewModelProvider);
        immutableMapBuilder.put("app.requests.ui.RequestsViewModel", this.sourceViewModelProvider);
        immutableMapBuilder.put("discover.DiscoverViewModel", this.statsViewModelProvider);
        immutableMapBuilder.put("app.login.AuthViewModel", this.subscriptionsViewModelProvider);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel", this.syncViewModelProvider);
        immutableMapBuilder.put("app.stories.ui.StoriesViewModel", this.tagViewModelProvider);
        immutableMapBuilder.put("subscription.ui.SubscriptionViewModel", this.tRViewModelProvider);
        immutableMapBuilder.put("app.support.ui.SupportViewModel", this.tierTabViewModelProvider);
        immutableMapBuilder.put("app.wallet.ui.WalletViewModel", this.wrappedViewModelProvider);
        immutableMapBuilder.put("chat.ChatViewModel", this.podcastHubViewModelProvider);
        immutableMapBuilder.put("app.watching.FavoritesViewModel", this.subscriptionsCacheViewModelProvider);
        ImmutableMap map = immutableMapBuilder.buildOrThrow();
        // The map is rebuilt on every call and wrapped in LazyClassKeyMap; it reflects the fields
        // as they are at that moment.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Collections.emptyMap returns an immutable empty map, so no key has an assisted factory.
        return Collections.emptyMap();
    }
}
