/*
 * Sets the night mode from the saved theme, then lays a splash view over the root until the shared
 * FindViewModel emits its loaded words, puts HomeFragment in the fragment container and removes
 * the splash. It holds the Hilt activity component, so view models come from Hilt's factory. It
 * owns a TtsUtility that is created in onCreate and shut down in onDestroy.
 */
package com.fennevo.findword.presentation.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import app.home.HomeFragment
import app.shared.FindViewModel
import app.tts.TtsUtility
import com.fennevo.findword.LithiumApplication
import com.fennevo.findword.R
import com.fennevo.findword.databinding.ActivityMainBinding
import com.fennevo.findword.databinding.FragmentSplashBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The app's one activity, a Hilt entry point: the splash until the word list has loaded, then the
 * home screen; the other screens open over it in the fragment container.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    @JvmField
    var ttsUtility: TtsUtility? = null

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the mode is already set when AppCompat applies it
        // during creation. A missing key gives "System", which follows the device.
        applyTheme((application as LithiumApplication).preferenceRepository.getString("selected_theme", "System"))
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ttsUtility = TtsUtility(this)
        // Only on a fresh start: after recreation the fragment manager restores the container's
        // fragment, so no splash is laid over it.
        if (savedInstanceState == null) {
            val splash = FragmentSplashBinding.inflate(layoutInflater)
            binding.rootView.addView(splash.root)
            // viewModels() scopes the model to this activity and builds it through the Hilt
            // factory declared above.
            val sharedViewModel: FindViewModel by viewModels()
            sharedViewModel.loadedWords.observe(this) {
                // The observer fires on every emission. This check stops a later word list from
                // replacing whatever screen the container already shows.
                if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, HomeFragment())
                        .commit()
                }
                // On later emissions the splash is no longer a child, and removing it again does
                // nothing.
                binding.rootView.removeView(splash.root)
            }
        }
    }

    override fun onDestroy() {
        // The speech engine is released before the activity is torn down. ttsUtility is null only
        // if onCreate never reached its creation.
        ttsUtility?.shutdown()
        super.onDestroy()
    }

    companion object {
        /** "Light", "Dark" or "System" (following the device). */
        @JvmStatic
        fun applyTheme(theme: String) {
            // Any other string, including "System" or an unknown value, maps to following the
            // device setting.
            AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    "Light" -> AppCompatDelegate.MODE_NIGHT_NO
                    "Dark" -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }
}
