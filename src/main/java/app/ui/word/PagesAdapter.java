/*
 * Serves a caller-supplied list of fragments to a FragmentStatePagerAdapter. A position indexes
 * straight into the list, the count is the list's size, and every page title is empty.
 */
package app.ui.word;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class PagesAdapter extends FragmentStatePagerAdapter {
    /**
     * The caller's list is stored, not copied, so later changes to it show through getItem and
     * getCount.
     */
    public final ArrayList<Fragment> items;

    public PagesAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        Intrinsics.checkNotNull(fragmentManager);
        this.items = fragments;
    }

    @Override
    public final Fragment getItem(int position) {
        // A position outside 0 to size minus 1 throws from ArrayList.get.
        return this.items.get(position);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "";
    }
}
