/*
 * An immutable value object gathering what one image load is configured with: context, data,
 * decode config, modes, option containers, four flags, three policies, four dispatchers,
 * lifecycle, size source, fit mode and parameter sets. Only the constructor sets the fields.
 * newBuilder starts a builder from an existing request and its context. equals and hashCode
 * compare and fold the fields field by field. hashCode dereferences every object field except
 * prepareConfig, so only that field may be null without it throwing.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.Arrays;

public final class ImageLoadRequest {
    public final Context context;
    /**
     * Compared through its own equals and hashed directly, so it must be non-null for both
     * methods.
     */
    public final Object data;
    /**
     * The one object field hashCode tolerates as null; a null value contributes 0.
     */
    public final PrepareConfig prepareConfig;
    public final Bitmap.Config bitmapConfig;
    public final RequestMode mode;
    public final RequestOption option;
    public final OptionList options;
    /**
     * Hashed by the contents of its values array rather than by the wrapper object.
     */
    public final ValueArray valueArray;
    /**
     * Hashed through its entries collection.
     */
    public final EntryMap entryMap;
    /**
     * The four flags compare by value and hash as 1231 for true and 1237 for false, the values
     * Boolean.hashCode uses.
     */
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final boolean quaternaryFlag;
    /**
     * The policies are compared with ==, so two distinct instances make requests unequal even if
     * they would be equal by equals.
     */
    public final LoadPolicy primaryPolicy;
    public final LoadPolicy secondaryPolicy;
    public final LoadPolicy tertiaryPolicy;
    public final WorkDispatcher primaryDispatcher;
    public final WorkDispatcher secondaryDispatcher;
    public final WorkDispatcher tertiaryDispatcher;
    public final WorkDispatcher quaternaryDispatcher;
    public final RequestLifecycle lifecycle;
    public final SizeSource sizeSource;
    public final FitMode fitMode;
    public final ParameterSet parameters;
    public final DefinedOptions definedOptions;
    public final DefaultOptions defaultOptions;

    /**
     * Stores every argument as given, with no checks; a null field only surfaces later, when
     * equals or hashCode dereferences it.
     */
    public ImageLoadRequest(Context context, Object data, PrepareConfig prepareConfig, Bitmap.Config bitmapConfig,
            RequestMode mode, RequestOption option, OptionList options, ValueArray valueArray, EntryMap entryMap,
            boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, boolean quaternaryFlag,
            LoadPolicy primaryPolicy, LoadPolicy secondaryPolicy, LoadPolicy tertiaryPolicy,
            WorkDispatcher primaryDispatcher, WorkDispatcher secondaryDispatcher,
            WorkDispatcher tertiaryDispatcher, WorkDispatcher quaternaryDispatcher, RequestLifecycle lifecycle,
            SizeSource sizeSource, FitMode fitMode, ParameterSet parameters, DefinedOptions definedOptions,
            DefaultOptions defaultOptions) {
        this.context = context;
        this.data = data;
        this.prepareConfig = prepareConfig;
        this.bitmapConfig = bitmapConfig;
        this.mode = mode;
        this.option = option;
        this.options = options;
        this.valueArray = valueArray;
        this.entryMap = entryMap;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.quaternaryFlag = quaternaryFlag;
        this.primaryPolicy = primaryPolicy;
        this.secondaryPolicy = secondaryPolicy;
        this.tertiaryPolicy = tertiaryPolicy;
        this.primaryDispatcher = primaryDispatcher;
        this.secondaryDispatcher = secondaryDispatcher;
        this.tertiaryDispatcher = tertiaryDispatcher;
        this.quaternaryDispatcher = quaternaryDispatcher;
        this.lifecycle = lifecycle;
        this.sizeSource = sizeSource;
        this.fitMode = fitMode;
        this.parameters = parameters;
        this.definedOptions = definedOptions;
        this.defaultOptions = defaultOptions;
    }

    /**
     * The getClass call throws NullPointerException on a null request before any builder is made.
     */
    public static BackupPreferenceBuilder newBuilder(ImageLoadRequest request) {
        request.getClass();
        Context context = request.context;
        return new BackupPreferenceBuilder(request, context);
    }

    @Override
    public final boolean equals(Object other) {
        // Starts as true so the identity case returns true without comparing any fields.
        boolean result = true;
        if (this != other) {
            // Any other type, including null, skips the field checks and ends as false.
            if (other instanceof ImageLoadRequest) {
                ImageLoadRequest request = (ImageLoadRequest)other;
                // The chain stops at the first differing field. mode, bitmapConfig, the flags, the
                // policies and fitMode use ==. data, entryMap, sizeSource, parameters and
                // definedOptions call equals on this side, so they throw if this request's value
                // is null.
                if (ObjectChecks.areEqual(this.context, request.context)
                        && this.data.equals(request.data)
                        && ObjectChecks.areEqual((Object)this.prepareConfig, (Object)request.prepareConfig)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && this.bitmapConfig == request.bitmapConfig
                        && (Build.VERSION.SDK_INT < 26 || ObjectChecks.areEqual((Object)null, (Object)null))
                        && this.mode == request.mode
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)this.option, (Object)request.option)
                        && ObjectChecks.areEqual((Object)this.options, (Object)request.options)
                        && ObjectChecks.areEqual((Object)this.valueArray, (Object)request.valueArray)
                        && this.entryMap.equals(request.entryMap)
                        && this.primaryFlag == request.primaryFlag
                        && this.secondaryFlag == request.secondaryFlag
                        && this.tertiaryFlag == request.tertiaryFlag
                        && this.quaternaryFlag == request.quaternaryFlag
                        && this.primaryPolicy == request.primaryPolicy
                        && this.secondaryPolicy == request.secondaryPolicy
                        && this.tertiaryPolicy == request.tertiaryPolicy
                        && ObjectChecks.areEqual((Object)this.primaryDispatcher, (Object)request.primaryDispatcher)
                        && ObjectChecks.areEqual((Object)this.secondaryDispatcher, (Object)request.secondaryDispatcher)
                        && ObjectChecks.areEqual((Object)this.tertiaryDispatcher, (Object)request.tertiaryDispatcher)
                        && ObjectChecks.areEqual((Object)this.quaternaryDispatcher, (Object)request.quaternaryDispatcher)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)null, (Object)null)
                        && ObjectChecks.areEqual((Object)this.lifecycle, (Object)request.lifecycle)
                        && this.sizeSource.equals(request.sizeSource)
                        && this.fitMode == request.fitMode
                        && this.parameters.equals(request.parameters)
                        && this.definedOptions.equals(request.definedOptions)
                        && ObjectChecks.areEqual((Object)this.defaultOptions, (Object)request.defaultOptions)) {
                    return result;
                }
            }

            // Reached when other has another type or any compared field differs.
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Starts the multiply-by-31 chain: each field is added and the total multiplied before the
        // next field.
        int hash = this.context.hashCode() * 31;
        hash = (this.data.hashCode() + hash) * 31;
        // 923521 is 31 to the fourth power, the same as four 31 steps with zeros folded in
        // between. For example, (h + p) * 923521 equals ((((h + p) * 31 + 0) * 31 + 0) * 31 + 0) *
        // 31.
        hash = (hash + (this.prepareConfig != null ? this.prepareConfig.hashCode() : 0)) * 923521;
        // 961 is 31 squared, equivalent to two 31 steps with a zero folded in between.
        hash = (this.bitmapConfig.hashCode() + hash) * 961;
        // 29791 is 31 cubed, equivalent to three 31 steps with zeros in between.
        hash = (this.mode.hashCode() + hash) * 29791;
        // option is only null-checked; it contributes a constant 1
        this.option.getClass();
        // Arrays.hashCode depends only on element values, so two value arrays with equal contents
        // hash alike.
        hash = ((this.options.hashCode() + (1 + hash) * 31) * 31 + Arrays.hashCode(this.valueArray.values)) * 31;
        hash = (((((this.entryMap.entries.hashCode() + hash) * 31 + (this.primaryFlag ? 1231 : 1237)) * 31
                + (this.secondaryFlag ? 1231 : 1237)) * 31 + (this.tertiaryFlag ? 1231 : 1237)) * 31
                + (this.quaternaryFlag ? 1231 : 1237)) * 31;
        // Each remaining object field is folded in the same way; a null one throws here rather
        // than hashing as 0.
        hash = (this.primaryPolicy.hashCode() + hash) * 31;
        hash = (this.secondaryPolicy.hashCode() + hash) * 31;
        hash = (this.tertiaryPolicy.hashCode() + hash) * 31;
        hash = (this.primaryDispatcher.hashCode() + hash) * 31;
        hash = (this.secondaryDispatcher.hashCode() + hash) * 31;
        hash = (this.tertiaryDispatcher.hashCode() + hash) * 31;
        hash = (this.quaternaryDispatcher.hashCode() + hash) * 31;
        hash = (this.lifecycle.hashCode() + hash) * 31;
        hash = (this.sizeSource.hashCode() + hash) * 31;
        hash = (this.fitMode.hashCode() + hash) * 31;
        // -1807454463 is 31 to the eighth power wrapped to a 32-bit int, equivalent to eight 31
        // steps; all arithmetic in this method overflows silently.
        hash = (this.parameters.entries.hashCode() + hash) * -1807454463;
        hash = (this.definedOptions.hashCode() + hash) * 31;
        // The last field is added without a final multiply, which ends the chain.
        return this.defaultOptions.hashCode() + hash;
    }
}
