/*
 * Builds the app's object graph on demand: a `SwitchingProvider` is fixed to a `(providerId,
 * switchId)` pair, and each `get()` runs the one matching branch to construct that object.
 * Dependencies come from the shared `SingletonComponentImpl`, whose own providers are called
 * inside each branch. Network objects form a chain: an `OkHttpClient` carrying an
 * `AuthInterceptor` feeds `Retrofit`, and `Retrofit` creates every `*Api` interface. Those APIs,
 * plus Room DAOs and storage classes, feed repositories and then view models. `get()` keeps no
 * state of its own, so whether an object is reused depends entirely on how the component wraps
 * each provider.
 */
package top.valromex.donghova.app

import app.profile.ProfileRepository
import affiliate.ui.AffiliateViewModel
import androidx.room.Room
import app.download.ui.WatchViewModel as AnimeDetailsViewModel
import app.download.ui.DetailViewModel as GenresViewModel
import app.download.ui.HomeViewModel
import anime.RankingsViewModel
import app.schedule.ScheduleViewModel
import anime.browse.AnimeViewModel as SearchViewModel
import auth.AuthRepository
import app.blog.ui.BlogViewModel
import app.anime.repository.AnimeRepository
import chat.ChatViewModel
import app.coins.ui.CoinsViewModel
import collection.CollectionViewModel
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import discover.DiscoverViewModel
import app.donate.DonationsViewModel
import app.home2.HomeViewModel as EpisodeViewModel
import app.favorites.ui.FavoritesViewModel
import app.login.LoginViewModel
import app.login.AuthViewModel as SessionViewModel
import app.auth.AuthInterceptor
import network.LogoutBridge
import network.RequestInterceptor
import network.apiJson
import app.notifications.state.NotificationsViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import player.ui.PlayerViewModel
import app.auth.storage.PreferencesRepository
import app.requests.ui.RequestsViewModel
import retrofit2.Retrofit
import app.stories.ui.StoriesViewModel
import storage.AppPreferences
import storage.TokenStorage
import theme.ThemeSettings
import subscription.ui.SubscriptionViewModel2 as CheckoutViewModel
import subscription.ui.PaymentsViewModel as PlansViewModel
import subscription.ui.SubscriptionViewModel
import app.support.ui.SupportViewModel
import top.valromex.donghova.core.data.local.DonghovaDatabase
import top.valromex.donghova.features.affiliate.data.AffiliateApi
import top.valromex.donghova.features.anime.data.AnimeApi
import top.valromex.donghova.features.auth.data.AuthApi
import top.valromex.donghova.features.blog.data.BlogApi
import top.valromex.donghova.features.chat.data.ChatClient
import top.valromex.donghova.features.coins.data.CoinsApi
import top.valromex.donghova.features.comments.data.CommentsApi
import top.valromex.donghova.features.credit.data.CreditApi
import top.valromex.donghova.features.donations.data.DonationsApi
import top.valromex.donghova.features.favorites.data.FavoritesApi
import top.valromex.donghova.features.notifications.data.NotificationsApi
import top.valromex.donghova.features.player.data.PlayerApi
import top.valromex.donghova.features.profile.data.ProfileApi
import top.valromex.donghova.features.profile.presentation.ProfileViewModel as EditProfileViewModel
import top.valromex.donghova.features.profile.presentation.ProfileViewModel3
import top.valromex.donghova.features.profile.presentation.ProfileSessionsViewModel as SecurityViewModel
import top.valromex.donghova.features.profile.presentation.FaqViewModel as UserProfileViewModel
import top.valromex.donghova.features.requests.data.RequestsApi
import top.valromex.donghova.features.stories.data.StoryApi
import top.valromex.donghova.features.subscription.data.SubscriptionApi
import top.valromex.donghova.features.support.data.SupportApi
import top.valromex.donghova.features.update.data.UpdateApi
import top.valromex.donghova.features.wallet.data.WalletApi
import update.UpdateRepository
import updater.UpdateViewModel
import app.wallet.ui.WalletViewModel
import app.watching.FavoritesViewModel as WatchlistViewModel
import java.util.concurrent.TimeUnit

/**
 * 按 (providerId, switchId) 创建具体 binding：providerId 为 0 时创建单例，其余创建 ViewModel。
 */
class SwitchingProvider<T>(
    private val component: SingletonComponentImpl,
    private val switchId: Int,
    private val providerId: Int,
) : Provider<T> {

    /**
     * Chooses a branch by `providerId`, then by `switchId`. It builds the object, then casts it to
     * `T` with an unchecked cast. Because of that cast, asking for the wrong `T` does not fail
     * here; the `ClassCastException` appears where the caller uses the result. Each call runs the
     * constructor again, so two calls on the same instance give two objects unless the component
     * caches them. For example, `SwitchingProvider<Any>(component, 8, 0).get()` returns a fresh
     * `LogoutBridge` on every call.
     */
    @Suppress("UNCHECKED_CAST", "LongMethod", "CyclomaticComplexMethod")
    override fun get(): T {
        // Only `providerId == 0` selects the infrastructure table; every other value, whether 1, 7
        // or negative, falls through to the view model table.
        return when (providerId) {
            // This table accepts `switchId` 0 through 30. Any other value throws `AssertionError`
            // carrying the id, so a mismatched id fails on first use instead of returning null.
            0 -> when (switchId) {
                0 -> {
                    // Dagger's `checkNotNullFromProvides` throws `NullPointerException` if the
                    // context module returns null, so a missing context stops construction here.
                    val ctx = Preconditions.checkNotNullFromProvides(component.applicationContextModule.provideContext())
                    // Unlike the `as T` cast below, this cast to a concrete type is checked at
                    // runtime. A component provider that returns the wrong type throws
                    // `ClassCastException` at this line.
                    val api = component.updateApiProvider.get() as UpdateApi
                    UpdateRepository(ctx, api) as T
                }
                1 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    // Retrofit's `create` returns a dynamic proxy for the interface. The same
                    // pattern repeats for every `*Api` below, so all of them share this one
                    // `Retrofit`'s base URL, converter and client.
                    r.create(UpdateApi::class.java) as T
                }
                2 -> {
                    val client = component.okHttpClientProvider.get() as OkHttpClient
                    // The base URL comes from the JVM system property `donghova.api.base` when it
                    // is set. Otherwise the hard-coded default is used. The value is read again on
                    // every `get()`, not once at startup.
                    Retrofit.Builder()
                        .baseUrl(System.getProperty("donghova.api.base", "https://api.app.example/api/v1/"))
                        .addConverterFactory(apiJson.asConverterFactory("application/json".toMediaType()))
                        .client(client)
                        .build() as T
                }
                3 -> {
                    // This interceptor is where the dependency loop closes. `OkHttpClient` needs
                    // `AuthInterceptor`, which needs `AuthRepository`, which needs `AuthApi`,
                    // which is created from a `Retrofit` built on `OkHttpClient`.
                    val authInterceptor = component.authInterceptorProvider.get() as AuthInterceptor
                    // OkHttp runs application interceptors in the order they are added.
                    // `RequestInterceptor` therefore sees each request before `authInterceptor`
                    // does. Connect, read and write timeouts are each 30 seconds.
                    OkHttpClient.Builder()
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .addInterceptor(RequestInterceptor())
                        .addInterceptor(authInterceptor)
                        .build() as T
                }
                4 -> {
                    val tokenStore = component.tokenStorageProvider.get() as TokenStorage
                    // token 刷新延迟获取，避免与 AuthRepository 的循环依赖
                    val refresher = DoubleCheck.lazy(component.authRepositoryProvider as javax.inject.Provider<AuthRepository>)
                    // The bridge is captured now. Its `logout()` runs only when `AuthInterceptor`
                    // invokes the lambda, never during construction.
                    val logoutBridge = component.logoutBridgeProvider.get() as LogoutBridge
                    AuthInterceptor(tokenStore, refresher) { logoutBridge.logout() } as T
                }
                5 -> {
                    val ctx = Preconditions.checkNotNullFromProvides(component.applicationContextModule.provideContext())
                    TokenStorage(ctx) as T
                }
                6 -> {
                    val api = component.authApiProvider.get() as AuthApi
                    val tokenStore = component.tokenStorageProvider.get() as TokenStorage
                    // `AuthRepository` receives a `TokenStorage` from the same component provider
                    // as `AuthInterceptor`. Tokens written by one are visible to the other only if
                    // that provider hands out a single instance.
                    AuthRepository(api, tokenStore) as T
                }
                7 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(AuthApi::class.java) as T
                }
                8 -> {
                    // `LogoutBridge` has no dependencies. It is also requested by
                    // `AuthInterceptor` (case 4) and by the session view model, so those parties
                    // share state only if the component reuses one instance.
                    LogoutBridge() as T
                }
                9 -> {
                    val preferences = component.appPreferencesProvider.get() as AppPreferences
                    // `PreferencesRepository` only wraps `AppPreferences`, which is built from the
                    // application context in case 10.
                    PreferencesRepository(preferences) as T
                }
                10 -> {
                    val ctx = Preconditions.checkNotNullFromProvides(component.applicationContextModule.provideContext())
                    AppPreferences(ctx) as T
                }
                11 -> {
                    val api = component.animeApiProvider.get() as AnimeApi
                    // `AnimeRepository` takes its DAOs positionally in this order: `animeDao()`,
                    // `cacheMetaDao()`, `genreDao()`, `homeRowDao()`. Reordering these arguments
                    // still compiles if the DAO types happen to match, so keep the order aligned
                    // with the constructor. The database is fetched from its provider again before
                    // each DAO call.
                    val animeDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as DonghovaDatabase).animeDao(),
                    )
                    val episodeDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as DonghovaDatabase).cacheMetaDao(),
                    )
                    val historyDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as DonghovaDatabase).genreDao(),
                    )
                    val favoriteDao = Preconditions.checkNotNullFromProvides(
                        (component.databaseProvider.get() as DonghovaDatabase).homeRowDao(),
                    )
                    AnimeRepository(api, animeDao, episodeDao, historyDao, favoriteDao) as T
                }
                12 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(AnimeApi::class.java) as T
                }
                13 -> {
                    val ctx = Preconditions.checkNotNullFromProvides(component.applicationContextModule.provideContext())
                    // Room builds the database with default settings under the file name
                    // `donghova_cache.db`. Room opens the file lazily, on first DAO access, not at
                    // `build()`.
                    Room.databaseBuilder(ctx, DonghovaDatabase::class.java, "donghova_cache.db").build() as T
                }
                14 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(PlayerApi::class.java) as T
                }
                // Cases 14 to 29, except 25, differ only in which API interface the shared
                // `Retrofit` creates.
                15 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(CommentsApi::class.java) as T
                }
                16 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(BlogApi::class.java) as T
                }
                17 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(CoinsApi::class.java) as T
                }
                18 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(DonationsApi::class.java) as T
                }
                19 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(ProfileApi::class.java) as T
                }
                20 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(AffiliateApi::class.java) as T
                }
                21 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(FavoritesApi::class.java) as T
                }
                22 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(CreditApi::class.java) as T
                }
                23 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(NotificationsApi::class.java) as T
                }
                24 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(SubscriptionApi::class.java) as T
                }
                25 -> {
                    // `ProfileRepository` goes through `profileApiProvider` rather than creating
                    // its own API from `Retrofit`.
                    val api = component.profileApiProvider.get() as ProfileApi
                    ProfileRepository(api) as T
                }
                26 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(RequestsApi::class.java) as T
                }
                27 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(StoryApi::class.java) as T
                }
                28 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(SupportApi::class.java) as T
                }
                29 -> {
                    val r = component.retrofitProvider.get() as Retrofit
                    r.create(WalletApi::class.java) as T
                }
                30 -> {
                    // `ChatClient` gets the component's `OkHttpClient` instead of building its
                    // own. It therefore shares whatever interceptors and timeouts that client
                    // carries.
                    val client = component.okHttpClientProvider.get() as OkHttpClient
                    ChatClient(client) as T
                }
                else -> throw AssertionError(switchId)
            }
            else -> when (switchId) {
                // This view model takes the most dependencies, six. It mixes the repository layer
                // with three raw APIs and `AuthRepository`, and its first argument is the
                // application context.
                0 -> {
                    val ctx = Preconditions.checkNotNullFromProvides(component.applicationContextModule.provideContext())
                    val animeRepo = component.animeRepositoryProvider.get() as AnimeRepository
                    val animeApi = component.animeApiProvider.get() as AnimeApi
                    val playerApi = component.playerApiProvider.get() as PlayerApi
                    val commentsApi = component.commentsApiProvider.get() as CommentsApi
                    val authRepo = component.authRepositoryProvider.get() as AuthRepository
                    // `AnimeDetailsViewModel` is an import alias for
                    // `app.download.ui.WatchViewModel`. Several names in this table are aliases,
                    // so find the real class through the import list.
                    AnimeDetailsViewModel(ctx, animeRepo, animeApi, playerApi, commentsApi, authRepo) as T
                }
                1 -> {
                    val animeRepo = component.animeRepositoryProvider.get() as AnimeRepository
                    HomeViewModel(animeRepo) as T
                }
                2 -> {
                    // `UpdateViewModel` depends on `UpdateRepository` from case 0 of the other
                    // table, not on `UpdateApi` directly.
                    UpdateViewModel(component.updateRepositoryProvider.get() as UpdateRepository) as T
                }
                3 -> {
                    LoginViewModel(component.authRepositoryProvider.get() as AuthRepository) as T
                }
                4 -> {
                    BlogViewModel(component.blogApiProvider.get() as BlogApi) as T
                }
                5 -> {
                    CollectionViewModel(component.animeRepositoryProvider.get() as AnimeRepository) as T
                }
                6 -> {
                    CoinsViewModel(component.coinsApiProvider.get() as CoinsApi) as T
                }
                7 -> {
                    DonationsViewModel(component.donationsApiProvider.get() as DonationsApi) as T
                }
                8 -> {
                    EditProfileViewModel(component.profileApiProvider.get() as ProfileApi) as T
                }
                9 -> {
                    // `AffiliateViewModel` receives `TokenStorage` alongside the API, as do the
                    // episode, checkout, profile, chat and watchlist models.
                    val api = component.affiliateApiProvider.get() as AffiliateApi
                    val tokenStore = component.tokenStorageProvider.get() as TokenStorage
                    AffiliateViewModel(api, tokenStore) as T
                }
                10 -> {
                    UserProfileViewModel(component.profileApiProvider.get() as ProfileApi) as T
                }
                11 -> {
                    FavoritesViewModel(component.favoritesApiProvider.get() as FavoritesApi) as T
                }
                12 -> {
                    SearchViewModel(component.animeRepositoryProvider.get() as AnimeRepository) as T
                }
                13 -> {
                    ScheduleViewModel(component.animeApiProvider.get() as AnimeApi) as T
                }
                14 -> {
                    // Arguments are positional, in this order: repository, credit API, favorites
                    // API, token storage, auth repository.
                    EpisodeViewModel(
                        component.animeRepositoryProvider.get() as AnimeRepository,
                        component.creditApiProvider.get() as CreditApi,
                        component.favoritesApiProvider.get() as FavoritesApi,
                        component.tokenStorageProvider.get() as TokenStorage,
                        component.authRepositoryProvider.get() as AuthRepository,
                    ) as T
                }
                15 -> {
                    GenresViewModel(component.animeRepositoryProvider.get() as AnimeRepository) as T
                }
                16 -> {
                    NotificationsViewModel(component.notificationsApiProvider.get() as NotificationsApi) as T
                }
                17 -> {
                    PlansViewModel(component.subscriptionApiProvider.get() as SubscriptionApi) as T
                }
                18 -> {
                    // `CheckoutViewModel` aliases `SubscriptionViewModel2`. `PlansViewModel` in
                    // case 17 aliases `PaymentsViewModel`, and neither is the
                    // `SubscriptionViewModel` of case 27.
                    CheckoutViewModel(
                        component.subscriptionApiProvider.get() as SubscriptionApi,
                        component.tokenStorageProvider.get() as TokenStorage,
                    ) as T
                }
                19 -> {
                    val api = component.playerApiProvider.get() as PlayerApi
                    // The argument order here is API first, then context, which is the reverse of
                    // case 0.
                    val ctx = Preconditions.checkNotNullFromProvides(component.applicationContextModule.provideContext())
                    PlayerViewModel(api, ctx) as T
                }
                20 -> {
                    RankingsViewModel(component.animeRepositoryProvider.get() as AnimeRepository) as T
                }
                21 -> {
                    // `ThemeSettings` is not taken from the component. A new one is built around
                    // `PreferencesRepository` on every `get()`.
                    ProfileViewModel3(
                        component.profileRepositoryProvider.get() as ProfileRepository,
                        component.authRepositoryProvider.get() as AuthRepository,
                        component.tokenStorageProvider.get() as TokenStorage,
                        ThemeSettings(component.preferencesRepositoryProvider.get() as PreferencesRepository),
                        component.creditApiProvider.get() as CreditApi,
                    ) as T
                }
                22 -> {
                    RequestsViewModel(component.requestsApiProvider.get() as RequestsApi) as T
                }
                23 -> {
                    DiscoverViewModel(component.animeApiProvider.get() as AnimeApi) as T
                }
                24 -> {
                    // `SessionViewModel` aliases `app.login.AuthViewModel`. It receives the
                    // `LogoutBridge` that `AuthInterceptor`'s logout callback calls.
                    SessionViewModel(
                        component.logoutBridgeProvider.get() as LogoutBridge,
                        component.authRepositoryProvider.get() as AuthRepository,
                    ) as T
                }
                25 -> {
                    // `SecurityViewModel` takes `AuthApi` directly and bypasses `AuthRepository`
                    // and its `TokenStorage`.
                    SecurityViewModel(component.authApiProvider.get() as AuthApi) as T
                }
                26 -> {
                    StoriesViewModel(component.storyApiProvider.get() as StoryApi) as T
                }
                27 -> {
                    SubscriptionViewModel(
                        component.subscriptionApiProvider.get() as SubscriptionApi,
                        component.authRepositoryProvider.get() as AuthRepository,
                    ) as T
                }
                28 -> {
                    SupportViewModel(component.supportApiProvider.get() as SupportApi) as T
                }
                29 -> {
                    WalletViewModel(component.walletApiProvider.get() as WalletApi) as T
                }
                30 -> {
                    // `ChatClient` comes from case 30 of the infrastructure table.
                    ChatViewModel(
                        component.chatClientProvider.get() as ChatClient,
                        component.tokenStorageProvider.get() as TokenStorage,
                    ) as T
                }
                31 -> {
                    // Case 31 is the last view model id. Any `switchId` above it, or below 0,
                    // reaches the `AssertionError` below.
                    WatchlistViewModel(
                        component.favoritesApiProvider.get() as FavoritesApi,
                        component.tokenStorageProvider.get() as TokenStorage,
                    ) as T
                }
                else -> throw AssertionError(switchId)
            }
        }
    }
}
