/*
 * Drives the fragment's progress bar from WebView load progress. Each update sets the bar's value,
 * and values below 100 keep it visible while 100 hides it. Once a page whose url contains the
 * dictionary site name finishes loading, the view is scrolled down.
 */
package app.ui.word;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fennevo.findword.databinding.FragmentWebItemBinding;

public final class WebItemChromeClient extends WebChromeClient {
    public final WebItemFragment fragment;
    /**
     * The url the fragment loaded, kept so that the scroll decision at 100 percent can check the
     * site name.
     */
    public final String url;

    public WebItemChromeClient(WebItemFragment webItemFragment, String url) {
        super();
        this.fragment = webItemFragment;
        this.url = url;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        WebItemFragment webItemFragment = this.fragment;
        // While isAdded() is false, progress updates are ignored and the binding is not touched.
        if (webItemFragment.isAdded()) {
            ((FragmentWebItemBinding) webItemFragment.binding).webProgress.setProgress(newProgress);
            if (newProgress == 100) {
                ((FragmentWebItemBinding) webItemFragment.binding).webProgress.setVisibility(8);
                if (webItemFragment.getActivity() == null || !this.url.contains("wordgamedictionary") || webView == null) {
                    return;
                }
                // Scrolls down 300 pixels, only when getActivity() is non-null and the url matched.
                webView.scrollBy(0, 300);
                return;
            }
            ((FragmentWebItemBinding) webItemFragment.binding).webProgress.setVisibility(0);
        }
    }
}
