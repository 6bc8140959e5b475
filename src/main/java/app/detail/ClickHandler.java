/*
 * Handles a click on a view by acting on the owning fragment: it speaks the detail word, opens the
 * anagram sort popup, or switches the settings grid size to 3. The kind passed at construction
 * picks the branch, and owner is cast to that branch's fragment type on every click. A kind and
 * owner that don't match fail with ClassCastException. Every branch returns Unit.INSTANCE.
 */
package app.detail;

import android.speech.tts.TextToSpeech;
import android.view.View;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import app.adapter.ChoiceAdapter;
import app.anagram.AnagramFragment;
import app.anagram.SortChangeListener;
import app.tts.TtsUtility;
import com.fennevo.findword.databinding.FragmentAnagramBinding;
import com.fennevo.findword.presentation.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsFragment;

public final class ClickHandler implements Function1 {
    /**
     * Held as a plain Fragment and narrowed by the cast in each branch, so this handler keeps no
     * state of its own.
     */
    public final Fragment owner;
    public final int kind;

    public ClickHandler(final int kind, final Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind selects both the action and the type owner must have. 0 speaks the word in
     * WordDetailFragment, 1 opens AnagramFragment's sort menu, and any other value selects grid
     * size 3 in SettingsFragment.
     */
    @Override
    public final Object invoke(final Object arg) {
        final int kind = this.kind;
        final View it = (View) arg;
        switch (kind) {
            case 0: {
                final WordDetailFragment wordDetailFragment = (WordDetailFragment) this.owner;
                // A null view fails this check before the fragment is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                final TtsUtility ttsUtility = ((MainActivity)wordDetailFragment.requireActivity()).ttsUtility;
                // A null ttsUtility falls through to the uninitialized-property exception below. A
                // non-null one that is not ready, or has no TextToSpeech, makes the click do
                // nothing.
                if (ttsUtility != null) {
                    final String word = wordDetailFragment.word;
                    final TextToSpeech textToSpeech = ttsUtility.textToSpeech;
                    if (textToSpeech != null && ttsUtility.ready) {
                        // QUEUE_FLUSH drops whatever is playing or queued, so repeated taps
                        // restart the word instead of stacking it. The word also serves as the
                        // utterance id.
                        textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null, word);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ttsUtility");
                // Never reached, because the call above always throws.
                throw null;
            }
            case 1: {
                final AnagramFragment anagramFragment = (AnagramFragment) this.owner;
                Intrinsics.checkNotNullParameter(it, "it");
                final ListPopupWindow popup = new ListPopupWindow(anagramFragment.requireContext());
                // The adapter gets the two labels, the current sortType from the anagram view
                // model's screen state, and a SortChangeListener that holds this popup.
                popup.setAdapter(new ChoiceAdapter(anagramFragment.requireContext(), new String[]{"By A-Z", "By Z-A"}, anagramFragment.getAnagramViewModel().screenState.sortType, new SortChangeListener(anagramFragment, popup)));
                final ViewBinding viewBinding = anagramFragment.binding;
                // The binding must still be set, so this branch only works while the anagram
                // fragment's view exists.
                Intrinsics.checkNotNull(viewBinding);
                popup.setAnchorView(((FragmentAnagramBinding)viewBinding).cardSortMenu);
                // ListPopupWindow.setWidth takes pixels, so the popup is 400 px wide on every
                // screen density.
                popup.setWidth(400);
                popup.setModal(true);
                popup.show();
                return Unit.INSTANCE;
            }
            default: {
                final SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                Intrinsics.checkNotNullParameter(it, "it");
                final Unit result;
                // If the grid size is already 3 the click returns without re-tinting. Otherwise it
                // stores 3 and then calls updateIconTints(true).
                if (settingsFragment.gridSize == 3) {
                    result = Unit.INSTANCE;
                } else {
                    settingsFragment.gridSize = 3;
                    settingsFragment.updateIconTints(true);
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
