package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.fav.FavFragment;

/** Kind 3: the detail sheet's "wordRemoved" result takes that word off the favourites list. */
public final class FragmentDeleteCallback implements FragmentResultListener {
    public final int kind;
    public final FavFragment fragment;

    public FragmentDeleteCallback(int kind, FavFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        fragment.wordListAdapter.getOnRemove().invoke(result.getString("word", ""));
    }
}
