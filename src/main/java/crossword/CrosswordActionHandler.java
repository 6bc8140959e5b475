package crossword;

import android.view.View;

import app.fav.FavFragment;
import app.finder.FindFragment;
import app.finder.FindWordAdapter;

import base.BaseFragment;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import common.SortingUtils;

import f9.o_2;

import settings.SettingsFragment;

import state.CrosswordUiState;

import u9.i_2;

import java.util.List;

/**
 * One handler serves three callbacks, chosen by type. 0 takes a CrosswordUiState for
 * CrosswordFragment. 1 takes a picked word for FindFragment. Any other value takes a click in
 * SettingsFragment and opens FavFragment. target must match type, or the cast throws.
 */
public final class CrosswordActionHandler implements t9.l_2 {
    public final BaseFragment target;
    public final int type;

    public CrosswordActionHandler(BaseFragment baseFragment, int i) {
        this.type = i;
        this.target = baseFragment;
    }

    @Override
    public final Object k(Object obj) {
        FragmentCrosswordBinding binding;

        switch (this.type) {
            case 0:
                CrosswordFragment fragment = (CrosswordFragment) this.target;
                CrosswordUiState uiState = (CrosswordUiState) obj;

                // Is CrosswordUiState.Data?
                if (uiState instanceof CrosswordUiState.Data) {
                    // gridAdapter must be set before any state arrives.
                    FindWordAdapter adapter = fragment.gridAdapter;
                    if (adapter == null) {
                        i_2.j("gridAdapter");
                        throw null;
                    }
                    List data = (List) ((CrosswordUiState.Data) uiState).value;

                    i_2.e(data, "data");
                    adapter.words = data;
                    adapter.i();

                    // Access binding
                    n2.a_2 viewBinding = fragment.binding;
                    i_2.b(viewBinding);
                    FragmentCrosswordBinding castBinding = (FragmentCrosswordBinding) viewBinding;

                    // 8 is View.GONE and 0 is View.VISIBLE. Results hide the loading indicator and
                    // the no-result text, and show the filter menu.
                    castBinding.loadingIndicator.setVisibility(8);
                    castBinding.cardFilterMenu.setVisibility(0);
                    castBinding.txtNoResult.setVisibility(8);
                }
                // Is CrosswordUiState.Idle?
                else if (uiState instanceof CrosswordUiState.Idle) {
                    binding = (FragmentCrosswordBinding) fragment.binding;
                    i_2.b(binding);
                    binding.loadingIndicator.setVisibility(8);

                    FindWordAdapter adapter = fragment.gridAdapter;
                    if (adapter == null) {
                        i_2.j("gridAdapter");
                        throw null;
                    }
                    // Idle clears old results and shows the no-result text. Any other state leaves
                    // the view unchanged.
                    adapter.clearWords();

                    binding = (FragmentCrosswordBinding) fragment.binding;
                    i_2.b(binding);
                    binding.txtNoResult.setVisibility(0);
                }
                return o_2.a;

            case 1:
                BaseFragment findFragment = (FindFragment) this.target;
                String str = (String) obj;
                i_2.e(str, "word");
                findFragment.onWordSelected(str);
                return o_2.a;

            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                i_2.e((View) obj, "it");

                SortingUtils.openFragment(settingsFragment, new FavFragment());

                return o_2.a;
        }
    }
}
