/*
 * Declares one boolean feature flag, measurement.chimera.parameter.service, defaulting to false
 * and built from a FlagConfig for the measurement package's phenotype URI.
 */
package com.android.launcher3;

public final class MeasurementFlags4 implements FlagsContainer {
    public static final FeatureFlag chimeraParamFlag = new FlagConfig(PhenotypeUris.forPackage("com.google.android.gms.measurement"))
            .skipGservices().disableBypass()
            .createBooleanFlag("measurement.chimera.parameter.service", false);
}
