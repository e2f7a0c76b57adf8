package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

/**
 * Moved out of SearchResultsContent (it was variant 0, case 0 of invoke: the results grid built from
 * a list; nothing in the tree calls the variant-0 constructor). It stays out of the build: it builds
 * LazyItemsBuilder kind 2, which stays out (its other kinds need classes that exist nowhere).
 */
public final class SearchResultsGridContent implements Function3 {
    public final Object source;
    public final Object extra;
    public final androidx.compose.foundation.layout.PaddingValues modifier;
    public final boolean showEmptyState;
    public final Object state;
    public final String query;
    public final Function1 action;

    public SearchResultsGridContent(boolean showEmptyState, String query, List list, Function1 action, androidx.compose.foundation.layout.PaddingValues modifier, Function1 extra, Function2 state) {
        this.showEmptyState = showEmptyState;
        this.query = query;
        this.source = list;
        this.action = action;
        this.modifier = modifier;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object markerKey = Composer.Companion.getEmpty();
        {
                List contentList = (List) p0;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                Modifier ddppi = Modifier.Companion;

                if (contentList != null) {
                    composer.startReplaceableGroup(687351999);
                    Boolean b = showEmptyState;

                    composer.startReplaceableGroup(2100383348);
                    boolean z = composer.changed(showEmptyState)
                            | composer.changed(query)
                            | composer.changedInstance(contentList);
                    Object theMarker = composer.rememberedValue();
                    Object marker1 = markerKey;
                    // The QueryListProvider is rebuilt when showEmptyState, query or the list
                    // instance changes, or on first composition when the slot still holds the
                    // SMALL_CAPACITY marker.
                    if (z || theMarker == marker1) {
                        theMarker = new QueryListProvider(showEmptyState, query, contentList, null);
                        composer.updateRememberedValue(theMarker);
                    }
                    Function2 accountFiltered = (Function2) theMarker;

                    composer.endReplaceableGroup();
                    theMarker = composer.rememberedValue();
                    // This is keyed only on the marker, so stateHolder is created once per slot
                    // and later list changes never replace it. The list only seeds its initial
                    // value.
                    if (theMarker == marker1) {
                        theMarker = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(contentList, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(theMarker);
                    }
                    MutableState stateHolder = (MutableState) theMarker;

                    boolean z2 = composer.changedInstance(accountFiltered);
                    theMarker = composer.rememberedValue();
                    // The combiner is rebuilt only when accountFiltered is a new instance. Because
                    // accountFiltered is remembered, that follows the same showEmptyState, query
                    // and list keys.
                    if (z2 || theMarker == marker1) {
                        theMarker = new CombinedProvider(accountFiltered, stateHolder, null);
                        composer.updateRememberedValue(theMarker);
                    }
                    Function2 finalCombiner = (Function2) theMarker;

                    kotlin.coroutines.CoroutineContext scopeData = composer.getApplyCoroutineContext();
                    // This also checks the constructor-held list in source, not just contentList,
                    // so either list changing rebuilds the ScopeCombiner.
                    boolean z3 = composer.changed(b) | composer.changed(query);
                    boolean z4 = composer.changed((List) source) | composer.changedInstance(contentList) | z3;
                    theMarker = composer.rememberedValue();
                    if (z4 || theMarker == marker1) {
                        theMarker = new androidx.compose.runtime.LaunchedEffectImpl(scopeData, finalCombiner);
                        composer.updateRememberedValue(theMarker);
                    }
                    androidx.compose.runtime.LaunchedEffectImpl scopeCombiner = (androidx.compose.runtime.LaunchedEffectImpl) theMarker;

                    androidx.compose.foundation.lazy.grid.LazyGridState actionKey = androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
                    composer.startReplaceableGroup(2100401120);
                    boolean z5 = composer.changed(actionKey) | composer.changed(action);
                    Object theMarker2 = composer.rememberedValue();
                    if (z5 || theMarker2 == marker1) {
                        theMarker2 = new ActionProvider(actionKey, action, null);
                        composer.updateRememberedValue(theMarker2);
                    }
                    Function2 actionCombiner = (Function2) theMarker2;

                    composer.endReplaceableGroup();
                    // Starts or restarts the actionCombiner effect keyed on actionKey, which ties
                    // it to the same key passed to ListItem below.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(actionKey, actionCombiner, composer, 0);

                    composer.startReplaceableGroup(2100410505);
                    boolean z6 = composer.changed(action);
                    theMarker2 = composer.rememberedValue();
                    if (z6 || theMarker2 == marker1) {
                        theMarker2 = new ChannelValueSanitizer(1, action);
                        composer.updateRememberedValue(theMarker2);
                    }
                    Function1 wrappedAction = (Function1) theMarker2;

                    composer.endReplaceableGroup();
                    // The effect is keyed on Unit, so it runs once per composition lifetime. A new
                    // action still reaches it through the remembered wrapper, which is rebuilt
                    // when action changes.
                    androidx.compose.runtime.EffectsKt.DisposableEffect(unit, wrappedAction, composer, 6);

                    // The not-found message appears only when showEmptyState is true and the
                    // current state list is empty. An empty list with the flag off still goes to
                    // the list branch and shows an empty list.
                    if (b && ((List) stateHolder.getValue()).isEmpty()) {
                        // Empty result: not-found icon and message
                        composer.startReplaceableGroup(688370380);
                        Modifier boxMod = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), (androidx.compose.foundation.layout.PaddingValues) modifier);
                        androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        androidx.compose.ui.layout.MeasurePolicy imageHolder = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                        int groupHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier chain = ComposedModifierKt.materializeModifier(composer, boxMod);
                        ComposeUiNode.Companion.getClass();
                        Function0 defaults = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On first insertion the node is created with the defaults. On
                        // recomposition the existing node is reused and its group is skipped.
                        if (composer.getInserting()) {
                            composer.createNode(defaults);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, imageHolder, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 mode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is rewritten only on insertion or when the stored
                        // hash differs, which avoids a slot write on every recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(groupHash))) {
                            composer.updateRememberedValue(Integer.valueOf(groupHash));
                            composer.apply(Integer.valueOf(groupHash), mode);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, chain, ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.icon_search_not_found, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
                        // The query is the only format argument for R.string.search_not_found, so
                        // the string expects exactly one placeholder.
                        Object[] queryArgs = new Object[]{query};
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", ((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.search_not_found, Arrays.copyOf(queryArgs, queryArgs.length)),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 65534);
                        // The true argument closes the node group opened by startBlock. The second
                        // endGroup closes the branch group 688370380.
                        composer.endNode();
                        composer.endReplaceableGroup();
                    } else {
                        // Result list
                        composer.startReplaceableGroup(689120766);
                        // The value 16 is passed as the padding along ddppi (Ltr), with 0 for the
                        // other axis. The trailing 2 is the default mask.
                        Modifier listMod = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", ddppi, 16, 0.0f, 2, null);
                        // Result cells are at least 56 dp wide (GridCells.Adaptive).
                        androidx.compose.foundation.lazy.grid.GridCells extraSpace = LazyGrids.adaptive(56f);
                        composer.startReplaceableGroup(2100448687);
                        boolean z7 = composer.changed(stateHolder) | composer.changed((Function1) extra);
                        boolean z8 = z7 | composer.changed((Function2) state);
                        Object theMarker3 = composer.rememberedValue();
                        // The item builder captures stateHolder, extra and state, so a change to
                        // any of them rebuilds it.
                        if (z8 || theMarker3 == marker1) {
                            theMarker3 = new LazyItemsBuilder(stateHolder, (Function1) extra, (Function2) state, 2);
                            composer.updateRememberedValue(theMarker3);
                        }
                        composer.endReplaceableGroup();
                        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(extraSpace, listMod, actionKey, modifier, false, null, null, null, false, (Function1) theMarker3, composer, 48, 496);
                        composer.endReplaceableGroup();
                    }
                    // This closes group 687351999, which is opened only when contentList is
                    // non-null.
                    composer.endReplaceableGroup();
                } else {
                    // No list yet
                    composer.startReplaceableGroup(690507334);
                    Modifier spacerMod = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    androidx.compose.ui.layout.MeasurePolicy boxLayout = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int groupHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier chain = ComposedModifierKt.materializeModifier(composer, spacerMod);
                    ComposeUiNode.Companion.getClass();
                    Function0 defaults = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(defaults);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, boxLayout, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 mode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(groupHash))) {
                        composer.updateRememberedValue(Integer.valueOf(groupHash));
                        composer.apply(Integer.valueOf(groupHash), mode);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, chain, ComposeUiNode.Companion.getSetModifier());
                    ComposeCalls.call(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                return unit;
        }
    }
}
