/*
 * Bundles several Compose content lambdas of the shape (scope, composer, flags) into one
 * Function3, and caseIndex picks which body runs. The two captured objects take different types in
 * each branch. Each branch casts its arguments and runs a skip check, and only when it doesn't
 * skip does it emit UI. The UI is one of these: a placeholder text ahead of wrapped content, a
 * selectable row with a switch, dropdown menu items, or an icon preview. That preview is built
 * from an app icon, from the system UI icon, or from an adaptive icon whose mask is a path string.
 * Callbacks are cached in replace groups and rebuilt only when their inputs change, and every
 * branch returns Unit.
 */
package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.AnimatedVisibilityScope;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;
import java.util.Map;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.core.graphics.PathParser;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaImpl2 implements Function3 {
    /**
     * Selects the branch in invoke: 1, 2, 5, 6 and 7 have their own bodies, and every other value,
     * such as 3 or 4, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: the placeholder check string (1), the selection list (2), the
     * menu item list (5), a Context (6, 7) or a map entry (default). A mismatched type fails at
     * the cast inside invoke, not here.
     */
    public final Object firstCapture;
    /**
     * Its type depends on caseIndex: the placeholder text (1), the map entry (2), the selection
     * callback (5), the ApplicationInfo (6), the content description (7) or a Context (default).
     */
    public final Object secondCapture;

    /**
     * The argument order differs from the field order, because caseIndex sits between the two
     * captures.
     */
    public ComposableLambdaImpl2(Object first, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The sentinel that rememberedValue returns when the current slot holds nothing yet, so
        // comparing against it builds each cached callback on first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Each case is the body of a separate composable lambda, selected by caseIndex
        switch (this.caseIndex) {
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) p1;
                Composer composer = (Composer) p2;
                // The flags are the caller's Compose change bits, read as an int from the boxed
                // third argument.
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(content, "it");
                // When the bits under mask 6 are clear, the composer is asked whether content
                // changed, and 4 (changed) or 2 (unchanged) is merged in. For example, flags 0
                // with unchanged content becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(content) ? 4 : 2;
                }
                // Continuing that example, 2 & 19 gives 2, not 18, so the body still runs even if
                // the composer could skip.
                if ((flags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1408051089);
                    // The placeholder text appears only when firstCapture is the empty string. For
                    // "abc" only the wrapped content is drawn.
                    if (((String) this.firstCapture).length() == 0) {
                        long color = (long) ComposeCalls.callOn(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU");
                        androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge();
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", (String) this.secondCapture, null, color, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    }
                    // The replace group closes before content is invoked, so content's own groups
                    // stay outside it, and the start and end calls must stay paired.
                    composer.endReplaceGroup();
                    // Content receives only the flag bits under mask 14; all other bits are
                    // dropped.
                    content.invoke(composer, 14 & flags);
                }
                return unit;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Map.Entry entry = (Map.Entry) this.secondCapture;
                    Object key = entry.getKey();
                    SnapshotStateList selection = (SnapshotStateList) this.firstCapture;
                    // The switch state is whether the entry's key is in the snapshot list, so the
                    // row follows changes to that list.
                    boolean contains = selection.contains(key);
                    composer.startReplaceGroup(-1572270516);
                    // A non-short-circuit or is used so both changed calls always run and keep
                    // their slots in step. The toggle lambda is rebuilt when membership or the
                    // entry changes.
                    boolean invalid = composer.changed(contains) | composer.changed(entry);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new EntryLambda(0, selection, entry, contains);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The click wrapper is cached on the onToggle instance, so it is rebuilt only
                    // when a new toggle lambda was made just above.
                    composer.startReplaceGroup(-1572253890);
                    boolean toggleChanged = composer.changedInstance(onToggle);
                    Object rememberedClick = composer.rememberedValue();
                    if (toggleChanged || rememberedClick == empty) {
                        rememberedClick = new ScopeRecord(onToggle, 5);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    // The row fills the width and toggles on a click, as the switch does.
                    Modifier rowModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default",
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), false, null, null, onClick, 7, null);
                    // The row places its children from the start edge and centres them vertically.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, so they describe this position in the composition.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 factory = ModelDefaults.DEFAULT_MODE;
                    // Reusable node block: a new layout node is created while inserting, otherwise
                    // the existing one is reused; the matching endNode below must stay paired
                    // with this start.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, ModelDefaults.MODE_THIRD, measurePolicy);
                    ComposerUtils.set(composer, ModelDefaults.MODE_SECOND, localMap);
                    Function2 setKeyHash = ModelDefaults.MODE_FOURTH;
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered value, which skips redundant writes on recomposition.
                    if (composer.getInserting()
                            || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, ModelDefaults.MODE_FIRST, materialized);
                    composer.startReplaceGroup(-290671971);
                    // This uses the same caching rule as the click wrapper, but wraps onToggle as
                    // the Function1 that the Switch takes.
                    boolean callbackChanged = composer.changedInstance(onToggle);
                    Object rememberedCallback = composer.rememberedValue();
                    if (callbackChanged || rememberedCallback == empty) {
                        rememberedCallback = new CallbackLambda(onToggle, 1);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onCheckedChange = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                    // The switch and the clickable row both call the same onToggle, so tapping
                    // either flips the entry. Defaults (mask 124): modifier, thumb, enabled, colours,
                    // interactions.
                    androidx.compose.material3.SwitchKt.Switch(contains, onCheckedChange, null, null, true, null, null, composer, 0, 124);
                    // The entry's value is the row label, shown after the switch in bodyLarge
                    // style with 12 of start padding.
                    String value = (String) entry.getValue();
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", value,
                            (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", Modifier.Companion, 12f, 0.0F, 0.0F, 0.0F, 14, null),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(),
                            composer, 48, 0, 65532);
                    // Closes the node opened by startReusableNode, so the switch and text emitted
                    // in between become the row's children.
                    composer.endNode();
                }
                return unit;
            }
            case 5: {
                androidx.compose.foundation.layout.ColumnScope menuScope = (androidx.compose.foundation.layout.ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits one menu item per list element, in list order; an empty list emits no
                    // items at all.
                    for (ImageState2 item : (List<ImageState2>) this.firstCapture) {
                        // Each item's text is a remembered composable lambda built from that
                        // element.
                        androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(1959969167, true,
                                new SwitchLambda(5, item), composer, 0);
                        composer.startReplaceGroup(-1947700373);
                        boolean itemChanged = composer.changedInstance(item);
                        Function1 onSelect = (Function1) this.secondCapture;
                        // A non-short-circuit or makes both instance checks run every time. The
                        // click handler is rebuilt when either the item or the onSelect callback
                        // changes.
                        boolean invalid = itemChanged | composer.changedInstance(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The handler is given the item and onSelect, so a click passes that
                            // element to the callback.
                            remembered = new BroadcastHandler(item, 14, onSelect);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The text lambda fills the item's label slot, and onClick runs when the
                        // item is chosen.
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((Function2) text, onClick, null, null, null, false, null,
                                null, null, composer, 6, 508);
                    }
                }
                return unit;
            }
            case 6: {
                DialogRowScope rowScope = (DialogRowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$DialogRow");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Context context = (Context) this.firstCapture;
                    // The image request's data is the drawable the package manager returns for the
                    // captured ApplicationInfo, not a URL.
                    coil.request.ImageRequest.Builder backupPreferenceBuilder = new coil.request.ImageRequest.Builder(context);
                    backupPreferenceBuilder.data(context.getPackageManager()
                            .getApplicationIcon((ApplicationInfo) this.secondCapture));
                    // ImageViews.Image is Coil's AsyncImage (every argument after the modifier takes its default).
                    ComposeCalls.call(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", backupPreferenceBuilder.build(), null,
                            ComposeCalls.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion, 36f), null, null, null, null, 1.0F, null, 0, false, null, composer, 432, 0, 0xff8);
                }
                return unit;
            }
            case 7: {
                DialogRowScope rowScope = (DialogRowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // The context is read before the skip check, but it is used only when the body
                // runs.
                Context context = (Context) this.firstCapture;
                Intrinsics.checkNotNullParameter(rowScope, "$this$WithPreview");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Drawable applicationIcon;
                    try {
                        // Looks up the system UI package's icon. If that package is not found, the
                        // catch falls back to the launcher's own mipmap icon.
                        applicationIcon = context.getPackageManager().getApplicationIcon("com.android.systemui");
                    } catch (PackageManager.NameNotFoundException e) {
                        applicationIcon = context.getDrawable(R.mipmap.ic_launcher);
                    }
                    // Throws if the icon is null, so drawableToBitmap is never handed null.
                    Intrinsics.checkNotNull(applicationIcon);
                    // The drawable is rasterized and wrapped as an ImageBitmap. Its content
                    // description is the secondCapture string.
                    Bitmap bitmap = LauncherUtils.drawableToBitmap(applicationIcon);
                    androidx.compose.ui.graphics.ImageBitmap drawablePainter = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    ComposeCalls.call(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", drawablePainter, (String) this.secondCapture, IconographySettingsKt.iconographyModifier,
                            null, null, 0f, null, 0, composer, 384, 248);
                }
                return unit;
            }
            // Handles every caseIndex other than 1, 2, 5, 6 and 7. The entry's key is a path
            // string used as the icon mask, and its value is the content description.
            default: {
                DialogRowScope rowScope = (DialogRowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$WithPreview");
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Map.Entry entry = (Map.Entry) this.firstCapture;
                    Object key = entry.getKey();
                    // Throws if the key is null. The key is then read as a CharSequence, and its
                    // length decides where the mask comes from.
                    Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                    int length = ((CharSequence) key).length();
                    Context context = (Context) this.secondCapture;
                    // On the empty-key path, the system mask is read through
                    // LauncherHelper.getApp() rather than the captured context. A getIdentifier
                    // result of 0 means no such resource exists.
                    Context appContext;
                    int identifier;
                    // An empty key uses the system icon mask, or the bundled round shape when the system defines none
                    Drawable icon = length == 0
                            ? new Pair3(context.getDrawable(R.mipmap.ic_launcher_background),
                                    context.getDrawable(R.mipmap.ic_launcher_foreground),
                                    PathParser.createPathFromPathData((appContext = LauncherHelper.getApp())
                                            .getString((identifier = appContext.getResources()
                                                    .getIdentifier("config_icon_mask", "string", "android")) == 0
                                                    ? R.string.round_icon_shape_path : identifier)))
                            : new Pair3(context.getDrawable(R.mipmap.ic_launcher_background),
                                    context.getDrawable(R.mipmap.ic_launcher_foreground),
                                    PathParser.createPathFromPathData((String) entry.getKey()));
                    // Pair3 combines background, foreground and the parsed Path into a drawable,
                    // which is rasterized just as in case 7.
                    Bitmap bitmap = LauncherUtils.drawableToBitmap(icon);
                    // Drawn with the same shared modifier as case 7, so both previews share one
                    // look.
                    ComposeCalls.call(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap),
                            (String) entry.getValue(), IconographySettingsKt.iconographyModifier, null, null, 0f, null, 0, composer, 384, 248);
                }
                return unit;
            }
        }
    }
}
