package app.di

import android.content.Context
import androidx.room.Room
import app.core.DefaultCoroutineContextProvider
import app.crypto.LocalSettings
import app.data.DictionaryLoader
import app.data.DictionaryRepositoryImpl
import app.data.PreferencesStore
import app.data.RemoteDataSource
import app.data.room.DefinitionDao
import app.data.room.FavoriteDao
import app.domain.AnalyticsRepository
import app.network.AuthInterceptor
import app.network.DictionaryApi
import app.repository.DictionaryRepository
import app.repository.PreferenceRepository
import app.repository.SettingsRepository
import app.tasks.SubcomponentBuilder
import com.fennevo.findword.LithiumApplication
import com.fennevo.findword.data.local.AppDb
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import common.CoroutineContextProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every binding is a provider built from a SwitchingProvider whose id picks the branch in get().
 * That get() ends in an unchecked cast to T, so an id that doesn't match its field's type only
 * fails with a ClassCastException where the value is used.
 */
class AppComponent(appModule: ApplicationContextModule) : ComponentBase() {
    val self = this
    val appModule: ApplicationContextModule
    val preferencesRepositoryProvider: Provider<PreferenceRepository>
    val dataStoreProvider: Provider<CoroutineContextProvider>
    val sharedPreferencesProvider: Provider<LocalSettings>
    val settingsProvider: Provider<DictionaryRepository>
    val appDatabaseProvider: Provider<AppDb>
    val wordDaoProvider: Provider<FavoriteDao>
    val wordCacheProvider: Provider<DefinitionDao>
    val localSettingsProvider: Provider<AnalyticsRepository>
    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>
    val remoteConfigProvider: Provider<FirebaseRemoteConfig>
    val authInterceptorProvider: Provider<Interceptor>
    val okHttpClientProvider: Provider<OkHttpClient>
    val gsonConverterFactoryProvider: Provider<GsonConverterFactory>
    val retrofitProvider: Provider<Retrofit>
    val rawgApiProvider: Provider<DictionaryApi>
    val analyticsProvider: Provider<SettingsRepository>
    val gsonProvider: Provider<Gson>

    init {
        this.appModule = appModule
        // SwitchingProvider reads other provider fields only when get() runs, so the order here
        // need not follow dependency order. For example, id 2 reads ids 3 and 0, but every field
        // must be assigned before the first get().
        preferencesRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<PreferenceRepository>(
                this, 0
            )
        )
        dataStoreProvider = DoubleCheck.provider(SwitchingProvider<CoroutineContextProvider>(this, 1))
        sharedPreferencesProvider = DoubleCheck.provider(
            SwitchingProvider<LocalSettings>(
                this, 3
            )
        )
        settingsProvider = DoubleCheck.provider(SwitchingProvider<DictionaryRepository>(this, 2))
        appDatabaseProvider = DoubleCheck.provider(
            SwitchingProvider<AppDb>(
                this,
                6
            )
        )
        wordDaoProvider = DoubleCheck.provider(SwitchingProvider<FavoriteDao>(this, 5))
        wordCacheProvider = DoubleCheck.provider(
            SwitchingProvider<DefinitionDao>(
                this,
                7
            )
        )
        localSettingsProvider = DoubleCheck.provider(
            SwitchingProvider<AnalyticsRepository>(
                this, 4
            )
        )
        firebaseAnalyticsProvider = DoubleCheck.provider(
            SwitchingProvider<FirebaseAnalytics>(
                this, 8
            )
        )
        remoteConfigProvider = DoubleCheck.provider(
            SwitchingProvider<FirebaseRemoteConfig>(
                this, 9
            )
        )
        authInterceptorProvider = DoubleCheck.provider(
            SwitchingProvider<Interceptor>(
                this,
                14
            )
        )
        okHttpClientProvider = DoubleCheck.provider(
            SwitchingProvider<OkHttpClient>(
                this,
                13
            )
        )
        gsonConverterFactoryProvider = DoubleCheck.provider(
            SwitchingProvider<GsonConverterFactory>(
                this,
                15
            )
        )
        retrofitProvider = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 12))
        rawgApiProvider = DoubleCheck.provider(
            SwitchingProvider<DictionaryApi>(
                this, 11
            )
        )
        analyticsProvider = DoubleCheck.provider(
            SwitchingProvider<SettingsRepository>(
                this, 10
            )
        )
        gsonProvider = DoubleCheck.provider(SwitchingProvider<Gson>(this, 16))
    }

    override fun getWorkConfiguration(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    override fun injectApplication(application: LithiumApplication) {
        // The preference repository is the only value pushed into the application object. Every
        // other binding is reached through the providers.
        application.preferenceRepository = preferencesRepositoryProvider.get()
    }

    override fun getSubcomponentBuilder(): SubcomponentBuilder {
        return SubcomponentBuilder(self)
    }

    // Creates the binding selected by switchId on each call.
    class SwitchingProvider<T>(
        val component: AppComponent,
        val switchId: Int
    ) : Provider<T> {
        override fun get(): T {
            when (switchId) {
                // Ids 0, 2, 6 and 8 take the application context from the module.
                0 -> return PreferencesStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                ) as T
                1 -> return DefaultCoroutineContextProvider() as T
                // This depends on ids 3 and 0, so both must resolve first.
                2 -> return DictionaryLoader(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.sharedPreferencesProvider
                        .get(), component.preferencesRepositoryProvider.get()
                ) as T
                3 -> {
                    // LocalSettings is referenced as an object, so every call returns that same
                    // instance.
                    val settings = LocalSettings
                    Preconditions.checkNotNullFromProvides(settings)
                    return settings as T
                }
                // This depends on ids 5 and 7, and both reach the database from id 6.
                4 -> return DictionaryRepositoryImpl(
                    component.wordDaoProvider.get(), component.wordCacheProvider.get()
                ) as T
                5 -> {
                    val dao = component.appDatabaseProvider.get().favoriteDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    return dao as T
                }
                6 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    // Write-ahead logging unless the device is low-RAM, migrations destructive,
                    // queries on Room's IO executor: the builder's defaults with destructive
                    // migration.
                    val database = Room.databaseBuilder(context, AppDb::class.java, "toruk_makto")
                        .fallbackToDestructiveMigration(false)
                        .build()
                    return database as T
                }
                7 -> {
                    val dao = component.appDatabaseProvider.get().definitionDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    return dao as T
                }
                8 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    return FirebaseAnalytics.getInstance(context) as T
                }
                9 -> {
                    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    return remoteConfig as T
                }
                10 -> return RemoteDataSource(
                    component.rawgApiProvider.get()) as T
                11 -> {
                    val retrofit = component.retrofitProvider.get()
                    return retrofit.create(DictionaryApi::class.java) as T
                }
                12 -> {
                    val client = component.okHttpClientProvider.get()
                    val converterFactory = component.gsonConverterFactoryProvider.get()
                    // Requests pass whole URLs, so this base URL is never reached.
                    return Retrofit.Builder()
                        .baseUrl("https://api.rawg.io")
                        .client(client)
                        .addConverterFactory(converterFactory)
                        .build() as T
                }
                13 -> {
                    component.authInterceptorProvider.get()
                    val builder = OkHttpClient.Builder()
                    val logging = HttpLoggingInterceptor()
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    builder.addInterceptor(logging)
                    return builder.build() as T
                }
                14 -> return AuthInterceptor() as T
                15 -> {
                    val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()
                    return GsonConverterFactory.create(gson) as T
                }
                // This is a default-configured Gson separate from the one id 15 wraps in the
                // converter factory, so settings on one never affect the other.
                16 -> return Gson() as T
                else -> throw AssertionError(switchId)
            }
        }
    }
}
