/*
 * Reacts to the search-mode radio buttons by showing or hiding the two range pickers and their
 * labels, and by resetting the picker texts to defaults. In Any mode both pickers are hidden. Fix
 * shows only the first picker, labelled as a letter count. Range shows both pickers as a "from to"
 * span. Each branch reads the fragment's binding, so the listener must only fire while the
 * fragment's view exists; otherwise checkNotNull throws.
 */
package app.finder;

import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentFindBinding;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final FindFragment fragment;

    public ModeChangeListener(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The group argument is only null-checked. The branch is chosen from checkedId alone.
        Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
        BaseFragment baseFragment = this.fragment;
        switch (checkedId) {
            // Value 4 is View.INVISIBLE, so the hidden labels and cards keep their layout space
            // and the row does not shift when the mode changes.
            case R.id.radio_Any:
                ViewBinding viewBinding = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentFindBinding) viewBinding).txtSpinner1.setVisibility(4);
                ViewBinding viewBinding2 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FragmentFindBinding) viewBinding2).txtSpinner2.setVisibility(4);
                ViewBinding viewBinding3 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((FragmentFindBinding) viewBinding3).spinnerCard1.setVisibility(4);
                ViewBinding viewBinding4 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((FragmentFindBinding) viewBinding4).spinnerCard2.setVisibility(4);
                return;
            // Value 0 is View.VISIBLE. Only the first card is shown, so the user chooses a single
            // length.
            case R.id.radio_Fix:
                ViewBinding viewBinding5 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((FragmentFindBinding) viewBinding5).txtSpinner1.setVisibility(0);
                ViewBinding viewBinding6 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((FragmentFindBinding) viewBinding6).txtSpinner1.setText(R.string.letters);
                ViewBinding viewBinding7 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((FragmentFindBinding) viewBinding7).txtSpinner2.setVisibility(4);
                ViewBinding viewBinding8 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding8);
                ((FragmentFindBinding) viewBinding8).spinnerCard1.setVisibility(0);
                ViewBinding viewBinding9 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding9);
                ((FragmentFindBinding) viewBinding9).txtRange1.setText("4");
                ViewBinding viewBinding10 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding10);
                ((FragmentFindBinding) viewBinding10).spinnerCard2.setVisibility(4);
                return;
            // Both cards are shown. The first label reads "to" and the second reads "letters", so
            // the pair forms a span.
            case R.id.radio_Range:
                ViewBinding viewBinding11 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding11);
                ((FragmentFindBinding) viewBinding11).txtSpinner1.setVisibility(0);
                ViewBinding viewBinding12 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding12);
                ((FragmentFindBinding) viewBinding12).txtSpinner2.setVisibility(0);
                ViewBinding viewBinding13 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding13);
                ((FragmentFindBinding) viewBinding13).txtSpinner2.setText(R.string.letters);
                ViewBinding viewBinding14 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding14);
                ((FragmentFindBinding) viewBinding14).txtSpinner1.setText(R.string.to);
                ViewBinding viewBinding15 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding15);
                ((FragmentFindBinding) viewBinding15).spinnerCard1.setVisibility(0);
                ViewBinding viewBinding16 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding16);
                ((FragmentFindBinding) viewBinding16).txtRange1.setText("4");
                // The span is reset to 4 and 8 each time this mode is selected.
                ViewBinding viewBinding17 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding17);
                ((FragmentFindBinding) viewBinding17).spinnerCard2.setVisibility(0);
                ViewBinding viewBinding18 = baseFragment.binding;
                Intrinsics.checkNotNull(viewBinding18);
                ((FragmentFindBinding) viewBinding18).txtRange2.setText("8");
                return;
            // Any other checked id, including -1 when the selection is cleared, leaves the views
            // unchanged.
            default:
                return;
        }
    }
}
