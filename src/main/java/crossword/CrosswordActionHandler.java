/*
 * Routes Kotlin Function1 callbacks from three screens through a single class, branching on kind
 * and always returning Unit.INSTANCE. The crossword branch turns a UI state into adapter and view
 * changes: Data loads words and shows the filter menu, Idle clears the grid and shows the empty
 * message, and any other state changes nothing. The other two branches forward a selected word or
 * open the favourites screen.
 */
package crossword;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.fav.FavFragment;
import app.finder.FindFragment;
import app.finder.FindWordAdapter;

import base.BaseFragment;

import com.fennevo.findword.databinding.FragmentCrosswordBinding;

import app.util.SortingUtils;
import kotlin.Unit;
import settings.SettingsFragment;

import app.state.CrosswordUiState;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One handler serves three callbacks, chosen by kind. 0 takes a CrosswordUiState for
 * CrosswordFragment. 1 takes a picked word for FindFragment. Any other value takes a click in
 * SettingsFragment and opens FavFragment. target must match kind, or the cast throws.
 */
public final class CrosswordActionHandler implements Function1 {
    public final BaseFragment target;
    public final int kind;

    public CrosswordActionHandler(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentCrosswordBinding binding;

        switch (this.kind) {
            case 0:
                CrosswordFragment fragment = (CrosswordFragment) this.target;
                CrosswordUiState uiState = (CrosswordUiState) obj;

                // Is CrosswordUiState.Data?
                if (uiState instanceof CrosswordUiState.Data) {
                    // gridAdapter is a lateinit property, so a state that arrives before the
                    // fragment creates its adapter throws here.
                    FindWordAdapter adapter = fragment.gridAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                        throw null;
                    }
                    List data = (List) ((CrosswordUiState.Data) uiState).getData();

                    Intrinsics.checkNotNullParameter(data, "data");
                    // The adapter's list is replaced whole and every row is rebound, with no
                    // diffing.
                    adapter.words = data;
                    adapter.notifyDataSetChanged();

                    // Access binding
                    ViewBinding viewBinding = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    FragmentCrosswordBinding castBinding = (FragmentCrosswordBinding) viewBinding;

                    // 8 is View.GONE and 0 is View.VISIBLE: the loading indicator and empty
                    // message are hidden and the filter menu is shown.
                    castBinding.loadingIndicator.setVisibility(8);
                    castBinding.cardFilterMenu.setVisibility(0);
                    castBinding.txtNoResult.setVisibility(8);
                }
                // Is CrosswordUiState.Idle?
                else if (uiState instanceof CrosswordUiState.Idle) {
                    // Each binding read goes through checkNotNull, so a state delivered after the
                    // view is destroyed throws instead of being skipped.
                    binding = (FragmentCrosswordBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.loadingIndicator.setVisibility(8);

                    FindWordAdapter adapter = fragment.gridAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                        throw null;
                    }
                    // The grid is emptied before the no-result text appears, so stale words never
                    // show next to it.
                    adapter.clearWords();

                    binding = (FragmentCrosswordBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.txtNoResult.setVisibility(0);
                }
                // States other than Data and Idle, such as Initial, fall through with no UI
                // change.
                return Unit.INSTANCE;

            case 1:
                BaseFragment findFragment = (FindFragment) this.target;
                String word = (String) obj;
                Intrinsics.checkNotNullParameter(word, "word");
                // The word is only null-checked here; the fragment does the rest.
                findFragment.onWordSelected(word);
                return Unit.INSTANCE;

            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                // The clicked View is only null-checked; a new FavFragment is created on each
                // click.
                Intrinsics.checkNotNullParameter((View) obj, "it");

                SortingUtils.navigateTo(settingsFragment, new FavFragment());

                return Unit.INSTANCE;
        }
    }
}
