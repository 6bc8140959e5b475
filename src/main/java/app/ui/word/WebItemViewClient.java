/*
 * Controls navigation and visibility for the web item view. A finished page is made visible while
 * the fragment is attached. Navigation continues only for urls under one of two dictionary path
 * prefixes, and every other request is cancelled by returning true.
 */
package app.ui.word;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
public final class WebItemViewClient extends WebViewClient {
    public final WebItemFragment fragment;

    public WebItemViewClient(WebItemFragment webItemFragment) {
        super();
        this.fragment = webItemFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The view is made visible only while isAdded() holds; a null webView is ignored.
        if (this.fragment.isAdded() && webView != null) {
            webView.setVisibility(0);
        }
    }

    // Only the two dictionary sites may load inside the view; everything else is blocked.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // A null request, or one with no url, is blocked by returning true.
        if (request != null && request.getUrl() != null) {
            String url = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
            // Example: a url under the first prefix skips both inner checks and reaches super. A
            // url under neither prefix fails both checks and returns true, so the load is stopped.
            if (!url.startsWith("https://www.oxfordlearnersdictionaries.com/definition/english/")) {
                String requestUrl = request.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(requestUrl, "toString(...)");
                if (!requestUrl.startsWith("https://www.wordgamedictionary.com/dictionary/word/")) {
                    return true;
                }
            }
            // For an allowed url the base WebViewClient decides, and its default lets the WebView
            // load the page itself.
            return super.shouldOverrideUrlLoading(webView, request);
        }
        return true;
    }
}
