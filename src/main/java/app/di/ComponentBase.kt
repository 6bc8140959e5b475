package app.di

import app.tasks.SubcomponentBuilder
import com.fennevo.findword.LithiumApplication
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * The application component's entry points, as the hilt-android runtime reaches them: the
 * get-context flag for the fragment bases and the builder of the activity-retained component.
 */
abstract class ComponentBase : SingletonComponent, GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    abstract fun getWorkConfiguration(): Set<Boolean>

    abstract fun injectApplication(application: LithiumApplication)

    abstract fun getSubcomponentBuilder(): SubcomponentBuilder

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = getWorkConfiguration()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = getSubcomponentBuilder()
}
