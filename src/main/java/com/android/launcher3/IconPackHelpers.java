package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Icon-pack helpers (moved out of LauncherUtils, where R8 had merged them with unrelated
 * statics): the icon-pack apps' launcher activities, an icon pack's shader XML, and the colour
 * channel averages the shader uses.
 */
public final class IconPackHelpers {
    private IconPackHelpers() {
    }

    public static ArrayList<ResolveInfo> getHomeLaunchers(Context context) {
        // Launcher activities of the packages that handle one of the known actions.

        final ArrayList<ResolveInfo> list = new ArrayList<>();

        final ArrayList<ResolveInfo> known = new ArrayList<>();
        // homeActions must hold at least seven entries, or the loop throws.
        final String[] homeActions = IconsHandler.ICON_PACK_ACTIONS;
        // only the first seven actions are queried
        for (int i = 0; i < 7; i++) {
            final Intent homeIntent = new Intent(homeActions[i]);
            known.addAll(context.getPackageManager().queryIntentActivities(homeIntent,
                    PackageManager.GET_META_DATA));
        }

        final ArrayList<String> knownPkgNames = new ArrayList<>();
        for (ResolveInfo info : known) {
            knownPkgNames.add(info.activityInfo.packageName);
        }

        final Intent mainAction = new Intent(Intent.ACTION_MAIN);
        mainAction.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> all = context.getPackageManager().queryIntentActivities(mainAction,
                PackageManager.GET_META_DATA);
        // Matching is by package name, so every launcher activity of a matched package is
        // included.
        for (ResolveInfo info : all) {
            if (!knownPkgNames.contains(info.activityInfo.packageName)) {
                continue;
            }
            list.add(info);
        }

        return list;
    }

    // Reads <exec t="" m="" v=""/> entries; any malformed entry is skipped, a parse error yields null.
    public static ExecActionList parseExecXml(XmlResourceParser xmlResourceParser) {
        LinkedList linkedList = new LinkedList();
        try {
            int eventType = xmlResourceParser.getEventType();
            String target = null;
            String mode = null;
            String value = null;
            for (; eventType != 1; eventType = xmlResourceParser.next()) {
                if (eventType == 2 && xmlResourceParser.getName().compareTo("exec") == 0 &&
                        xmlResourceParser.getAttributeCount() == 3) {
                    for (int i = 0; i < xmlResourceParser.getAttributeCount(); i++) {
                        if ("t".equals(xmlResourceParser.getAttributeName(i))) {
                            target = xmlResourceParser.getAttributeValue(i);
                        } else if ("m".equals(xmlResourceParser.getAttributeName(i))) {
                            mode = xmlResourceParser.getAttributeValue(i);
                        } else if ("v".equals(xmlResourceParser.getAttributeName(i))) {
                            value = xmlResourceParser.getAttributeValue(i);
                        }
                    }
                    if (target != null && mode != null && value != null) {
                        // An empty attribute string throws on charAt. The outer catch then turns
                        // the whole parse into a null result.
                        char modeChar = mode.charAt(0);
                        ExecAction action;
                        parsed:
                        {
                            invalid:
                            {
                                int operation;
                                // Mode letters map to operation codes as follows: W=1, M=2, D=3,
                                // A=4, S=5. Any other letter drops the entry.
                                if (modeChar != 'A') {
                                    if (modeChar != 'D') {
                                        if (modeChar != 'M') {
                                            if (modeChar != 'S') {
                                                if (modeChar != 'W') {
                                                    break invalid;
                                                }
                                                operation = 1;
                                            } else {
                                                operation = 5;
                                            }
                                        } else {
                                            operation = 2;
                                        }
                                    } else {
                                        operation = 3;
                                    }
                                } else {
                                    operation = 4;
                                }
                                char targetKindChar = target.charAt(0);
                                int targetKind;
                                // The target's first letter B or O selects the kind (1 or 2), and
                                // the second letter selects a channel: A=0, R=1, G=2, B=3.
                                if (targetKindChar != 'B') {
                                    if (targetKindChar != 'O') {
                                        break invalid;
                                    }
                                    targetKind = 2;
                                } else {
                                    targetKind = 1;
                                }
                                char targetChannelChar = target.charAt(1);
                                int targetChannel;
                                if (targetChannelChar != 'A') {
                                    if (targetChannelChar != 'B') {
                                        if (targetChannelChar != 'G') {
                                            if (targetChannelChar != 'R') {
                                                break invalid;
                                            }
                                            targetChannel = 1;
                                        } else {
                                            targetChannel = 2;
                                        }
                                    } else {
                                        targetChannel = 3;
                                    }
                                } else {
                                    targetChannel = 0;
                                }
                                char sourceKindChar = value.charAt(0);
                                float number;
                                int sourceKind;
                                int isNumber;
                                int valueKind;
                                if (sourceKindChar != 'B') {
                                    if (sourceKindChar != 'I') {
                                        if (sourceKindChar != 'O') {
                                            number = Float.parseFloat(value);
                                            sourceKind = 0;
                                            isNumber = 1;
                                            valueKind = 3;
                                        } else {
                                            sourceKind = 2;
                                            number = 0.0f;
                                            isNumber = 0;
                                            valueKind = 2;
                                        }
                                    } else {
                                        sourceKind = 0;
                                        number = 0.0f;
                                        isNumber = 0;
                                        valueKind = 2;
                                    }
                                } else {
                                    sourceKind = 1;
                                    number = 0.0f;
                                    isNumber = 0;
                                    valueKind = 2;
                                }
                                int sourceChannel;
                                if (isNumber == 0) {
                                    char sourceChannelChar = value.charAt(1);
                                    if (sourceChannelChar != 'A') {
                                        if (sourceChannelChar == 'B') {
                                            sourceChannel = 3;
                                        } else if (sourceChannelChar == 'R') {
                                            sourceChannel = 1;
                                        } else {
                                            switch (sourceChannelChar) {
                                                case 'G':
                                                    sourceChannel = 2;
                                                    break;
                                                case 'H':
                                                    valueKind = 0;
                                                    sourceChannel = 0;
                                                    break;
                                                case 'I':
                                                    valueKind = 1;
                                                    sourceChannel = 0;
                                                    break;
                                                default:
                                                    break invalid;
                                            }
                                        }
                                    } else {
                                        sourceChannel = 0;
                                    }
                                } else {
                                    sourceChannel = 0;
                                }
                                action = new ExecAction(operation, targetKind, targetChannel, sourceKind, valueKind,
                                        sourceChannel, number);
                                break parsed;
                            }
                            action = null;
                        }
                        if (action != null) {
                            linkedList.add(action);
                        }
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return new ExecActionList(linkedList);
    }

    /**
     * Writes the mean of rows 1-3 into each of the first i slots. Row 0 is not used.
     */
    public static void averageChannels(float[] fArr, float[][] fArr2, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            fArr[i2] = (fArr2[1][i2] + fArr2[2][i2] + fArr2[3][i2]) / 3.0f;
        }
    }

    /**
     * Weights the mean of channels 1-3 by channel 0. For example, weights 1 and 3 with means 2 and
     * 6 give (2 + 18) / 4 = 5. If all the weights sum to zero, the result is NaN.
     */
    public static float weightedAverage(float[][] fArr, int i) {
        double d = 0.0d;
        double d2 = 0.0d;
        for (int i2 = 0; i2 < i; i2++) {
            float f = fArr[0][i2];
            d += ((fArr[1][i2] + fArr[2][i2] + fArr[3][i2]) * f) / 3.0f;
            d2 += f;
        }
        return (float) (d / d2);
    }
}
