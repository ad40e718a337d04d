/*
 * Serves as the activity-level Hilt component: it injects MainActivity and supplies what Hilt's
 * default ViewModel factory asks for. getViewModelKeys lists the ViewModel class names this
 * component set can create. Each call to getHiltInternalFactoryFactory or
 * getViewModelComponentBuilder makes a new ViewModelComponentImpl from the singleton and
 * activity-retained components given to the constructor. Injection takes the preferences
 * repository from the singleton component's provider, so the activity's theme controller works on
 * whatever object that provider returns.
 */
package top.valromex.donghova.app;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.auth.storage.PreferencesRepository;

import theme.ThemeSettings;

public final class HiltActivityComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent, MainActivityInjector {
    /**
     * Handed to each ViewModelComponentImpl this component creates.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public HiltActivityComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key map is rebuilt on every call and passed, together with a fresh view-model
        // component, to the library factory.
        final Map factory = this.getViewModelKeys();
        ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(factory, viewModelComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // Every key maps to TRUE, so only the key set carries information. It lists the same 32
        // class names, in the same order, as ViewModelFactoriesMap.getHiltViewModelMap. A name
        // added to one list but not the other leaves the two maps out of step.
        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(32);
        final Boolean treu = Boolean.TRUE;
        immutableMapBuilder.put("app.download.ui.WatchViewModel", treu);
        immutableMapBuilder.put("app.download.ui.HomeViewModel", treu);
        immutableMapBuilder.put("updater.UpdateViewModel", treu);
        immutableMapBuilder.put("app.login.LoginViewModel", treu);
        immutableMapBuilder.put("app.blog.ui.BlogViewModel", treu);
        immutableMapBuilder.put("collection.CollectionViewModel", treu);
        immutableMapBuilder.put("app.coins.ui.CoinsViewModel", treu);
        immutableMapBuilder.put("app.donate.DonationsViewModel", treu);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.ProfileViewModel", treu);
        immutableMapBuilder.put("affiliate.ui.AffiliateViewModel", treu);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.FaqViewModel", treu);
        immutableMapBuilder.put("app.favorites.ui.FavoritesViewModel", treu);
        immutableMapBuilder.put("anime.browse.AnimeViewModel", treu);
        immutableMapBuilder.put("app.schedule.ScheduleViewModel", treu);
        immutableMapBuilder.put("app.home2.HomeViewModel", treu);
        immutableMapBuilder.put("app.download.ui.DetailViewModel", treu);
        immutableMapBuilder.put("app.notifications.state.NotificationsViewModel", treu);
        immutableMapBuilder.put("subscription.ui.PaymentsViewModel", treu);
        immutableMapBuilder.put("subscription.ui.SubscriptionViewModel2", treu);
        immutableMapBuilder.put("player.ui.PlayerViewModel", treu);
        immutableMapBuilder.put("anime.RankingsViewModel", treu);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.ProfileViewModel3", treu);
        immutableMapBuilder.put("app.requests.ui.RequestsViewModel", treu);
        immutableMapBuilder.put("discover.DiscoverViewModel", treu);
        immutableMapBuilder.put("app.login.AuthViewModel", treu);
        immutableMapBuilder.put("top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel", treu);
        immutableMapBuilder.put("app.stories.ui.StoriesViewModel", treu);
        immutableMapBuilder.put("subscription.ui.SubscriptionViewModel", treu);
        immutableMapBuilder.put("app.support.ui.SupportViewModel", treu);
        immutableMapBuilder.put("app.wallet.ui.WalletViewModel", treu);
        immutableMapBuilder.put("chat.ChatViewModel", treu);
        immutableMapBuilder.put("app.watching.FavoritesViewModel", treu);
        // buildOrThrow throws IllegalArgumentException if the same key was put twice. The two
        // FavoritesViewModel entries pass only because their packages differ.
        ImmutableMap map = immutableMapBuilder.buildOrThrow();
        // Wraps the string-keyed map in LazyClassKeyMap before it is returned.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final void inject(MainActivity activity) {
        // themeController reads and writes the theme through
        // singletonComponent.preferencesRepositoryProvider.
        Object obj = this.singletonComponent.preferencesRepositoryProvider.get();
        activity.themeController = new ThemeSettings((PreferencesRepository) obj);
    }

    /**
     * Returns a new ViewModelComponentImpl on each call; that object also acts as the view-model
     * component builder.
     */
    @Override
    public final ViewModelComponentImpl getViewModelComponentBuilder() {
        ViewModelComponentImpl viewModelComponentImpl = new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent);
        return viewModelComponentImpl;
    }
}
