/*
 * Abstract contract for a ViewPager page adapter. Subclasses create and remove pages by position,
 * report which view belongs to a page, bracket changes between startUpdate and commitUpdate, and
 * save and restore their state. observers holds the DataSetObservable that registered observers
 * are attached to.
 */
package app.paging;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public final DataSetObservable observers = new DataSetObservable();

    /**
     * The empty block takes the adapter's monitor and releases it straight away, so the caller
     * waits until no other thread holds the lock on this adapter.
     */
    public final void syncBarrier() {
        synchronized (this) {
        }
    }

    public abstract Object addPage(ViewPager viewPager, int position);

    public abstract void commitUpdate();

    public abstract void discardPage(Object page);

    public abstract int getPageCount();

    public abstract CharSequence getPageTitle();

    /**
     * Lets the pager match a child view to the page object returned by addPage.
     */
    public abstract boolean isViewForPage(View view, Object page);

    public abstract void removePage(int position, Object page);

    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);

    public abstract Parcelable saveState();

    public abstract void startUpdate(ViewPager viewPager);
}
