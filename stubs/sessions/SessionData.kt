package sessions

/** Stand-in for the session data of firebase-sessions, which no registry here serves: the current session's id. */
data class SessionData(val sessionId: String?)
