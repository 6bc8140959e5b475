package sessions

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import sessions.SessionData
import sessions.SessionDataStore

/// Collector that maps each preferences snapshot to session data and forwards it downstream
class SessionMapCollector<T>(
    val upstream: FlowCollector<SessionData>, dataStore: SessionDataStore
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
    
        // Throws ClassCastException when the value is not a Preferences, because T itself is
        // unconstrained.
        val preferences = value as Preferences
        
        val sessionData = SessionData(preferences[SessionDataStore.Keys.SESSION_ID])
        
        upstream.emit(sessionData)
    }
}
