package androidx.lifecycle;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import crossword.CrosswordFragment;

/**
 * The app's own delayed actions, grouped by kind (not the lifecycle library's): 2 fills the
 * crossword screen's example pattern and runs its search.
 */
public final class w_2 implements Runnable {
    public final int kind;
    public final Object target;

    public w_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CrosswordFragment fragment = (CrosswordFragment) this.target;
        FragmentCrosswordBinding binding = fragment.getBinding();
        binding.edtLetters.setText("C2T");
        binding.edtLetters.setSelection(3);
        binding.btnFindCrossword.performClick();
    }
}
