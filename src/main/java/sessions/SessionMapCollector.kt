package sessions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import sessions.n_2
import sessions.v_2

/// Collector that maps each preferences snapshot to session data and forwards it downstream
class SessionMapCollector<T>(
    val upstream: FlowCollector<n_2>, dataStore: v_2
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
    
        // Throws ClassCastException when the value is not a Preferences, because T itself is
        // unconstrained.
        val preferences = value as Preferences
        
        val config = n_2(preferences[v_2.d_2.a])
        
        upstream.emit(config)
    }
}
