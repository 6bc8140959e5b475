package app.di

import android.app.ActivityManager
import android.content.Context
import app.api.DictionaryApi
import app.core.CoroutineContextProvider
import app.core.DefaultCoroutineContextProvider
import app.core.LocalSettings
import app.data.DictionaryLoader
import app.data.DictionaryRepositoryImpl
import app.data.PreferencesStore
import app.data.RemoteDataSource
import app.data.room.DefinitionDao
import app.data.room.FavoriteDao
import app.domain.AnalyticsRepository
import app.domain.DataStoreRepository
import app.domain.PreferenceRepository
import app.domain.SettingsRepository
import app.network.AuthInterceptor
import app.tasks.SubcomponentBuilder
import com.fennevo.findword.LithiumApplication
import com.fennevo.findword.data.local.AppDb
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.internal.Excluder
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections

/**
 * Every binding is a provider built from a SwitchingProvider whose id picks the branch in get().
 * That get() ends in an unchecked cast to T, so an id that doesn't match its field's type only
 * fails with a ClassCastException where the value is used.
 */
class AppComponent(appModule: a9.a_2) : ComponentBase() {
    val self = this
    val appModule: a9.a_2
    val preferencesRepositoryProvider: d9.d_2<PreferenceRepository>
    val dataStoreProvider: d9.d_2<CoroutineContextProvider>
    val sharedPreferencesProvider: d9.d_2<LocalSettings>
    val settingsProvider: d9.d_2<DataStoreRepository>
    val appDatabaseProvider: d9.d_2<AppDb>
    val wordDaoProvider: d9.d_2<FavoriteDao>
    val wordCacheProvider: d9.d_2<DefinitionDao>
    val localSettingsProvider: d9.d_2<AnalyticsRepository>
    val firebaseAnalyticsProvider: d9.d_2<FirebaseAnalytics>
    val remoteConfigProvider: d9.d_2<g8.f_2>
    val authInterceptorProvider: d9.d_2<ab.u_2>
    val okHttpClientProvider: d9.d_2<ab.x_2>
    val gsonConverterFactoryProvider: d9.d_2<ub.a_2>
    val retrofitProvider: d9.d_2<tb.f0_2>
    val rawgApiProvider: d9.d_2<DictionaryApi>
    val analyticsProvider: d9.d_2<SettingsRepository>
    val gsonProvider: d9.d_2<Gson>

    init {
        this.appModule = appModule
        // SwitchingProvider reads other provider fields only when get() runs, so the order here
        // need not follow dependency order. For example, id 2 reads ids 3 and 0, but every field
        // must be assigned before the first get().
        preferencesRepositoryProvider = d9.a_2.a(
            SwitchingProvider<PreferenceRepository>(
                this, 0
            )
        )
        dataStoreProvider = d9.a_2.a(SwitchingProvider<CoroutineContextProvider>(this, 1))
        sharedPreferencesProvider = d9.a_2.a(
            SwitchingProvider<LocalSettings>(
                this, 3
            )
        )
        settingsProvider = d9.a_2.a(SwitchingProvider<DataStoreRepository>(this, 2))
        appDatabaseProvider = d9.a_2.a(
            SwitchingProvider<AppDb>(
                this,
                6
            )
        )
        wordDaoProvider = d9.a_2.a(SwitchingProvider<FavoriteDao>(this, 5))
        wordCacheProvider = d9.a_2.a(
            SwitchingProvider<DefinitionDao>(
                this,
                7
            )
        )
        localSettingsProvider = d9.a_2.a(
            SwitchingProvider<AnalyticsRepository>(
                this, 4
            )
        )
        firebaseAnalyticsProvider = d9.a_2.a(
            SwitchingProvider<FirebaseAnalytics>(
                this, 8
            )
        )
        remoteConfigProvider = d9.a_2.a(
            SwitchingProvider<g8.f_2>(
                this, 9
            )
        )
        authInterceptorProvider = d9.a_2.a(
            SwitchingProvider<ab.u_2>(
                this,
                14
            )
        )
        okHttpClientProvider = d9.a_2.a(
            SwitchingProvider<ab.x_2>(
                this,
                13
            )
        )
        gsonConverterFactoryProvider = d9.a_2.a(
            SwitchingProvider<ub.a_2>(
                this,
                15
            )
        )
        retrofitProvider = d9.a_2.a(SwitchingProvider<tb.f0_2>(this, 12))
        rawgApiProvider = d9.a_2.a(
            SwitchingProvider<DictionaryApi>(
                this, 11
            )
        )
        analyticsProvider = d9.a_2.a(
            SwitchingProvider<SettingsRepository>(
                this, 10
            )
        )
        gsonProvider = d9.a_2.a(SwitchingProvider<Gson>(this, 16))
    }

    override fun getWorkConfiguration(): p6.i_2 {
        p6.e_2.q
        return p6.i_2.x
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
    ) : d9.d_2<T> {
        override fun get(): T {
            when (switchId) {
                // This throws ClassCastException if the module's context is not a BaseApplication.
                // Ids 2 and 6 rely on the same cast.
                0 -> return PreferencesStore(
                    component.appModule.a as BaseApplication
                ) as T
                1 -> return DefaultCoroutineContextProvider() as T
                // This depends on ids 3 and 0, so both must resolve first.
                2 -> return DictionaryLoader(
                    component.appModule.a as BaseApplication, component.sharedPreferencesProvider
                        .get(), component.preferencesRepositoryProvider.get()
                ) as T
                3 -> {
                    // LocalSettings is referenced as an object, so every call returns that same
                    // instance.
                    val settings = LocalSettings
                    d9.c_2.b(settings)
                    return settings as T
                }
                // This depends on ids 5 and 7, and both reach the database from id 6.
                4 -> return DictionaryRepositoryImpl(
                    component.wordDaoProvider.get(), component.wordCacheProvider.get()
                ) as T
                5 -> {
                    val dao = component.appDatabaseProvider.get().favoriteDao()
                    d9.c_2.b(dao)
                    return dao as T
                }
                6 -> {
                    val context: Context = component.appModule.a as BaseApplication
                    // The name checked here must stay the same as the one passed to the
                    // configuration below. If the check rejects it, construction stops with Room's
                    // null-or-empty-name message.
                    if (ba.q_2.y("toruk_makto")) {
                        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    }
                    val callbacks = ArrayList<Any?>()
                    val typeConverters = ArrayList<Any?>()
                    val migrations = v1.m_2.c_2()
                    val migrationVersions: MutableSet<Int> = LinkedHashSet()
                    val destructiveFromVersions = LinkedHashSet<Int>()
                    val autoMigrationSpecs = ArrayList<Any?>()
                    val dbKClass = AppDb::class
                    val ioExecutor: o.a_2 = o.b_2.q
                    if (!destructiveFromVersions.isEmpty()) {
                        val iterator = destructiveFromVersions.iterator()
                        while (iterator.hasNext()) {
                            val version: Int = iterator.next()
                            if (migrationVersions.contains(version)) {
                                val message = com.google.gson.internal.i_2.b(
                                    "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                    version
                                ).toString()
                                throw IllegalArgumentException(message)
                            }
                        }
                    }
                    val openHelperFactory = f2.h()
                    val systemService = context.getSystemService("activity")
                    // The safe cast leaves manager null when the service is missing or of another
                    // type. That case then falls back to TRUNCATE.
                    val manager = systemService as? ActivityManager
                    // Write-ahead logging is used only when an ActivityManager exists and the
                    // device is not low-RAM. Every other case gets TRUNCATE.
                    val journalMode = if (manager != null && !manager.isLowRamDevice)
                        v1.m_2.b_2.WRITE_AHEAD_LOGGING else v1.m_2.b_2.TRUNCATE
                    val configuration = v1.b_2(
                        context, "toruk_makto", openHelperFactory, migrations, callbacks, false, journalMode,
                        ioExecutor, ioExecutor, null, false, true, migrationVersions, null, null, null,
                        typeConverters, autoMigrationSpecs, false, null, null
                    )
                    // The generated implementation is named after the database class with an "_Impl" suffix.
                    val dbClass: Class<*> = dbKClass.java
                    // For package "com.fennevo.findword.data.local", the package prefix and its
                    // dot are stripped, leaving "AppDb". That becomes "AppDb_Impl", loaded as
                    // "com.fennevo.findword.data.local.AppDb_Impl".
                    val pkg = dbClass.getPackage()
                    val name: String = pkg?.name ?: ""
                    // canonicalName is null for local and anonymous classes, so the database class
                    // must be a named top-level or nested class.
                    var canonicalName = dbClass.canonicalName!!
                    if (name.length != 0) {
                        canonicalName = canonicalName.substring(name.length + 1)
                    }
                    // A nested class Outer.Inner flattens to "Outer_Inner", so the class to load
                    // is "Outer_Inner_Impl".
                    val flatName = canonicalName.replace('.', '_')
                    val implName = flatName + "_Impl"
                    // Each of the three reflective failures is rethrown as RuntimeException with
                    // the original exception kept as the cause.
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
                    val database = instance as v1.m_2
                    database.i(configuration)
                    return database as T
                }
                7 -> {
                    val dao = component.appDatabaseProvider.get().definitionDao()
                    d9.c_2.b(dao)
                    return dao as T
                }
                8 -> {
                    // The second null check inside the lock makes two threads that both pass the
                    // first check create only one instance.
                    if (y6.a_2.a == null) {
                        synchronized(y6.a_2.b) {
                            if (y6.a_2.a == null) {
                                val app = s6.e_2.c()
                                app.a()
                                y6.a_2.a = FirebaseAnalytics.getInstance(app.a)
                            }
                        }
                    }
                    val analytics = y6.a_2.a
                    // Reaching here means the block above has assigned the shared field.
                    return analytics!! as T
                }
                9 -> {
                    val remoteConfig: g8.f_2 = s6.e_2.c().b(g8.o_2::class.java).b()
                    return remoteConfig as T
                }
                10 -> return RemoteDataSource(
                    component.rawgApiProvider.get()) as T
                11 -> {
                    val retrofit = component.retrofitProvider.get()
                    // A proxy can only implement an interface, so a class declaration is rejected
                    // before any other work.
                    if (!DictionaryApi::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // This walks DictionaryApi and all its superinterfaces breadth-first. A
                    // generic type anywhere in that tree is rejected, and the message names which
                    // interface it was.
                    val deque = ArrayDeque<Class<*>>(1)
                    deque.add(DictionaryApi::class.java)
                    while (!deque.isEmpty()) {
                        val type = deque.removeFirst()
                        if (type.typeParameters.size != 0) {
                            val builder = StringBuilder("Type parameters are unsupported on ")
                            builder.append(type.name)
                            if (type != DictionaryApi::class.java) {
                                builder.append(" which is an interface of ")
                                builder.append(DictionaryApi::class.java.name)
                            }
                            val message = builder.toString()
                            throw IllegalArgumentException(message)
                        }
                        Collections.addAll(deque, *type.interfaces)
                    }
                    // Every call on the returned object is routed to the handler built from the
                    // retrofit instance.
                    val api = Proxy.newProxyInstance(
                        DictionaryApi::class.java.classLoader, arrayOf<Class<*>>(DictionaryApi::class.java),
                        tb.e0_2(retrofit)
                    )
                    return api as T
                }
                12 -> {
                    val client = component.okHttpClientProvider.get()
                    val converterFactory = component.gsonConverterFactoryProvider.get()
                    val converterFactories = ArrayList<Any?>()
                    val callAdapterFactories = ArrayList<Any?>()
                    val urlBuilder = ab.t_2.a_2()
                    urlBuilder.d(null, "https://api.rawg.io")
                    val baseUrl = urlBuilder.b()
                    val pathSegments = baseUrl.f
                    // The last path segment must be empty, which means the base URL ends in '/' as
                    // the message says. A bare host like the one above passes, while a base whose
                    // path ends in a named segment throws.
                    if ("" != pathSegments[pathSegments.size - 1]) {
                        val message = "baseUrl must end in /: $baseUrl"
                        throw IllegalArgumentException(message)
                    }
                    converterFactories.add(converterFactory)
                    val callbackExecutor: tb.a_2 = tb.z_2.a
                    val platform: tb.c_2 = tb.z_2.c
                    val allCallAdapters = ArrayList<Any?>(callAdapterFactories)
                    val defaultCallAdapters = platform.a(callbackExecutor)
                    allCallAdapters.addAll(defaultCallAdapters)
                    val defaultConverters = platform.b()
                    val size = defaultConverters.size
                    // Capacity is the added factories plus one built-in converter plus the
                    // platform defaults. With one Gson factory and n defaults that is n + 2.
                    val capacity = converterFactories.size + 1 + size
                    val allConverters = ArrayList<Any?>(capacity)
                    // The order is fixed here: the built-in converter first, then the Gson
                    // factory, then the platform defaults.
                    allConverters.add(tb.b_2())
                    allConverters.addAll(converterFactories)
                    allConverters.addAll(defaultConverters)
                    // Both lists are wrapped unmodifiable, so later add() calls on them throw
                    // UnsupportedOperationException.
                    val converters = Collections.unmodifiableList(allConverters)
                    val callAdapters = Collections.unmodifiableList(allCallAdapters)
                    defaultCallAdapters.size
                    return tb.f0_2(client, baseUrl, converters, callAdapters, callbackExecutor) as T
                }
                13 -> {
                    component.authInterceptorProvider.get()
                    val builder = ab.x_2.a_2()
                    builder.s = bb.m_2.b()
                    builder.t = bb.m_2.b()
                    builder.u = bb.m_2.b()
                    val logging = qb.a_2(0)
                    logging.d = qb.a_2.a_3.BODY
                    builder.c.add(logging)
                    return ab.x_2(builder) as T
                }
                14 -> return AuthInterceptor() as T
                15 -> {
                    val excluder = Excluder.q
                    val namingPolicy = FieldNamingPolicy.IDENTITY
                    val instanceCreators = HashMap<Any?, Any?>()
                    val factories = ArrayList<Any?>()
                    val hierarchyFactories = ArrayList<Any?>()
                    val defaultStyle: com.google.gson.d_2 = Gson.l
                    val objectToNumberStrategy: com.google.gson.q_2 = Gson.n
                    val numberToNumberStrategy: com.google.gson.q_2 = Gson.o
                    val reflectionFilters = ArrayDeque<Any?>()
                    val size = factories.size
                    // Capacity is both factory lists plus 3. With both lists empty, as here, it is
                    // 3.
                    val capacity = hierarchyFactories.size + size + 3
                    val allFactories = ArrayList<Any?>(capacity)
                    allFactories.addAll(factories)
                    // Each list is reversed so the most recently added factory comes first, and
                    // plain factories still precede hierarchy factories.
                    Collections.reverse(allFactories)
                    val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
                    Collections.reverse(reversedHierarchyFactories)
                    allFactories.addAll(reversedHierarchyFactories)
                    com.google.gson.internal.sql.a_2.a
                    val gson = Gson(
                        excluder, namingPolicy, HashMap(instanceCreators), defaultStyle,
                        ArrayList(factories), ArrayList(hierarchyFactories), allFactories,
                        objectToNumberStrategy, numberToNumberStrategy, ArrayList(reflectionFilters)
                    )
                    return ub.a_2(gson) as T
                }
                // This is a default-configured Gson separate from the one id 15 wraps in the
                // converter factory, so settings on one never affect the other.
                16 -> return Gson() as T
                else -> throw AssertionError(switchId)
            }
        }
    }
}
