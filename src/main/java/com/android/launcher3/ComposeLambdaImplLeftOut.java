package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Set;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * ComposeLambdaImpl's cases 0, 1, 6 and its default, and case 2's input branch, moved out verbatim (with the two constructors only they use) so that its cases 2 (a settings row:
 * switch, choice, range, plain and navigation rows, which PreferenceItems.render draws), 4 (the restore page's
 * restore button) and 5 (the weather search field) build. Nothing creates these kinds: no file calls the (List,
 * PagerState, CoroutineScope) constructor (the default's tab row), and no caller passes 0, 1 or 6. Their pieces stand
 * in no file: case 0's ScrollToTopFab content (itself left out), case 1's button label IconButtonDefaults.DEFAULT,
 * case 6's SlotDefaults.DEFAULT, case 2's input row (InputPreferenceItem and its valueFlow,
 * FlowStates.collectAsState, InputPreferenceRow, PreferenceChangeHandler kind 5: no file shows which item is an
 * input). Its text, multi-select and resettable branches stand in ComposeLambdaImpl (TextSmartspaceItem,
 * CalendarListItem, ColorPickerPreference). Stays on the left-out list.
 */
public final class ComposeLambdaImplLeftOut implements Function2 {
    public final Object host;
    public final Object extra;
    public final Object state;
    public final int caseIndex;

    /**
     * This overload takes state first, unlike the one above. Callers must pass arguments in this
     * order, or host and state are swapped silently because both are typed as Object.
     */
    public ComposeLambdaImplLeftOut(Object state, Object host, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.host = host;
        this.extra = extra;
    }

    /**
     * caseIndex is fixed at 8, which no explicit case matches, so this instance always runs the
     * default branch. That branch lists the strings and marks the one at spec.getSelected().
     */
    public ComposeLambdaImplLeftOut(List state, PagerState spec, CoroutineScope host) {
        this.caseIndex = 8;
        this.state = state;
        this.extra = spec;
        this.host = host;
    }

    /**
     * param1 is always the Composer. param2 is the change-flag word: its low two bits equal to 2
     * mean no argument changed, so the body may be skipped if the composer allows it.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        Object params = param1;
        // This throws ClassCastException if param2 is not a Number, and NullPointerException if it
        // is null.
        int i = ((Number) param2).intValue();

        switch (this.caseIndex) {
            // Case 0: visibility comes from the Boolean held in state. The content lambda receives
            // host as the scope and extra as the layout.
            case 0: {
                Composer composer = (Composer) params;

                // (flags & 3) == 2: nothing changed, so the group may be skipped
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AnimatedVisibilityKt.AnimatedVisibility((Boolean) ((MutableState) state).getValue(), null,
                            ((EnterTransition) ComposeCalls.call(EnterExitTransitionKt.class, "fadeIn$default",
                                    null, 0f, 3, null
                            )).plus((EnterTransition) ComposeCalls.call(EnterExitTransitionKt.class, "scaleIn-L8ZKh-E$default",
                                    null, 0.0F, 0L, 7, null
                            )),
                            ((ExitTransition) ComposeCalls.call(EnterExitTransitionKt.class, "scaleOut-L8ZKh-E$default",
                                    null, 0.0F, 0L, 7, null
                            )).plus((ExitTransition) ComposeCalls.call(EnterExitTransitionKt.class, "fadeOut$default",
                                    null, 0f, 3, null
                            )), null,
                            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-959581575, true,
                                    new ScrollToTopFab(((CoroutineScope) host), (LazyListState) extra)
                            , composer
                            , 0),
                            composer, 200064, 18
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) params;

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The action is rebuilt when either function in state or host changes, or when
                    // no value has been stored yet. The Event in extra is not part of the key, so
                    // a new event with the same functions keeps the old action.
                    composer.startReplaceableGroup(294934443);
                    Function1 fn = (Function1) state;
                    boolean changed = composer.changed(fn);
                    Function1 fn2 = (Function1) host;
                    boolean changed2 = changed | composer.changed(fn2);
                    Object value = composer.rememberedValue();
                    if (changed2 || value == Composer.Companion.getEmpty()) {
                        value = new PreferenceActions(fn, (SnapshotStateList) extra, fn2, 5);
                        composer.updateRememberedValue(value);
                    }
                    Function0 action = (Function0) value;
                    composer.endReplaceableGroup();
                    ButtonKt.TextButton(action, null, false, null, null,
                            null, null, null, null, IconButtonDefaults.DEFAULT,
                            composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) params;

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasePreferenceItem item = (BasePreferenceItem) state;
                    boolean isSwitch = item instanceof SwitchItem;
                    Object empty = Composer.Companion.getEmpty();
                    CoroutineScope scope = (CoroutineScope) host;
                    // Each item type gets its own replaceable group with a distinct key. If an
                    // item changes type between compositions, the remembered slots of one branch
                    // are therefore never read as another branch's. The instanceof order decides
                    // which branch wins for an item that matches more than one type.
                    // Case 2's switch, text, choice, range, multi-select, plain and navigation branches stand in
                    // ComposeLambdaImpl, with its resettable branch; this is its input branch (its item stands nowhere).
                    if (item instanceof InputPreferenceItem) {
                        composer.startReplaceableGroup(382356508);
                        InputPreferenceItem inputItem = (InputPreferenceItem) item;
                        String text = (String) FlowStates.collectAsState(inputItem.valueFlow, composer)
                                .getValue();
                        composer.startReplaceableGroup(1259266703);
                        boolean changed = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new PreferenceChangeHandler(item, scope, 5);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onChange = (Function1) value;
                        composer.endReplaceableGroup();
                        InputPreferenceRow.render(inputItem, text, onChange, composer, 0);
                        composer.endReplaceableGroup();
                                        }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) params;

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The click action is keyed on host and extra only. The BackupState in state
                    // is captured when the action is created and is not part of the key.
                    composer.startReplaceableGroup(2022452307);
                    Function1 onActionClick = (Function1) host;
                    boolean changed4 = composer.changed(onActionClick);
                    Function0 action = (Function0) extra;
                    boolean changed5 = changed4 | composer.changed(action);
                    Object onTextChanged = composer.rememberedValue();

                    if (changed5 || onTextChanged == Composer.Companion.getEmpty()) {
                        onTextChanged = new DelayedAction2(onActionClick, action, (MutableState) state, 1);
                        composer.updateRememberedValue(onTextChanged);
                    }
                    Function0 onClick = (Function0) onTextChanged;
                    composer.endReplaceableGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null,
                            null, null, SlotDefaults.DEFAULT, composer,
                            805306368, 510
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) params;

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Rows are emitted in list order. An empty list emits no rows.
                    int index = 0;
                    for (Object obj : (List) state) {
                        int nextIndex = index + 1;
                        // index wraps negative only after more than Integer.MAX_VALUE elements. It
                        // is checked before use so that a wrapped value never reaches the
                        // selection compare or the callback key.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        String str = (String) obj;
                        PagerState spec = (PagerState) extra;

                        // Exactly the row whose position equals spec.getSelected() is marked
                        // selected. A value outside 0..size-1 leaves no row selected.
                        boolean selected = spec.getCurrentPage() == index;

                        composer.startReplaceableGroup(184822668);

                        CoroutineScope scope = (CoroutineScope) host;

                        boolean changedInstance = composer.changedInstance(scope);
                        boolean changed = changedInstance | composer.changed(spec);
                        // The index is part of the key, so each row keeps its own click action.
                        // Reordering the list rebuilds the actions of the rows that moved.
                        boolean changed2 = changed | composer.changed(index);
                        Object value = composer.rememberedValue();

                        if (changed2 || value== Composer.Companion.getEmpty()) {
                            // The action captures this row's index, scope and spec, so a click
                            // reports the position of the row that was clicked.
                            value = new IndexedItem(index, scope, spec);
                            composer.updateRememberedValue(value);
                        }
                        Function0 action = (Function0) value;

                        composer.endReplaceableGroup();

                        ComposeCalls.call(androidx.compose.material3.TabKt.class, "Tab-wqdebIU", selected, action,
                                null,
                                false,
                                ComposableLambdaKt.rememberComposableLambda(-1006684854, true, new LabelHolder(8, str),
                                        composer, 0),
                                null,
                                0L,
                                (long) ComposeCalls.callOn(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "getOnSurfaceVariant-0d7_KjU"),
                                null,
                                composer,
                                24576, 364
                        );

                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
