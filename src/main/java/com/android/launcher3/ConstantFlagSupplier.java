/*
 * Packs three separate jobs into one class: a static check that a byte range is well-formed UTF-8,
 * a version policy that compares a module's local and remote versions, and a flag supplier that
 * returns one of three Boolean values. The only state is kind, which is fixed at construction and
 * decides which flag getFlag returns. The methods share nothing else and can be called in any
 * order.
 */
package com.android.launcher3;

import android.content.Context;

public final class ConstantFlagSupplier implements ModuleVersionPolicy, ValueSupplier {
  /**
   * Chooses the flag in getFlag: 0 and 1 pick the two feature flags, and any other value picks the
   * extra flag.
   */
  public final int kind;

  public ConstantFlagSupplier(int kind) {
    this.kind = kind;
  }

  // Checks whether the given byte range is complete, well-formed UTF-8.
  public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
    // Skip the leading ASCII run.
    for (; index < limit && bytes[index] >= 0; index++) {}
    // This ends at 0 when the whole range is valid, -1 when a sequence is malformed, and otherwise
    // holds the value for a truncated tail, so the return tests for zero only. An empty range,
    // where index is not below limit, ends at 0 and returns true.
    int state;
    scan: {
      if (index < limit) {
        while (index < limit) {
          int next = index + 1;
          state = bytes[index];
          if (state < 0) {
            // Signed bytes below -32 are 0x80 to 0xDF. Lead bytes below -62 (0xC2) are stray
            // continuation bytes or overlong forms, so they fall through to -1.
            if (state < -32) {
              // Two-byte sequence.
              if (next >= limit) {
                // A two-byte lead byte is the last byte of the range, so state keeps that negative
                // byte and the result is false.
                break scan;
              }
              if (state >= -62) {
                index += 2;
                // Continuation bytes are 0x80 to 0xBF, which are -128 to -65 when signed.
                if (bytes[next] <= -65) {
                  continue;
                }
              }
            } else if (state < -16) {
              // Three-byte sequence.
              if (next >= limit - 1) {
                // Fewer than two bytes follow the lead byte, so the result is true only if
                // incompleteStateFor returns 0.
                state = Utf8States.incompleteStateFor(bytes, next, limit);
                break scan;
              }
              int third = index + 2;
              byte second = bytes[next];
              // After 0xE0 (-32), the second byte must be at least 0xA0 (-96) so the form is not
              // overlong, and after 0xED (-19) it must be below 0xA0 so it is not a surrogate. For
              // example, -32, -128, -128 fails here and returns false.
              if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                index += 3;
                if (bytes[third] <= -65) {
                  continue;
                }
              }
            } else {
              // Four-byte sequence.
              if (next >= limit - 2) {
                state = Utf8States.incompleteStateFor(bytes, next, limit);
                break scan;
              }
              int third = index + 2;
              int second = bytes[next];
              if (second <= -65) {
                second += 112;
                // Adding 112 moves the second byte into -16..47, and shifting the lead byte left
                // by 28 puts its low four bits at the top. The shift by 30 gives zero only for F0
                // with a second byte of at least 0x90, for F1 to F3 with any continuation byte,
                // and for F4 with a second byte of at most 0x8F. For example, a lead of F5 leaves
                // 0x5 in the top bits, so the shift gives 1 and the input is rejected.
                if ((second + (state << 28)) >> 30 == 0) {
                  int fourth = index + 3;
                  if (bytes[third] <= -65) {
                    index += 4;
                    if (bytes[fourth] <= -65) {
                      continue;
                    }
                  }
                }
              }
            }
            state = -1;
            break scan;
          }
          // An ASCII byte between multibyte sequences moves the index forward by one.
          index = next;
        }
      }
      state = 0;
    }
    return state == 0;
  }

  // Picks the higher of the local and remote versions; the local one wins ties.
  @Override
  public VersionSelection compareVersion(Context context, String moduleId, ModuleVersions versions) {
    VersionSelection result = new VersionSelection();
    // The lookup is done once and the result is stored. A local version of 0 means none was found.
    int localVersion = result.localVersion = versions.getLocalVersion(context, moduleId);
    int choice = 1;
    int preferred = 0;
    int remoteVersion;
    if (localVersion != 0) {
      remoteVersion = versions.getRemoteVersion(context, moduleId, false);
      result.remoteVersion = remoteVersion;
    } else {
      // The third argument is true only when there is no local version.
      remoteVersion = versions.getRemoteVersion(context, moduleId, true);
      result.remoteVersion = remoteVersion;
    }

    int storedLocal = result.localVersion;
    if (storedLocal == 0) {
      // When neither side has a version the selection is 0. For example, local 0 and remote 0
      // return 0 early.
      if (remoteVersion == 0) {
        choice = 0;
        result.selection = choice;
        return result;
      }
    } else {
      preferred = storedLocal;
    }

    // Selection -1 keeps the local version and 1 takes the remote one. For example, local 5 and
    // remote 5 give -1, local 3 and remote 5 give 1, and local 0 and remote 4 give 1.
    if (preferred >= remoteVersion) {
      choice = -1;
    }
    result.selection = choice;
    return result;
  }

  @Override
  public Object getFlag() {
    // Each branch fetches its holder's values only to check them for null, then returns a Boolean
    // read from a static field. The getClass calls throw NullPointerException if either one is
    // null.
    switch (this.kind) {
      case 0:
        FeatureFlagValues firstValues = (FeatureFlagValues)FeatureFlagHolder.supplier.get();
        firstValues.getClass();
        Boolean firstValue = (Boolean)FeatureFlagValues.primaryFlag.get();
        firstValue.getClass();
        return firstValue;
      case 1:
        FeatureFlagValues secondValues = (FeatureFlagValues)FeatureFlagHolder.supplier.get();
        secondValues.getClass();
        Boolean secondValue = (Boolean)FeatureFlagValues.secondaryFlag.get();
        secondValue.getClass();
        return secondValue;
      default:
        ExtraFlagValues extraValues = (ExtraFlagValues)ExtraFlagHolder.supplier.get();
        extraValues.getClass();
        Boolean extraValue = (Boolean)ExtraFlagValues.flag.get();
        extraValue.getClass();
        return extraValue;
    }
  }
}
