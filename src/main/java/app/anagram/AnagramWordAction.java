/*
 * Adapts two unrelated callbacks to one function type, chosen by kind. One receives a words load
 * result and, on success, appends its words to the fragment's view model. The other receives a
 * database connection and deletes favorites rows matching a word. Each branch returns Unit, and
 * any throwable from either is rethrown unchanged.
 */
package app.anagram;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.dictionary.WordsLoadResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/** Kind 0 collects loaded words into the view model; any other kind deletes a favorite word. */
public final class AnagramWordAction implements Function1 {
    public final int kind;

    /**
     * Its type follows kind: an AnagramFragment for kind 0, the word String for any other kind; a
     * mismatch fails with ClassCastException.
     */
    public final Object arg;

    public AnagramWordAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    AnagramFragment fragment = (AnagramFragment) this.arg;
                    WordsLoadResult result = (WordsLoadResult) obj;
                    // A failed load leaves the word list as it was.
                    if (result.success) {
                        AnagramViewModel anagramViewModel = fragment.getAnagramViewModel();
                        List<String> list = result.data;
                        Intrinsics.checkNotNullParameter(list, "data");
                        anagramViewModel.words.addAll(list);
                    }
                    return Unit.INSTANCE;
                default:
                    String word = (String) this.arg;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Applying upper() to both sides makes the match ignore case, so "cat" removes
                    // a stored "CAT", and every matching row is deleted.
                    SQLiteStatement _stmt = _connection.prepare("DELETE FROM favorites WHERE upper(word) = upper(?)");
                    try {
                        _stmt.bindText(1, word);
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
