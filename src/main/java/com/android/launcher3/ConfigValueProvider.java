/*
 * Reads one configuration value chosen by a fixed integer variant, and also hands out an analytics
 * component and a name lookup that resolves nothing. The variant is set once in a constructor and
 * never changes, so every getValue() call on an instance reads the same flag. Each getValue()
 * branch asks a feature's supplier for its flags object, null-checks it, then reads a static flag
 * field. The result is a Boolean, a Long, an Integer narrowed from a Long, or a String, depending
 * on the branch. Callers must know which type their variant yields.
 */
package com.android.launcher3;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.Collections;

public final class ConfigValueProvider implements MarkerInterface, ComponentProvider,
        StringResolver, ValueProvider {

    // Selects which flag value getValue() returns.
    public final int variant;

    /**
     * Any int is accepted; a value with no matching case falls to the default branch of
     * getValue().
     */
    public ConfigValueProvider(int variant) {
        this.variant = variant;
    }

    /**
     * Uses variant 1, which has no case in getValue(), so a provider built this way always reads
     * the default flag.
     */
    public ConfigValueProvider() {
        this.variant = 1;
        Collections.emptyList();
        Collections.emptyList();
    }

    /**
     * Forwards the bounds to the registrar's static lambda and returns whatever it builds,
     * unchanged.
     */
    @Override
    public Object getComponent(BoundsSource bounds) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(bounds);
    }

    @Override
    public Object getValue() {
        // Cases 11 to 15, 17, 20 to 24 and 26 reuse the Variant5 supplier but read a different
        // static field each; 25 reuses Variant4 and 19 reuses Variant18.
        switch (this.variant) {
            case 3: {
                Variant3FlagsImpl flags = (Variant3FlagsImpl) (Variant3Flags) Variant3Feature.supplier.get();
                // getClass() is called only to force a NullPointerException if the supplier
                // returned null. The static flag is therefore read only after a non-null flags
                // object is obtained.
                flags.getClass();
                Boolean value = (Boolean) Variant3FlagsImpl.flag.read();
                // A null flag value throws here instead of being returned, so callers of Boolean
                // variants never see null.
                value.getClass();
                return value;
            }
            case 4: {
                Variant4FlagsImpl flags = (Variant4FlagsImpl) (Variant4Flags) Variant4Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant4FlagsImpl.variant4Flag.read();
                value.getClass();
                return value;
            }
            case 5: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                // Unboxing fails on a null Long, and the int cast keeps only the low 32 bits. For
                // example, 4294967297L becomes 1 and 2147483648L becomes -2147483648.
                return (int) ((Long) Variant5FlagsImpl.variant5Flag.read()).longValue();
            }
            case 8: {
                Variant8FlagsImpl flags = (Variant8FlagsImpl) (Variant8Flags) Variant8Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant8FlagsImpl.flag.read();
                value.getClass();
                return value;
            }
            case 9: {
                Variant9FlagsImpl flags = (Variant9FlagsImpl) (Variant9Flags) Variant9Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant9FlagsImpl.flag.read();
                value.getClass();
                return value;
            }
            case 10: {
                Variant10FlagsImpl flags = (Variant10FlagsImpl) (Variant10Flags) Variant10Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant10FlagsImpl.flag.read();
                value.getClass();
                return value;
            }
            case 11: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                return (int) ((Long) Variant5FlagsImpl.variant11Flag.read()).longValue();
            }
            case 12: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                return (int) ((Long) Variant5FlagsImpl.variant12Flag.read()).longValue();
            }
            case 13: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                // Unlike 5, 11 and 12, this variant returns the Long itself without narrowing, so
                // large values keep their full range.
                Long value = (Long) Variant5FlagsImpl.variant13Flag.read();
                value.getClass();
                return value;
            }
            case 14: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                Long value = (Long) Variant5FlagsImpl.variant14Flag.read();
                value.getClass();
                return value;
            }
            case 15: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                Long value = (Long) Variant5FlagsImpl.variant15Flag.read();
                value.getClass();
                return value;
            }
            case 16: {
                Variant16FlagsImpl flags = (Variant16FlagsImpl) (Variant16Flags) Variant16Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant16FlagsImpl.flag.read();
                value.getClass();
                return value;
            }
            case 17: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                Long value = (Long) Variant5FlagsImpl.variant17Flag.read();
                value.getClass();
                return value;
            }
            case 18: {
                Variant18FlagsImpl flags = (Variant18FlagsImpl) (Variant18Flags) Variant18Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant18FlagsImpl.variant18Flag.read();
                value.getClass();
                return value;
            }
            case 19: {
                Variant18FlagsImpl flags = (Variant18FlagsImpl) (Variant18Flags) Variant18Feature.supplier.get();
                flags.getClass();
                Long value = (Long) Variant18FlagsImpl.variant19Flag.read();
                value.getClass();
                return value;
            }
            case 20: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                return (int) ((Long) Variant5FlagsImpl.variant20Flag.read()).longValue();
            }
            case 21: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                return (int) ((Long) Variant5FlagsImpl.variant21Flag.read()).longValue();
            }
            case 22: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                Long value = (Long) Variant5FlagsImpl.variant22Flag.read();
                value.getClass();
                return value;
            }
            case 23: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                // This is the only String branch, and it has no null check, so a null read passes
                // straight back to the caller.
                return (String) Variant5FlagsImpl.variant23Flag.read();
            }
            case 24: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                Long value = (Long) Variant5FlagsImpl.variant24Flag.read();
                value.getClass();
                return value;
            }
            case 25: {
                Variant4FlagsImpl flags = (Variant4FlagsImpl) (Variant4Flags) Variant4Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant4FlagsImpl.variant25Flag.read();
                value.getClass();
                return value;
            }
            case 26: {
                Variant5FlagsImpl flags = (Variant5FlagsImpl) (Variant5Flags) Variant5Feature.supplier.get();
                flags.getClass();
                return (int) ((Long) Variant5FlagsImpl.variant26Flag.read()).longValue();
            }
            case 27: {
                Variant27FlagsImpl flags = (Variant27FlagsImpl) (Variant27Flags) Variant27Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant27FlagsImpl.flag.read();
                value.getClass();
                return value;
            }
            case 28: {
                Variant28FlagsImpl flags = (Variant28FlagsImpl) (Variant28Flags) Variant28Feature.supplier.get();
                flags.getClass();
                Boolean value = (Boolean) Variant28FlagsImpl.flag.read();
                value.getClass();
                return value;
            }
            // Covers 0, 1, 2, 6, 7, negatives and anything above 28. The Long is narrowed to int
            // as in case 5.
            default: {
                DefaultVariantFlagsImpl flags =
                        (DefaultVariantFlagsImpl) (DefaultVariantFlags) DefaultVariantFeature.supplier.get();
                flags.getClass();
                return (int) ((Long) DefaultVariantFlagsImpl.flag.read()).longValue();
            }
        }
    }

    /**
     * Ignores both arguments and returns null for every input.
     */
    @Override
    public String resolveName(String str, String str2) {
        return null;
    }
}
