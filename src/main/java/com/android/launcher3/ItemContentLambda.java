/*
 * One class serves as two shapes of Compose lambda, and the constructor picks the shape. The
 * eight-argument constructor builds a three-argument lambda that takes content padding. When its
 * snapshot list is empty it shows the key text centred; otherwise it hands the list to
 * BufferedSource.reorderableList with a remembered FolderItemMenuContent row lambda. The
 * four-argument constructor builds a four-argument lambda that draws the row at the given index of
 * rows. Each constructor leaves the other shape's fields null, false or zero, and getArity reports
 * which shape the instance has.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemContentLambda implements Function3, kotlin.jvm.functions.Function4, kotlin.jvm.internal.FunctionBase {
    // The 4-argument kinds (list, two captured values, kind) are lazy lists' item content; kind 3 is LazyItemsBuilder
    // kind 3's group rows (kinds 0 and 1 are LazyItemsBuilderKinds' font lists, left out).
    public List rows;
    /**
     * Passed to PreferenceItems.render as its ContextCaptureKey; captured2 goes in as its String
     * argument.
     */
    public Object captured1;
    public Object captured2;
    public int kind;
    /**
     * Starts at 3 so instances from the eight-argument constructor report three arguments; only
     * the four-argument constructor raises it to 4.
     */
    private int arity = 3;

    /**
     * The padding-lambda fields are final, so Java requires this constructor to assign them too;
     * they get null or false.
     */
    public ItemContentLambda(List rows, Object captured1, Object captured2, int kind) {
        this.items = null;
        this.collection = null;
        this.key = null;
        this.first = null;
        this.second = null;
        this.third = null;
        this.keepAlive = false;
        this.options = null;
        this.rows = rows;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.kind = kind;
        this.arity = 4;
    }

    /** Compose's composable lambdas check the arity: 4 for the 4-argument kinds' item content, 3 otherwise. */
    @Override
    public int getArity() {
        return arity;
    }

    /** Kind 3: the index'th row of a group, drawn as a single entry's row (ThemeBackupComposable kind 2) draws it. */
    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int dirty = ((Number) changed).intValue();
        // When the caller left the index bits unset, asks the composer whether the index changed
        // and records 32 for changed or 16 for unchanged.
        if ((dirty & 48) == 0) {
            dirty |= c.changed(((Number) index).intValue()) ? 32 : 16;
        }
        // The row group is skipped only when the bits report no change and the composer permits
        // skipping.
        if ((dirty & 145) == 144 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // INFERENCE: no file shows this body; a group's row renders as ThemeBackupComposable kind 2 renders one.
            PreferenceItems.render((BasePreferenceItem) rows.get(((Number) index).intValue()), (ContextCaptureKey) captured1, (String) captured2, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object objInvoke;
        // Unboxes the padding, the composer and the changed flags, then delegates to the typed
        // overload below.
        objInvoke = invoke((androidx.compose.foundation.layout.PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return objInvoke;
    }

    private Object invoke(androidx.compose.foundation.layout.PaddingValues contentPadding, Composer composer, int i) {
        // items is read once into a local, and an empty list selects the placeholder branch.
        SnapshotStateList activeSet = this.items;
        int i2 = i;
        // Same scheme as the index bits: 4 records that contentPadding changed, 2 that it did not.
        if ((i & 6) == 0) {
            i2 |= composer.changed(contentPadding) ? 4 : 2;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (activeSet.isEmpty()) {
            // Nothing to list: show the text inside a box that fills the padded area.
            composer.startReplaceGroup(759800993);
            Modifier elementFillMaxSize = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f), contentPadding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localValueMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, elementFillMaxSize);
            Function0 nodeFactory = ModelDefaults.DEFAULT_MODE;
            // Emits the box node: a new node from ModelDefaults.DEFAULT_MODE while inserting,
            // otherwise the existing one is reused. The measure policy, composition locals and
            // modifier are then set on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, ModelDefaults.MODE_THIRD, measurePolicy);
            ComposerUtils.set(composer, ModelDefaults.MODE_SECOND, localValueMap);
            Function2 setKeyHash = ModelDefaults.MODE_FOURTH;
            // The compound key hash is written only on insertion or when the remembered value
            // differs, so a recomposition with the same hash skips the write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ResultFormatter.configureBuilder(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            ComposerUtils.set(composer, ModelDefaults.MODE_FIRST, materializedModifier);
            // Reads the current content colour and unwraps it to its raw long through the
            // unbox-impl call, so it can go into the by-name Text call.
            long textColor = (long) ComposeCalls.callOn(composer.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor()), "unbox-impl");
            androidx.compose.ui.text.TextStyle descriptor = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge();
            // Renders key as the text in the body-large style; the other arguments are zero, null
            // or false.
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", key, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptor, composer, 0, 0, 65530);
            // The node ends before the replace group, so the start and end calls stay nested in
            // reverse order.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // A distinct replace-group key keeps this branch's slots apart from the placeholder
            // branch's slots.
            composer.startReplaceGroup(760269558);

            boolean keepAliveFlag = keepAlive;
            ImageVector iconRes = options;
            Function1 firstFn = first;
            Function1 secondFn = second;
            Function1 thirdFn = third;
            // The row lambda is remembered under a fixed key and captures the three callbacks,
            // keepAlive and options. collection goes in the slot after the last null, and
            // contentPadding's changed bits are shifted left by 12 into the flags.
            BufferedSource.reorderableList(activeSet, null, null, null, contentPadding, null, (kotlin.jvm.functions.Function5) ComposableLambdaKt.rememberComposableLambda(-401266837, true, new FolderItemMenuContent(firstFn, secondFn, thirdFn, keepAliveFlag, iconRes), composer, 0), null, collection, composer, ((i2 << 12) & 57344) | 1572864, 174);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Assigns only the padding-lambda fields. rows and the captured values stay null, kind stays 0
     * and arity stays 3.
     */
    public ItemContentLambda(SnapshotStateList list, Function1 folderOpenOrClose, String key, Function1 overflowColorSpec, Function1 categoryColorSpec, Function1 contentColorSpec, boolean keepAlive, ImageVector generatorOptions) {
        this.items = list;
        this.collection = folderOpenOrClose;
        this.key = key;
        this.first = overflowColorSpec;
        this.second = categoryColorSpec;
        this.third = contentColorSpec;
        this.keepAlive = keepAlive;
        this.options = generatorOptions;
    }


    public final SnapshotStateList items;
    public final Function1 collection;
    public final String key;
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final boolean keepAlive;
    public final ImageVector options;
}
