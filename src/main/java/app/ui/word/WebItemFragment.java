/*
 * Shows one web page. The url comes from the "url" argument, is shown in a text view, and is
 * loaded into a WebView set up for a wide, unzoomable layout with software rendering. A view
 * client limits navigation and a chrome client tracks progress.
 */
package app.ui.word;

import android.os.BaseBundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fennevo.findword.databinding.FragmentWebItemBinding;

import kotlin.jvm.internal.Intrinsics;
public final class WebItemFragment extends BaseHiltBindingFragment<FragmentWebItemBinding> {
    public WebItemFragment() {
        super();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = getArguments();
        String url;
        // A missing bundle and a missing key both fall back to an empty url, so the chrome client
        // and loadUrl never receive null.
        if (arguments == null || (url = arguments.getString("url")) == null) {
            url = "";
        }
        ((FragmentWebItemBinding) this.binding).urlText.setText(url);
        WebView webView = ((FragmentWebItemBinding) this.binding).webView;
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // The software layer type renders this WebView without hardware acceleration.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        ((FragmentWebItemBinding) this.binding).webView.setWebViewClient(new WebItemViewClient(this));
        ((FragmentWebItemBinding) this.binding).webView.setWebChromeClient(new WebItemChromeClient(this, url));
        ((FragmentWebItemBinding) this.binding).webView.loadUrl(url);
    }
}
