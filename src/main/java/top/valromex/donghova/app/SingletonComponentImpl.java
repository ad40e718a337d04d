/*
 * Builds the application-wide Hilt component: its constructor sets up a provider for each app-wide
 * dependency as a SwitchingProvider over this component with its own id. The component also hands
 * out activity-retained builders and injects InstallResultReceiver. Each provider is wrapped in
 * DoubleCheck, so the first get() creates the object and every later get() returns it. The
 * Retrofit provider is a DelegateFactory that starts empty and is bound partway through the
 * constructor. Providers set up earlier can therefore hold a reference to it before its real
 * provider exists.
 */
package top.valromex.donghova.app;

import app.update.install.InstallReceiverInjector;
import app.update.install.UpdateInstaller;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import top.valromex.donghova.features.update.data.InstallResultReceiver;

public final class SingletonComponentImpl implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonComponent, GeneratedComponent, AppComponentMarker, InstallReceiverInjector {
    public final ApplicationContextModule applicationContextModule;
    public final Provider updateRepositoryProvider;
    public final Provider updateApiProvider;
    public final Provider appPreferencesProvider;
    public final Provider animeRepositoryProvider;
    public final Provider animeApiProvider;
    public final Provider databaseProvider;
    public final Provider playerApiProvider;
    public final Provider commentsApiProvider;
    public final Provider blogApiProvider;
    public final Provider coinsApiProvider;
    public final Provider donationsApiProvider;
    public final Provider profileApiProvider;
    public final Provider affiliateApiProvider;
    public final Provider favoritesApiProvider;
    public final Provider creditApiProvider;
    public final Provider notificationsApiProvider;
    public final Provider subscriptionApiProvider;
    public final Provider profileRepositoryProvider;
    public final Provider requestsApiProvider;
    public final Provider storyApiProvider;
    public final Provider supportApiProvider;
    public final Provider walletApiProvider;
    public final Provider okHttpClientProvider;
    public final Provider chatClientProvider;
    public final Provider authInterceptorProvider;
    public final Provider tokenStorageProvider;
    public final Provider authRepositoryProvider;
    public final Provider authApiProvider;
    public final Provider logoutBridgeProvider;
    public final Provider preferencesRepositoryProvider;
    /**
     * Starts unbound; a get() before setDelegate has run throws IllegalStateException.
     */
    public final DelegateFactory retrofitProvider;
    /**
     * The same object as this; passed on to the builders this component creates.
     */
    public final SingletonComponentImpl self;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.self = this;
        this.applicationContextModule = applicationContextModule;
        // Ids 0 through 30 are each used exactly once in this constructor; id 2 is the only one
        // not stored in a Provider field.
        this.tokenStorageProvider = singleton(5);
        this.retrofitProvider = new DelegateFactory();
        this.authApiProvider = singleton(7);
        this.authRepositoryProvider = singleton(6);
        this.logoutBridgeProvider = singleton(8);
        this.authInterceptorProvider = singleton(4);
        this.okHttpClientProvider = singleton(3);
        // Id 2 is set up only after the providers for ids 3 to 8 exist. It is then bound as the
        // Retrofit delegate rather than kept in a field of its own.
        final Provider specificAssistedProvider = singleton(2);
        // The delegate may only be bound once.
        DelegateFactory.setDelegate(this.retrofitProvider, specificAssistedProvider);
        this.updateApiProvider = singleton(1);
        this.updateRepositoryProvider = singleton(0);
        this.appPreferencesProvider = singleton(10);
        this.preferencesRepositoryProvider = singleton(9);
        this.animeApiProvider = singleton(12);
        this.databaseProvider = singleton(13);
        this.animeRepositoryProvider = singleton(11);
        this.playerApiProvider = singleton(14);
        this.commentsApiProvider = singleton(15);
        this.blogApiProvider = singleton(16);
        this.coinsApiProvider = singleton(17);
        this.donationsApiProvider = singleton(18);
        this.profileApiProvider = singleton(19);
        this.affiliateApiProvider = singleton(20);
        this.favoritesApiProvider = singleton(21);
        this.creditApiProvider = singleton(22);
        this.notificationsApiProvider = singleton(23);
        this.subscriptionApiProvider = singleton(24);
        this.profileRepositoryProvider = singleton(25);
        this.requestsApiProvider = singleton(26);
        this.storyApiProvider = singleton(27);
        this.supportApiProvider = singleton(28);
        this.walletApiProvider = singleton(29);
        this.chatClientProvider = singleton(30);
    }

    /**
     * Sets the receiver's manager on each call; because the provider is DoubleCheck-wrapped, every
     * receiver gets the same instance.
     */
    @Override
    public final void injectReceiver(InstallResultReceiver installResultReceiver) {
        // Whatever updateRepositoryProvider returns must be an UpdateInstaller, or the cast throws
        // ClassCastException.
        installResultReceiver.manager = (UpdateInstaller) this.updateRepositoryProvider.get();
    }

    /**
     * Wraps a SwitchingProvider for this component and id, with 0 as its third argument
     * (ViewModelFactoriesMap passes 1), in DoubleCheck so that its value is created once.
     */
    private Provider singleton(int id) {
        return DoubleCheck.provider(new SwitchingProvider<>(this, id, 0));
    }

    @Override
    public final ApplicationContextProvider retainedComponentBuilder() {
        ApplicationContextProvider applicationContextProvider = new ApplicationContextProvider(this.self);
        return applicationContextProvider;
    }
}
