/*
 * Link annotation holding a URL and optional styles, with value equality over both fields.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkStyles styles;

    public UrlLinkAnnotation(String str, LinkStyles j) {
        this.url = str;
        this.styles = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) obj;
        // url and styles are compared null-safely; the check after them compares two nulls and so
        // always passes.
        if (!Intrinsics.areEqual(this.url, urlLinkAnnotation.url) || !Intrinsics.areEqual(this.styles, urlLinkAnnotation.styles)) {
            return false;
        }
        urlLinkAnnotation.getClass();
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // The hash is (url hash times 31 plus the styles hash, or 0 when styles is null) times 31,
        // so a url hashing to 1 with null styles gives 961.
        int iHashCode = this.url.hashCode() * 31;
        LinkStyles j = this.styles;
        return (iHashCode + (j != null ? j.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the url appears in the text, for example LinkAnnotation.Url(url=x).
        return SpecialEffectsUtils.appendStringAndChar(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
