package com.android.launcher3;

/**
 * Holds the measurement flag for defensive copies of the persisted config.
 */
public final class MeasurementFlags3 implements MarkerInterface4
{
    /**
     * Off by default. The flag name is resolved under the measurement package prefix.
     */
    public static final BooleanFlag persistedConfigDefensiveCopies = new FlagConfig(PrefixFactory.forPackage("com.google.android.gms.measurement"))
            .withDefaults().withSync()
            .variantName("measurement.persisted_config_defensive_copies", false);
}
