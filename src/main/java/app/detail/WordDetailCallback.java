/*
 * Runs one of three callbacks chosen by kind, each acting on a target given at construction. Kind
 * 0 renders a definition lookup result into a word detail bottom sheet, showing either formatted
 * HTML or an error line with an icon. Kind 1 appends successfully loaded words to the finder view
 * model's list. Any other kind runs a case-insensitive single-row query on the favorites table for
 * the target word. It returns a FavoriteEntity, or null when no row matches.
 */
package app.detail;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.core.content.ContextCompat;
import androidx.room.util.SQLiteStatementUtil;
import app.data.entity.FavoriteEntity;
import app.data.room.DateTimeFormats;
import app.data.room.OffsetDateTimeQuery;
import app.finder.FindFragment;
import app.finder.FinderViewModel;

import result.LookupResult;

import app.text.IconSpan;
import app.dictionary.WordsLoadResult;
import com.fennevo.findword.R;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback: 0 shows a definition result, 1 appends loaded words, otherwise looks up a favorite by word.
 */
public final class WordDetailCallback implements Function1 {
    /**
     * A WordDetailFragment for kind 0, a FindFragment for kind 1, and the search word String
     * otherwise.
     */
    public final Object target;
    public final int kind;

    public WordDetailCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The type target must have depends on kind. A mismatched pair fails with ClassCastException
     * at the cast.
     */
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final WordDetailFragment wordDetailFragment = (WordDetailFragment) this.target;
                final LookupResult result = (LookupResult)o;
                // The state LiveData starts at null, so the first emission leaves the progress bar
                // and text views untouched.
                if (result != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The progress bar is hidden for both
                    // success and failure, and any other LookupResult subtype changes nothing
                    // else.
                    wordDetailFragment.getBinding().progressBar.setVisibility(8);
                    if (result instanceof LookupResult.Success) {
                        wordDetailFragment.getBinding().definitionText.setVisibility(0);
                        wordDetailFragment.getBinding().definitionTitle.setVisibility(0);
                        final TextView definitionText = wordDetailFragment.getBinding().definitionText;
                        final Object data = ((LookupResult.Success) result).getValue();
                        // A Success carrying a null value throws here before anything is shown.
                        Intrinsics.checkNotNull(data);
                        // The API 24 fromHtml is used from API 24 up, and the older Html.fromHtml
                        // below that.
                        definitionText.setText((CharSequence) ((Build.VERSION.SDK_INT >= 24) ? Html.fromHtml((String)data, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml((String)data)));
                    } else if (result instanceof LookupResult.Failure) {
                        final String errorTemplate = wordDetailFragment.getString(R.string.def_error);
                        Intrinsics.checkNotNullExpressionValue(errorTemplate, "getString(...)");
                        // The template gets the current word as its only argument.
                        final String format = String.format(errorTemplate, Arrays.copyOf(new Object[]{wordDetailFragment.word}, 1));
                        final Drawable icon = ContextCompat.getDrawable(wordDetailFragment.requireContext(), R.drawable.ic_language);
                        Intrinsics.checkNotNull(icon);
                        // The drawable must have bounds before an image span can draw it; here it
                        // is 45 by 45 pixels.
                        icon.setBounds(0, 0, 45, 45);
                        final IconSpan span = new IconSpan(icon);
                        final SpannableString spannableString = new SpannableString((CharSequence) format);
                        // The span covers the two characters that start 31 from the end. For a
                        // formatted length of 100, start is 69 and end is 71 (exclusive), so
                        // characters 69 and 70. This relies on the template's fixed tail, and a
                        // formatted text shorter than 31 characters throws
                        // IndexOutOfBoundsException.
                        spannableString.setSpan((Object)span, format.length() - 31, format.length() - 29, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        wordDetailFragment.getBinding().errorText.setVisibility(0);
                        wordDetailFragment.getBinding().errorText.setText((CharSequence)spannableString);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final FindFragment findFragment = (FindFragment) this.target;
                final WordsLoadResult wordsLoadResult = (WordsLoadResult)o;
                // A failed load leaves the view model's word list as it was.
                if (wordsLoadResult.success) {
                    final FinderViewModel viewModel = findFragment.getViewModel();
                    final List data = wordsLoadResult.data;
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Appends after any words already present. Nothing here removes earlier
                    // entries or filters duplicates.
                    viewModel.words.addAll((Collection)data);
                }
                return Unit.INSTANCE;
            }
            default: {
                final String searchWord = (String) this.target;
                // The argument is the open connection; this branch returns a FavoriteEntity or
                // null, not Unit.
                final SQLiteConnection connection = (SQLiteConnection)o;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // SQLite's NOCASE folds only ASCII letters, so "Apple" matches "apple" but
                // non-ASCII case variants do not. LIMIT 1 keeps at most one row.
                final SQLiteStatement statement = connection.prepare("SELECT * FROM favorites WHERE word COLLATE NOCASE = ? LIMIT 1");
                try {
                    statement.bindText(1, searchWord);
                    // Each index lookup throws if the table lacks that column, before any row is
                    // read.
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int wordIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "word");
                    final int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "added_date");
                    FavoriteEntity entity = null;
                    // A false step means no match, and entity stays null.
                    if (statement.step()) {
                        final long id = statement.getLong(idIndex);
                        final String word = statement.getText(wordIndex);
                        String addedDate;
                        if (statement.isNull(dateIndex)) {
                            addedDate = null;
                        }
                        else {
                            addedDate = statement.getText(dateIndex);
                        }
                        Object parse;
                        if (addedDate != null) {
                            // added_date is parsed with the shared ISO formatter into an
                            // OffsetDateTime.
                            parse = DateTimeFormats.isoFormatter.parse(addedDate, new OffsetDateTimeQuery());
                        } else {
                            parse = DateTimeFormats.isoFormatter;
                            parse = null;
                        }
                        if (parse == null) {
                            // A row whose added_date is NULL throws here instead of producing an
                            // entity with no date.
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        entity = new FavoriteEntity(id, word, (OffsetDateTime)parse);
                    }
                    return entity;
                }
                finally {
                    // Closes the statement on both the return path and any exception from binding,
                    // lookup or parsing.
                    statement.close();
                }
            }
        }
    }
}
