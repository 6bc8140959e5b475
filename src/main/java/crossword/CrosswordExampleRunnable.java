package crossword;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

/**
 * Delayed actions grouped by kind: 2 fills the crossword screen's example pattern and runs its
 * search.
 */
public final class CrosswordExampleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CrosswordExampleRunnable(int kind, Object target) {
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
