/*
 * Holds the metadata of one archive entry: path, directory flag, comment, timestamps, checksum,
 * sizes, method, disk and attribute fields and optional owner and mode values, plus a child list
 * that starts empty. The mask constructor turns set bits into defaults and delegates to the full
 * constructor, which checks the required references and stores everything.
 */
package com.android.launcher3;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ZipEntryInfo {
   public final EntryPath canonicalPath;
   public final boolean directory;
   public final String comment;
   public final long time;
   public final long crc;
   public final long compressedSize;
   public final int method;
   public final long size;
   public final int diskNumber;
   public final int attributes;
   public final Long modifiedTime;
   public final Long accessTime;
   public final Long createTime;
   public final Integer uid;
   public final Integer gid;
   public final Integer mode;
   public final ArrayList children;

   // Each set bit of defaultsMask replaces the matching argument with its default value
   public ZipEntryInfo(EntryPath canonicalPath, boolean directory, String comment, long time, long crc, long compressedSize, int method, long size, int diskNumber, int attributes, Long modifiedTime, Long accessTime, Long createTime, int defaultsMask) {
      // Bits 0x4 through 0x1000 cover comment through createTime; path and directory have no bits.
      // Numbers default to -1, the comment to an empty string and the Long times to null, while
      // uid, gid and mode are always null here. Mask 0x48 sets 8 and 0x40, so time and method
      // become -1.
      this(canonicalPath, directory, (defaultsMask & 4) != 0 ? "" : comment, (defaultsMask & 8) != 0 ? -1L : time,
            (defaultsMask & 0x10) != 0 ? -1L : crc, (defaultsMask & 0x20) != 0 ? -1L : compressedSize,
            (defaultsMask & 0x40) != 0 ? -1 : method, (defaultsMask & 0x80) != 0 ? -1L : size,
            (defaultsMask & 0x100) != 0 ? -1 : diskNumber, (defaultsMask & 0x200) != 0 ? -1 : attributes,
            (defaultsMask & 0x400) != 0 ? null : modifiedTime, (defaultsMask & 0x800) != 0 ? null : accessTime,
            (defaultsMask & 0x1000) != 0 ? null : createTime, null, null, null);
   }

   /**
    * canonicalPath and comment must be non-null and fail fast otherwise; the boxed fields may be
    * null.
    */
   public ZipEntryInfo(EntryPath canonicalPath, boolean directory, String comment, long time, long crc, long compressedSize, int method, long size, int diskNumber, int attributes, Long modifiedTime, Long accessTime, Long createTime, Integer uid, Integer gid, Integer mode) {
      Intrinsics.checkNotNullParameter(canonicalPath, "canonicalPath");
      Intrinsics.checkNotNullParameter(comment, "comment");
      this.canonicalPath = canonicalPath;
      this.directory = directory;
      this.comment = comment;
      this.time = time;
      this.crc = crc;
      this.compressedSize = compressedSize;
      this.method = method;
      this.size = size;
      this.diskNumber = diskNumber;
      this.attributes = attributes;
      this.modifiedTime = modifiedTime;
      this.accessTime = accessTime;
      this.createTime = createTime;
      this.uid = uid;
      this.gid = gid;
      this.mode = mode;
      this.children = new ArrayList();
   }
}
