package app.util

import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import com.fennevo.findword.R
import common.SortOption
import kotlin.math.roundToInt

/** Click, navigation, sorting and size helpers shared by the screens. */
object SortingUtils {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) {
        view.setOnClickListener { action(it) }
    }

    /** Opens [to] over the screen of [from] in the activity's fragment container, with Back returning. */
    @JvmStatic
    fun navigateTo(from: Fragment, to: Fragment) {
        val name = to.javaClass.simpleName
        from.requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_left, R.anim.fade_in, R.anim.exit_to_left)
            .add(R.id.fragmentContainer, to, name)
            .addToBackStack(name)
            .commit()
    }

    /** A-Z or Z-A, ignoring case; the date orders keep the given order. */
    @JvmStatic
    fun sortWords(words: List<String>, sortType: SortOption): List<String> = ArrayList(when (sortType) {
        SortOption.A_TO_Z -> words.sortedWith(String.CASE_INSENSITIVE_ORDER)
        SortOption.Z_TO_A -> words.sortedWith(String.CASE_INSENSITIVE_ORDER.reversed())
        else -> words
    })

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
