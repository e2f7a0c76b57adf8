/*
 * Runs one composable body, picked by caseIndex, each time Compose calls invoke with a Composer
 * and a flags integer, and returns Unit. Case 2 picks a preference row renderer by the item's
 * runtime type. It reads the live value of switch, text and multi-select items through
 * PackageObserverRegistry.collectAsState, and it keeps one change callback per item and coroutine
 * scope in the composer's remembered slots. Case 4 animates content whose visibility follows a
 * RestoreState held in a MutableState. Case 5 draws a full-width text field bound to a
 * TextFieldValue state, a focus requester and a focus manager. Any other caseIndex throws
 * IllegalStateException.
 */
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
 * Runs one of several composable bodies, chosen by caseIndex. The three Object fields mean
 * different things in each case, and each case casts them to the types it expects.
 *
 * Case 2 is a settings row (PreferenceItems.render: switch, text, choice, range, multi-select, plain and navigation
 * rows; its resettable and input branches stand in ComposeLambdaImplLeftOut). Case 4 is the restore page's floating restore button (BackupRestorePages.restore: shown while
 * the picked archive is read, not loading and at least one of its parts is ticked); case 5 is the
 * weather settings' search field (WeatherSettingsContent, the title of its search bar). Cases 0, 1, 6 and the
 * default, which nothing creates, stand in ComposeLambdaImplLeftOut with the constructor only
 * the default uses.
 */
public final class ComposeLambdaImpl implements Function2 {
    /**
     * Case 2 casts host to the CoroutineScope given to each change handler, case 4 casts it to a
     * BackupCallback, and case 5 casts it to the FocusRequester attached to the text field.
     */
    public final Object host;
    /**
     * Case 2 reads extra only for navigation items, as the ContextCaptureKey given to the click
     * task; case 4 casts it to a Context and case 5 to a FocusManager.
     */
    public final Object extra;
    /**
     * Case 2 casts state to the BasePreferenceItem to render, and cases 4 and 5 cast it to a
     * MutableState holding a RestoreState or a TextFieldValue, so it is typed Object to accept
     * both.
     */
    public final Object state;
    /**
     * Set once at construction and never changed; invoke switches on it, and only 2, 4 and 5 reach
     * a body that returns.
     */
    public final int caseIndex;

    /**
     * Takes host first and requires state to be a MutableState, which fits cases 4 and 5, where
     * state is read through getValue.
     */
    public ComposeLambdaImpl(Object host, Object extra, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Takes state first and accepts any object, so a plain preference item can be passed for case
     * 2; the two constructors differ only in argument order and the static type of state, so
     * passing arguments in the wrong order fills the wrong fields with no compile error.
     */
    public ComposeLambdaImpl(Object state, Object host, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object params = param1;
        int i = ((Number) param2).intValue();

        switch (this.caseIndex) {
            case 2: {
                Composer composer = (Composer) params;

                // The body is skipped, keeping the previous output, only when the low two bits of
                // the flags equal 2 and the composer allows skipping; for example flags 6 give 6 &
                // 3 == 2, while flags 7 give 3, so the body runs.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasePreferenceItem item = (BasePreferenceItem) state;
                    boolean isSwitch = item instanceof SwitchItem;
                    // The composer returns this sentinel for a slot that was never written, so
                    // comparing against it below tells a first composition apart from a cached
                    // value.
                    Object empty = Composer.Companion.getEmpty();
                    CoroutineScope scope = (CoroutineScope) host;
                    // Each item kind opens a replaceable group with its own key, so if an item's
                    // type changes between compositions, the group is replaced instead of reusing
                    // slots laid out for another branch.
                    if (isSwitch) {
                        composer.startReplaceableGroup(379849290);
                        SwitchItem switchItem = (SwitchItem) item;
                        // collectAsState subscribes this composition to the preference, so a
                        // change to the stored value recomposes the row with the new checked
                        // state.
                        boolean checked = (Boolean) PackageObserverRegistry.collectAsState((MutablePreference) switchItem.pref,
                                composer).getValue();
                        composer.startReplaceableGroup(1259188367);
                        // The non-short-circuit | makes both changed checks run on every pass,
                        // which keeps the composer's slot reads in the same order each time; the
                        // cached handler is rebuilt when either the item or the scope differs from
                        // last time.
                        boolean changed = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            // The last argument tells PreferenceChangeHandler which item kind it
                            // serves: 0 for switch, 1 for text, 2 for choice, 3 for range, 4 for
                            // resettable and 6 for multi-select.
                            value = new PreferenceChangeHandler(item, scope, 0);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onChange = (Function1) value;
                        composer.endReplaceableGroup();
                        ComposableUtils.renderSwitch(switchItem.title,
                                switchItem.summary, switchItem.icon, checked, onChange,
                                composer, 0);
                        composer.endReplaceableGroup();
                    } else if (item instanceof TextSmartspaceItem) {
                        composer.startReplaceableGroup(380421829);
                        TextSmartspaceItem textItem = (TextSmartspaceItem) item;
                        String text = (String) PackageObserverRegistry.collectAsState((MutablePreference) textItem.value, composer)
                                .getValue();
                        composer.startReplaceableGroup(1259204015);
                        boolean changed = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new PreferenceChangeHandler(item, scope, 1);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onChange = (Function1) value;
                        composer.endReplaceableGroup();
                        TextPreferenceRow.render(textItem, text, onChange, composer, 0);
                        composer.endReplaceableGroup();
                    } else if (item instanceof ListPreferenceItem) {
                        composer.startReplaceableGroup(380906390);
                        ListPreferenceItem choiceItem = (ListPreferenceItem) item;
                        composer.startReplaceableGroup(1259217135);
                        boolean changed = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new PreferenceChangeHandler(item, scope, 2);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onChange = (Function1) value;
                        composer.endReplaceableGroup();
                        // Choice and range rows read no preference state here; their renderers
                        // take the item itself plus the cached change handler.
                        PreferenceRows.renderChoice(choiceItem, onChange, composer, 0);
                        composer.endReplaceableGroup();
                    } else if (item instanceof SpacingSpec) {
                        composer.startReplaceableGroup(381318225);
                        SpacingSpec rangeItem = (SpacingSpec) item;
                        composer.startReplaceableGroup(1259230575);
                        boolean changed = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new PreferenceChangeHandler(item, scope, 3);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onChange = (Function1) value;
                        composer.endReplaceableGroup();
                        PreferenceRows.renderRange(rangeItem, onChange, composer, 0);
                        composer.endReplaceableGroup();
                    } else if (item instanceof ColorPickerPreference) {
                        composer.startReplaceableGroup(381741127);
                        ColorPickerPreference resettableItem = (ColorPickerPreference) item;
                        composer.startReplaceableGroup(1259243791);
                        boolean changed = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new PreferenceChangeHandler(item, scope, 4);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onChange = (Function1) value;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(1259251130);
                        // A second group caches the reset task apart from the change handler,
                        // keyed on the same item and scope, so both are replaced together when
                        // either one changes.
                        boolean changedReset = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object resetValue = composer.rememberedValue();
                        if (changedReset || resetValue == empty) {
                            resetValue = new DispatchTask(item, scope);
                            composer.updateRememberedValue(resetValue);
                        }
                        Function0 onReset = (Function0) resetValue;
                        composer.endReplaceableGroup();
                        PreferenceRows.renderResettable(resettableItem, onChange, onReset, composer, 0);
                        composer.endReplaceableGroup();
                    } else if (item instanceof CalendarListItem) {
                        composer.startReplaceableGroup(382856848);
                        CalendarListItem multiSelectItem = (CalendarListItem) item;
                        // The collected value is cast to Set, so the multi-select preference has
                        // to hold a Set or this cast throws ClassCastException.
                        Set selection = (Set) PackageObserverRegistry.collectAsState((MutablePreference) multiSelectItem.pref, composer).getValue();
                        composer.startReplaceableGroup(1259282417);
                        boolean changed = composer.changed(item)
                                | composer.changedInstance(scope);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new PreferenceChangeHandler(item, scope, 6);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onChange = (Function1) value;
                        composer.endReplaceableGroup();
                        MultiSelectPreferenceRow.render(multiSelectItem, selection, onChange, composer, 0);
                        composer.endReplaceableGroup();
                    } else if (item instanceof WeatherItem) {
                        composer.startReplaceableGroup(383720570);
                        WeatherItem clickItem = (WeatherItem) item;
                        // Weather rows pass the item's own onClick through unchanged, so they need
                        // no remembered callback group.
                        PreferenceRows.preferenceRow(null, clickItem.title,
                                clickItem.summary, clickItem.icon, clickItem.onClick,
                                null, composer, 0, 1);
                        composer.endReplaceableGroup();
                    } else {
                        // An unmatched item type still opens and ends a group, which keeps start
                        // and end calls balanced, and then throws NoWhenBranchMatchedException;
                        // any new BasePreferenceItem subtype needs its own branch above.
                        if (!(item instanceof NavigationPreference)) {
                            composer.startReplaceableGroup(1259180911);
                            composer.endReplaceableGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceableGroup(384034569);
                        NavigationPreference routeItem = (NavigationPreference) item;
                        String title = routeItem.title;
                        composer.startReplaceableGroup(1259320461);
                        ContextCaptureKey navigator = (ContextCaptureKey) extra;
                        // This branch checks the navigator before the item, the reverse of the
                        // other branches; the DispatchTask is rebuilt when either one differs.
                        boolean changed = composer.changedInstance(navigator) | composer.changed(item);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new DispatchTask(navigator, 13, item);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        composer.endReplaceableGroup();
                        PreferenceRows.preferenceRow(null, title,
                                routeItem.summary, routeItem.icon, onClick, null, composer, 0, 1);
                        composer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) params;

                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState backupState = (MutableState) state;

                    // anyAvailable is 0 only when wallpaper, preferences and icons are all false;
                    // for example, icons enabled with the other two false gives 1.
                    int anyAvailable = !((RestoreState) backupState.getValue()).getUseWallpaper()
                            && !((RestoreState) backupState.getValue()).getRestorePrefs()
                            && !((RestoreState) backupState.getValue()).getIconsEnabled()
                            ? 0 : 1;

                    final BackupCallback backupCallback = (BackupCallback) host;
                    final Context context = (Context) extra;

                    // Each getValue call reads backupState, which subscribes this body to it, so a
                    // change in failed, loading or any of the three selection flags re-evaluates
                    // visibility; the content fades and scales in, then scales and fades out.
                    AnimatedVisibilityKt.AnimatedVisibility(

                            !((RestoreState) backupState.getValue()).getFailed()
                                    && !((RestoreState) backupState.getValue()).isLoading()
                                    && anyAvailable != 0, null,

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

                            (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1299527668, true,
                                    new BackupOptionsContent(backupState, backupCallback, context, 0),
                                    composer
                            , 0),

                            composer, 200064, 18
                    );
                }
                return Unit.INSTANCE;
            }
            case 5: {
            Composer composer = (Composer) params;

            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                final MutableState backupState = (MutableState) state;

                // modifier holds the field's TextFieldValue, not a Modifier, and reading it here
                // means each edit written back into backupState recomposes this body with the new
                // text and selection.
                TextFieldValue modifier = (TextFieldValue) backupState.getValue();
                // callback is the actual Modifier: full width, with the FocusRequester from host
                // attached so that requester can move focus into this field.
                Modifier callback = FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), ((FocusRequester) host));

                // INFERENCE: the first commit's text style/colour and cursor colour reads are Material 3's input-field roles (bodyLarge, onSurface; primary).
                TextStyle icon = (TextStyle) ComposeCalls.call(TextStyle.class, "copy-p1EtxEg$default",
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                        (long) ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getOnSurface-0d7_KjU"),
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
                );

                final FocusManager focusManager = (FocusManager) extra;

                // The keyboard-action handler is cached per FocusManager, so a new FocusCallback
                // is made only on first composition or when a different manager arrives.
                composer.startReplaceableGroup(-1596017724);
                boolean changed3 = composer.changedInstance(focusManager);
                Object value2 = composer.rememberedValue();

                if (changed3 || value2 == Composer.Companion.getEmpty()) {
                    value2 = new FocusCallback(focusManager, 1);
                    composer.updateRememberedValue(value2);
                }
                Function1 onFocusChange = (Function1) value2;
                composer.endReplaceableGroup();

                // binding is the KeyboardActions; the handler sits in the fifth constructor slot,
                // which is onSearch, so only the search action on the keyboard triggers it.
                KeyboardActions binding = new KeyboardActions(null, null, null, null, onFocusChange, null);

                // color is the cursor brush, a solid fill of the colour scheme's primary colour,
                // which is read through the composer like the text colour above.
                SolidColor color = ComposeConstructors.create(SolidColor.class, ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU"));

                // arithmeticMode holds the field's KeyboardOptions, not any arithmetic setting; it
                // is built through ComposeConstructors with exactly these arguments.
                KeyboardOptions arithmeticMode = ComposeConstructors.create(KeyboardOptions.class, -1, null, 0, 3, null, null, null);

                composer.startReplaceableGroup(-1596034530);
                // The text-change handler is keyed only on backupState, so a new StateLambda with
                // selector 4 is made only when a different state object is supplied.
                boolean changed4 = composer.changed(backupState);
                Object onTextChanged = composer.rememberedValue();

                if (changed4 || onTextChanged == Composer.Companion.getEmpty()) {
                    onTextChanged = new StateLambda(backupState, 4);
                    composer.updateRememberedValue(onTextChanged);
                }

                composer.endReplaceableGroup();


                // Arguments follow BasicTextField's positional order: value, onValueChange,
                // modifier, enabled and readOnly both false, textStyle, keyboardOptions,
                // keyboardActions and singleLine true; color fills the cursor-brush slot, and the
                // final lambda is the decoration box built by ComposeLambda2 over the same state.
                BasicTextFieldKt.BasicTextField(
                        modifier,
                        (Function1) onTextChanged,
                        callback,
                        false,
                        false,
                        icon,
                        arithmeticMode,
                        binding,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        color,
                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1074888004, true,
                                new ComposeLambda2(backupState, 0),
                                composer
                        , 0),
                        composer, 102236160, 196608, 15896
                );
            }
                return Unit.INSTANCE;
            }
        }
        // Only cases 2, 4 and 5 return, so any other caseIndex ends here, and the message includes
        // the index.
        throw new IllegalStateException("ComposeLambdaImpl kind " + caseIndex + " stands in ComposeLambdaImplLeftOut");
    }
}
