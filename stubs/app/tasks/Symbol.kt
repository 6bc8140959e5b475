package app.tasks

/** Stand-in for the marker symbol of kotlinx-coroutines, which the library keeps internal: a named token. */
class Symbol(val kind: Int, val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
