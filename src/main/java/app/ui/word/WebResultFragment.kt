/*
 * Shows a searched word and, when a Wi-Fi or mobile network is present, a pager of web pages for
 * it, one page per R.array.urls entry. onViewCreated wires the arrow buttons to the shared click
 * listeners and reads the word argument. It then either reveals the content and posts
 * VisibleActionRunnable after 500 ms, or shows the error view, whose retry button repeats the same
 * network check. setupUrlPager builds the pages and keeps both arrows' enabled state in step with
 * the selected page.
 */
package app.ui.word

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fennevo.findword.R
import com.fennevo.findword.databinding.FragmentWebResultBinding
import androidx.fragment.app.Fragment
import app.util.SortingUtils.dpToPx
import java.util.ArrayList
import java.util.Locale

class WebResultFragment :
    HiltBindingFragment<FragmentWebResultBinding>() {
    /**
     * Set from the "word" argument in onViewCreated and appended to every URL in setupUrlPager, so
     * it must be set before the pager is built.
     */
    var searchWord = ""

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View) {

        // Both arrows use kind 0, which makes the listeners step pagerWeb back and forward.
        binding!!.leftArrow.setOnClickListener(PickerClickListener(this, 0))
        binding!!.rightArrow.setOnClickListener(NextOrCountClickListener(this, 0))
        binding!!.errorView.retryButton.setOnClickListener {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = connectivityManager.activeNetworkInfo
            // Only Wi-Fi and mobile count as connected; a null active network, or any other type,
            // reads as offline.
            val isConnected: Boolean = activeNetwork?.type == ConnectivityManager.TYPE_WIFI
                    || activeNetwork?.type == ConnectivityManager.TYPE_MOBILE
            if (isConnected) {
                // A successful retry swaps the error layout for the content and posts the same
                // delayed runnable as the first load.
                binding!!.errorView.errorLayout.visibility = View.INVISIBLE
                binding!!.webContentLayout.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(VisibleActionRunnable(this), 500)
            }
        }
        // A missing argument or a null value both give an empty string.
        searchWord = arguments?.getString("word", "") ?: ""
        // The first letter is uppercased and the rest lowercased, so "hELLO" shows as "Hello".
        binding!!.txtWord.text =
            searchWord.substring(0, 1)
                .uppercase(Locale.ROOT) + searchWord.substring(1).lowercase(
                Locale.ROOT
            )
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.type == ConnectivityManager.TYPE_WIFI
                || activeNetwork?.type == ConnectivityManager.TYPE_MOBILE
        if (isConnected) {
            binding!!.webContentLayout.visibility = View.VISIBLE
            // The runnable gets this fragment and runs on the main thread 500 ms later.
            Handler(Looper.getMainLooper()).postDelayed(VisibleActionRunnable(this),500)
        } else
            binding!!.errorView.errorLayout.visibility = View.VISIBLE
    }

    fun setupUrlPager() {
        // Each URL entry becomes one WebItemFragment, so the page count equals the array length.
        val urlArray = resources.getStringArray(R.array.urls)
        val fragmentList = ArrayList<Fragment>()
        repeat(urlArray.size) {
            fragmentList.add(
                WebItemFragment().apply {
                    arguments = (Bundle().apply {
                        // Each page URL is its array entry with the word appended in lowercase,
                        // for example "Apple" adds "apple".
                        putString("url", urlArray[it] + searchWord.lowercase())
                    })
                }
            )
        }
        binding!!.pagerWeb.apply {
            // The limit is set to the page count, so off-screen page fragments are kept rather
            // than destroyed.
            offscreenPageLimit = urlArray.size
            pageMargin = dpToPx(12)
            adapter = PagesAdapter(this@WebResultFragment.childFragmentManager, fragmentList)
            // The indicator is bound after the adapter is set, so it reads the page count from it.
            binding!!.indicator.setViewPager(this@apply)
            val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The first matching branch wins; each end page also turns the other arrow back on.
                    when (position) {
                        // Check if this the first item
                        0 -> {
                            binding!!.leftArrow.isEnabled = false
                            binding!!.leftArrow.alpha = 0.5f
                            binding!!.rightArrow.isEnabled = urlArray.size > 1
                            binding!!.rightArrow.alpha = if (urlArray.size > 1) 1f else 0.5f
                        }
                        // check if this is the last item
                        urlArray.size - 1 -> {
                            binding!!.rightArrow.isEnabled = false
                            binding!!.rightArrow.alpha = 0.5f
                            binding!!.leftArrow.isEnabled = true
                            binding!!.leftArrow.alpha = 1f
                        }
                        // all other
                        else -> {
                            binding!!.leftArrow.isEnabled = true
                            binding!!.rightArrow.isEnabled = true
                            binding!!.leftArrow.alpha = 1f
                            binding!!.rightArrow.alpha = 1f
                        }
                    }
                }
            }
            // register the listener with the pager
            addOnPageChangeListener(pageChangeListener)
            // The listener reacts only to later page changes, so it is called once here to set
            // both arrows for the starting page.
            pageChangeListener.onPageSelected(currentItem)
        }
    }



}
