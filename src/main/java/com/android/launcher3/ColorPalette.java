package com.android.launcher3;

/**
 * Holds packed colours as longs made by ColorPacking.fromRgb; it has no instances and only static
 * constants.
 */
public abstract class ColorPalette {

  static {
    // Values computed without being stored are still listed so each palette stays in full tonal
    // order, dark to light; removing them changes no field.
    ColorPacking.fromRgb(0, 0, 0);
    ColorPacking.fromRgb(0, 0, 0);
    // Every static final long below must be assigned exactly once in this block, or the class
    // fails to compile; the block can run in any order relative to the declarations because it
    // only assigns.
    colorRedDeep = ColorPacking.fromRgb(65, 14, 11);
    colorWhite = ColorPacking.fromRgb(255, 255, 255);
    colorRedDark = ColorPacking.fromRgb(96, 20, 16);
    colorRedStrong = ColorPacking.fromRgb(140, 29, 24);
    colorRed = ColorPacking.fromRgb(179, 38, 30);
    ColorPacking.fromRgb(220, 54, 46);
    ColorPacking.fromRgb(228, 105, 98);
    ColorPacking.fromRgb(236, 146, 142);
    colorRoseMist = ColorPacking.fromRgb(242, 184, 181);
    colorRedPale = ColorPacking.fromRgb(249, 222, 220);
    ColorPacking.fromRgb(252, 238, 238);
    ColorPacking.fromRgb(255, 251, 249);
    // colorBlack and colorWhiteCool share the same channels as other black and white entries;
    // distinct names exist per palette, not per value.
    colorBlack = ColorPacking.fromRgb(0, 0, 0);
    colorInkDeep = ColorPacking.fromRgb(29, 27, 32);
    colorWhiteCool = ColorPacking.fromRgb(255, 255, 255);
    colorInkDark = ColorPacking.fromRgb(33, 31, 38);
    colorInkMid = ColorPacking.fromRgb(43, 41, 48);
    colorInkSoft = ColorPacking.fromRgb(50, 47, 53);
    colorInkLight = ColorPacking.fromRgb(54, 52, 59);
    colorInkPale = ColorPacking.fromRgb(59, 56, 62);
    ColorPacking.fromRgb(72, 70, 76);
    // The night tones are darker than colorInkDeep yet appear after it; field order follows the
    // original tonal slots, not brightness.
    colorNightDeep = ColorPacking.fromRgb(15, 13, 19);
    ColorPacking.fromRgb(96, 93, 100);
    ColorPacking.fromRgb(121, 118, 125);
    colorNight = ColorPacking.fromRgb(20, 18, 24);
    ColorPacking.fromRgb(147, 143, 150);
    ColorPacking.fromRgb(174, 169, 177);
    ColorPacking.fromRgb(202, 197, 205);
    colorGreyLavender1 = ColorPacking.fromRgb(222, 216, 225);
    colorGreyLavender2 = ColorPacking.fromRgb(230, 224, 233);
    colorGreyLavender3 = ColorPacking.fromRgb(236, 230, 240);
    colorGreyLavender4 = ColorPacking.fromRgb(243, 237, 247);
    colorGreyLavender5 = ColorPacking.fromRgb(245, 239, 247);
    colorGreyLavender6 = ColorPacking.fromRgb(247, 242, 250);
    colorGreyLavender7 = ColorPacking.fromRgb(254, 247, 255);
    ColorPacking.fromRgb(255, 251, 255);
    ColorPacking.fromRgb(0, 0, 0);
    ColorPacking.fromRgb(29, 26, 34);
    ColorPacking.fromRgb(255, 255, 255);
    ColorPacking.fromRgb(50, 47, 55);
    // Neutral-variant palette: each channel rises toward white with a slight blue bias, for
    // example 73, 69, 79 to 202, 196, 208.
    colorSlate = ColorPacking.fromRgb(73, 69, 79);
    ColorPacking.fromRgb(96, 93, 102);
    colorSlateLight = ColorPacking.fromRgb(121, 116, 126);
    colorSlatePale = ColorPacking.fromRgb(147, 143, 153);
    ColorPacking.fromRgb(174, 169, 180);
    colorSlatePaler = ColorPacking.fromRgb(202, 196, 208);
    colorMistLight = ColorPacking.fromRgb(231, 224, 236);
    ColorPacking.fromRgb(245, 238, 250);
    ColorPacking.fromRgb(255, 251, 254);
    ColorPacking.fromRgb(0, 0, 0);
    // Violet palette runs from 33, 0, 93 at the dark end to 234, 221, 255 at the pale end.
    colorVioletDeep = ColorPacking.fromRgb(33, 0, 93);
    colorWhiteViolet = ColorPacking.fromRgb(255, 255, 255);
    colorVioletDark = ColorPacking.fromRgb(56, 30, 114);
    colorVioletMid = ColorPacking.fromRgb(79, 55, 139);
    colorVioletLight = ColorPacking.fromRgb(103, 80, 164);
    ColorPacking.fromRgb(127, 103, 190);
    ColorPacking.fromRgb(154, 130, 219);
    ColorPacking.fromRgb(182, 157, 248);
    colorVioletPale = ColorPacking.fromRgb(208, 188, 255);
    colorVioletPaler = ColorPacking.fromRgb(234, 221, 255);
    ColorPacking.fromRgb(246, 237, 255);
    ColorPacking.fromRgb(255, 251, 254);
    ColorPacking.fromRgb(0, 0, 0);
    colorNightViolet = ColorPacking.fromRgb(29, 25, 43);
    colorWhiteNight = ColorPacking.fromRgb(255, 255, 255);
    colorSlateDeep = ColorPacking.fromRgb(51, 45, 65);
    colorSlateMid = ColorPacking.fromRgb(74, 68, 88);
    colorSlateSoft = ColorPacking.fromRgb(98, 91, 113);
    ColorPacking.fromRgb(122, 114, 137);
    ColorPacking.fromRgb(149, 141, 165);
    ColorPacking.fromRgb(176, 167, 192);
    colorLilacSoft = ColorPacking.fromRgb(204, 194, 220);
    colorLilacPale = ColorPacking.fromRgb(232, 222, 248);
    ColorPacking.fromRgb(246, 237, 255);
    ColorPacking.fromRgb(255, 251, 254);
    ColorPacking.fromRgb(0, 0, 0);
    // Maroon palette; colorRosePale clamps the red channel at 255 while green and blue keep
    // rising.
    colorMaroonDeep = ColorPacking.fromRgb(49, 17, 29);
    colorWhiteMaroon = ColorPacking.fromRgb(255, 255, 255);
    colorMaroonDark = ColorPacking.fromRgb(73, 37, 50);
    colorMaroonMid = ColorPacking.fromRgb(99, 59, 72);
    colorMaroonSoft = ColorPacking.fromRgb(125, 82, 96);
    ColorPacking.fromRgb(152, 105, 119);
    ColorPacking.fromRgb(181, 131, 146);
    ColorPacking.fromRgb(210, 157, 172);
    colorRoseLight = ColorPacking.fromRgb(239, 184, 200);
    colorRosePale = ColorPacking.fromRgb(255, 216, 228);
    ColorPacking.fromRgb(255, 236, 241);
    ColorPacking.fromRgb(255, 251, 250);
    ColorPacking.fromRgb(255, 255, 255);
  }

  // Blacks and whites
  public static final long colorBlack;
  public static final long colorWhite;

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
}
