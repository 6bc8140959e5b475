/*
 * Builds and caches the application's object graph by hand. Each binding is a SwitchingProvider
 * picked by an integer id and wrapped in DoubleCheck, so the first get() creates the object and
 * later calls return that same instance. A provider's get() resolves its own dependencies by
 * calling other providers on this component, so asking for one object can build a whole chain: the
 * remote data source pulls in the API, Retrofit, the HTTP client, its interceptor and the JSON
 * converter. Every provider is assigned in init, and nothing is built until the first get().
 */
package app.di

import android.app.ActivityManager
import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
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
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.Excluder
import common.CoroutineContextProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.Executor

class AppComponent(appModule: ApplicationContextModule) : ComponentBase() {
    val self = this
    /**
     * Source of the application Context for ids 0, 2 and 6, read through
     * ApplicationContextModule_ProvideContextFactory on each build.
     */
    val appModule: ApplicationContextModule
    val preferencesRepositoryProvider: Provider<PreferenceRepository>
    val coroutineContextProviderProvider: Provider<CoroutineContextProvider>
    val localSettingsProvider: Provider<LocalSettings>
    val dictionaryRepositoryProvider: Provider<DictionaryRepository>
    val appDatabaseProvider: Provider<AppDb>
    val favoriteDaoProvider: Provider<FavoriteDao>
    val definitionDaoProvider: Provider<DefinitionDao>
    val analyticsRepositoryProvider: Provider<AnalyticsRepository>
    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>
    val remoteConfigProvider: Provider<FirebaseRemoteConfig>
    val authInterceptorProvider: Provider<Interceptor>
    val okHttpClientProvider: Provider<OkHttpClient>
    val gsonConverterFactoryProvider: Provider<GsonConverterFactory>
    val retrofitProvider: Provider<Retrofit>
    val dictionaryApiProvider: Provider<DictionaryApi>
    val settingsRepositoryProvider: Provider<SettingsRepository>
    val gsonProvider: Provider<Gson>

    init {
        this.appModule = appModule
        // SwitchingProvider reads other providers from the component's fields only inside get(),
        // so the assignment order here does not matter as long as no get() runs before init
        // finishes; a get() during init could find a field not yet set.
        preferencesRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<PreferenceRepository>(
                this, 0
            )
        )
        coroutineContextProviderProvider = DoubleCheck.provider(SwitchingProvider<CoroutineContextProvider>(this, 1))
        localSettingsProvider = DoubleCheck.provider(
            SwitchingProvider<LocalSettings>(
                this, 3
            )
        )
        // Backed by id 2, which builds a DictionaryLoader from the application context, the
        // LocalSettings object and the shared preference repository.
        dictionaryRepositoryProvider = DoubleCheck.provider(SwitchingProvider<DictionaryRepository>(this, 2))
        appDatabaseProvider = DoubleCheck.provider(
            SwitchingProvider<AppDb>(
                this,
                6
            )
        )
        // Ids 5 and 7 both call appDatabaseProvider, so because of DoubleCheck the favorite and
        // definition DAOs come from one AppDb instance.
        favoriteDaoProvider = DoubleCheck.provider(SwitchingProvider<FavoriteDao>(this, 5))
        definitionDaoProvider = DoubleCheck.provider(
            SwitchingProvider<DefinitionDao>(
                this,
                7
            )
        )
        // Backed by id 4, a DictionaryRepositoryImpl over the favorite and definition DAOs, which
        // opens the database on its first get().
        analyticsRepositoryProvider = DoubleCheck.provider(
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
        // Retrofit (id 12) needs the client (id 13) and converter factory (id 15), and the client
        // needs the interceptor (id 14); the first get() here builds all three.
        retrofitProvider = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 12))
        dictionaryApiProvider = DoubleCheck.provider(
            SwitchingProvider<DictionaryApi>(
                this, 11
            )
        )
        // Backed by id 10, a RemoteDataSource; its first get() builds the whole network chain of
        // ids 11 to 15.
        settingsRepositoryProvider = DoubleCheck.provider(
            SwitchingProvider<SettingsRepository>(
                this, 10
            )
        )
        // Id 16 is a default Gson, a different instance from the one inside the converter factory
        // of id 15.
        gsonProvider = DoubleCheck.provider(SwitchingProvider<Gson>(this, 16))
    }

    /**
     * Returns an empty set, so callers of this override receive no entries.
     */
    override fun getWorkConfiguration(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    override fun injectApplication(application: LithiumApplication) {
        // Hands the application the cached preference store, so the application and every other
        // user of id 0 share one instance.
        application.preferenceRepository = preferencesRepositoryProvider.get()
    }

    override fun getSubcomponentBuilder(): SubcomponentBuilder {
        // A new builder on each call, each holding this component so subcomponents reach the same
        // cached providers.
        return SubcomponentBuilder(self)
    }

    companion object {
        // The analytics instance shared by every provider call, created under the lock.
        @Volatile
        var analyticsInstance: FirebaseAnalytics? = null
        val analyticsLock = Any()
    }

    // Creates the binding selected by switchId on each call.
    class SwitchingProvider<T>(
        val component: AppComponent,
        val switchId: Int
    ) : Provider<T> {
        override fun get(): T {
            // Ids run from 0 to 16; any other id throws AssertionError carrying the id.
            when (switchId) {
                // Ids 2 and 6 take the same application context from the module.
                0 -> return PreferencesStore(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                ) as T
                // Takes no dependencies; DoubleCheck keeps the single instance.
                1 -> return DefaultCoroutineContextProvider() as T
                2 -> return DictionaryLoader(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), component.localSettingsProvider
                        .get(), component.preferencesRepositoryProvider.get()
                ) as T
                3 -> {
                    // LocalSettings is used as an object reference, so the same object is returned
                    // every time; the null check throws only if the reference were null.
                    val settings = LocalSettings
                    Preconditions.checkNotNullFromProvides(settings)
                    return settings as T
                }
                4 -> return DictionaryRepositoryImpl(
                    component.favoriteDaoProvider.get(), component.definitionDaoProvider.get()
                ) as T
                5 -> {
                    // Calling get() on the database provider builds and initializes AppDb on first
                    // use, so the first DAO request does the database setup of id 6.
                    val dao = component.appDatabaseProvider.get().favoriteDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    return dao as T
                }
                6 -> {
                    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    if ("toruk_makto".isBlank()) {
                        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    }
                    val callbacks = ArrayList<RoomDatabase.Callback>()
                    val typeConverters = ArrayList<Any>()
                    val migrations = RoomDatabase.MigrationContainer()
                    val migrationVersions: MutableSet<Int> = LinkedHashSet()
                    val destructiveFromVersions = LinkedHashSet<Int>()
                    val autoMigrationSpecs = ArrayList<androidx.room.migration.AutoMigrationSpec>()
                    val dbKClass = AppDb::class
                    val ioExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
                    if (!destructiveFromVersions.isEmpty()) {
                        val iterator = destructiveFromVersions.iterator()
                        while (iterator.hasNext()) {
                            val version: Int = iterator.next()
                            if (migrationVersions.contains(version)) {
                                val message = (
                                    "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: " +
                                    version
                                ).toString()
                                throw IllegalArgumentException(message)
                            }
                        }
                    }
                    val openHelperFactory = FrameworkSQLiteOpenHelperFactory()
                    // "activity" is the ActivityManager service name; the safe cast yields null if
                    // another type comes back.
                    val systemService = context.getSystemService("activity")
                    val manager = systemService as? ActivityManager
                    // Write-ahead logging is chosen only when the ActivityManager exists and the
                    // device is not marked low-RAM; otherwise TRUNCATE is used, for example on a
                    // low-RAM device.
                    val journalMode = if (manager != null && !manager.isLowRamDevice)
                        RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING else RoomDatabase.JournalMode.TRUNCATE
                    // The database file name is "toruk_makto", and the same IO thread executor
                    // serves as both query and transaction executor.
                    val configuration = DatabaseConfiguration(
                        context, "toruk_makto", openHelperFactory, migrations, callbacks, false, journalMode,
                        ioExecutor, ioExecutor, null, false, true, migrationVersions, null, null, null,
                        null, typeConverters, autoMigrationSpecs, false, null, null
                    )
                    // The generated implementation is named after the database class with an "_Impl" suffix.
                    val dbClass: Class<*> = dbKClass.java
                    // For package "com.fennevo.findword.data.local", the package prefix and its
                    // dot are stripped, leaving "AppDb". That becomes "AppDb_Impl", loaded as
                    // "com.fennevo.findword.data.local.AppDb_Impl".
                    val pkg = dbClass.getPackage()
                    val name: String = pkg?.name ?: ""
                    var canonicalName = dbClass.canonicalName!!
                    if (name.length != 0) {
                        canonicalName = canonicalName.substring(name.length + 1)
                    }
                    // A nested class keeps its outer names: a canonical name of "Outer.Inner"
                    // after the prefix is removed becomes "Outer_Inner", then "Outer_Inner_Impl".
                    val flatName = canonicalName.replace('.', '_')
                    val implName = flatName + "_Impl"
                    // The class is loaded with AppDb's own class loader and initialized, then
                    // built through its no-argument constructor.
                    val instance: Any = try {
                        val implClass = Class.forName(
                            if (name.length == 0) implName else "$name.$implName", true,
                            dbClass.classLoader
                        )
                        implClass.getDeclaredConstructor().newInstance()
                    } catch (e: ClassNotFoundException) {
                        val message = "Cannot find implementation for " + dbClass.canonicalName + ". " + implName +
                            " does not exist. Is Room annotation processor correctly configured?"
                        throw RuntimeException(message, e)
                    } catch (e: IllegalAccessException) {
                        val message = "Cannot access the constructor " + dbClass.canonicalName
                        throw RuntimeException(message, e)
                    } catch (e: InstantiationException) {
                        val message = "Failed to create an instance of " + dbClass.canonicalName
                        throw RuntimeException(message, e)
                    }
                    val database = instance as RoomDatabase
                    // init applies the configuration before the instance is returned, so
                    // DoubleCheck caches a ready database rather than a bare instance.
                    database.init(configuration)
                    return database as T
                }
                7 -> {
                    val dao = component.appDatabaseProvider.get().definitionDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    return dao as T
                }
                8 -> {
                    // Double-checked locking: the @Volatile read skips the lock once the instance
                    // exists, and the second check inside the lock stops two threads that both saw
                    // null from creating two instances.
                    if (analyticsInstance == null) {
                        synchronized(analyticsLock) {
                            if (analyticsInstance == null) {
                                // Uses the default FirebaseApp, which must already be initialized,
                                // or getInstance throws.
                                val app = FirebaseApp.getInstance()
                                analyticsInstance = FirebaseAnalytics.getInstance(app.applicationContext)
                            }
                        }
                    }
                    val analytics = analyticsInstance
                    // Non-null here, because either this call or an earlier one assigned it inside
                    // the lock.
                    return analytics!! as T
                }
                9 -> {
                    // Returns the default remote config instance; DoubleCheck keeps that first
                    // result.
                    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                    return remoteConfig as T
                }
                10 -> return RemoteDataSource(
                    component.dictionaryApiProvider.get()) as T
                11 -> {
                    val retrofit = component.retrofitProvider.get()
                    // Retrofit can only build proxies for interfaces, so a class here fails with
                    // this message before create is reached.
                    if (!DictionaryApi::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Walks DictionaryApi and all of its superinterfaces breadth first, so a
                    // generic parent anywhere up the chain is found.
                    val deque = ArrayDeque<Class<*>>(1)
                    deque.add(DictionaryApi::class.java)
                    while (!deque.isEmpty()) {
                        val type = deque.removeFirst()
                        if (type.typeParameters.size != 0) {
                            val builder = StringBuilder("Type parameters are unsupported on ")
                            builder.append(type.name)
                            // For a generic parent the message names both types, for example "Type
                            // parameters are unsupported on Base which is an interface of"
                            // followed by DictionaryApi's name.
                            if (type != DictionaryApi::class.java) {
                                builder.append(" which is an interface of ")
                                builder.append(DictionaryApi::class.java.name)
                            }
                            val message = builder.toString()
                            throw IllegalArgumentException(message)
                        }
                        Collections.addAll(deque, *type.interfaces)
                    }
                    // Every call on the returned object is routed to the retrofit instance.
                    val api = retrofit.create(DictionaryApi::class.java)
                    return api as T
                }
                12 -> {
                    val client = component.okHttpClientProvider.get()
                    val converterFactory = component.gsonConverterFactoryProvider.get()
                    val converterFactories = ArrayList<Any?>()
                    val callAdapterFactories = ArrayList<Any?>()
                    // A base URL with no path has a single empty path segment, so this check
                    // passes; one ending in a segment such as "v1" without a trailing slash would
                    // throw.
                    val baseUrl = "https://api.rawg.io".toHttpUrl()
                    val pathSegments = baseUrl.pathSegments
                    if ("" != pathSegments[pathSegments.size - 1]) {
                        val message = "baseUrl must end in /: $baseUrl"
                        throw IllegalArgumentException(message)
                    }
                    converterFactories.add(converterFactory)
                    // The client from id 13 is used for every call, and the Gson converter from id
                    // 15 handles request and response bodies.
                    return Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(converterFactory).build() as T
                }
                13 -> {
                    val authInterceptor = component.authInterceptorProvider.get()
                    val builder = OkHttpClient.Builder()
                    // Interceptors run in the order added, so the logging interceptor sees each
                    // request after the auth interceptor has changed it.
                    builder.addInterceptor(authInterceptor)
                    val logging = HttpLoggingInterceptor()
                    // BODY logs headers plus full request and response bodies for every call made
                    // through this client.
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    builder.addInterceptor(logging)
                    return builder.build() as T
                }
                14 -> return AuthInterceptor() as T
                15 -> {
                    val excluder = Excluder.DEFAULT
                    val namingPolicy = FieldNamingPolicy.IDENTITY
                    val instanceCreators = HashMap<Any?, Any?>()
                    val factories = ArrayList<Any?>()
                    val hierarchyFactories = ArrayList<Any?>()
                    val reflectionFilters = ArrayDeque<Any?>()
                    val size = factories.size
                    val capacity = hierarchyFactories.size + size + 3
                    val allFactories = ArrayList<Any?>(capacity)
                    allFactories.addAll(factories)
                    Collections.reverse(allFactories)
                    val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
                    Collections.reverse(reversedHierarchyFactories)
                    allFactories.addAll(reversedHierarchyFactories)
                    // IDENTITY naming keeps field names as JSON keys, so a field named wordList
                    // reads and writes the key "wordList" with no case change.
                    val gson = GsonBuilder().setFieldNamingPolicy(namingPolicy).create()
                    // Wraps that Gson so Retrofit uses it for every body it converts.
                    return GsonConverterFactory.create(gson) as T
                }
                // A new default Gson, cached by DoubleCheck, with no naming policy set.
                16 -> return Gson() as T
                else -> throw AssertionError(switchId)
            }
        }
    }
}
