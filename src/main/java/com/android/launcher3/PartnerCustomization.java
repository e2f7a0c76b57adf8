/*
 * Serves two roles. The static getInstance resolves a package for the partner customization action
 * at most once per process and caches the result. As a CharSequenceFilter, accept marks each
 * matched range of the input with a span and getValue returns the collected result.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;

public final class PartnerCustomization implements CharSequenceFilter {
    public static PartnerCustomization sInstance;
    public static boolean sLoaded;
    public final Object data;
    public CharSequence text;

    public PartnerCustomization(CharSequence charSequence, Object obj) {
        this.text = charSequence;
        this.data = obj;
    }

    public static PartnerCustomization getInstance(PackageManager packageManager) {
        synchronized (PartnerCustomization.class) {
            // sLoaded is set even when no package is found, so later calls return null without
            // repeating the lookup.
            if (!sLoaded) {
                Pair pair = DeviceUtils.findPackageForAction(packageManager, "com.android.launcher3.action.PARTNER_CUSTOMIZATION");
                if (pair != null) {
                    sInstance = new PartnerCustomization((String) pair.first, (Resources) pair.second);
                }
                sLoaded = true;
            }
            return sInstance;
        }
    }

    @Override
    public boolean accept(CharSequence charSequence, int i, int i2, CodePointDescriptor codePointDescriptor) {
        // Descriptors with bit 4 of hashCached set are accepted without a span.
        if ((codePointDescriptor.hashCached & 4) > 0) {
            return true;
        }
        if ((SpannableWrapper) this.text == null) {
            // On the first span the input is wrapped, reused directly if already Spannable, so
            // later calls add spans to the same text.
            Spannable spannable = charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString((CharSequence) charSequence);
            this.text = new SpannableWrapper(spannable);
        }
        CacheConfig cacheConfig = (CacheConfig) this.data;
        cacheConfig.getClass();
        SpanStyle span = CacheConfig.createSpan(codePointDescriptor);
        ((SpannableWrapper) this.text).setSpan((SpanStyle) span, i, i2, 33);
        return true;
    }

    @Override
    public Object getValue() {
        // Returns null if accept never added a span.
        return (SpannableWrapper) this.text;
    }
}
