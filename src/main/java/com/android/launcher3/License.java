package com.android.launcher3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class License {
    @NotNull
    public final String hash;
    public final String licenseContent;
    public final String name;
    public final String spdxId;
    public final String url;
    public final String year;

    public License(String name, String url, String year, String spdxId, String licenseContent, @NotNull String hash) {
        // Fails immediately on a null hash, which hashCode relies on.
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.licenseContent = licenseContent;
        this.hash = hash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Compares runtime classes, so any non-License object, including a String equal to the
        // hash, is unequal.
        if (other == null || !Reflection.getOrCreateKotlinClass(License.class).equals(Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        // Licenses are identified by their hash alone
        return !(Intrinsics.areEqual(this.hash, ((License) other).hash) ^ true);
    }

    @Override
    public int hashCode() {
        // Uses only hash, which keeps it consistent with equals.
        return this.hash.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields appear as the text null.
        return "License(name=" + this.name + ", url=" + this.url + ", year=" + this.year + ", spdxId=" + this.spdxId + ", licenseContent=" + this.licenseContent + ", hash=" + this.hash + ')';
    }
}
