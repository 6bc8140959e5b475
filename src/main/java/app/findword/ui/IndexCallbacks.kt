package app.findword.ui

/** Callbacks that take a list index. */
interface IndexCallbacks {
    fun interface Receiver {
        fun onIndex(index: Int?): Any?
    }
}
