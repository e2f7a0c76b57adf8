/*
 * Immutable value record with an appId, a name, a timestamp, a lastAppName and a uid. Equality
 * compares every field, the hash code folds every field, and the string form lists every field.
 * The four-argument constructor feeds the full one with appId fixed at 0.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchedApp {
  public final int appId;
  public final String name;
  public final long timestamp;
  public final String lastAppName;
  public final int uid;

  public LaunchedApp(
      final int appId,
      final String name,
      final long timestamp,
      final String lastAppName,
      final int uid) {
    this.appId = appId;
    this.name = name;
    this.timestamp = timestamp;
    this.lastAppName = lastAppName;
    this.uid = uid;
  }

  /**
   * Arguments arrive uid first and are reordered for the full constructor, so two records built
   * this way differ only by uid, timestamp, name and lastAppName.
   */
  public LaunchedApp(final int uid, final long timestamp, final String name, final String lastAppName) {
    this(0, name, timestamp, lastAppName, uid);
  }

  @Override
  public boolean equals(final Object other) {
    // Identity returns true at once; otherwise the fields are checked in order and the first
    // mismatch returns false, with the string fields compared null-tolerantly through
    // Intrinsics.areEqual.
    if (this != other) {
      if (!(other instanceof LaunchedApp)) {
        return false;
      } else {
        final LaunchedApp another = (LaunchedApp) other;
        if (this.appId != another.appId) {
          return false;
        } else {
          if (!Intrinsics.areEqual(this.name, another.name)) {
            return false;
          }
          if (this.timestamp != another.timestamp) {
            return false;
          } else {
            if (!Intrinsics.areEqual(this.lastAppName, another.lastAppName)) {
              return false;
            }
            return this.uid == another.uid;
          }
        }
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field; the timestamp is folded by XORing its
    // high and low 32 bits, and a null lastAppName adds 0.
    return (((((this.appId * 31 + this.name.hashCode()) * 31 + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31 + (this.lastAppName == null ? 0 : this.lastAppName.hashCode())) * 31 + this.uid));
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder().append("LaunchedApp(id=").append(this.appId).append(", name=").append(this.name).append(", timestamp=").append(this.timestamp).append(", lastAppName=").append(this.lastAppName).append(", uid=");
    // The builder already ends in "uid=", and ResultFormatter.appendIntChar receives the uid and a
    // closing ')' to finish it, giving for example LaunchedApp(id=0, name=a, timestamp=5,
    // lastAppName=null, uid=7).
    return ResultFormatter.appendIntChar(builder, uid, ')');
  }
}
