/*
 * Item-click handler for a ListPopupWindow: it passes the item at the clicked position to the
 * callback and then closes the popup.
 */
package app.finder;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import androidx.appcompat.widget.ListPopupWindow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupWindow dialog;
    public final Function1 callback;
    public final ArrayList items;

    public ItemClickListener(Function1 callback, ArrayList items, ListPopupWindow dialog) {
        this.callback = callback;
        this.items = items;
        this.dialog = dialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The position indexes items directly, so items must list the entries in the same order as
        // the popup's adapter.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        this.callback.invoke(item);
        // The popup is dismissed only after the callback has run, so the callback still runs while
        // the popup is showing.
        this.dialog.dismiss();
    }
}
