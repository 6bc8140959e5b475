/*
 * Click handler, taking the tapped View, that opens this app's store listing through a market:
 * link. If no activity handles that link, it opens the https listing page instead. It returns
 * Unit, as a Kotlin function would.
 */
package rating;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsFragment;

/** Kind 3: opens this app's store page, or its web page when no store app handles it. */
public final class RateClickHandler implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public RateClickHandler(int kind, SettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Throws if the view is null, matching the non-null lambda parameter it stands for.
        Intrinsics.checkNotNullParameter((View) arg, "it");
        String packageName = fragment.requireContext().getPackageName();
        try {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        return Unit.INSTANCE;
    }
}
