package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * LauncherActionLambda's kinds 0, 1 and 3 to 6, moved out verbatim so that kinds 2, 7 and 8 (the
 * action chooser's select callback and the settings search's two mappers) build in
 * LauncherActionLambda. Stays on the left-out list: kind 6 (IapPurchaseController's purchase
 * callback) reads the project's hidden strings (LauncherUtils.decodeString), for which no decoder is
 * written.
 */
public final class LauncherActionLambdaKinds implements Function1 {
    public final int switchId;
    public final Object captured;

    public LauncherActionLambdaKinds(int i, Object o) {
        switchId = i;
        captured = o;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            int noTint = 0;
            Object captured = this.captured;
            // One class serves several callbacks: switchId picks the behaviour and fixes the
            // runtime types of both the argument and the captured object. A mismatched pair fails
            // with ClassCastException at the first cast of that branch.
            switch (switchId) {
                case 0:
                    // Prints the collection's own element as "(this Collection)" instead of
                    // recursing into its own toString, which would never end.
                    return o == captured ? "(this Collection)" : String.valueOf(o);
                case 1:
                    {
                        // Same guard for maps: a key or value that is the map itself prints as
                        // "(this Map)" on either side of '='.
                        Map.Entry entry = (Map.Entry) o;
                        StringBuilder builder = new StringBuilder();
                        Object key = entry.getKey();
                        StringBuilder keyPart = builder.append(key == captured ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object value = entry.getValue();
                        return keyPart.append(value != captured ? String.valueOf(value) : "(this Map)").toString();
                    }
                case 3:
                    {
                        IOException e = (IOException) o;
                        ((IapStatusCheckListener) captured).failed = true;
                        return unit;
                    }
                case 4:
                    {
                        Context context = (Context) o;
                        View view = View.inflate(context, R.layout.icon_preview_container, null);
                        View progressBar = view.findViewById(R.id.progress_bar);
                        // 8 is View.GONE: the progress bar is hidden and takes no layout space.
                        progressBar.setVisibility(8);
                        Context viewContext = view.getContext();
                        AppComponentProvider appComponentProvider = AppComponentProvider.getInstance();
                        Launcher current;
                        if (appComponentProvider != null) {
                            current = appComponentProvider.launcher;
                        } else {
                            current = null;
                        }
                        ProjektLauncher launcher;
                        if (current instanceof ProjektLauncher) {
                            launcher = (ProjektLauncher) current;
                        } else {
                            launcher = null;
                        }
                        ColorDrawable colorDrawable;
                        // The background is only tinted when a ProjektLauncher is active and
                        // dynamic color is on; otherwise it is cleared with null.
                        if (launcher != null && ThemeFlags.dynamicColorEnabled) {
                            ColorSet colors = ThemeProvider.get(viewContext).getColors();
                            int primary;
                            if (colors != null) {
                                primary = colors.primary;
                            } else {
                                // With no color set, primary starts at 0 (fully transparent) and
                                // is the second input to every blend.
                                primary = 0;
                            }
                            // Ordinal 0 keeps the theme primary as it is; ordinals 1 to 3 blend a
                            // different color into it, and any other ordinal throws.
                            int ordinal = ((AccentMode) captured).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new UnsupportedDrawableException();
                                        }
                                        HashSet set = App.sharedSet;
                                        Object accent = LauncherHelper.getLauncherPreferences2().accentColor.get();
                                        // Integer.MAX_VALUE marks an unset accent color
                                        Integer accentColor = (Integer) (((Number) accent).intValue() != Integer.MAX_VALUE
                                                ? accent : null);
                                        primary = ColorBlender.blendColors(accentColor != null
                                                ? accentColor.intValue()
                                                : LauncherUtils.getAttrColor(launcher, android.R.attr.colorPrimary),
                                                primary);
                                    } else {
                                        primary = ColorBlender.blendColors(LauncherUtils.getAttrColor(launcher,
                                                R.attr.allAppsScrimColor), primary);
                                    }
                                } else {
                                    HashSet set = App.sharedSet;
                                    Object tint = LauncherHelper.getLauncherPreferences2().tintColor.get();
                                    // Integer.MAX_VALUE marks an unset tint; in that case 0 is
                                    // blended in instead.
                                    Integer tintColor = (Integer) (((Number) tint).intValue() != Integer.MAX_VALUE
                                            ? tint : null);
                                    primary = ColorBlender.blendColors(tintColor != null
                                            ? tintColor.intValue() : noTint, primary);
                                }
                            }
                            colorDrawable = new ColorDrawable(primary);
                        } else {
                            colorDrawable = null;
                        }
                        view.setBackground(colorDrawable);
                        return view;
                    }
                case 5:
                    {
                        List selection = (List) o;
                        Iterable iterable = (Iterable) selection;
                        // 10 is only the starting capacity when the selection's size can't be
                        // read.
                        int size = CollectionUtils2.collectionSizeOrDefault(iterable, 10);
                        ArrayList<String> names = new ArrayList<>(size);
                        for (ComponentName name : (Iterable<ComponentName>) iterable) {
                            names.add(name.flattenToString());
                        }
                        // Converting to a set drops duplicate flattened component names before
                        // they are stored.
                        Set set = CollectionUtils.toSet(names);
                        ((Preference) captured).set(set);
                        return unit;
                    }
                case 6:
                    {
                        PurchaseInfo purchase = (PurchaseInfo) o;
                        Charset utf8 = Encodings.UTF8;
                        ProtoWriter protoWriter = new ProtoWriter(12);
                        String originalJson = purchase.getOriginalJson();
                        char[] jsonChars;
                        if (originalJson != null) {
                            jsonChars = originalJson.toCharArray();
                        } else {
                            jsonChars = null;
                        }
                        HashSet set = App.sharedSet;
                        String stored = ((SharedPreferences) LauncherHelper.getAppModel().prefs.getValue())
                                .getString(LauncherUtils.decodeString(-4540679837209L),
                                        LauncherUtils.decodeString(-4596514412057L));
                        char[] storedChars = stored.toCharArray();
                        Charset charset = (Charset) protoWriter.value;
                        byte[] jsonBytes = null;
                        byte[] storedBytes = null;
                        MessageResult result;
                        // Both byte arrays start as null so the finally block can wipe whatever
                        // was created before a failure. The wipe runs whether or not conversion or
                        // openMessage throws.
                        try {
                            jsonBytes = ShakeReportModuleExtensions.toByteArray(jsonChars, charset).bytes;
                            storedBytes = ShakeReportModuleExtensions.toByteArray(storedChars, charset).bytes;
                            result = protoWriter.openMessage(jsonBytes, storedBytes);
                        } finally {
                            // clear the plain bytes whether or not the check succeeded
                            ShakeReportModuleExtensions.wrap(jsonBytes).mutable().wipe();
                            ShakeReportModuleExtensions.wrap(storedBytes).mutable().wipe();
                        }
                        // result is only read after the try block completed, so this line runs
                        // only if openMessage returned.
                        boolean valid = result.valid;
                        IapPurchaseController controller = (IapPurchaseController) captured;
                        if (valid) {
                            // A valid stored result sets the controller status straight away; no
                            // preference write or acknowledgement happens on this path.
                            controller.setStatus(Integer.parseInt(LauncherUtils.decodeString(-1942224623129L)));
                        } else {
                            // When the stored check fails, the purchase JSON is encrypted under a
                            // fresh 16-byte random salt and stored, a flag is set, and the raw
                            // JSON is stored too, each with its own synchronous commit.
                            FlatViewAttach launcherApi = LauncherHelper.getAppModel();
                            KeySize keySize = KeySize.DEFAULT;
                            SecureRandom secureRandom = new SecureRandom();
                            int keyBits = keySize.keyBits;
                            AppTypeDbDao dao = new AppTypeDbDao(keyBits);
                            IapEmergencyFallbackActivity_GeneratedInjector keysize =
                                    new IapEmergencyFallbackActivity_GeneratedInjector(keySize, secureRandom, dao);
                            String json = purchase.getOriginalJson();
                            char[] chars = json.toCharArray();
                            Charset keysizeCharset = (Charset) keysize.aliasRegistryModule;
                            byte[] plain = null;
                            byte[] encrypted;
                            try {
                                plain = ShakeReportModuleExtensions.toByteArray(chars, keysizeCharset).bytes;
                                Random random = (SecureRandom) keysize.dependenciesComponentComponentCount;
                                // A new salt is drawn for every write, so encrypting the same JSON
                                // twice gives different bytes.
                                byte[] salt = new byte[16];
                                random.nextBytes(salt);
                                encrypted = keysize.encrypt(ShakeReportModuleExtensions.fromBytes(salt).bytes, plain);
                            } finally {
                                // The plain JSON bytes are wiped even if encryption throws;
                                // encrypted is only read after the try block completed.
                                ShakeReportModuleExtensions.wrap(plain).mutable().wipe();
                            }
                            // The encrypted bytes are turned into a String with the same charset
                            // used to encode the plain text.
                            String encoded = new String(encrypted, keysizeCharset);
                            LauncherUtils.decodeString(-4862802384409L);
                            ConstantField prefs = launcherApi.prefs;
                            SharedPreferences sharedPreferences = (SharedPreferences) prefs.getValue();
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString(LauncherUtils.decodeString(-4961586632217L), encoded);
                            // commit() writes synchronously and returns only when the write is
                            // done, unlike apply().
                            editor.commit();
                            SharedPreferences sharedPreferences1 = (SharedPreferences) prefs.getValue();
                            SharedPreferences.Editor editor2 = sharedPreferences1.edit();
                            editor2.putBoolean(LauncherUtils.decodeString(-5172040029721L), true);
                            editor2.commit();
                            String json2 = purchase.getOriginalJson();
                            LauncherUtils.decodeString(-6211422115353L);
                            SharedPreferences sharedPreferences2 = (SharedPreferences) prefs.getValue();
                            SharedPreferences.Editor editor4 = sharedPreferences2.edit();
                            editor4.putString(LauncherUtils.decodeString(-6310206363161L), json2);
                            editor4.commit();
                            ListenerLambda listener = new ListenerLambda(16, controller);
                            // A purchase whose JSON has no "acknowledged" field counts as
                            // acknowledged, so it goes straight to setStatus instead of being
                            // acknowledged again.
                            if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
                                String token = purchase.getPurchaseToken();
                                // A missing token fails here, before any client state is checked;
                                // an empty token passes this check and is handled by the isEmpty
                                // branch below.
                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgeParams params = new AcknowledgeParams();
                                params.purchaseToken = token;
                                LauncherUtils.decodeString(-1151950640665L);
                                BillingConnection client = (BillingConnection) controller.billingClient;
                                // Each failure branch logs an event and then reports the same
                                // outcome to the listener, so the listener is told about every
                                // path except a request that was queued successfully.
                                if (!client.isReady()) {
                                    BillingLogger logger = client.logger;
                                    BillingOutcome outcome = BillingOutcomes.NOT_READY;
                                    logger.log(BillingEvents.create(2, 3, outcome));
                                    listener.onResult(outcome);
                                } else if (TextUtils.isEmpty(params.purchaseToken)) {
                                    BillingLog.warn("BillingClient",
                                            "Please provide a valid purchase token.");
                                    BillingLogger logger = client.logger;
                                    BillingOutcome outcome = BillingOutcomes.INVALID_TOKEN;
                                    logger.log(BillingEvents.create(26, 3, outcome));
                                    listener.onResult(outcome);
                                } else if (!client.inAppSupported) {
                                    BillingLogger logger = client.logger;
                                    BillingOutcome outcome = BillingOutcomes.NOT_SUPPORTED;
                                    logger.log(BillingEvents.create(27, 3, outcome));
                                    listener.onResult(outcome);
                                } else if (client.executeAsync(new BillingCallable(client, params, listener, 1),
                                        30000L, new BillingRunnable(9, client, listener, false),
                                        client.uiHandler()) == null) {
                                    BillingOutcome outcome = client.getConnectionStateResult();
                                    client.logger.log(BillingEvents.create(25, 3, outcome));
                                    listener.onResult(outcome);
                                }
                            } else {
                                controller.setStatus(Integer.parseInt(LauncherUtils.decodeString(-1113295935001L)));
                            }
                        }
                        return unit;
                    }
                default:
                    throw new IllegalArgumentException("Unsupported switchId: " + switchId);
            }
        } catch (Throwable throwable) {
            // Every failure in any branch, including checked exceptions such as the one
            // createPackageContext declares for an unknown package, propagates as the original
            // Throwable rather than a wrapped one.
            throw rethrow(throwable);
        }
    }

    /**
     * Sneaky-throw helper: the unchecked cast to T lets any Throwable, checked or not, leave
     * invoke unchanged and without wrapping. The declared RuntimeException return type exists only
     * so callers can write "throw rethrow(...)"; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
