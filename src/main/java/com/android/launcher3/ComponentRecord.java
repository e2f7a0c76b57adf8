/*
 * Holds one component's descriptive strings, its RecordKind and an int of flags, all final and set
 * only by the constructor.
 */
package com.android.launcher3;

public final class ComponentRecord {
   public final String description;
   public final int flags;
   public final String label;
   public final String mimeType;
   public final String version;
   public final String name;
   public final RecordKind kind;
   public final String uri;
   public final String path;

   /**
    * Parameter order differs from field order, so match call-site arguments by position against
    * this list.
    */
   public ComponentRecord(String name, String label, String description, String version, RecordKind kind, String mimeType, String uri, String path, int flags) {
      this.name = name;
      this.label = label;
      this.description = description;
      this.version = version;
      this.kind = kind;
      this.mimeType = mimeType;
      this.uri = uri;
      this.path = path;
      this.flags = flags;
   }
}
