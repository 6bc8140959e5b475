/*
 * Hilt gives the builder a saved-state holder and then calls build. The holder is kept in the
 * field, and the component is created from the app component.
 */
package app.tasks

import app.di.ActivityRetainedC
import app.di.AppComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** Builds the activity-retained component, one per activity that survives configuration changes. */
class SubcomponentBuilder(val component: AppComponent) : ActivityRetainedComponentBuilder {
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Returning this lets Hilt chain the call straight into build.
     */
    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        savedStateHandleHolder = holder
        return this
    }

    override fun build(): ActivityRetainedComponent = ActivityRetainedC(component)
}
