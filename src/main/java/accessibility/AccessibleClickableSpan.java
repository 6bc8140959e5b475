/*
 * Turns a click on a text span into an accessibility action on a host node, passing the span's id
 * in the action's argument bundle.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int actionId;

    public AccessibleClickableSpan(final int spanId, final AccessibilityNodeInfoCompat host, final int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(final View view) {
        Bundle bdl = new Bundle();
        // The host's action handler can read the span id back from this key to tell which span was
        // clicked.
        bdl.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.performAction(actionId, bdl);
    }
}
