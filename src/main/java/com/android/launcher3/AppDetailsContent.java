/*
 * Composes an app-details panel: a centered icon, title and dimmed description, followed by rows
 * for version, fingerprint, installer, system app info and uninstall. The object is a two-argument
 * composable body that receives a Composer and change flags. Any nonzero variant sets onSurface as
 * the content color, then composes a copy of itself built with variant 0 inside that provider.
 * Variant 0 emits the column node by hand: it sets the node's measure policy, locals, key hash and
 * modifier before its children, and calls endNode after the last row. Conditional rows sit in
 * replace groups so the composition keeps the same shape whether or not they show.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import coil.request.ImageRequest;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import coil.compose.SingletonAsyncImageKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;

public final class AppDetailsContent implements Function2 {
    // 0 draws the details column; any other value wraps that column in the content color
    public final int variant;
    /**
     * Passed as the data of a Coil image request, so the bitmap is shown without loading anything
     * from a URL.
     */
    public final Bitmap icon;
    public final String title;
    public final String description;
    public final String versionName;
    public final String fingerprint;
    /**
     * When null, the whole installer row is left out; its replace group is still opened and
     * closed.
     */
    public final String installerName;
    /**
     * Chooses the "updated by" or "installed by" row title, and lets a system app show the
     * uninstall row.
     */
    public final boolean isUpdatedBy;
    public final Function0 onInstalledByClick;
    public final Function0 onAppInfoClick;
    public final boolean isSystemApp;
    public final Function0 onUninstallClick;

    /**
     * The last argument sets the variant; every other argument is copied to the field of the same
     * position, so the default branch can rebuild an identical instance with variant 0.
     */
    public AppDetailsContent(Bitmap bitmap, String str, String str2, String str3, String str4, String str5, boolean z, Function0 action, Function0 action2, boolean z2, Function0 action3, int i) {
        this.variant = i;
        this.icon = bitmap;
        this.title = str;
        this.description = str2;
        this.versionName = str3;
        this.fingerprint = str4;
        this.installerName = str5;
        this.isUpdatedBy = z;
        this.onInstalledByClick = action;
        this.onAppInfoClick = action2;
        this.isSystemApp = z2;
        this.onUninstallClick = action3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Variant 0 draws the content itself; every other value only wraps that content, so no
        // case recurses more than once.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // Skips when nothing changed since the last composition
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Modifier.Companion is the empty modifier that every child modifier below
                        // starts from.
                        Modifier modifier = Modifier.Companion;
                        // Children are stacked from the top and start-aligned; the icon, title and
                        // description each center themselves with their own
                        // HorizontalAlignElement.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Resolves any composed modifier elements against this composer before the
                        // modifier is stored on the node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // On the first composition a new layout node comes from the factory; on
                        // later passes the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when it differs from the
                        // remembered one, which avoids a redundant update each recomposition.
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setCompositeKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The image request needs the Android Context, read here from
                        // LocalContext.
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        requestBuilder.data(this.icon);
                        ImageRequest request = requestBuilder.build();
                        // The icon is 64 dp square and centered within the start-aligned column.
                        Modifier iconSize = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", modifier,
                                64);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Modifier iconModifier = iconSize.then(new HorizontalAlignElement(centerHorizontally));
                        String title = this.title;
                        // The title doubles as the image's content description, and alpha is 1.0
                        // so the icon is fully opaque.
                        ComposeCalls.call(SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", request, title, iconModifier, null, null, null, null, 1.0F, null, 0, false, null, composer, 0, 0, 0xff8);
                        SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class,
                                "height-3ABfNKs", modifier, 8), composer, 0);
                        Typography localTypography = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
                        TextStyle titleStyle = localTypography.getTitleLarge();
                        HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
                        // The 16 dp horizontal padding is shared by the title and the description,
                        // with no vertical padding, so both wrap at the same width.
                        float horizontalPadding = 16;
                        ComposeCalls.call(TextKt.class, "Text--4IGK_g", title,
                                (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", element, horizontalPadding, 0.0F,
                                2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                titleStyle, composer, 0, 3072, 57340);
                        SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class,
                                "height-3ABfNKs", modifier, 4), composer, 0);
                        // The description uses onSurface at 78% alpha, so it reads dimmer than the
                        // title, which keeps the default text color.
                        long descriptionColor = (long) ComposeCalls.call(Color.class, "copy-wmQWz5c$default", ComposeCalls.callOn(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), "getOnSurface-0d7_KjU"),
                                0.78F, 0.0F, 0.0F, 0.0F, 14, null);
                        TextStyle bodyStyle = localTypography.getBodyMedium();
                        Modifier descriptionModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", new HorizontalAlignElement(centerHorizontally),
                                horizontalPadding, 0.0F, 2, null);
                        ComposeCalls.call(TextKt.class, "Text--4IGK_g", description, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 1, 0, null, bodyStyle, composer, 0, 3072, 57336);
                        // A 20 dp gap separates the header from the rows.
                        SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class,
                                "height-3ABfNKs", modifier, 20), composer, 0);
                        AppInfoItem.show(PainterResources_androidKt.painterResource(R.drawable.ic_version,
                                composer, 0), StringResources_androidKt.stringResource(R.string.version_preference_title, composer, 0),
                                versionName, null, composer, 0, 8);
                        // String.valueOf turns a null fingerprint into the text "null" rather than
                        // passing null as the row's summary.
                        AppInfoItem.show(PainterResources_androidKt.painterResource(R.drawable.ic_fingerprint,
                                composer, 0),
                                StringResources_androidKt.stringResource(R.string.fingerprint_preference_title, composer, 0),
                                String.valueOf(fingerprint), null, composer, 0, 8);
                        // This group brackets the optional installer row so that the slots after
                        // it stay aligned whether the row is shown or skipped.
                        composer.startReplaceGroup(1965127547);
                        String installer = installerName;
                        boolean updatedBy = isUpdatedBy;
                        if (installer != null) {
                            Painter installerIcon = PainterResources_androidKt.painterResource(R.drawable.ic_installed_by,
                                    composer, 0);
                            String installerTitle;
                            // Each branch has its own group key, so switching between "updated by"
                            // and "installed by" replaces the title's slots instead of mixing them
                            // up.
                            if (updatedBy) {
                                composer.startReplaceGroup(789575836);
                                installerTitle = StringResources_androidKt.stringResource(R.string.updated_by_preference_title, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(789693946);
                                installerTitle = ResourceStrings.stringResource(R.string.installed_by_preference_title,
                                        composer);
                                composer.endReplaceGroup();
                            }
                            // The installer name is the row summary, and tapping the row runs
                            // onInstalledByClick.
                            AppInfoItem.show(installerIcon, installerTitle, installer, onInstalledByClick, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        // The system app info row is always shown, and tapping it runs
                        // onAppInfoClick.
                        AppInfoItem.show(PainterResources_androidKt.painterResource(R.drawable.ic_system_settings_app_info,
                                composer, 0),
                                ResourceStrings.stringResource(R.string.open_in_system_settings_preference_title,
                                composer),
                                ResourceStrings.stringResource(R.string.open_in_system_settings_preference_message,
                                composer), onAppInfoClick, composer, 0, 0);
                        composer.startReplaceGroup(1965157714);
                        // The uninstall row appears for a user app or an updated system app; a
                        // system app that was never updated has none.
                        if (!this.isSystemApp || updatedBy) {
                            // The uninstall row has no summary (null); tapping it runs
                            // onUninstallClick.
                            AppInfoItem.show(PainterResources_androidKt.painterResource(R.drawable.ic_uninstall_no_shadow,
                                    composer, 0),
                                    StringResources_androidKt.stringResource(R.string.uninstall_drop_target_label, composer, 0),
                                    null, this.onUninstallClick, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node opened by startReusableNode; all the rows above
                        // become its children.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Color is boxed with box-impl because provides takes an object, and this
                        // holds Color as a raw long.
                        ProvidableCompositionLocal localContentColor = ContentColorKt.getLocalContentColor();
                        Object contentColor = ComposeCalls.callOn(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), "getOnSurface-0d7_KjU");
                        ProvidedValue providedColor = localContentColor.provides(ComposeCalls.call(Color.class, "box-impl", contentColor));
                        Bitmap icon = this.icon;
                        String description = this.description;
                        String versionName = this.versionName;
                        boolean isSystemApp = this.isSystemApp;
                        Function0 onUninstallClick = this.onUninstallClick;
                        // The inner instance copies every field and uses variant 0, so the same
                        // panel is drawn with onSurface as LocalContentColor. The remembered
                        // lambda keeps key 522378107 across recompositions.
                        CompositionLocalKt.CompositionLocalProvider(providedColor,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(522378107, true,
                                new AppDetailsContent(icon, this.title, description, versionName,
                                fingerprint, installerName, isUpdatedBy,
                                onInstalledByClick, onAppInfoClick, isSystemApp, onUninstallClick,
                                0), composer, 54), composer, 56);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
