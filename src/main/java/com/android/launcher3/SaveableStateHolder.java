/*
 * Keeps per-key saveable state for composable content. onResult remembers one RegistryHolder per
 * key, provides that holder's state registry to the content, and registers a RegistryDisposer
 * effect tied to the key and holder. onError looks in entries first: a holder found for the key
 * has shouldSave cleared, and otherwise the key is removed from the map passed to the constructor.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class SaveableStateHolder implements SaveableStateOwner {
    public static final LauncherMultiHelper EMPTY_SAVER;
    /**
     * Optional check. When it is set, a key it rejects makes onResult throw on first composition
     * of that key.
     */
    public SaveableRegistry valueValidator;
    public final Map registry;
    public final LinkedHashMap entries = new LinkedHashMap();

    static {
        StateSaver stateSaver = StateSaver.INSTANCE;
        ValueConverter valueConverter = ValueConverter.INSTANCE_12;
        LauncherMultiHelper launcherMultiHelper = SaverDefaults.DEFAULT_SAVER;
        EMPTY_SAVER = new LauncherMultiHelper(stateSaver, 13, valueConverter);
    }

    public SaveableStateHolder(Map map) {
        // The map is kept by reference, so removals in onError change the caller's map.
        this.registry = map;
    }

    @Override
    public final void onError(Object obj) {
        RegistryHolder holder = (RegistryHolder) this.entries.get(obj);
        if (holder != null) {
            holder.shouldSave = false;
        } else {
            this.registry.remove(obj);
        }
    }

    @Override
    public final void onResult(Object obj, androidx.compose.runtime.internal.ComposableLambda composableLambdaWrapper, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1198538093);
        // Each bit pair of i says whether an argument's change state is already known. When a pair
        // is zero, the composer is asked, and 4/2, 32/16 or 256/128 is ORed in.
        if ((i & 6) == 0) {
            i2 = (composer.changed(obj) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(composableLambdaWrapper) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(this) ? 256 : 128;
        }
        boolean z = false;
        // Example: with i = 0 and nothing changed, i2 = 2|16|128 = 146, and (146 & 147) ^ 146 = 0,
        // so the body is skipped when the composer is skipping.
        if (((i2 & 147) ^ 146) != 0 || !composer.getSkipping()) {
            composer.startReusableGroup(obj);
            Object remembered = composer.rememberedValue();
            Object launcherPredictionUtils = Composer.Companion.getEmpty();
            // The holder is created only on the first composition of this key, and later
            // recompositions reuse the remembered one.
            if (remembered == launcherPredictionUtils) {
                SaveableRegistry validator = this.valueValidator;
                if (validator != null) {
                    z = !validator.canBeSaved(obj);
                }
                if (z) {
                    throw new IllegalArgumentException(("Type of the key " + obj + " is not supported. On Android you can only use types which can be stored inside the Bundle.").toString());
                }
                remembered = new RegistryHolder(this, obj);
                composer.updateRememberedValue(remembered);
            }
            RegistryHolder holder = (RegistryHolder) remembered;
            // Content inside sees the holder's state registry through the provided local.
            ComposeUtils.provideLocal(LifecycleOwnerNotResumedException.LOCAL_REGISTRY.provides(holder.stateRegistry), composableLambdaWrapper, composer, (i2 & 112) | 8);
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.changed(this) | composer.changed(obj) | composer.changed(holder);
            Object disposer = composer.rememberedValue();
            // The disposer is rebuilt whenever this holder, the key or the RegistryHolder changes,
            // so the effect never refers to stale values.
            if (changed || disposer == launcherPredictionUtils) {
                disposer = new RegistryDisposer(this, obj, holder, 15);
                composer.updateRememberedValue(disposer);
            }
            EffectUtils.disposableEffect(unit, (Function1) disposer, composer);
            // closes the reusable group opened for the key
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda carrying the same key, content and flags, so the scope
            // can recompose this call alone.
            scope.updateScope(new DispatchingFunction(this, obj, composableLambdaWrapper, i, 8));
        }
    }
}
