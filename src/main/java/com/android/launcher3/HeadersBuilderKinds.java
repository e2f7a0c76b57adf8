package com.android.launcher3;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * HeadersBuilder's kinds but 2, moved out verbatim: kind 1 and the name/value members copy OkHttp's
 * `okhttp3.Headers$Builder` (addLenient, add, removeAll, build; okhttp 4.12.0 is on the class path),
 * made only by CachedResponse, LongBitSetNode and RequestBuilder2, OkHttp copies left out themselves;
 * the PropertyValuesHolder list is Launcher3's PropertyListBuilder, the Path trims a Lottie trim-path
 * list and kind 6 an interpolator list (RosterLockable, ValueInterpolator, CombinedListenerGroup,
 * FrameClock stand nowhere); nothing in the project creates kinds 4 to 6. Stays on the left-out list.
 */
public final class HeadersBuilderKinds implements Writable {
    public final int type;
    public final ArrayList namesAndValues;

    /**
     * Builds one ValueInterpolator per index of rosterLockable, in index order, all sharing
     * startValue and endValue; an empty roster leaves the list empty.
     */
    public HeadersBuilderKinds(float startValue, float endValue, RosterLockable rosterLockable) {
        this.type = 6;
        IntRange indices = BitUtils.until(0, rosterLockable.size());
        // Capacity is a size hint only, taken from the range with a fallback of 10.
        ArrayList interpolators = new ArrayList(CollectionUtils2.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (((IntProgressionIterator) it).hasNext) {
            int index = ((IntIterator) it).nextInt();
            interpolators.add(new ValueInterpolator(startValue, endValue, rosterLockable.get(index)));
        }
        this.namesAndValues = interpolators;
    }

    /**
     * Only type 1 presizes the list; every other type starts with a default empty list.
     */
    public HeadersBuilderKinds(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.namesAndValues = new ArrayList(20);
                break;
            case 4:
                this.namesAndValues = new ArrayList();
                break;
            case 5:
                this.namesAndValues = new ArrayList();
                break;
            default:
                this.namesAndValues = new ArrayList();
                break;
        }
    }

    /**
     * Appends name then value so names stay on even slots; the value is trimmed but the name is
     * not checked.
     */
    public void addLenient(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.namesAndValues.add(name);
        this.namesAndValues.add(StringUtils2.trim(value).toString());
    }

    /**
     * Every entry must be a CombinedListenerGroup or null, or the cast throws; only entries whose
     * isEnabled is false apply a trim.
     */
    public void applyToPath(Path path) {
        // Apply trims from the last entry to the first
        for (int i = this.namesAndValues.size() - 1; i >= 0; i--) {
            CombinedListenerGroup mPattern = (CombinedListenerGroup) this.namesAndValues.get(i);
            DesiredState listener = FrameClock.clock;
            if (mPattern != null && !mPattern.isEnabled) {
                // First two values are divided by 100 and the third by 360, e.g. 50 gives 0.5 and
                // 90 gives 0.25.
                FrameClock.applyTrim(path, mPattern.firstGroup.value() / 100.0f, mPattern.secondGroup.value() / 100.0f, mPattern.thirdGroup.value() / 360.0f);
            }
        }
    }

    public void addTranslationXReset() {
        this.namesAndValues.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0f));
    }

    public void addTranslationY(float f) {
        this.namesAndValues.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, f));
    }

    /**
     * Matches names case-insensitively and assumes strict name/value pairs; an odd-length list
     * would make the second remove throw.
     */
    public void removeAll(String name) {
        int i = 0;
        while (i < this.namesAndValues.size()) {
            if (name.equalsIgnoreCase((String) this.namesAndValues.get(i))) {
                // Drop the name and the value that follows it
                this.namesAndValues.remove(i);
                // After the first removal the value has moved to index i, so removing i again
                // drops it.
                this.namesAndValues.remove(i);
                // Offsets the step below so i stays put and the pair that shifted into i is
                // checked next.
                i -= 2;
            }
            i += 2;
        }
    }

    /**
     * Every entry must be a String; a list holding other types makes toArray throw
     * ArrayStoreException.
     */
    public Headers build() {
        ArrayList arrayList = this.namesAndValues;
        return new Headers((String[]) arrayList.toArray(new String[0]));
    }

    public void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty name is rejected before the character scan.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            // Allows only printable ASCII from '!' to '~'; space, control characters and anything
            // at or above 127 throw.
            if ('!' > charAt || charAt >= 127) {
                throw new IllegalArgumentException(Strings.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), i, name).toString());
            }
        }
        addLenient(name, value);
    }

    /**
     * Every entry must be a PropertyValuesHolder, or toArray throws.
     */
    public PropertyValuesHolder[] toPropertyValuesHolders() {
        ArrayList arrayList = this.namesAndValues;
        return (PropertyValuesHolder[]) arrayList.toArray(new PropertyValuesHolder[arrayList.size()]);
    }

    /**
     * Adds two holders, scale X then scale Y, both resetting to 1.
     */
    public void addScale() {
        this.namesAndValues.add(PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f));
        this.namesAndValues.add(PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f));
    }

    @Override
    public TimeInterpolator2 get(int i) {
        // Assumes the list was filled with ValueInterpolator entries, as the float constructor
        // does.
        return (ValueInterpolator) this.namesAndValues.get(i);
    }

    public void add(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Name and value are validated before anything is added, so a failing pair leaves the list
        // unchanged.
        DelayUtils.validateName(name);
        DelayUtils.validateValue(value, name);
        addLenient(name, value);
    }
}
