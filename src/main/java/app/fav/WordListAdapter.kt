package app.fav

import app.ui.ClickLambda
import app.ui.RemoveLambda

/** The favourite words, one row each; a tap opens the word, [onRemove] takes a word off the list. */
class WordListAdapter(onClick: ClickLambda, val onRemove: RemoveLambda) :
    app.random.WordListAdapter({ onClick.invoke(it) })
