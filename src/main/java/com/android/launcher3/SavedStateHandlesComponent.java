/*
 * Keeps the saved state for a set of handles, merged with what a StateRegistry holds under a fixed
 * key. performRestore loads it once, and saveState writes each handle's current state over the
 * stored bundle. saveState also clears the restored flag, so the next performRestore reads the
 * registry again.
 */
package com.android.launcher3;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesComponent implements StateSaver {
    public final Lazy handlesProvider;
    public final StateRegistry registry;
    public boolean restored;
    public Bundle savedState;

    public SavedStateHandlesComponent(StateRegistry savedStateRegistry, LocalValue localValue) {
        Intrinsics2.checkParameter(savedStateRegistry, "savedStateRegistry");
        this.registry = savedStateRegistry;
        this.handlesProvider = ComposeUtils.lazyOf(new SwitchRunnable(10, localValue));
    }

    public final void performRestore() {
        if (!this.restored) {
            Bundle consumeState = this.registry.consumeState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = this.savedState;
            if (bundle3 != null) {
                bundle2.putAll(bundle3);
            }
            // Merged after the earlier bundle, so registry values win on duplicate keys.
            if (consumeState != null) {
                bundle2.putAll(consumeState);
            }
            this.savedState = bundle2;
            this.restored = true;
            ((HandlesHolder) this.handlesProvider.getValue()).getClass();
        }
    }

    @Override // com.android.launcher3.StateSaver
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.savedState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        Set<Map.Entry> entrySet = ((HandlesHolder) this.handlesProvider.getValue()).handles.entrySet();
        for (Map.Entry entry : entrySet) {
            String key = (String) entry.getKey();
            Bundle saveState = ((NativeHandle) entry.getValue()).getStateSaver().saveState();
            // Empty states are not written out.
            if (!Intrinsics2.isEqual(saveState, Bundle.EMPTY)) {
                // A handle's state replaces any same-named key copied from savedState.
                bundle.putBundle(key, saveState);
            }
        }
        // Lets the next performRestore merge the registry again.
        this.restored = false;
        return bundle;
    }
}
