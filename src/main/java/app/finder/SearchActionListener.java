/*
 * Makes the keyboard's search action behave like tapping the find button.
 */
package app.finder;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.databinding.FragmentFindBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final FindFragment fragment;

    public SearchActionListener(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The search action is routed through performClick, so it follows the same path as tapping
        // the button. Returning true consumes it; returning false for other actions leaves them to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewBinding viewBinding = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentFindBinding) viewBinding).btnFind.performClick();
            return true;
        }
        return false;
    }
}
