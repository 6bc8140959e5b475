package sessions

import androidx.datastore.preferences.core.stringPreferencesKey

/** Stand-in for the session data store of firebase-sessions, which no registry here serves: only its key names. */
class SessionDataStore {
    object Keys {
        val SESSION_ID = stringPreferencesKey("session_id")
    }
}
