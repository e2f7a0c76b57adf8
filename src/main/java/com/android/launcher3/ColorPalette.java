/*
 * Holds opaque colours packed into longs by ColorKt.Color. The static block builds every tonal
 * constant, and then DEFAULTS gathers 23 of them as fallbacks. create takes 23 packed colours plus
 * a bit mask, replaces each masked slot with its default, and passes the array to the private
 * constructor. The constructor copies five slots into the named fields. Each instance owns its own
 * colour array, and create is the only way to obtain one.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds packed colours as longs made by ColorKt.Color: the static tonal constants, and the
 * colours object that the compose code reads from its colours CompositionLocal (an instance).
 */
public final class ColorPalette {

  static {
    // This block must stay above DEFAULTS. Static initializers run in source order, and DEFAULTS
    // reads these blank finals by simple name, so they must already be definitely assigned when
    // its initializer runs.
    ColorKt.Color(0, 0, 0, 255);
    ColorKt.Color(0, 0, 0, 255);
    // ColorKt.Color takes red, green and blue plus alpha, each from 0 to 255, and packs them into
    // a long. Every call here passes alpha 255, so every constant is fully opaque.
    colorRedDeep = ColorKt.Color(65, 14, 11, 255);
    colorWhite = ColorKt.Color(255, 255, 255, 255);
    colorRedDark = ColorKt.Color(96, 20, 16, 255);
    colorRedStrong = ColorKt.Color(140, 29, 24, 255);
    colorRed = ColorKt.Color(179, 38, 30, 255);
    ColorKt.Color(220, 54, 46, 255);
    ColorKt.Color(228, 105, 98, 255);
    ColorKt.Color(236, 146, 142, 255);
    colorRoseMist = ColorKt.Color(242, 184, 181, 255);
    colorRedPale = ColorKt.Color(249, 222, 220, 255);
    ColorKt.Color(252, 238, 238, 255);
    ColorKt.Color(255, 251, 249, 255);
    colorBlack = ColorKt.Color(0, 0, 0, 255);
    colorInkDeep = ColorKt.Color(29, 27, 32, 255);
    // colorWhite, colorWhiteCool, colorWhiteViolet, colorWhiteNight and colorWhiteMaroon are all
    // built from 255, 255, 255, 255. They hold the same packed value, so comparing longs cannot
    // tell them apart.
    colorWhiteCool = ColorKt.Color(255, 255, 255, 255);
    colorInkDark = ColorKt.Color(33, 31, 38, 255);
    colorInkMid = ColorKt.Color(43, 41, 48, 255);
    colorInkSoft = ColorKt.Color(50, 47, 53, 255);
    colorInkLight = ColorKt.Color(54, 52, 59, 255);
    colorInkPale = ColorKt.Color(59, 56, 62, 255);
    ColorKt.Color(72, 70, 76, 255);
    colorNightDeep = ColorKt.Color(15, 13, 19, 255);
    ColorKt.Color(96, 93, 100, 255);
    ColorKt.Color(121, 118, 125, 255);
    colorNight = ColorKt.Color(20, 18, 24, 255);
    ColorKt.Color(147, 143, 150, 255);
    ColorKt.Color(174, 169, 177, 255);
    ColorKt.Color(202, 197, 205, 255);
    // The seven grey-lavender steps rise in every channel from 1 to 7. DEFAULTS uses
    // colorGreyLavender7 for both slot 13 and slot 15, and colorGreyLavender3 for slot 21,
    // dragBackground.
    colorGreyLavender1 = ColorKt.Color(222, 216, 225, 255);
    colorGreyLavender2 = ColorKt.Color(230, 224, 233, 255);
    colorGreyLavender3 = ColorKt.Color(236, 230, 240, 255);
    colorGreyLavender4 = ColorKt.Color(243, 237, 247, 255);
    colorGreyLavender5 = ColorKt.Color(245, 239, 247, 255);
    colorGreyLavender6 = ColorKt.Color(247, 242, 250, 255);
    colorGreyLavender7 = ColorKt.Color(254, 247, 255, 255);
    ColorKt.Color(255, 251, 255, 255);
    ColorKt.Color(0, 0, 0, 255);
    ColorKt.Color(29, 26, 34, 255);
    ColorKt.Color(255, 255, 255, 255);
    ColorKt.Color(50, 47, 55, 255);
    // colorSlate appears twice in DEFAULTS, at slot 18 and slot 22. If no caller colour is given,
    // iconTint therefore equals slot 18's default.
    colorSlate = ColorKt.Color(73, 69, 79, 255);
    ColorKt.Color(96, 93, 102, 255);
    colorSlateLight = ColorKt.Color(121, 116, 126, 255);
    colorSlatePale = ColorKt.Color(147, 143, 153, 255);
    ColorKt.Color(174, 169, 180, 255);
    colorSlatePaler = ColorKt.Color(202, 196, 208, 255);
    colorMistLight = ColorKt.Color(231, 224, 236, 255);
    ColorKt.Color(245, 238, 250, 255);
    ColorKt.Color(255, 251, 254, 255);
    ColorKt.Color(0, 0, 0, 255);
    colorVioletDeep = ColorKt.Color(33, 0, 93, 255);
    colorWhiteViolet = ColorKt.Color(255, 255, 255, 255);
    colorVioletDark = ColorKt.Color(56, 30, 114, 255);
    colorVioletMid = ColorKt.Color(79, 55, 139, 255);
    colorVioletLight = ColorKt.Color(103, 80, 164, 255);
    ColorKt.Color(127, 103, 190, 255);
    ColorKt.Color(154, 130, 219, 255);
    ColorKt.Color(182, 157, 248, 255);
    colorVioletPale = ColorKt.Color(208, 188, 255, 255);
    colorVioletPaler = ColorKt.Color(234, 221, 255, 255);
    ColorKt.Color(246, 237, 255, 255);
    ColorKt.Color(255, 251, 254, 255);
    ColorKt.Color(0, 0, 0, 255);
    colorNightViolet = ColorKt.Color(29, 25, 43, 255);
    colorWhiteNight = ColorKt.Color(255, 255, 255, 255);
    colorSlateDeep = ColorKt.Color(51, 45, 65, 255);
    colorSlateMid = ColorKt.Color(74, 68, 88, 255);
    colorSlateSoft = ColorKt.Color(98, 91, 113, 255);
    ColorKt.Color(122, 114, 137, 255);
    ColorKt.Color(149, 141, 165, 255);
    ColorKt.Color(176, 167, 192, 255);
    colorLilacSoft = ColorKt.Color(204, 194, 220, 255);
    colorLilacPale = ColorKt.Color(232, 222, 248, 255);
    ColorKt.Color(246, 237, 255, 255);
    ColorKt.Color(255, 251, 254, 255);
    ColorKt.Color(0, 0, 0, 255);
    colorMaroonDeep = ColorKt.Color(49, 17, 29, 255);
    colorWhiteMaroon = ColorKt.Color(255, 255, 255, 255);
    colorMaroonDark = ColorKt.Color(73, 37, 50, 255);
    colorMaroonMid = ColorKt.Color(99, 59, 72, 255);
    colorMaroonSoft = ColorKt.Color(125, 82, 96, 255);
    ColorKt.Color(152, 105, 119, 255);
    ColorKt.Color(181, 131, 146, 255);
    ColorKt.Color(210, 157, 172, 255);
    colorRoseLight = ColorKt.Color(239, 184, 200, 255);
    colorRosePale = ColorKt.Color(255, 216, 228, 255);
    ColorKt.Color(255, 236, 241, 255);
    ColorKt.Color(255, 251, 250, 255);
    ColorKt.Color(255, 255, 255, 255);
  }

  // Blacks and whites
  public static final long colorBlack;
  /**
   * Each of these blank finals is declared after the static block but receives its only assignment
   * inside it. Assigning a field twice, or leaving one unassigned, fails compilation.
   */
  public static final long colorWhite;

  /**
   * colorRed is the default for slot 20, and colorRedPale is not read by DEFAULTS.
   */
  public static final long colorRed;
  public static final long colorRedPale;

  // Palettes
  // Red
  public static final long colorRedDeep;
  public static final long colorRedDark;
  public static final long colorRedStrong;
  public static final long colorRoseMist;

  // Neutral
  public static final long colorInkDeep;
  public static final long colorInkDark;
  public static final long colorInkMid;
  public static final long colorInkSoft;
  public static final long colorInkLight;
  public static final long colorInkPale;
  public static final long colorWhiteCool;
  public static final long colorNightDeep;
  public static final long colorNight;
  public static final long colorGreyLavender1;
  public static final long colorGreyLavender2;
  public static final long colorGreyLavender3;
  public static final long colorGreyLavender4;
  public static final long colorGreyLavender5;
  public static final long colorGreyLavender6;
  public static final long colorGreyLavender7;

  // Neutral Variant
  public static final long colorSlate;
  public static final long colorSlateLight;
  public static final long colorSlatePale;
  public static final long colorSlatePaler;
  public static final long colorMistLight;

  // Violet
  public static final long colorVioletDeep;
  public static final long colorVioletDark;
  public static final long colorWhiteViolet;
  public static final long colorVioletMid;
  public static final long colorVioletLight;
  public static final long colorVioletPale;
  public static final long colorVioletPaler;

  // Violet Neutral
  public static final long colorNightViolet;
  public static final long colorWhiteNight;
  public static final long colorSlateDeep;
  public static final long colorSlateMid;
  public static final long colorSlateSoft;
  public static final long colorLilacSoft;
  public static final long colorLilacPale;

  // Maroon
  public static final long colorMaroonDeep;
  public static final long colorMaroonDark;
  public static final long colorWhiteMaroon;
  public static final long colorMaroonMid;
  public static final long colorMaroonSoft;
  public static final long colorRoseLight;
  public static final long colorRosePale;

  /**
   * Default of each of the 23 colours, in argument order: the Material 3 baseline light roles
   * primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
   * onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
   * tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
   * surfaceVariant, onSurfaceVariant, outline, error, then dragBackground and iconTint.
   */
  private static final long[] DEFAULTS = {
    colorVioletLight, colorWhiteViolet, colorVioletPaler, colorVioletDeep, colorVioletPale,
    colorSlateSoft, colorWhiteNight, colorLilacPale, colorNightViolet,
    colorMaroonSoft, colorWhiteMaroon, colorRosePale, colorMaroonDeep,
    colorGreyLavender7, colorInkDeep, colorGreyLavender7, colorInkDeep,
    colorMistLight, colorSlate, colorSlateLight, colorRed,
    colorGreyLavender3, colorSlate
  };

  /** All 23 colours in argument order (see DEFAULTS); the named fields are the ones read. */
  public final long[] colors;
  /**
   * The named fields are fixed snapshots of colors[0], [15], [16], [21] and [22], taken at
   * construction.
   */
  public final long primary;
  public final long surface;
  public final long onSurface;
  public final long dragBackground;
  public final long iconTint;

  /**
   * The constructor keeps the given array as it is, without copying it, and needs at least 23
   * entries or reading colors[22] throws. create always supplies a freshly built array, so no two
   * palettes share storage.
   */
  private ColorPalette(long[] colors) {
    this.colors = colors;
    primary = colors[0];
    surface = colors[15];
    onSurface = colors[16];
    dragBackground = colors[21];
    iconTint = colors[22];
  }

  /** Bit i of mask set: colour i takes its default instead of the argument. */
  public static ColorPalette create(long c0, long c1, long c2, long c3, long c4, long c5, long c6,
      long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15,
      long c16, long c17, long c18, long c19, long c20, long c21, long c22, int mask) {
    // A new array is built on every call, so the masking loop below rewrites only this palette's
    // copy and never touches DEFAULTS.
    long[] colors = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16,
        c17, c18, c19, c20, c21, c22};
    // The loop stops at 23 slots, so mask bits 23 to 31 have no effect.
    for (int i = 0; i < colors.length; i++) {
      // For example, mask 5 (binary 101) sets bits 0 and 2. Slot 0 becomes colorVioletLight and
      // slot 2 becomes colorVioletPaler, so primary comes from DEFAULTS rather than c0.
      if ((mask & (1 << i)) != 0) {
        colors[i] = DEFAULTS[i];
      }
    }
    return new ColorPalette(colors);
  }
}
