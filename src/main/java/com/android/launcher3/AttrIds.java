/*
 * Holds int arrays as public static constants and declares no methods, so the class only supplies
 * values. Every array except attrsMain gets its values in its own declaration. attrsMain is filled
 * once by the static initializer, which runs when the class is initialized. Most arrays are
 * written in hexadecimal and the last five in decimal. Every array lists its values in ascending
 * order.
 */
package com.android.launcher3;

/**
 * The class is abstract although it has no abstract members, so it cannot be instantiated
 * directly. Every member is static, so callers reach the arrays through the class name.
 */
public abstract class AttrIds
{
    /**
     * attrsMain has no initializer here, so Java requires the static block below to assign it
     * exactly once. Until that block runs during class initialization, the field holds null.
     */
    public static final int attrsMain[];
    public static final int attrsSingleA[] = {
        0x10101b3
    };
    public static final int attrsSingleB[] = {
        0x101013f
    };
    public static final int attrsGroupA[] = {
        0x7f040053, 0x7f04005a, 0x7f0400e6, 0x7f040231, 0x7f04046a, 0x7f0404fa
    };
    public static final int attrsGroupB[] = {
        0x10100f2, 0x7f04009b, 0x7f04009e, 0x7f0402e8, 0x7f0402e9, 0x7f040385, 0x7f04042b, 0x7f040433
    };
    public static final int attrsGroupC[] = {
        0x1010119, 0x7f040447, 0x7f0404e9, 0x7f0404ea
    };
    public static final int attrsGroupD[] = {
        0x1010142, 0x7f0404e3, 0x7f0404e4, 0x7f0404e5
    };
    /**
     * This array starts with the same value, 0x1010034, as attrsGroupF and attrsGroupN. Each field
     * is its own array object, so editing one leaves the others unchanged.
     */
    public static final int attrsGroupE[] = {
        0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
    };
    public static final int attrsGroupF[] = {
        0x1010034, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f040050, 0x7f040196, 0x7f040197, 
        0x7f040198, 0x7f04019a, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401b1, 0x7f0401f2, 
        0x7f040218, 0x7f040222, 0x7f040295, 0x7f0402e1, 0x7f04049c, 0x7f0404cd
    };
    /**
     * This is the longest array, with 127 values. As in every array here, inserting a value
     * anywhere but the end shifts the index of each value after it.
     */
    public static final int attrsGroupG[] = {
        0x1010057, 0x10100ae, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 
        0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000f, 
        0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 
        0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 
        0x7f040020, 0x7f040021, 0x7f040027, 0x7f04002b, 0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f04004a, 
        0x7f040080, 0x7f040093, 0x7f040094, 0x7f040095, 0x7f040096, 0x7f040097, 0x7f0400a0, 0x7f0400a1, 
        0x7f0400b5, 0x7f0400c0, 0x7f0400f3, 0x7f0400f4, 0x7f0400f5, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 
        0x7f0400fa, 0x7f040113, 0x7f040115, 0x7f04012b, 0x7f04014a, 0x7f040180, 0x7f040185, 0x7f040186, 
        0x7f04018c, 0x7f040191, 0x7f0401a4, 0x7f0401a5, 0x7f0401a9, 0x7f0401aa, 0x7f0401ac, 0x7f040240, 
        0x7f040254, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7, 0x7f0402ea, 0x7f0402eb, 0x7f0402ec, 
        0x7f0402ed, 0x7f0402ee, 0x7f0402ef, 0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0403b4, 0x7f0403b5, 
        0x7f0403b6, 0x7f0403d3, 0x7f0403d5, 0x7f0403ee, 0x7f0403f0, 0x7f0403f1, 0x7f0403f2, 0x7f040408, 
        0x7f04040e, 0x7f040410, 0x7f040411, 0x7f040440, 0x7f040441, 0x7f040476, 0x7f0404b3, 0x7f0404b5, 
        0x7f0404b6, 0x7f0404b7, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f0404bc, 0x7f0404c2, 0x7f0404c3, 
        0x7f0404fe, 0x7f0404ff, 0x7f040501, 0x7f040502, 0x7f04052c, 0x7f040537, 0x7f040538, 0x7f040539, 
        0x7f04053a, 0x7f04053b, 0x7f04053c, 0x7f04053d, 0x7f04053e, 0x7f04053f, 0x7f040540
    };
    public static final int attrsSingleC[] = {
        0x7f040035
    };
    public static final int attrsGroupH[] = {
        0x1010108, 0x7f0400b2, 0x7f0400b3, 0x7f0400b4
    };
    public static final int attrsGroupI[] = {
        0x1010107, 0x7f040098, 0x7f0400a2, 0x7f0400a3
    };
    public static final int attrsGroupJ[] = {
        0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f04018a, 0x7f04018f, 0x7f04034a, 
        0x7f040425
    };
    public static final int attrsPair[] = {
        0x10102ac, 0x10102ad
    };
    public static final int attrsGroupK[] = {
        0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0
    };
    public static final int attrsGroupL[] = {
        0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 
        0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f04000e, 0x7f040022, 0x7f040024, 
        0x7f040037, 0x7f04013a, 0x7f04024f, 0x7f040250, 0x7f04039b, 0x7f040423, 0x7f040504
    };
    public static final int attrsGroupM[] = {
        0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f0403e4, 0x7f040460
    };
    public static final int attrsTriple[] = {
        0x1010176, 0x10102c9, 0x7f0403a5
    };
    public static final int attrsPair2[] = {
        0x7f0403a8, 0x7f0403af
    };
    public static final int attrsGroupN[] = {
        0x1010034, 0x10100da, 0x101011f, 0x101014f, 0x1010150, 0x1010220, 0x1010264, 0x7f04003c, 
        0x7f04003d, 0x7f04004b, 0x7f040052, 0x7f04005c, 0x7f0400df, 0x7f040130, 0x7f040176, 0x7f04022c, 
        0x7f040230, 0x7f040238, 0x7f040251, 0x7f040299, 0x7f0403eb, 0x7f0403ec, 0x7f040405, 0x7f040406, 
        0x7f040407, 0x7f040465, 0x7f04046e, 0x7f040525, 0x7f04052e
    };
    public static final int attrsGroupO[] = {
        0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f0403d4
    };
    public static final int attrsGroupP[] = {
        0x1010124, 0x1010125, 0x1010142, 0x7f04042a, 0x7f040446, 0x7f040472, 0x7f040473, 0x7f040477, 
        0x7f0404db, 0x7f0404dc, 0x7f0404dd, 0x7f040509, 0x7f040515, 0x7f040516
    };
    /**
     * Its last four values, 0x7f040218, 0x7f040222, 0x7f04049c and 0x7f0404cd, also appear in
     * attrsGroupF in the same order.
     */
    public static final int attrsGroupQ[] = {
        0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 
        0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f040218, 0x7f040222, 0x7f04049c, 0x7f0404cd
    };
    public static final int attrsGroupR[] = {
        0x10100af, 0x1010140, 0x7f040099, 0x7f0400e7, 0x7f0400e8, 0x7f04013b, 0x7f04013c, 0x7f04013d, 
        0x7f04013e, 0x7f04013f, 0x7f040140, 0x7f0402f3, 0x7f0402f5, 0x7f040342, 0x7f04034b, 0x7f040388, 
        0x7f040389, 0x7f0403d4, 0x7f040466, 0x7f040468, 0x7f040469, 0x7f0404ec, 0x7f0404f0, 0x7f0404f1, 
        0x7f0404f2, 0x7f0404f3, 0x7f0404f4, 0x7f0404f5, 0x7f0404f7, 0x7f0404f8
    };
    public static final int attrsGroupS[] = {
        0x1010000, 0x10100da, 0x7f0403aa, 0x7f0403ad, 0x7f0404cf
    };
    public static final int attrsGroupT[] = {
        0x10100d4, 0x7f04005c, 0x7f04005d
    };
    public static final int attrsGroupU[] = {
        0x10100d0, 0x10100f2, 0x10100f3
    };

    /**
     * From here on the values are in decimal rather than hex, so a value seen in hex form must be
     * converted before searching: 16843173, for example, is 0x10101a5.
     */
    public static final int[] ACTION_BAR_ATTRS={16843173, 16843551, 16844359,2130968630,2130969229};

    /**
     * The eight values run consecutively from 2130969113 to 2130969120, so index i holds
     * 2130969113 + i; index 3, for example, holds 2130969116.
     */
    public static final int[] CARD_VIEW_ATTRS={2130969113, 2130969114, 2130969115,2130969116,2130969117,2130969118,2130969119,2130969120};

    public static final int[] COLOR_ATTRS={16844082, 16844083, 16844095,16844143,16844144, 2130969111,2130969121,2130969122,2130969123,2130969887};

    public static final int[] TEXT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171,16843172, 16843265, 16843275,16844048,16844049,16844050,16844051};
    /**
     * It shares its first value, 16843173, with ACTION_BAR_ATTRS, but the two arrays are separate
     * objects.
     */
    public static final int[] SHAPE_ATTRS = {16843173, 16844052};

    /**
     * Static field initializers and static blocks run in textual order, so every other array is
     * already set when this block assigns attrsMain.
     */
    static 
    {
        // attrsMain holds twenty-nine values. The run 0x7f04013b to 0x7f040140, and 0x7f0402f3,
        // 0x7f0403d4, 0x7f040466 and 0x7f0404ec, also sit in attrsGroupR.
        attrsMain = (new int[] {
            0x7f040053, 0x7f04005a, 0x7f04005b, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f, 
            0x7f040140, 0x7f040169, 0x7f040189, 0x7f04018a, 0x7f0401ad, 0x7f040231, 0x7f040239, 0x7f040240, 
            0x7f040241, 0x7f040245, 0x7f040256, 0x7f040271, 0x7f0402f3, 0x7f04038b, 0x7f0403d4, 0x7f0403e7, 
            0x7f0403e8, 0x7f040466, 0x7f04046a, 0x7f0404ec, 0x7f0404fa
        });
    }
}
