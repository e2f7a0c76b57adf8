/*
 * Pairs an ApiKey with a Feature as one value, so it can serve as a map key because equals,
 * hashCode and toString all derive from both fields.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class FeatureKey {
    public final ApiKey key;
    public final Feature feature;

    public FeatureKey(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeatureKey)) {
            return false;
        }
        FeatureKey featureKey = (FeatureKey) obj;
        // Keys match only when both fields match, each compared through ObjectUtils.equal.
        if (ObjectUtils.equal(key, featureKey.key) && ObjectUtils.equal(feature, featureKey.feature)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys share a hash code.
        return Arrays.hashCode(new Object[]{key, feature});
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this);
        toStringHelper.add((Object) key, "key");
        toStringHelper.add((Object) feature, "feature");
        return toStringHelper.toString();
    }
}
