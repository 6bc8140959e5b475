/*
 * Sets up the home screen: four menu buttons, each wired to its own click handler, and a
 * three-page ViewPager2 kept in step with a TabLayout whose titles come from string resources.
 * onViewCreated must run while the binding from BaseFragment is set, since each access checks it
 * for null and throws otherwise. buildStyledTitle gives title text a Montserrat face, either
 * semibold or medium.
 */
package app.home;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.pager.TabFragmentAdapter;
import app.tabs.TabTitleConfigurator;
import app.text.CustomTypefaceSpan;
import app.ui2.HomeActionHandler;
import app.ui2.SettingsActionHandler;
import app.util.SortingUtils;
import app.shared.FindViewModel;
import com.fennevo.findword.R;
import com.fennevo.findword.databinding.FragmentHomeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends HiltBaseFragment<FragmentHomeBinding> {
    public HomeFragment() {
        super();
        // LazyThreadSafetyMode.NONE means the lazy takes no lock and must be read from one thread;
        // its initializer returns the host activity.
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContentStateSupplier(new HomeStateSupplier(this)));
        Reflection.getOrCreateKotlinClass(FindViewModel.class);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewBinding vb = this.binding;
        Intrinsics.checkNotNull(vb);
        SortingUtils.setOnClick(((FragmentHomeBinding) vb).menuHamburger, new FindClickAction(this, 0));
        ViewBinding vb2 = this.binding;
        Intrinsics.checkNotNull(vb2);
        SortingUtils.setOnClick(((FragmentHomeBinding) vb2).menuInfo, new HomeActionHandler(1, this));
        ViewBinding vb3 = this.binding;
        Intrinsics.checkNotNull(vb3);
        SortingUtils.setOnClick(((FragmentHomeBinding) vb3).menuFavorite, new SettingsActionHandler(1, this));
        ViewBinding vb4 = this.binding;
        Intrinsics.checkNotNull(vb4);
        // Kind 0 selects the branch of ViewActionHandler that casts its fragment to HomeFragment
        // and opens WordListFragment; any other kind would cast to CrosswordFragment instead.
        SortingUtils.setOnClick(((FragmentHomeBinding) vb4).menuRandom, new ViewActionHandler(this, 0));
        // Three title resources, matching the three pages TabPagerAdapter reports.
        Integer[] titleIds = {R.string.tab1, R.string.tab2, R.string.tab3};
        ViewBinding vb5 = this.binding;
        Intrinsics.checkNotNull(vb5);
        ((FragmentHomeBinding) vb5).viewPager2.setAdapter(new TabPagerAdapter());
        ViewBinding vb6 = this.binding;
        Intrinsics.checkNotNull(vb6);
        ((FragmentHomeBinding) vb6).viewPager2.setOffscreenPageLimit(3);
        ViewBinding vb7 = this.binding;
        Intrinsics.checkNotNull(vb7);
        TabLayout tabLayout = ((FragmentHomeBinding) vb7).tabLayout;
        ViewBinding vb8 = this.binding;
        Intrinsics.checkNotNull(vb8);
        ViewPager2 viewPager2 = ((FragmentHomeBinding) vb8).viewPager2;
        TabTitleConfigurator tabTitleConfigurator = new TabTitleConfigurator(this, titleIds);
        // Links the tab strip to the pager
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, tabTitleConfigurator);
        // The mediator attaches only once and only after the pager has an adapter, which is why
        // setAdapter runs above.
        // Two-way sync: swipes move the tab indicator, and tab taps change the pager page.
        mediator.attach();
        ViewBinding vb9 = this.binding;
        Intrinsics.checkNotNull(vb9);
        ((FragmentHomeBinding) vb9).tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
    }

    public final SpannableString buildStyledTitle(String title, boolean bold) {
        SpannableString spannableString = new SpannableString(title);
        // Both faces are looked up in the fragment's context, so the fragment must be attached; a
        // missing font makes checkNotNull throw.
        Typeface font = bold ? ResourcesCompat.getFont(requireContext(), R.font.montserrat_semibold) : ResourcesCompat.getFont(requireContext(), R.font.montserrat_medium);
        Intrinsics.checkNotNull(font);
        // Example: the title "Nouns" has length 5, so the span covers 0 to 5; EXCLUSIVE_EXCLUSIVE
        // leaves text later inserted at either edge unstyled.
        spannableString.setSpan(new CustomTypefaceSpan(font), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final class TabPagerAdapter extends TabFragmentAdapter {
        @Override
        public final int getItemCount() {
            // Fixed page count; through the mediator, the tab strip gets one tab per page.
            return 3;
        }

        public TabPagerAdapter() {
            super(HomeFragment.this);
        }
    }
}
