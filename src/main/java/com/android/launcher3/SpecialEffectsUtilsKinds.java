package com.android.launcher3;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * SpecialEffectsUtils' members but hashCombine, getStringArrayChecked, putVisibilityEntry, roundScaledSum and
 * appendStringAndChar (which build in SpecialEffectsUtils), moved out verbatim. No built file calls any of them. Most copy library
 * statics that the real libraries on the class path hold (androidx.fragment
 * SpecialEffectsController$Operation$State / $LifecycleImpact names and view states, androidx.work WorkInfo$State
 * names and isFinished, Compose RowScopeInstance.weight, TextForegroundStyle.merge and AndroidPath's rect / round-
 * rect clips, Kotlin string-template outlines); the others' pieces (BrushForeground, BrushAlphaResolver,
 * PathWrapper, SessionInfo, SpecialEffectsHost, DefaultTaskQueue, ClassMapping, ...) stand nowhere. Stays on the
 * left-out list.
 */
public abstract class SpecialEffectsUtilsKinds {
    public static void appendWithSeparator(long j, StringBuilder sb, String str) {
        sb.append((Object) DrawListener.formatValue(j));
        sb.append(str);
    }

    /**
     * Maps codes 1 to 6 to state names; any other code gives the string "null" rather than
     * throwing.
     */
    public static String getStateName(int i) {
        switch (i) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    public static Modifier weight(Modifier modifierChain, float f) {
        // Written as !(f > 0) so that NaN is rejected along with zero and negative weights.
        if (!(f > 0.0d)) {
            StringBuilder sb = new StringBuilder();
            sb.append("invalid weight ");
            sb.append(f);
            sb.append("; must be greater than zero");
            throw new IllegalArgumentException(sb.toString());
        }
        return modifierChain.then(new LayoutWeightElement(BitUtils.clampMax(f, Float.MAX_VALUE), true));
    }

    public static void enableFillMax(Marker8 marker8) {
        ((DescendantView) marker8).setFillMaxEnabled(true);
    }

    /**
     * Reuses the wrapper's rect and radii, allocating them only on first use. The rounded rect is
     * added as a new contour, and the path is not reset here, so earlier contours stay in it.
     */
    public static void setRoundedClipPath(PathHolder pathHolder, RoundedRect roundedRect) {
        PathWrapper pathWrapper = (PathWrapper) pathHolder;
        if (pathWrapper.rect == null) {
            pathWrapper.rect = new RectF();
        }
        RectF rectF = pathWrapper.rect;
        NullChecks.checkNotNull(rectF);
        rectF.set(roundedRect.left, roundedRect.top, roundedRect.right, roundedRect.bottom);
        if (pathWrapper.radii == null) {
            pathWrapper.radii = new float[8];
        }
        // Path.addRoundRect takes 8 values as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. Each corner's high half goes to the x slot and its low half
        // to the y slot.
        float[] fArr = pathWrapper.radii;
        NullChecks.checkNotNull(fArr);
        long j = roundedRect.topLeft;
        fArr[0] = FloatPacker.getHigh(j);
        fArr[1] = FloatPacker.getLow(j);
        long j2 = roundedRect.topRight;
        fArr[2] = FloatPacker.getHigh(j2);
        fArr[3] = FloatPacker.getLow(j2);
        long j3 = roundedRect.bottomRight;
        fArr[4] = FloatPacker.getHigh(j3);
        fArr[5] = FloatPacker.getLow(j3);
        long j4 = roundedRect.bottomLeft;
        fArr[6] = FloatPacker.getHigh(j4);
        fArr[7] = FloatPacker.getLow(j4);
        RectF rectF2 = pathWrapper.rect;
        NullChecks.checkNotNull(rectF2);
        float[] fArr2 = pathWrapper.radii;
        NullChecks.checkNotNull(fArr2);
        Path path = pathWrapper.path;
        // Because the argument is the constant 1, the direction chosen is always the same. A
        // result other than 0 or 1 throws.
        int decrementChecked = MiscUtils.decrementChecked(1);
        if (decrementChecked == 0) {
            path.addRoundRect(rectF2, fArr2, Path.Direction.CCW);
        } else if (decrementChecked != 1) {
            throw new UnsupportedDrawableException();
        } else {
            path.addRoundRect(rectF2, fArr2, Path.Direction.CW);
        }
    }

    /**
     * Codes 1 to 3 give NONE, ADDING and REMOVING. Any other code gives "null".
     */
    public static String getOperationTypeName(int i) {
        if (i == 1) {
            return "NONE";
        }
        int i2 = 7 << 3;
        return i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING";
    }

    public static void requireNonNullArgs(Number number, Marker4 marker4, String str, ItemInfo itemInfo, String str2) {
        // Unboxing through intValue() throws NullPointerException for a null number before the
        // other checks run.
        number.intValue();
        NullChecks.checkNotNullParameter(marker4, str);
        NullChecks.checkNotNullParameter(itemInfo, str2);
    }

    /**
     * If both brushes are BrushForeground, the result takes the other brush's value and alpha. If
     * only the other one is, it replaces this one. If neither is, the other is resolved against
     * this one. If only this one is, it is returned unchanged.
     */
    public static Brush2 merge(Brush2 brush2, Brush2 brush22) {
        boolean otherIsStyle = brush22 instanceof BrushForeground;
        if (otherIsStyle && brush2 instanceof BrushForeground) {
            BrushForeground brushStyle = (BrushForeground) brush22;
            BrushForeground brushStyle2 = (BrushForeground) brush22;
            BrushAlphaResolver alphaResolver = new BrushAlphaResolver(brush2, 0);
            float alpha = brushStyle2.alpha;
            // An unset (NaN) alpha falls back to the current style's alpha
            float resolvedAlpha = Float.isNaN(alpha) ? ((Number) alphaResolver.resolveValue()).floatValue() : alpha;
            brush2 = new BrushForeground(brushStyle.value, resolvedAlpha);
        } else if (otherIsStyle && !(brush2 instanceof BrushForeground)) {
            brush2 = brush22;
        } else if (otherIsStyle || !(brush2 instanceof BrushForeground)) {
            brush2 = brush22.resolve(new BrushAlphaResolver(brush2, 1));
        }
        return brush2;
    }

    /**
     * Maps View.VISIBLE (0), INVISIBLE (4) and GONE (8) to the codes 2, 4 and 3 that
     * getVisibilityName uses. Any other value throws.
     */
    public static int convertVisibility(int i) {
        if (i != 0) {
            if (i != 4) {
                if (i == 8) {
                    return 3;
                }
                throw new IllegalArgumentException(MiscUtils.concatIntString(i, "Unknown visibility "));
            }
            return 4;
        }
        return 2;
    }

    public static String getVisibilityName(int i) {
        // Code 1 is REMOVED, which has no View constant, so convertVisibility never produces it.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    public static int getEffectiveVisibility(View view) {
        // A view that is VISIBLE but fully transparent counts as INVISIBLE (4).
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return convertVisibility(view.getVisibility());
    }

    public static void applyVisibilityChange(DescendantView descendantView, ItemInfo2 itemInfo2, boolean z) {
        SpecialEffectsHost specialEffectsHost = descendantView.host;
        specialEffectsHost.getClass();
        // Only result 4 does anything. Results 0 to 3 fall through with no change, and any other
        // result throws.
        int decrementChecked = MiscUtils.decrementChecked(itemInfo2.session.operationType);
        boolean z3 = false;
        if (decrementChecked != 0 && decrementChecked != 1 && decrementChecked != 2 && decrementChecked != 3) {
            if (decrementChecked != 4) {
                throw new UnsupportedDrawableException();
            }
            SessionInfo operation = itemInfo2.session;
            // The session is reset when forced, when the item's active flag disagrees with the
            // running status, or when the session is neither animating nor queued.
            if (z || itemInfo2.isActive() != operation.getStatus().isRunning() || (!operation.animating && !operation.queued)) {
                operation.reset();
                if (!itemInfo2.locked && operation.getStatus().isRunning()) {
                    ItemInfo2 prevItem = itemInfo2.getPrevious();
                    // The entry update is skipped while the previous item's session is still
                    // queued or animating.
                    if (!((prevItem != null && prevItem.session.queued) || (prevItem != null && prevItem.session.animating))) {
                        ((LauncherMultiHelper) specialEffectsHost.helper).updateEntry(itemInfo2, false);
                    }
                    // The pending session is cleared only when the host is not silent and an
                    // unlocked, running reset happened.
                    if (!specialEffectsHost.silent) {
                        z3 = true;
                    }
                }
            }
        }
        if (z3) {
            descendantView.setPendingSession(null);
        }
    }

    public static void applyChanges(DescendantView descendantView, ItemInfo2 itemInfo2, boolean z, boolean z2) {
        descendantView.publish(itemInfo2, false, z, z2);
    }

    public static final boolean isTerminalState(int i) {
        // Per getStateName, SUCCEEDED, FAILED and CANCELLED are terminal; BLOCKED (5) is not.
        if (i == 3 || i == 4 || i == 6) {
            return true;
        }
        return false;
    }

    public static void setRectClip(PathHolder pathHolder, BoundsRect boundsRect) {
        PathWrapper pathWrapper = (PathWrapper) pathHolder;
        // Every edge must be a number, otherwise the method throws IllegalStateException after the
        // branch.
        if (!Float.isNaN(boundsRect.left) && !Float.isNaN(boundsRect.top) && !Float.isNaN(boundsRect.right) && !Float.isNaN(boundsRect.bottom)) {
            if (pathWrapper.rect == null) {
                pathWrapper.rect = new RectF();
            }
            RectF rectF = pathWrapper.rect;
            NullChecks.checkNotNull(rectF);
            rectF.set(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.bottom);
            RectF rectF2 = pathWrapper.rect;
            NullChecks.checkNotNull(rectF2);
            Path path = pathWrapper.path;
            int decrementChecked = MiscUtils.decrementChecked(1);
            if (decrementChecked == 0) {
                path.addRect(rectF2, Path.Direction.CCW);
                return;
            } else if (decrementChecked != 1) {
                throw new UnsupportedDrawableException();
            } else {
                path.addRect(rectF2, Path.Direction.CW);
                return;
            }
        }
        throw new IllegalStateException("Invalid rectangle, make sure no value is NaN");
    }

    public static TaskQueue createDefault() {
        return new DefaultTaskQueue(1);
    }

    /**
     * The label is read after setState and before setRunning, so it reflects the new state but not
     * the new running flag.
     */
    public static String setStateAndGetName(Composer composer, int i, int i2, Composer composer2, boolean z) {
        composer.setState(i);
        String label = ShortcutsHelper.getStateLabel(i2, composer2);
        composer.setRunning(z);
        return label;
    }

    public static String concatWithInt(int i, String str, String str2) {
        StringBuilder m = new StringBuilder(str);
        m.append(i);
        m.append(str2);
        return m.toString();
    }

    /**
     * Result 0 removes the view from its parent, if it has one. Results 1, 2 and 3 set VISIBLE,
     * GONE and INVISIBLE. Any other result is ignored.
     */
    public static final void setFragmentViewVisibility(View view, int i) {
        int decrementChecked = MiscUtils.decrementChecked(i);
        if (decrementChecked == 0) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                // Messages are built only when the FragmentManager tag is loggable at VERBOSE (2).
                if (Log.isLoggable("FragmentManager", 2)) {
                    String valueOf = String.valueOf(viewGroup);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 64);
                    sb.append("SpecialEffectsController: Removing view ");
                    sb.append(view);
                    sb.append(" from container ");
                    sb.append(valueOf);
                    Log.v("FragmentManager", sb.toString());
                }
                viewGroup.removeView(view);
            }
        } else if (decrementChecked == 1) {
            if (Log.isLoggable("FragmentManager", 2)) {
                String valueOf2 = String.valueOf(view);
                StringBuilder sb2 = new StringBuilder(valueOf2.length() + 49);
                sb2.append("SpecialEffectsController: Setting view ");
                sb2.append(valueOf2);
                sb2.append(" to VISIBLE");
                Log.v("FragmentManager", sb2.toString());
            }
            view.setVisibility(0);
        } else if (decrementChecked != 2) {
            if (decrementChecked == 3) {
                if (Log.isLoggable("FragmentManager", 2)) {
                    String valueOf3 = String.valueOf(view);
                    StringBuilder sb3 = new StringBuilder(valueOf3.length() + 52);
                    sb3.append("SpecialEffectsController: Setting view ");
                    sb3.append(valueOf3);
                    sb3.append(" to INVISIBLE");
                    Log.v("FragmentManager", sb3.toString());
                }
                view.setVisibility(4);
            }
        } else {
            if (Log.isLoggable("FragmentManager", 2)) {
                String valueOf4 = String.valueOf(view);
                StringBuilder sb4 = new StringBuilder(valueOf4.length() + 46);
                sb4.append("SpecialEffectsController: Setting view ");
                sb4.append(valueOf4);
                sb4.append(" to GONE");
                Log.v("FragmentManager", sb4.toString());
            }
            view.setVisibility(8);
        }
    }

    public static BaseViewModel resolveProperty(ComponentResolver componentResolver, ComponentInstance componentInstance, InstanceQualifier qualifier) {
        return componentResolver.createForClass(ClassMapping.classOf(componentInstance), qualifier);
    }
}
