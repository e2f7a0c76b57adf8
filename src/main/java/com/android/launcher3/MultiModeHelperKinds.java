package com.android.launcher3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.TreeMap;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.R;

/**
 * MultiModeHelper's roles but its type 16 (the stack-trace filter, which builds in MultiModeHelper), moved out
 * verbatim. They copy library statics and small implementations (okio, OkHttp, Material, Compose,
 * AndroidX Preference, Gson, WorkManager, Retrofit, Crashlytics settings: the left-out list names each), and
 * nothing in the build creates or calls them. Stays on the left-out list.
 */
public class MultiModeHelperKinds implements ShapeProvider, InstanceCreator, LongBinaryOperator,
        SettingsParser, StackTraceFilter, Shutdownable, WorkspaceItemHost,
        CollectionFactory, MarkerInterface, ShapeSource, Releasable {

    public final int type;

    public static MultiModeHelper sPrimary;
    public static MultiModeHelper sSecondary;
    public static MultiModeHelper sDefault;

    /**
     * Both arguments are ignored, so type is always 14.
     */
    public MultiModeHelperKinds(int foo, int bar) {
        this.type = 14;
    }

    /**
     * type is always 19; newConfig is only checked for null and not stored.
     */
    public MultiModeHelperKinds(Configuration newConfig) {
        this.type = 19;
        Intrinsics2.checkNotNullParameter(newConfig, "newConfig");
    }

    // Maps the magnitude of value through the given table by linear interpolation, keeping its sign.
    public static final float interpolate(float value, float[] fromValues, float[] toValues) {
        float result;
        float absValue = Math.abs(value);
        float signum = Math.signum(value);
        // fromValues must be sorted ascending, and toValues must have an entry for every index of
        // fromValues.
        int index = Arrays.binarySearch(fromValues, absValue);
        if (index >= 0) {
            result = signum * toValues[index];
        } else {
            // A negative search result encodes the insertion point as -(insertionPoint + 1).
            int insertionPoint = -(index + 1);
            // Past the last entry, this extrapolates with the ratio of the last pair and
            // multiplies the signed value, so the sign carries over. Example: from {1, 2}, to {10,
            // 30}, value -3 gives 30 / 2 * -3 = -45.
            if (insertionPoint - 1 >= fromValues.length - 1) {
                float lastFrom = fromValues[fromValues.length - 1];
                float lastTo = toValues[fromValues.length - 1];
                result = lastFrom == 0.0f ? 0.0f : (lastTo / lastFrom) * value;
            } else {
                // Below the first entry, this interpolates from (0, 0). Example: from {1, 2}, to
                // {10, 30}, value 0.5 gives fraction 0.5 and result 5.
                float startFrom = insertionPoint == 0 ? 0.0f : fromValues[insertionPoint - 1];
                float endFrom = fromValues[insertionPoint];
                float startTo = insertionPoint == 0 ? 0.0f : toValues[insertionPoint - 1];
                float endTo = toValues[insertionPoint];
                // Equal neighbours give fraction 0 instead of dividing by zero, and the clamp
                // keeps the fraction within [0, 1].
                float fraction = Math.max(0.0f, Math.min(1.0f, startFrom == endFrom ? 0.0f : (absValue - startFrom) / (endFrom - startFrom)));
                result = signum * (startTo + ((endTo - startTo) * fraction));
            }
        }
        return result;
    }

    public static ByteString decodeHex(String str) {
        // Odd lengths are rejected because each byte needs exactly two characters.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(str).toString());
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            // The first character of each pair is the high nibble. Example: "a3" gives (10 << 4) +
            // 3 = 163.
            int high = LauncherUtils2.hexDigitValue(str.charAt(offset)) << 4;
            bytes[i] = (byte) (LauncherUtils2.hexDigitValue(str.charAt(offset + 1)) + high);
        }
        return new ByteString(bytes);
    }

    public static MultiModeHelper createFromStyle(Context context, int styleResId) {
        // A zero style id is rejected before any attributes are read.
        ArgumentChecks.check("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray attributes = context.obtainStyledAttributes(styleResId, StyleableAttrs.ATTRS);
        // Attribute indices 0, 2, 1 and 3 map to left, top, right and bottom, so their order
        // differs from the Rect argument order.
        Rect rect = new Rect(attributes.getDimensionPixelOffset(0, 0), attributes.getDimensionPixelOffset(2, 0), attributes.getDimensionPixelOffset(1, 0), attributes.getDimensionPixelOffset(3, 0));
        DragUtils.applyTypedAttribute(context, attributes, 4);
        DragUtils.applyTypedAttribute(context, attributes, 9);
        DragUtils.applyTypedAttribute(context, attributes, 7);
        attributes.getDimensionPixelSize(8, 0);
        int resourceId = attributes.getResourceId(5, 0);
        int resourceId2 = attributes.getResourceId(6, 0);
        ShapeState.create(context, resourceId, resourceId2, new ShapeLoader(0)).build();
        // The TypedArray is recycled only after its last read; the Rect checks that follow use
        // copied values.
        attributes.recycle();
        // The returned helper is always type 1, whatever the style holds.
        MultiModeHelper multiModeHelper = new MultiModeHelper(1);
        ArgumentChecks.checkValue(rect.left);
        ArgumentChecks.checkValue(rect.top);
        ArgumentChecks.checkValue(rect.right);
        ArgumentChecks.checkValue(rect.bottom);
        return multiModeHelper;
    }

    public static ByteString encodeUtf8(String str) {
        Intrinsics2.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics2.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ByteString byteString = new ByteString(bytes);
        // Keeps the source string on the ByteString next to its bytes.
        byteString.utf8 = str;
        return byteString;
    }

    // Binary search over newline-separated entries, comparing them with the labels joined by dots.
    public static final String lookupPublicSuffix(byte[] unicodeDomainBytes, byte[][] rules, int wildcardMatch) {
        int end;
        byte[] ignored = PublicSuffixDatabase.gsVpNsikdDzUscOxaJ5;
        int high = unicodeDomainBytes.length;
        int low = 0;
        while (low < high) {
            int mid = (low + high) / 2;
            // Steps back to the newline byte (10) before mid to find the start of the entry that
            // contains it. mid reaching -1 means the first entry.
            while (mid > -1 && unicodeDomainBytes[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            int offset = 1;
            // Scans forward to the closing newline, so every entry, including the last, must end
            // with byte 10.
            while (true) {
                end = start + offset;
                if (unicodeDomainBytes[end] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            // Comparison starts at label wildcardMatch, so earlier labels are skipped.
            int labelIndex = wildcardMatch;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                // Between labels, a '.' byte (46) is compared.
                if (expectDot) {
                    expectDot = false;
                    labelByte = 46;
                } else {
                    // Masking with 255 compares bytes as unsigned values.
                    labelByte = rules[labelIndex][labelByteIndex] & 255;
                }
                byte[] emptyBytes = Bytes.EMPTY;
                compareResult = labelByte - (unicodeDomainBytes[start + entryByteIndex] & 255);
                if (compareResult != 0) {
                    break;
                }
                entryByteIndex++;
                labelByteIndex++;
                if (entryByteIndex == entryLength) {
                    break;
                }
                if (rules[labelIndex].length == labelByteIndex) {
                    if (labelIndex == rules.length - 1) {
                        break;
                    }
                    labelIndex++;
                    expectDot = true;
                    // Set to -1 so that the increment after the dot comparison brings it back to
                    // 0.
                    labelByteIndex = -1;
                }
            }
            // A negative result means the joined labels sort before this entry, so the search
            // continues in the lower half.
            if (compareResult < 0) {
                high = mid;
            } else {
                // The common prefix matched; the remaining lengths decide. The shorter side sorts
                // first, and equal lengths are an exact match.
                if (compareResult <= 0) {
                    int entryBytesLeft = entryLength - entryByteIndex;
                    int labelBytesLeft = rules[labelIndex].length - labelByteIndex;
                    int labelCount = rules.length;
                    for (int i = labelIndex + 1; i < labelCount; i++) {
                        labelBytesLeft += rules[i].length;
                    }
                    if (labelBytesLeft < entryBytesLeft) {
                        high = mid;
                    } else if (labelBytesLeft <= entryBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics2.checkNotNullExpressionValue(charset, "UTF_8");
                        return new String(unicodeDomainBytes, start, entryLength, charset);
                    } else {
                        // The next search starts just after this entry's newline.
                        low = end + 1;
                    }
                } else {
                    low = end + 1;
                }
            }
        }
        // null means no entry matched.
        return null;
    }

    public CharSequence provideSummary(Preference preference) {
        switch (this.type) {
            case 8:
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.mContext.getString(R.string.not_set) : editTextPreference.getText();
            default:
                // Any type other than 8 casts the preference to ListPreference.
                ListPreference listPreference = (ListPreference) preference;
                return TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.mContext.getString(R.string.not_set) : listPreference.getEntry();
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

	public void onSelectionChanged(Selection selection, int start, int end) {
    }

    @Override
    public boolean isItemSupported(ItemInfo2 item) {
        Entry entry = item.getEntry();
        // Items with no entry are supported; only hidden entries are rejected.
        return !(entry != null && entry.hidden);
    }

    @Override
    public boolean isContainerSupported(BaseRenderNode container) {
        return false;
    }

	public Object invokeUnsupported(Method method, Class cls, Object proxy, Object[] args) throws Throwable {
        throw new AssertionError();
    }

    @Override
    public void onResult(int code, Serializable data) {
    }

	public boolean isSkippable(Method method) {
        return false;
    }

    @Override
	public ValueBox createShape(long size, Constraints constraints, Density density) {
        float px = density.toPx(Dimens.SIZE);
        // Widens the size by px on both the left and right sides and keeps the height unchanged.
        return new BoxedValue(new BoundsRect(-px, 0.0f, CoordinateMath.width(size) + px, CoordinateMath.height(size)));
    }

    @Override
	public BufferSource createBuffer(byte[] buffer, ByteOrder byteOrder) {
        return new ByteBufferImpl(buffer, byteOrder);
    }

    @Override
    public int getSpanCount() {
        return 8;
    }

    public String describeParameter(Method method, int index) {
        // The index is reported 1-based, so index 0 reads "parameter #1".
        return "parameter #" + (index + 1);
    }

    @Override
    public void release() {
    }

    @Override
	public MeasureResult parseSettings(MultiModeHelper helper, JSONObject settingsJson) throws JSONException {
        OverlayFlags sessionData;
        // settings_version is read but not used.
        settingsJson.optInt("settings_version", 0);
        int cacheDuration = settingsJson.optInt("cache_duration", 3600);
        double uploadRate = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepDuration = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (settingsJson.has("session")) {
            // max_custom_exception_events defaults to 8 when the session object or its key is
            // absent.
            sessionData = new OverlayFlags(settingsJson.getJSONObject("session").optInt("max_custom_exception_events", 8));
        } else {
            sessionData = new OverlayFlags(new JSONObject().optInt("max_custom_exception_events", 8));
        }
        // features is required; getJSONObject throws JSONException if it is absent.
        JSONObject features = settingsJson.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        TextStyle textStyle = new TextStyle(collectReports, collectAnrs, collectBuildIds);
        // Without expires_at, expiry is now plus cache_duration seconds, converted to
        // milliseconds. The long cast avoids int overflow; the default 3600 gives 3,600,000 ms.
        long expiresAt = settingsJson.has("expires_at") ? settingsJson.optLong("expires_at") : (((long) cacheDuration) * 1000) + System.currentTimeMillis();
        return new MeasureResult(expiresAt, sessionData, textStyle, uploadRate, backoffBase, backoffStepDuration);
    }

    @Override
	public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }


    @Override
	public Object createCollection() {
        switch (this.type) {
            case 4:
                // Type 4 yields an ArrayDeque; every other type yields a TreeMap.
                return new ArrayDeque<>();
            default:
                return new TreeMap<>();
        }
    }

    @Override
	public void shutdown() {
    }

    // Scale that fits the first size inside the second without enlarging it.
    @Override
	public long apply(long f1, long f2) {
        // A size that already fits gets a unit scale and is never enlarged.
        if (CoordinateMath.width(f1) <= CoordinateMath.width(f2) && CoordinateMath.height(f1) <= CoordinateMath.height(f2)) {
            return BuildersKt.pack(1.0f, 1.0f);
        }
        // The smaller ratio makes both dimensions fit. Example: 200x100 into 100x100 gives
        // min(0.5, 1.0) = 0.5.
        float fMin = Math.min(CoordinateMath.width(f2) / CoordinateMath.width(f1), CoordinateMath.height(f2) / CoordinateMath.height(f1));
        return BuildersKt.pack(fMin, fMin);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 26:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public ThreadPoolConfig createDelegate() {
        return new ThreadPoolConfig(this);
    }

    @Override
    public void bindItem(ItemInfo2 item, long offset, BindOptions bindOptions, boolean force, boolean bindOptionsChanged) {
        StateManager stateManager = item.stateManager;
        long adjustedOffset = Event2.computeOffset(stateManager.getCallbacks(), offset);
        // The force argument is ignored, true is always passed, and the flags come from
        // BitUtils.defaultFlags().
        stateManager.getCallbacks().bind(BitUtils.defaultFlags(), adjustedOffset, bindOptions, true, bindOptionsChanged);
    }
}
