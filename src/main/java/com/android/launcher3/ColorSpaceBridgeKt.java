/*
 * Converts between platform android.graphics.ColorSpace objects and ColorProfile objects in both
 * directions. Each direction first compares against sixteen predefined spaces. An RGB space that
 * matches none of them is rebuilt field by field. Anything else falls back to sRGB. The evalDouble
 * helpers unbox the result of a TransferFunction call as a double.
 */
package com.android.launcher3;

import android.graphics.ColorSpace;

public abstract class ColorSpaceBridgeKt {
    /**
     * The chain is checked top to bottom and the first match wins. A predefined entry is therefore
     * chosen before the generic RGB rebuild is tried.
     */
    public static final ColorProfile toComposeColorSpace(ColorSpace space) {
        // The platform id is compared with the ordinal of each Named constant, so a match depends
        // only on the id and not on object identity.
        int id = AndroidApiHelper2.getColorSpaceId(space);
        ColorProfile colorProfile;
        if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpace.Named.SRGB)) {
            colorProfile = ComposeColorSpaces.Srgb;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpace.Named.ACES)) {
            colorProfile = ComposeColorSpaces.Aces;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(AndroidApiHelper2.getAcesCgColorSpace())) {
            colorProfile = ComposeColorSpaces.AcesCg;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(AndroidApiHelper2.getAdobeRgbColorSpace())) {
            colorProfile = ComposeColorSpaces.AdobeRgb;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(AndroidApiHelper2.getBt2020ColorSpace())) {
            colorProfile = ComposeColorSpaces.Bt2020;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpace.Named.BT709)) {
            colorProfile = ComposeColorSpaces.Bt709;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpace.Named.CIE_LAB)) {
            colorProfile = ComposeColorSpaces.CieLab;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpace.Named.CIE_XYZ)) {
            colorProfile = ComposeColorSpaces.CieXyz;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpaceUtils.getDciP3())) {
            colorProfile = ComposeColorSpaces.DciP3;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpaceUtils.getDisplayP3())) {
            colorProfile = ComposeColorSpaces.DisplayP3;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpaceUtils.getExtendedSrgb())) {
            colorProfile = ComposeColorSpaces.ExtendedSrgb;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpaceUtils.getLinearExtendedSrgb())) {
            colorProfile = ComposeColorSpaces.LinearExtendedSrgb;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(ColorSpaceUtils.getLinearSrgb())) {
            colorProfile = ComposeColorSpaces.LinearSrgb;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(AndroidApiHelper2.getNtsc1953ColorSpace())) {
            colorProfile = ComposeColorSpaces.Ntsc1953;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(AndroidApiHelper2.getProPhotoRgb())) {
            colorProfile = ComposeColorSpaces.ProPhotoRgb;
        } else if (id == AndroidApiHelper2.getNamedOrdinal(AndroidApiHelper2.getSmpteCColorSpace())) {
            colorProfile = ComposeColorSpaces.SmpteC;
        } else if (AndroidApiHelper2.isRgbColorSpace(space)) {
            // A null result means the space has no parametric transfer description, and
            // transferParams stays null below.
            ColorSpace.Rgb.TransferParameters parameters = AndroidApiHelper2.getTransferParameters(AndroidApiHelper2.castToRgb(space));
            // The ternary assigns x, y and sum inside its own expression. For a white point [0.95,
            // 1.0, 1.09], sum is 3.04, so the point becomes (0.3125, 0.3289). A two-element array
            // is used as x and y directly.
            float x;
            float y;
            float sum;
            // A three-component white point is projected to its x/y chromaticity
            ChromaticityPoint whitePoint = ColorSpaceUtils.getWhitePoint(AndroidApiHelper2.castToRgb(space)).length
                    == 3
                    ? new ChromaticityPoint((x = ColorSpaceUtils.getWhitePoint(AndroidApiHelper2.castToRgb(space))[0])
                    / (sum = x
                    + (y = ColorSpaceUtils.getWhitePoint(AndroidApiHelper2.castToRgb(space))[1])
                    + ColorSpaceUtils.getWhitePoint(AndroidApiHelper2.castToRgb(space))[2]),
                    y / sum)
                    : new ChromaticityPoint(ColorSpaceUtils.getWhitePoint(AndroidApiHelper2.castToRgb(space))[0],
                    ColorSpaceUtils.getWhitePoint(AndroidApiHelper2.castToRgb(space))[1]);
            TransferParams transferParams;
            // TransferParams takes g first, followed by a, b, c, d, e and f. This differs from the
            // platform-side call further down, so keep each argument list as written.
            if (parameters != null) {
                transferParams = new TransferParams(ColorSpaceUtils.getTransferParameterG(parameters), parameters.a,
                        ColorSpaceUtils.getTransferParameterB(parameters),
                        ColorSpaceUtils.getTransferParameterC(parameters),
                        ColorSpaceUtils.getTransferParameterD(parameters), parameters.e, parameters.f);
            } else {
                transferParams = null;
            }
            // The rebuilt profile keeps the platform name, primaries, transform and id. It adds
            // two PrimaryColorComponent objects over the same space, told apart only by selectors
            // 0 and 1, plus the min and max component values and the optional transfer parameters.
            colorProfile = new RgbColorSpace(ColorSpaceUtils.getName(AndroidApiHelper2.castToRgb(space)),
                    ColorSpaceUtils.getPrimaries(AndroidApiHelper2.castToRgb(space)), whitePoint,
                    ColorSpaceUtils.getTransform(AndroidApiHelper2.castToRgb(space)),
                    new PrimaryColorComponent(space, 0), new PrimaryColorComponent(space, 1),
                    ColorSpaceUtils.getMinComponentValue(space),
                    ColorSpaceUtils.getMaxComponentValue(space), transferParams,
                    ColorSpaceUtils.getId(AndroidApiHelper2.castToRgb(space)));
        } else {
            // Non-RGB spaces with no predefined match lose their identity here and are reported as
            // sRGB.
            colorProfile = ComposeColorSpaces.Srgb;
        }
        return colorProfile;
    }

    /**
     * Calls the function with d autoboxed and reads the result back through Number, so any numeric
     * return type is accepted.
     */
    public static double evalDouble(TransferFunction function, double d) {
        return ((Number) function.invoke(d)).doubleValue();
    }

    /**
     * Same body as evalDouble: the boxed result is unboxed through Number.
     */
    public static double evalDoubleChecked(TransferFunction function, double d) {
        return ((Number) function.invoke(d)).doubleValue();
    }

    /**
     * Reverses toComposeColorSpace. The same sixteen constants map back to the platform spaces
     * they were created from, and only an RgbColorSpace is rebuilt.
     */
    public static final ColorSpace toPlatformColorSpace(ColorProfile profile) {
        ColorSpace colorSpace;
        // RuntimeChecks.areEqual does the comparison. The order of these checks matches the
        // forward mapping, so a round trip of a predefined space returns the same named space.
        if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.Srgb)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpace.Named.SRGB);
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.Aces)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpace.Named.ACES);
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.AcesCg)) {
            colorSpace = ColorSpaceUtils.getColorSpace(AndroidApiHelper2.getAcesCgColorSpace());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.AdobeRgb)) {
            colorSpace = ColorSpaceUtils.getColorSpace(AndroidApiHelper2.getAdobeRgbColorSpace());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.Bt2020)) {
            colorSpace = ColorSpaceUtils.getColorSpace(AndroidApiHelper2.getBt2020ColorSpace());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.Bt709)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpace.Named.BT709);
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.CieLab)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpace.Named.CIE_LAB);
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.CieXyz)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpace.Named.CIE_XYZ);
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.DciP3)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpaceUtils.getDciP3());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.DisplayP3)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpaceUtils.getDisplayP3());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.ExtendedSrgb)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpaceUtils.getExtendedSrgb());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.LinearExtendedSrgb)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpaceUtils.getLinearExtendedSrgb());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.LinearSrgb)) {
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpaceUtils.getLinearSrgb());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.Ntsc1953)) {
            colorSpace = ColorSpaceUtils.getColorSpace(AndroidApiHelper2.getNtsc1953ColorSpace());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.ProPhotoRgb)) {
            colorSpace = ColorSpaceUtils.getColorSpace(AndroidApiHelper2.getProPhotoRgb());
        } else if (RuntimeChecks.areEqual(profile, ComposeColorSpaces.SmpteC)) {
            colorSpace = ColorSpaceUtils.getColorSpace(AndroidApiHelper2.getSmpteCColorSpace());
        } else if (profile instanceof RgbColorSpace) {
            RgbColorSpace it = (RgbColorSpace) profile;
            // The primaries are flattened into a float array, the form the platform constructors
            // below receive.
            float[] primaries = it.primaries.toArray();
            TransferParams transferParams = it.transferParams;
            ColorSpace.Rgb.TransferParameters createTransferParameters;
            // With no stored transfer parameters, the curve-based construction further down is
            // used instead.
            if (transferParams != null) {
                ColorSpaceUtils.noOp();
                double g = transferParams.g;
                double f = transferParams.f;
                // Here g is passed sixth and f seventh, after a to e. This is not the
                // TransferParams order used in the forward direction.
                createTransferParameters = ColorSpaceUtils.createTransferParameters(transferParams.a,
                        transferParams.b, transferParams.c, transferParams.d, transferParams.e, g, f);
            } else {
                createTransferParameters = null;
            }
            ColorSpace.Rgb rgb;
            // Two construction paths follow. The parametric path uses only the name, white point,
            // primaries and transfer parameters. The curve path adds the two mapped transfer
            // functions and the luminance range.
            if (createTransferParameters != null) {
                ColorSpaceUtils.prepareRgbCreation();
                rgb = ColorSpaceUtils.createRgbColorSpace(profile.name, it.whitePoint, primaries,
                        createTransferParameters);
            } else {
                ColorSpaceUtils.prepareRgbCreation();
                String name = profile.name;
                TransferFunction oetf = it.oetf;
                // The OETF is wrapped with selector 0 and the EOTF with selector 1. The platform
                // then evaluates the profile's own functions rather than a fitted parametric
                // curve.
                DoubleMapper oetfMapper = new DoubleMapper(oetf, 0);
                DoubleMapper eotfMapper = new DoubleMapper(it.eotf, 1);
                float minLuminance = it.minLuminance;
                float maxLuminance = it.maxLuminance;
                rgb = ColorSpaceUtils.createRgbColorSpaceWithCurves(name, it.whitePoint, primaries, oetfMapper,
                        eotfMapper, minLuminance, maxLuminance);
            }
            // Both branches build a ColorSpace.Rgb, and the method returns it as its ColorSpace
            // supertype.
            colorSpace = AndroidApiHelper2.castToColorSpace(rgb);
        } else {
            // A profile that is neither predefined nor RGB maps to platform sRGB, matching the
            // forward fallback.
            colorSpace = ColorSpaceUtils.getColorSpace(ColorSpace.Named.SRGB);
        }
        return colorSpace;
    }
}
