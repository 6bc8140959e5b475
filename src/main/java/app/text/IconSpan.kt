package app.text

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** Shows the drawable in place of the spanned text, aligned with the text's baseline. */
class IconSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BASELINE)
