package sessions

import androidx.datastore.preferences.core.stringPreferencesKey

/** Stand-in for the session data store of firebase-sessions, which no registry here serves: only its key names. */
class v_2 {
    object d_2 {
        val a = stringPreferencesKey("session_id")
    }
}
