package com.fennevo.findword.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennevo.findword.R;

/** The detail sheet's star: filled while the word is a favourite, with a small pop when it changes. */
public final class FavoriteButton extends AppCompatImageView {
    public boolean isFavorite = false;

    public FavoriteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_favorite_border);
    }

    public void setFavoriteAnimated(boolean favorite) {
        isFavorite = favorite;
        setImageResource(favorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
        setScaleX(0.7f);
        setScaleY(0.7f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}
