/*
 * Holds many unrelated callback implementations in one class. Each constructor sets an integer
 * type code and one value object, and each instance method casts value to the object it needs and
 * delegates to it. The largest piece is a static parser that turns SVG path text into a list of
 * path nodes, using a float[] held in another instance's value as a growable argument buffer.
 * Other methods keep an int max-heap in a list, carry per-id enabled state from one createSnapshot
 * call to the next, write tagged values to a Parcel, pass permission results to fragments,
 * estimate scroll offsets from the visible page items and delete GL framebuffers.
 */
package com.android.launcher3;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.folder.FolderPagedView;

import java.util.Optional;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An instance serves only the methods that match the object its constructor stored. Methods cast
 * value without checking type, so calling a method meant for another kind of value fails with
 * ClassCastException.
 */
public final class InputContentRequest implements ObserverCallback, PlaceholderAdder, ScrollCallback, ChangeObserver, ProviderQuery, BodyConverter, OnEventListener, BiometricPromptHost, PermissionResultCallback {
    /**
     * Set once by each constructor. Only addPlaceholderItem branches on it: 5 means value is a
     * Folder, and any other code means a FolderIcon.
     */
    public final int type;
    /**
     * Mutable: parsePathData swaps in a larger float[] when the argument buffer fills, so callers
     * must read value again after parsing instead of keeping the old array.
     */
    public Object value;

    /**
     * Codes 24 and 26 get fresh containers: a LongSparseMap that createSnapshot reads and updates,
     * and an empty ArrayList that offerIntValue and pollMinValue use as a heap. Any other code
     * leaves value null until a caller assigns it.
     */
    public InputContentRequest(int i) {
        this.type = i;
        switch (i) {
            case 24:
                this.value = new LongSparseMap(null);
                return;
            case 26:
                ArrayList arrayList = new ArrayList();
                this.value = arrayList;
                return;
            default:
                this.value = null;
                return;
        }
    }

    /**
     * Stores obj as given, for methods whose value is an existing delegate such as a Parcel, a
     * PageLayout or a float[] argument buffer.
     */
    public InputContentRequest(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /**
     * The flag is not used, and value keeps its default of null.
     */
    public InputContentRequest(int i, boolean z) {
        this.type = i;
    }

    /**
     * Acquires an unstable client for the provider of uri. The client may be null when no provider
     * matches; queryProvider and close both accept that, and close must be called to release a
     * client that was acquired.
     */
    public InputContentRequest(Context context, Uri uri) {
        this.type = 7;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * API level 25 and later wrap the three arguments in InputContentInfoPlatform. Older levels
     * use AnimationBuilder with 24 as its extra argument.
     */
    public InputContentRequest(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 12;
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new InputContentInfoPlatform(uri, clipDescription, uri2);
            return;
        }
        this.value = new AnimationBuilder(uri, clipDescription, uri2, 24);
    }

    public InputContentRequest(EditText editText) {
        this.type = 1;
        this.value = new LauncherMultiHelper(editText);
    }

    public InputContentRequest(TextView textView) {
        this.type = 2;
        this.value = new TextViewHelper(textView);
    }

    /**
     * Casts the container's type field to SharedState, so that field must hold one or this
     * constructor throws ClassCastException.
     */
    public InputContentRequest(SharedStateContainer container) {
        this.type = 27;
        this.value = (SharedState) container.type;
    }

    /**
     * Parses SVG path data into a list of path nodes, using the float[] held by {@code buffer}
     * as a growable argument buffer.
     */
    public static ArrayList parsePathData(InputContentRequest buffer, String s) {
        // Nodes are added in input order, and each command letter with its arguments adds zero or
        // more of them. buffer.value must already hold a non-empty float[], because slot 0 is
        // written before any check on the array's size.
        ArrayList list = new ArrayList<>();
        int length = s.length();
        int i;
        // Trim leading and trailing whitespace
        for (i = 0; i < length && RuntimeChecks.compare(s.charAt(i), 32) <= 0; i++) {}
        for (; length > i && RuntimeChecks.compare(s.charAt(length - 1), 32) <= 0; length--) {}
        // Count of floats stored in buffer.value for the current command. It is reset to 0 before
        // each command's arguments are read.
        int argCount = 0;
        // Each pass handles one command: find its letter, read its numbers, then emit its nodes. i
        // ends on the first character after the last number or comma that was consumed.
        while (i < length) {
            int pos;
            char command;
            // Scan for the next command letter; 'e' belongs to numbers
            while (true) {
                // Any letter ends the scan except 'e', which belongs to exponents. OR with 0x20
                // folds upper case onto lower case, and the product of the distances to 'z' (122)
                // and 'a' (97) is at most zero only between them. Other characters, including
                // digits before the first letter, are skipped. Reaching the end without a letter
                // sets command to 0, which ends parsing.
                pos = i + 1;
                command = s.charAt(i);
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                if (pos >= length) {
                    command = '\0';
                    break;
                }
                i = pos;
            }
            if (command != '\0') {
                // z and Z take no arguments, so number reading is skipped and argCount is not
                // reset for them. Their close-path node does not use it.
                if ((command | 0x20) != 122) {
                    argCount = 0;
                    // Reads numbers until one fails to parse or the string ends. Whitespace is
                    // skipped here and commas after each number, and a '-' can start the next
                    // number directly, so "1-2" yields 1 and -2.
                    while (true) {
                        if (pos < length
                                && RuntimeChecks.compare(s.charAt(pos), 32) <= 0) {
                            pos++;
                            continue;
                        }
                        // End position in the upper 32 bits, float bits (NaN if none) in the lower 32 bits
                        long result;
                        int slot;
                        parseNumber: {
                            long packedEnd;
                            int nanBits;
                            // The result is NaN at the string end, or for a '-' not followed by a
                            // digit or '.'. NaN stops the argument loop for this command.
                            if (pos != length) {
                                char ch = s.charAt(pos);
                                int negative;
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                int numberStart;
                                if (negative != 0) {
                                    numberStart = pos + 1;
                                    if (numberStart == length) {
                                        packedEnd = (long) numberStart << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        result = packedEnd | nanBits & 0xffffffffL;
                                        slot = argCount;
                                        break parseNumber;
                                    }
                                    ch = s.charAt(numberStart);
                                    // (char)(ch - 48) wraps values below '0' around to large
                                    // numbers, so the test ">= 10" is true for every non-digit.
                                    if ((char) (ch - 48) >= '\n' && ch != '.') {
                                        packedEnd = (long) numberStart << 32;
                                        nanBits = Float.floatToRawIntBits(Float.NaN);
                                        result = packedEnd | nanBits & 0xffffffffL;
                                        slot = argCount;
                                        break parseNumber;
                                    }
                                } else {
                                    numberStart = pos;
                                }
                                // Integer digits build up in mantissa. ch stops on the first
                                // non-digit, or 0 past the string end, and that character decides
                                // whether a fraction or an exponent follows.
                                int strLength = s.length();
                                long signBit = 0L;
                                int intEnd = numberStart;
                                long mantissa = 0L;
                                while (intEnd != length) {
                                    int digit = ch - 48;
                                    if ((char) digit >= '\n') {
                                        break;
                                    }
                                    mantissa = mantissa * 10L + digit;
                                    if (++intEnd < strLength) {
                                        ch = s.charAt(intEnd);
                                        continue;
                                    }
                                    ch = '\0';
                                }
                                // At this point digitCount counts only the integer digits. The
                                // fraction step below adds the fraction digits to it.
                                int digitCount = intEnd - numberStart;
                                int fracPos;
                                int exponent;
                                int fracStart;
                                // After a '.', fraction digits are appended to mantissa and
                                // exponent becomes minus their count. Example "12.5": mantissa 12
                                // becomes 125, exponent becomes -1 and digitCount becomes 3.
                                if (intEnd != length && ch == '.') {
                                    fracStart = intEnd + 1;
                                    fracPos = fracStart;
                                    // Consume the fraction four digits at a time
                                    while (true) {
                                        if (length - fracPos < 4) {
                                            slot = argCount;
                                            break;
                                        }
                                        char first = s.charAt(fracPos);
                                        slot = argCount;
                                        // Packs four UTF-16 chars into one long, 16 bits each. If
                                        // the mask test fails, fourDigits is -1 and the
                                        // digit-by-digit loop below finishes the fraction.
                                        // Otherwise mantissa becomes mantissa * 10000 plus
                                        // fourDigits.
                                        long chunk = first | (long) s.charAt(fracPos + 1) << 16
                                                | (long) s.charAt(fracPos + 2) << 32 | (long) s.charAt(fracPos + 3) << 48;
                                        long chunkDigits = chunk - 13511005043687472L;
                                        int fourDigits;
                                        if (((chunk + 19703549022044230L | chunkDigits) & ~0x7f007f007f007fL) != 0L) {
                                            fourDigits = -1;
                                        } else {
                                            fourDigits = (int) (chunkDigits * 281475406208040961L >>> 48);
                                        }
                                        if (fourDigits < 0) {
                                            break;
                                        }
                                        mantissa = mantissa * 10000L + fourDigits;
                                        fracPos += 4;
                                        argCount = slot;
                                    }
                                    char fracChar = 0;
                                    int hasChar;
                                    if (fracPos < strLength) {
                                        fracChar = s.charAt(fracPos);
                                        hasChar = 1;
                                    } else {
                                        hasChar = 0;
                                    }
                                    // Single-digit tail of the fraction. hasChar = 0 marks the
                                    // string end; fracChar then becomes 0, so the next pass stops
                                    // on a non-digit.
                                    while (true) {
                                        if (hasChar != 0) {
                                            if (fracPos != length) {
                                                int digit = fracChar - 48;
                                                if ((char) digit < '\n') {
                                                    mantissa = mantissa * 10L + digit;
                                                    if (++fracPos < strLength) {
                                                        fracChar = s.charAt(fracPos);
                                                        hasChar = 1;
                                                        continue;
                                                    }
                                                    hasChar = 0;
                                                    continue;
                                                }
                                            }
                                            // fracStart - fracPos is minus the number of fraction
                                            // digits, so subtracting it raises digitCount by that
                                            // count.
                                            exponent = fracStart - fracPos;
                                            digitCount -= exponent;
                                            ch = fracChar;
                                            break;
                                        }
                                        fracChar = '\0';
                                        hasChar = 1;
                                    }
                                } else {
                                    // Without a '.', no fraction digits exist and the decimal
                                    // exponent starts at 0.
                                    slot = argCount;
                                    fracStart = intEnd;
                                    fracPos = fracStart;
                                    exponent = 0;
                                }
                                // Input with no digits at all, such as "." or "-.", gives NaN with
                                // the end position just past the dot.
                                if (digitCount == 0) {
                                    result = (long) fracPos << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                } else {
                                    int endPos;
                                    int expValue;
                                    // An 'e' or 'E' starts an optional signed exponent whose value
                                    // is added to exponent. Once expValue reaches 1024, further
                                    // digits are consumed but no longer added, so expValue stays
                                    // at or below 10239.
                                    if ((ch | 0x20) == 101) {
                                        endPos = fracPos + 1;
                                        char signChar;
                                        if (endPos < strLength) {
                                            signChar = s.charAt(endPos);
                                        } else {
                                            signChar = '\0';
                                        }
                                        int expNegative;
                                        if (signChar == '-') {
                                            expNegative = 1;
                                        } else {
                                            expNegative = 0;
                                        }
                                        if (expNegative != 0 || signChar == '+') {
                                            endPos = fracPos + 2;
                                        }
                                        int expChar = endPos < strLength ? s.charAt(endPos) : 0;
                                        expValue = 0;
                                        while (endPos != length) {
                                            expChar -= 48;
                                            if ((char) expChar >= '\n') {
                                                break;
                                            }
                                            if (expValue < 1024) {
                                                expValue = expValue * 10 + expChar;
                                            }
                                            if (++endPos < strLength) {
                                                expChar = s.charAt(endPos);
                                            } else {
                                                expChar = 0;
                                            }
                                        }
                                        if (expNegative != 0) {
                                            expValue = -expValue;
                                        }
                                        exponent += expValue;
                                    } else {
                                        endPos = fracPos;
                                        expValue = 0;
                                    }
                                    int truncated;
                                    // More than 19 digits may not fit in a long. Leading zeros are
                                    // discounted first. If the count is still above 19, mantissa
                                    // is rebuilt from the integer digits and then the fraction
                                    // digits, and exponent is adjusted for the digits left out.
                                    // truncated then rules out the exact fast path.
                                    if (digitCount > 19) {
                                        // Leading zeros do not count as significant digits
                                        char leadChar = s.charAt(numberStart);
                                        int leadPos = numberStart;
                                        while (endPos != length && (leadChar == '0' || leadChar == '.')) {
                                            if (leadChar == '0') {
                                                digitCount--;
                                            }
                                            if (++leadPos < strLength) {
                                                leadChar = s.charAt(leadPos);
                                                continue;
                                            }
                                            leadChar = '\0';
                                        }
                                        if (digitCount > 19) {
                                            // Too many digits: keep only as many as fit and adjust the exponent
                                            char digitChar = s.charAt(numberStart);
                                            mantissa = 0L;
                                            // XOR with the sign bit turns Long.compare into an
                                            // unsigned comparison. The bound is Long.MIN_VALUE +
                                            // 10^18, so digits are added only while mantissa is
                                            // below 10^18.
                                            while (numberStart != intEnd
                                                    && Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) < 0) {
                                                mantissa = mantissa * 10L + (digitChar - 48);
                                                digitChar = ++numberStart < strLength ? s.charAt(numberStart) : '\0';
                                            }
                                            if (Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) >= 0) {
                                                exponent = intEnd - numberStart + expValue;
                                            } else {
                                                char fracDigitChar = s.charAt(fracStart);
                                                int fracScan = fracStart;
                                                while (fracScan != fracPos && Long.compare(mantissa ^ 0x8000000000000000L,
                                                        -8223372036854775808L) < 0) {
                                                    mantissa = mantissa * 10L + (fracDigitChar - 48);
                                                    fracDigitChar = ++fracScan < strLength ? s.charAt(fracScan) : '\0';
                                                }
                                                exponent = fracStart - fracScan + expValue;
                                            }
                                            truncated = 1;
                                        } else {
                                            truncated = 0;
                                        }
                                    } else {
                                        truncated = 0;
                                    }
                                    long packedEndPos;
                                    int valueBits;
                                    long maskedBits;
                                    // The bound here is Long.MIN_VALUE + 2^24, so the fast path
                                    // needs an unsigned mantissa of at most 2^24, an exponent in
                                    // [-10, 10] and no truncation. Example "12.5": 125 is divided
                                    // by powersOfTen[1].
                                    if (-10 <= exponent && exponent < 11 && truncated == 0
                                            && Long.compare(mantissa ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
                                        // Exact fast path: mantissa and power of ten are both exact floats
                                        float floatMantissa = mantissa;
                                        float[] powersOfTen = FloatParseTables.floatPowersOfTen;
                                        float scaled;
                                        if (exponent < 0) {
                                            scaled = floatMantissa / powersOfTen[-exponent];
                                        } else {
                                            scaled = floatMantissa * powersOfTen[exponent];
                                        }
                                        if (negative != 0) {
                                            scaled = -scaled;
                                        }
                                        packedEndPos = (long) endPos << 32;
                                        valueBits = Float.floatToRawIntBits(scaled);
                                        maskedBits = valueBits & 0xffffffffL;
                                        result = packedEndPos | maskedBits;
                                    } else if (mantissa != 0L) {
                                        // mantissa64 is indexed at exponent + 325, so exponent
                                        // -126 reads entry 199 and exponent 127 reads entry 452.
                                        // Exponents outside that range go straight to
                                        // Float.parseFloat on the text.
                                        if (-126 <= exponent && exponent < 128) {
                                            // 128-bit product with a precomputed power of ten; falls back to
                                            // Float.parseFloat when the result cannot be rounded safely
                                            long power = FloatParseTables.mantissa64[exponent + 325];
                                            // Shifting out the leading zeros moves the top set bit
                                            // of mantissa to bit 63. product is the high 64 bits
                                            // of the 128-bit product with power, built from 32-bit
                                            // halves with the carries from the low partial
                                            // products.
                                            int shift = Long.numberOfLeadingZeros(mantissa);
                                            long normalized = mantissa << shift;
                                            long lowWord = normalized & 0xffffffffL;
                                            long highWord = normalized >>> 32;
                                            long powerLow = power & 0xffffffffL;
                                            long powerHigh = power >>> 32;
                                            long cross = powerHigh * lowWord;
                                            long product = highWord * powerHigh
                                                    + (highWord * powerLow + (lowWord * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                    + (cross >>> 32);
                                            // Shifts by 10 when the product's top bit is set and
                                            // by 9 when it is clear. leadingZeros gains one in the
                                            // second case so that both cases give the same
                                            // exponent.
                                            int upperBit = (int) (product >>> 63);
                                            long upper = product >>> upperBit + 9;
                                            int leadingZeros = shift + (upperBit ^ 1);
                                            long lowBits = product & 0x1ffL;
                                            // The 9 low bits below upper decide whether rounding
                                            // is safe. When they are all ones (511), or all zero
                                            // while upper ends in binary 01, the case is ambiguous
                                            // and the text goes to Float.parseFloat instead.
                                            if (lowBits != 511L && (lowBits != 0L || (upper & 3L) != 1L)) {
                                                // Drops the extra low bit with rounding. A result of
                                                // 2^53 means the rounding carried into a new bit, so
                                                // the value is reset to 2^52 and leadingZeros drops
                                                // by one to raise the exponent.
                                                long rounded = upper + 1L >>> 1;
                                                if (rounded >= 9007199254740992L) {
                                                    leadingZeros--;
                                                    rounded = 4503599627370496L;
                                                }
                                                // Clearing bit 52 leaves the 52-bit fraction field.
                                                // The exponent field must lie between 1 and 2046 to
                                                // form a normal double; outside that range
                                                // parseFloat decides the value.
                                                long fraction = rounded & ~0x10000000000000L;
                                                long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingZeros;
                                                long endBits;
                                                long floatBits;
                                                if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                    long doubleBits = biasedExponent << 52 | fraction;
                                                    if (negative != 0) {
                                                        signBit = Long.MIN_VALUE;
                                                    }
                                                    // A double is built from the bits and sign, and the
                                                    // (float) cast does the final rounding.
                                                    float parsedValue = (float) Double.longBitsToDouble(doubleBits | signBit);
                                                    endBits = (long) endPos << 32;
                                                    floatBits = Float.floatToRawIntBits(parsedValue);
                                                } else {
                                                    // The substring starts at pos, which still includes
                                                    // any leading '-', so parseFloat sees the sign.
                                                    String digits = s.substring(pos, endPos);
                                                    RuntimeChecks.checkValueNotNull(digits,
                                                            "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                    float parsedValue = Float.parseFloat(digits);
                                                    endBits = (long) endPos << 32;
                                                    floatBits = Float.floatToRawIntBits(parsedValue);
                                                }
                                                result = endBits | floatBits & 0xffffffffL;
                                            } else {
                                                String digits = s.substring(pos, endPos);
                                                RuntimeChecks.checkValueNotNull(digits,
                                                        "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                float parsedValue = Float.parseFloat(digits);
                                                packedEndPos = (long) endPos << 32;
                                                maskedBits = Float.floatToRawIntBits(parsedValue) & 0xffffffffL;
                                                result = packedEndPos | maskedBits;
                                            }
                                        } else {
                                            String digits = s.substring(pos, endPos);
                                            RuntimeChecks.checkValueNotNull(digits,
                                                    "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                            result = (long) endPos << 32
                                                    | Float.floatToRawIntBits(Float.parseFloat(digits)) & 0xffffffffL;
                                        }
                                    } else {
                                        // A zero mantissa needs no scaling: the result is 0.0, or
                                        // -0.0 when a '-' was read.
                                        packedEndPos = (long) endPos << 32;
                                        valueBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                        maskedBits = valueBits & 0xffffffffL;
                                        result = packedEndPos | maskedBits;
                                    }
                                }
                            } else {
                                // pos is already at the string end, so the result is NaN and the
                                // end position does not move.
                                packedEnd = (long) pos << 32;
                                nanBits = Float.floatToRawIntBits(Float.NaN);
                                result = packedEnd | nanBits & 0xffffffffL;
                                slot = argCount;
                            }
                        }
                        // The end position comes from the high 32 bits of result and the float
                        // from the low 32 bits.
                        pos = (int) (result >>> 32);
                        float number = Float.intBitsToFloat((int) (result & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            // Stores the number at slot and doubles the buffer as soon as it is
                            // full, so the next write always has room. Example: a 2-slot buffer
                            // grows to 4 slots after its second number, and the new array replaces
                            // buffer.value.
                            float[] args = (float[]) buffer.value;
                            argCount = slot + 1;
                            args[slot] = number;
                            if (argCount >= args.length) {
                                System.arraycopy(args, 0, buffer.value = new float[argCount * 2], 0,
                                        args.length);
                            }
                        } else {
                            // A failed number leaves argCount unchanged. Its NaN also ends the
                            // loop with pos on the character that failed, usually the next command
                            // letter.
                            argCount = slot;
                        }
                        for (; pos < length && s.charAt(pos) == ','; pos++) {}
                        if (pos >= length || Float.isNaN(number)) {
                            break;
                        }
                    }
                }
                i = pos;
                // Read again here because storing a number may have replaced buffer.value with a
                // larger array.
                float[] args = (float[]) buffer.value;
                // Each full group of arguments becomes one node, and leftover values that do not
                // fill a group are ignored. Example "M10,20 30,40z": MoveTo(10,20), then
                // LineTo(30,40), then a close-path node.
                if (command == 'z' || command == 'Z') {
                    list.add(ClosePathNode.INSTANCE);
                } else {
                    int next = 2;
                    // Extra pairs after a move become line nodes, relative for 'm' and absolute
                    // for 'M'. With fewer than two arguments, no node is added.
                    if (command == 'm') {
                        int last = argCount - 2;
                        if (last >= 0) {
                            list.add(new RelativeMoveToNode(args[0], args[1]));
                            for (; next <= last; next += 2) {
                                list.add(new RelativeLineToNode(args[next], args[next + 1]));
                            }
                        }
                    } else if (command == 'M') {
                        int last = argCount - 2;
                        if (last >= 0) {
                            list.add(new MoveToNode(args[0], args[1]));
                            for (; next <= last; next += 2) {
                                list.add(new LineToNode(args[next], args[next + 1]));
                            }
                        }
                    } else if (command == 'l') {
                        int last = argCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            list.add(new RelativeLineToNode(args[j], args[j + 1]));
                        }
                    } else if (command == 'L') {
                        int last = argCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            list.add(new LineToNode(args[j], args[j + 1]));
                        }
                    } else if (command == 'h') {
                        int last = argCount - 1;
                        for (int j = 0; j <= last; j++) {
                            list.add(new RelativeHorizontalToNode(args[j]));
                        }
                    } else if (command == 'H') {
                        int last = argCount - 1;
                        for (int j = 0; j <= last; j++) {
                            list.add(new HorizontalToNode(args[j]));
                        }
                    } else if (command == 'v') {
                        int last = argCount - 1;
                        for (int j = 0; j <= last; j++) {
                            list.add(new RelativeVerticalToNode(args[j]));
                        }
                    } else if (command == 'V') {
                        int last = argCount - 1;
                        for (int j = 0; j <= last; j++) {
                            list.add(new VerticalToNode(args[j]));
                        }
                    } else if (command == 'c') {
                        int last = argCount - 6;
                        for (int j = 0; j <= last; j += 6) {
                            RelativeCurveToNode node;
                            node = new RelativeCurveToNode(args[j], args[j + 1],
                                    args[j + 2], args[j + 3], args[j + 4],
                                    args[j + 5]);
                            list.add(node);
                        }
                    } else if (command == 'C') {
                        int last = argCount - 6;
                        for (int j = 0; j <= last; j += 6) {
                            CurveToNode node;
                            node = new CurveToNode(args[j], args[j + 1],
                                    args[j + 2], args[j + 3], args[j + 4],
                                    args[j + 5]);
                            list.add(node);
                        }
                    } else if (command == 's') {
                        int last = argCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            list.add(new RelativeReflectiveCurveToNode(args[j], args[j + 1],
                                    args[j + 2], args[j + 3]));
                        }
                    } else if (command == 'S') {
                        int last = argCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            list.add(new ReflectiveCurveToNode(args[j], args[j + 1],
                                    args[j + 2], args[j + 3]));
                        }
                    } else if (command == 'q') {
                        int last = argCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            list.add(new RelativeQuadToNode(args[j], args[j + 1],
                                    args[j + 2], args[j + 3]));
                        }
                    } else if (command == 'Q') {
                        int last = argCount - 4;
                        for (int j = 0; j <= last; j += 4) {
                            list.add(new QuadToNode(args[j], args[j + 1],
                                    args[j + 2], args[j + 3]));
                        }
                    } else if (command == 't') {
                        int last = argCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            list.add(new RelativeReflectiveQuadToNode(args[j], args[j + 1]));
                        }
                    } else if (command == 'T') {
                        int last = argCount - 2;
                        for (int j = 0; j <= last; j += 2) {
                            list.add(new ReflectiveQuadToNode(args[j], args[j + 1]));
                        }
                    } else if (command == 'a') {
                        // The arc flags at offsets 3 and 4 become true for any nonzero value.
                        int last = argCount - 7;
                        for (int j = 0; j <= last; j += 7) {
                            RelativeArcToNode node;
                            node = new RelativeArcToNode(args[j], args[j + 1],
                                    args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                    Float.compare(args[j + 4], 0.0F) != 0, args[j + 5],
                                    args[j + 6]);
                            list.add(node);
                        }
                    } else {
                        if (command != 'A') {
                            // Any other letter, such as 'b', throws IllegalArgumentException, and
                            // the nodes built so far are lost.
                            throw new IllegalArgumentException("Unknown command for: " + command);
                        }
                        int last = argCount - 7;
                        for (int j = 0; j <= last; j += 7) {
                            ArcToNode node;
                            node = new ArcToNode(args[j], args[j + 1],
                                    args[j + 2], Float.compare(args[j + 3], 0.0F) != 0,
                                    Float.compare(args[j + 4], 0.0F) != 0, args[j + 5],
                                    args[j + 6]);
                            list.add(node);
                        }
                    }
                }
            } else {
                // No command letter was left, so i moves past the end and the outer loop exits.
                i = pos;
            }
        }
        // Empty or whitespace-only input returns an empty list.
        return list;
    }

    /**
     * value must be the LongSparseMap from the type-24 constructor, and input.type must be a list
     * of InputSample. For each sample, the state kept from the previous call is merged into a
     * ContinuationState keyed by sample id; then the sample's own state is saved for the next
     * call.
     */
    public TypeChecker createSnapshot(ViewWrapper input, DescendantView converter) {
        ArrayList arrayList = (ArrayList) input.type;
        LongSparseMap snapshot = new LongSparseMap(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            long id = ((InputSample) arrayList.get(i)).id;
            LongSparseMap previous = (LongSparseMap) this.value;
            TimestampedFlag previousData = (TimestampedFlag) previous.get(id);
            long startMillis;
            long endMillis;
            boolean isEnabled;
            // A sample with no saved entry, whether new or last seen disabled, starts from its own
            // times with the saved flag false. Otherwise the saved start is kept and the saved end
            // is converted with converter.toLocal.
            if (previousData == null) {
                startMillis = (((InputSample) arrayList.get(i)).startMillis);
                endMillis = (((InputSample) arrayList.get(i)).localEndMillis);
                isEnabled = false;
            } else {
                endMillis = converter.toLocal(previousData.endMillis);
                startMillis = previousData.startMillis;
                isEnabled = previousData.isEnabled;
            }
            snapshot.put(((InputSample) arrayList.get(i)).id, new ContinuationState(((InputSample) arrayList.get(i)).id, ((InputSample) arrayList.get(i)).startMillis, ((InputSample) arrayList.get(i)).localEndMillis, ((InputSample) arrayList.get(i)).isEnabled, ((InputSample) arrayList.get(i)).weight, startMillis, endMillis, isEnabled, ((InputSample) arrayList.get(i)).kind, ((InputSample) arrayList.get(i)).history, ((InputSample) arrayList.get(i)).offset, ((InputSample) arrayList.get(i)).origin));
            // Only enabled samples are saved, using endMillis rather than localEndMillis; disabled
            // ones are removed, so a later call treats them as new. When two samples share an id,
            // the second one sees what the first just saved.
            long sampleId = ((InputSample) arrayList.get(i)).id;
            boolean enabled = ((InputSample) arrayList.get(i)).isEnabled;
            if (enabled) {
                previous.put(sampleId, new TimestampedFlag(((InputSample) arrayList.get(i)).startMillis, ((InputSample) arrayList.get(i)).endMillis, enabled));
            } else {
                previous.remove(sampleId);
            }
        }
        return new TypeChecker(snapshot, input);
    }

    /**
     * value must hold WriterSettings. An IOException is swallowed, and whatever text was written
     * before it is returned.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            WriterSettings settings = (WriterSettings) this.value;
            ValueWriter valueWriter = new ValueWriter(stringWriter, settings.format, settings.indent, settings.lenient, settings.serializeNulls);
            valueWriter.write(obj);
            valueWriter.finish();
            valueWriter.out.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /** Removes the root of the max-heap held in {@link #value}, together with any equal values, and returns it. */
    public int pollMinValue() {
        // Requires the heap list from the type-26 constructor. An empty list is reported as "Set
        // is empty" through failComposeInternal.
        List list = (List) this.value;
        if (!(list.size() > 0)) {
            ChannelFactory.failComposeInternal("Set is empty");
            throw null;
        }
        int intValue = ((Number) list.get(0)).intValue();
        // Repeats while the new root still equals the value taken, so all copies leave together.
        // Example [9, 9, 4]: the first pass leaves [9, 4], the second leaves [4], and 9 is
        // returned.
        while (!list.isEmpty() && ((Number) list.get(0)).intValue() == intValue) {
            list.set(0, CollectionUtils.last(list));
            list.remove(list.size() - 1);
            int size = list.size();
            // Only indices below size / 2 have a left child at 2 * index + 1. The larger child
            // moves up while it is greater than current, and ties go to the left child.
            int half = list.size() >>> 1;
            int index = 0;
            while (index < half) {
                int current = ((Number) list.get(index)).intValue();
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = ((Number) list.get(left)).intValue();
                if (right < size) {
                    int rightValue = ((Number) list.get(right)).intValue();
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            list.set(index, rightValue);
                            list.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                list.set(index, leftValue);
                list.set(left, current);
                index = left;
            }
        }
        return intValue;
    }

    /**
     * Writes a tag byte for the unit of j: 0 for unit 0, 1 for 4294967296L, 2 for 8589934592L and
     * 0 for any other unit. The magnitude follows as a float whenever the unit is not 0, and value
     * must be a Parcel.
     */
    public void writeLongBits(long j) {
        int i;
        long unit = TextSizes.unitOf(j);
        if (SizeUnits.matches(unit, 0L)) {
            i = 0;
        } else if (SizeUnits.matches(unit, 4294967296L)) {
            i = 1;
        } else {
            i = SizeUnits.matches(unit, 8589934592L) ? 2 : 0;
        }
        writeByte2((byte) i);
        if (!SizeUnits.matches(TextSizes.unitOf(j), 0L)) {
            writeFloat2(TextSizes.magnitudeOf(j));
        }
    }

    @Override
    public int getItemCount() {
        return ((androidx.recyclerview.widget.LyKXpav28mkREP91X4O9F3H1p) this.value).RyQbWrNycHFNUdboVmSkhvHS();
    }

    @Override
    public int getCount() {
        // computeScrollOffset subtracts this offsetState value from its estimate. getLastValue
        // supplies the indexState value it also uses.
        return ((PageLayout) this.value).scrollPosition.offsetState.getValue();
    }

    @Override
    public void onEvent(LogContext event) {
        // Runs the DispatchTask in value only when the event's responseCode is 0; events with
        // other codes are ignored.
        RuntimeChecks.checkNotNull(event, EncodedStrings.decode(-181288031769L));
        if (event.responseCode == 0) {
            ((DispatchTask) this.value).run();
        }
    }

    /**
     * Appends at the Parcel's current position, so calls must follow the order in which the data
     * will later be read.
     */
    public void writeByte2(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    /**
     * Restarts the clear timer on every call. The pending clearRunnable is removed first, so only
     * the latest text stays for the full 2000 ms, and the clear is rescheduled even when
     * messageView is null.
     */
    @Override
    public void setTextDelayed(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        MessageController controller = (MessageController) this.value;
        controller.handler.removeCallbacks(controller.clearRunnable);
        TextView textView = controller.messageView;
        if (textView != null) {
            textView.setText(charSequence);
        }
        controller.handler.postDelayed(controller.clearRunnable, 2000L);
    }

    @Override
    public void setRange(int i, int i2) {
        ((PageLayout) this.value).scrollTo(i, i2);
    }

    /**
     * Returns the session's existing builder instead of creating a new one.
     */
    @Override
    public PromptBuilder createBuilder() {
        return ((PromptSession) this.value).builder;
    }

    public void writeFloat2(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    @Override
    public int getLeftWithMargins(View view) {
        // Left edge of the child's full slot: view.getLeft() minus the left decor inset and the
        // left margin. Example: left 50, inset 8 and margin 4 give 38.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ChildLayoutParams) view.getLayoutParams();
        ((androidx.recyclerview.widget.LyKXpav28mkREP91X4O9F3H1p) this.value).getClass();
        return view.getLeft() - ((ChildLayoutParams) view.getLayoutParams()).decorInsets.left - marginLayoutParams.leftMargin;
    }

    @Override
    public void close() {
        // Accepts null because acquiring the client can yield null. After release, the client must
        // not be used for further queries.
        ContentProviderClient client = (ContentProviderClient) this.value;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public Object lookupOptional(Object obj) {
        LookupKey key = (LookupKey) obj;
        // Optional.ofNullable turns a null lookup result into Optional.empty().
        return Optional.ofNullable(((BodyConverter) this.value).lookupOptional(key));
    }

    /**
     * Skips i only when it equals the root or the last element; other duplicates are inserted.
     * pollMinValue later removes equal roots together.
     */
    public void offerIntValue(int i) {
        List list = (List) this.value;
        if (!list.isEmpty() && (((Number) list.get(0)).intValue() == i || ((Number) list.get(list.size() - 1)).intValue() == i)) {
            return;
        }
        int size = list.size();
        list.add(Integer.valueOf(i));
        // Sift the new value up the max-heap
        while (size > 0) {
            // Moves the hole up: the parent of slot size is (size - 1) / 2, and smaller parents
            // shift down until one is at least i. Example: offering 12 to [9, 4] shifts 9 into
            // slot 2 and gives [12, 4, 9].
            int parent = ((size + 1) >>> 1) - 1;
            int intValue = ((Number) list.get(parent)).intValue();
            if (i <= intValue) {
                break;
            }
            list.set(size, intValue);
            size = parent;
        }
        list.set(size, i);
    }

    @Override
    public View findViewAt(int i) {
        return ((androidx.recyclerview.widget.LyKXpav28mkREP91X4O9F3H1p) this.value).hbk0pJs5j7KpNHA0GbhTyT(i);
    }

    @Override
    public int getRightWithMargins(View view) {
        // Mirror of getLeftWithMargins: adds the right margin and the right decor inset to
        // view.getRight().
        ChildLayoutParams marginLayoutParams = (ChildLayoutParams) view.getLayoutParams();
        ((androidx.recyclerview.widget.LyKXpav28mkREP91X4O9F3H1p) this.value).getClass();
        return marginLayoutParams.rightMargin + view.getRight() + ((ChildLayoutParams) view.getLayoutParams()).decorInsets.right;
    }

    @Override
    public int getLastValue() {
        return ((PageLayout) this.value).scrollPosition.indexState.getValue();
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] strArr, String[] strArr2) {
        // Queries with the selection "query = ?", strArr2 as its arguments and no sort order.
        // Returns null when the client is null or the remote call fails, so callers must handle
        // null and close any Cursor returned.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            try {
                return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
            }
        }
        return null;
    }

    @Override
    public int getScrollRange() {
        androidx.recyclerview.widget.LyKXpav28mkREP91X4O9F3H1p layoutManager = (androidx.recyclerview.widget.LyKXpav28mkREP91X4O9F3H1p) this.value;
        return layoutManager.OpaoenpsITwb2JLTTnkA - layoutManager.cK3hhswUpDsXhFVuxBX();
    }

    @Override
    public void onRequestPermissionsResult(Object obj) {
        // Turns a map from permission to Boolean into parallel arrays, pairing keys and values by
        // iteration position. A granted permission becomes 0 and a denied one -1, the platform's
        // PERMISSION_GRANTED and PERMISSION_DENIED values.
        Map map = (Map) obj;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        ModelStore modelStore = (ModelStore) this.value;
        // The oldest pending request is taken first. It is consumed even when its fragment can no
        // longer be found, so that result is dropped.
        PendingRequest request = (PendingRequest) modelStore.pendingRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = request.targetId;
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) modelStore.store.findByKey(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
    }

    @Override
    public int getIndex() {
        // Index of the first laid-out item, or 0 when no item is laid out.
        PageItem item = (PageItem) CollectionUtils.firstOrNull((List) (((PageLayout) this.value).getLayoutInfo().items));
        if (item != null) {
            return item.index;
        }
        return 0;
    }

    @Override
    public void addPlaceholderItem() {
        // Type 5 means value is a Folder that inserts its own placeholder; every other type casts
        // value to FolderIcon.
        switch (this.type) {
            case 5:
                ((Folder) this.value).insertPlaceholder();
                return;
            default:
                FolderIcon folderIcon = (FolderIcon) this.value;
                Folder folder = folderIcon.folder;
                FolderPagedView folderPagedView = folder.pagedView;
                // A null at the next free rank reserves an empty slot. Children are rearranged
                // around the gap first, then the page holding rank is shown; rank 9 with 9 items
                // per page gives page 1.
                int rank = folderPagedView.nextFreeRank();
                List arrayList = new ArrayList(folderPagedView.itemSource.getItems());
                arrayList.add(rank, null);
                folderPagedView.arrangeChildren(arrayList.size(), arrayList, false);
                folderPagedView.setCurrentPage(rank / folderPagedView.itemsPerPage);
                folder.placeholderRank = rank;
                folder.pendingRearrange = true;
                folder.placeholderShown = true;
                folder.placeholderListener.onPlaceholderAdded(folder);
                folderIcon.folder.refreshLayout();
        }
    }

    @Override
    public Object authenticate(AuthCallback callback, SuspendHandle handle) {
        // Wraps callback in an AuthRequest with null as its second argument and runs it on the
        // PromptSession with handle.
        AuthRequest request = new AuthRequest(callback, null);
        return ((PromptSession) this.value).execute(request, handle);
    }

    @Override
    public float computeScrollOffset(int i) {
        // Returns item i's laid-out offset when it is visible; otherwise estimates it from the
        // average visible size plus spacing. Example: sizes 100 and 120 with spacing 10 give 120,
        // and with i = 10, getLastValue() = 3 and getCount() = 40 the estimate is 7 * 120 - 40 =
        // 800.
        PageLayoutInfo layoutInfo = ((PageLayout) this.value).getLayoutInfo();
        // Returning early on an empty layout also keeps the average below from dividing by zero.
        if (((List) layoutInfo.items).isEmpty()) {
            return 0.0f;
        }
        Object items = layoutInfo.items;
        int count = ((List) items).size();
        int index = 0;
        Object obj;
        while (true) {
            if (index >= count) {
                obj = null;
                break;
            }
            obj = ((List) items).get(index);
            if (((PageItem) obj).index == i) {
                break;
            }
            index++;
        }
        PageItem item = (PageItem) obj;
        if (item != null) {
            return item.offset;
        }
        // Estimate from the average visible item size
        int sizeCount = ((List) items).size();
        int totalSize = 0;
        for (int j = 0; j < sizeCount; j++) {
            totalSize += ((PageItem) ((List) items).get(j)).size;
        }
        // Integer division truncates the average before spacing is added.
        int averageSize = totalSize / ((List) items).size() + layoutInfo.spacing;
        return (float) ((i - getLastValue()) * averageSize) - getCount();
    }

    /**
     * Trims the LinkedList in value to at most 1024 entries by removing from the front while
     * holding the instance lock. The removed framebuffers are deleted after the lock is released,
     * and the GLES20 call acts on the GL context current on the calling thread.
     */
    public void releaseFramebuffers() {
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            while (((LinkedList) this.value).size() > 1024 && !((LinkedList) this.value).isEmpty()) {
                Object removed = ((LinkedList) this.value).remove(0);
                if (removed != null) {
                    arrayList.add(removed);
                }
            }
        }
        for (Object counter : arrayList) {
            if (counter != null) {
                int framebuffer = ((Counter) counter).count;
                // Id 0 is skipped because it names the default framebuffer, not one the app
                // created.
                if (framebuffer != 0) {
                    GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
                }
            }
        }
    }

    @Override
    public int getIndex2() {
        return ((PageLayout) this.value).getLayoutInfo().totalCount;
    }
}
