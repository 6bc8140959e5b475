package app.ui.word;

import g1.b0_2;
import g1.j0_2;
import g1.j_2;

import u9.i_2;

import java.util.ArrayList;

public final class PagesAdapter extends j0_2 {
    /**
     * The list is kept by reference, so the page count follows later changes to it.
     */
    public final ArrayList<j_2> items;

    public PagesAdapter(b0_2 fragmentManager, ArrayList<j_2> fragments) {
        super(fragmentManager);
        i_2.b(fragmentManager);
        this.items = fragments;
    }

    @Override
    public final int c() {
        // An empty list yields zero pages.
        return this.items.size();
    }

    @Override
    public final CharSequence d() {
        // Every page gets an empty title.
        return "";
    }
}
