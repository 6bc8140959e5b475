/*
 * Builds the Hilt component chain beneath AppComponent. ActivityRetainedC builds one ActivityC per
 * activity, ActivityC builds one FragmentC per fragment, and every component holds the same
 * AppComponent and takes each binding from its providers. The builders store their argument and
 * need it to be set before build(). View models are created from ViewModelC's class-to-provider
 * map. That map is reached through a factory that ActivityC assembles and that fragments share.
 */
package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.anagram.AnagramViewModel
import app.data.RemoteConfigSetup
import app.detail.WordDetailViewModel
import app.dictionary.AppUtils
import app.dictionary.AssetsHolder
import app.dictionary.ColorHelper
import app.dictionary.CoroutineUtils
import app.dictionary.WordFilter
import app.dictionary.WordLookup
import app.dictionary.WordMatcher
import app.fav.FavViewModel
import app.finder.FinderViewModel
import app.detail.WordDetailFragmentInjector
import app.finder.FindFragmentInjector
import app.home.HomeFragment_GeneratedInjector
import app.ui.word.WebItemFragmentInjector_GeneratedInjector
import app.ui.word.WebResultFragment_GeneratedInjector
import crossword.CrosswordFragmentInjector
import settings.FragmentInjector
import settings.SettingsFragment
import app.random.RandomViewModel
import app.shared.FindViewModel
import crossword.CrosswordViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/** Lives as long as the activity across configuration changes; builds its activity components. */
class ActivityRetainedC(val component: AppComponent) : ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Each retained component owns one lifecycle object, which getActivityRetainedLifecycle
     * returns.
     */
    val lifecycle = RetainedLifecycleImpl()

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        // activity!! throws NullPointerException if build() runs before activity(). Each build
        // makes a new ActivityC that shares this retained component.
        override fun build(): ActivityComponent = ActivityC(component, this@ActivityRetainedC, activity!!)
    }

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
}

/** One per activity instance: the view-model factory and the builder of its fragment components. */
class ActivityC(val component: AppComponent, val retained: ActivityRetainedC, val activity: Activity) :
    ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * Each call builds a new ViewModelC just to read its map's keys, turning it into a
     * class-to-true map. The creation itself goes through ViewModelCBuilder, tied to the same
     * AppComponent and retained component.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelC(component).getHiltViewModelMap().mapValues { true }, ViewModelCBuilder(component, retained)
        )

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        // fragment!! throws if build() runs before fragment(). Each FragmentC keeps its ActivityC
        // so it can reach the activity's factory.
        override fun build(): FragmentComponent = FragmentC(component, this@ActivityC, fragment!!)
    }
}

/** One per Hilt fragment: the injectors its Hilt base casts it to, and the view-model factory. */
class FragmentC(val component: AppComponent, val activityComponent: ActivityC, val fragment: Fragment) :
    FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    HomeFragment_GeneratedInjector, FindFragmentInjector, app.anagram.HiltEntryPoint, CrosswordFragmentInjector,
    WordDetailFragmentInjector, WebItemFragmentInjector_GeneratedInjector, WebResultFragment_GeneratedInjector,
    app.ui2.HiltEntryPoint, FragmentInjector {

    /**
     * A fragment's view models resolve through the same keys and builder as its activity's.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    /**
     * SettingsFragment is the only member injection done here. Its repository is whatever
     * AppComponent's provider returns when the fragment is injected.
     */
    override fun injectFragment(hilt_SettingsFragment: SettingsFragment) {
        hilt_SettingsFragment.preferenceRepository = component.preferencesRepositoryProvider.get()
    }
}

/**
 * This is the builder Hilt's view-model factory calls with a saved-state handle and a lifecycle
 * before build(), to get the component whose map creates the requested class.
 */
class ViewModelCBuilder(val component: AppComponent, val retained: ActivityRetainedC) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null
    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.viewModelLifecycle = viewModelLifecycle
        return this
    }

    override fun build(): ViewModelComponent = ViewModelC(component)
}

/**
 * One per Hilt view model: the map from each view model class to the provider that creates it
 * from the application component's bindings.
 */
class ViewModelC(val component: AppComponent) : ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Each call builds a new map, but a Provider constructs its view model only when get() is
     * called, and the AppComponent provider calls inside it run only then. FinderViewModel gets
     * the WordMatcher object itself plus a new WordFilter each time.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        FindViewModel::class.java to Provider {
            FindViewModel(component.dictionaryRepositoryProvider.get(), component.coroutineContextProviderProvider.get(), component.preferencesRepositoryProvider.get())
        },
        FinderViewModel::class.java to Provider {
            FinderViewModel(component.coroutineContextProviderProvider.get(), WordMatcher, WordFilter(), component.preferencesRepositoryProvider.get())
        },
        AnagramViewModel::class.java to Provider {
            AnagramViewModel(component.coroutineContextProviderProvider.get(), ColorHelper(ColorHelper.DEFAULT_KIND), component.preferencesRepositoryProvider.get())
        },
        CrosswordViewModel::class.java to Provider {
            CrosswordViewModel(component.coroutineContextProviderProvider.get(), CoroutineUtils(CoroutineUtils.DEFAULT_KIND), WordFilter(), component.preferencesRepositoryProvider.get())
        },
        RandomViewModel::class.java to Provider {
            RandomViewModel(AssetsHolder(component.dictionaryRepositoryProvider.get()), component.coroutineContextProviderProvider.get(), AppUtils(), component.preferencesRepositoryProvider.get())
        },
        FavViewModel::class.java to Provider {
            FavViewModel(component.analyticsRepositoryProvider.get(), component.coroutineContextProviderProvider.get(), component.preferencesRepositoryProvider.get())
        },
        WordDetailViewModel::class.java to Provider {
            // analyticsRepositoryProvider.get() is called twice, once for the view model and once
            // for WordLookup. Whether both calls return one instance depends on that provider.
            WordDetailViewModel(
                component.analyticsRepositoryProvider.get(),
                WordLookup(component.analyticsRepositoryProvider.get(), component.settingsRepositoryProvider.get(), component.gsonProvider.get()),
                RemoteConfigSetup(component.remoteConfigProvider.get())
            )
        }
    )

    /**
     * With an empty assisted map, every class above is created only through its plain provider.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
