/*
 * Adapts the fragment_web_result layout to the three-argument inflate function type. The view is
 * always inflated detached and added to parent only when asked; a null parent with attachToParent
 * true throws at the !!.
 */
package app.ui.word

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentWebResultBinding

object WebResultBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebResultBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebResultBinding {
        val view =inflater.inflate(R.layout.fragment_web_result,parent,false)
        if (attachToParent){
            parent!!.addView(view)
        }
        return FragmentWebResultBinding.bind(view)
    }
}
