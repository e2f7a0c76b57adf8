/*
 * Emits a Compose layout node that lays out the wrapped content as a column, then runs that
 * content with a column scope. The node follows the layout-node sequence: start a reusable node,
 * create it on first insertion or reuse it later, apply measure policy, composition locals, key
 * hash and modifier, run the content, then end the node. Every step goes through the passed
 * Composer, so invoke must be called from within a composition.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * One composable body shared by three layouts, picked by variant: 0 is a column whose content gets
 * a scope, 1 a size-bounded centered box, any other value an aligned centered box. Variants 1
 * and the default stand in PreferenceContentLambdaLeftOut.
 */
public final class PreferenceContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final ComposableLambda content;

    public PreferenceContentLambda(ComposableLambda content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambda c = this.content;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits of the changed flags equal to 2 mean no input changed; if the
                // composer is also skipping, the whole group is kept and the body does not run.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Modifier baseModifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnLayout.rememberColumn(Arrangements.TOP, LauncherHelper.START, composer, 0);
                    // The key hash and locals are read before startReusableNode, so they describe
                    // this call site rather than the new node.
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = BitUtils.obtainChain(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // Inserting is true the first time this group is composed, so only then is a
                    // node built from the factory; later recompositions reuse the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 columnKeyUpdater = ModelDefaults.MODE_FOURTH;
                    // The key hash update runs only on insertion or when it differs from the
                    // remembered value, so an unchanged recomposition skips it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ResultFormatter.configureBuilder(columnKeyHash, composer, columnKeyHash, columnKeyUpdater);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    ColumnScope scope = ColumnScopeInstance.INSTANCE;
                    // The content runs between node start and endNode, so any nodes it emits
                    // become children of this column.
                    c.invoke(scope, composer, 6);
                    // Must pair with startReusableNode above, or the composer's group nesting is
                    // left unbalanced.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
            default:
                // Only variant 0 is handled in this body; any other value fails here with the
                // variant in the message.
                throw new IllegalArgumentException("PreferenceContentLambda variant " + this.variant + " (PreferenceContentLambdaLeftOut)");
        }
        // Reached only after the skip branch.
        return Unit.INSTANCE;
    }
}
