/*
 * Immutable record of an application's identifier, version, display version, installation UUID and
 * development platform details, with value equality, a matching hash and a readable string form.
 * equals and hashCode use the same six fields, so equal instances hash alike. identifier and
 * version are dereferenced without a null guard and must be non-null; the other four fields may be
 * null.
 */
package com.android.launcher3;

/**
 * All fields are final and set once in the constructor, so the hash never changes after
 * construction and an instance can serve as a hash key.
 */
public final class ApplicationValue extends ApplicationBase {
   public final String identifier;
   public final String version;
   public final String displayVersion;
   public final String installationUuid;
   public final String developmentPlatform;
   public final String developmentPlatformVersion;

   /**
    * Stores the arguments as given with no checks; a null identifier or version makes equals and
    * hashCode on this instance throw NullPointerException later.
    */
   public ApplicationValue(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
      this.identifier = identifier;
      this.version = version;
      this.displayVersion = displayVersion;
      this.installationUuid = installationUuid;
      this.developmentPlatform = developmentPlatform;
      this.developmentPlatformVersion = developmentPlatformVersion;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ApplicationBase)) {
         return false;
      } else {
         ApplicationValue other = (ApplicationValue)o;
         // Each nullable field is compared null-aware: two nulls match, and a null against a
         // non-null does not. For example, two instances with equal required fields and
         // displayVersion null on both sides compare equal.
         return this.identifier.equals(other.identifier)
            && this.version.equals(other.version)
            && (this.displayVersion != null ? this.displayVersion.equals(other.displayVersion) : other.displayVersion == null)
            && (this.installationUuid == null ? other.installationUuid == null : this.installationUuid.equals(other.installationUuid))
            && (this.developmentPlatform == null ? other.developmentPlatform == null : this.developmentPlatform.equals(other.developmentPlatform))
            && (
               this.developmentPlatformVersion == null
                  ? other.developmentPlatformVersion == null
                  : this.developmentPlatformVersion.equals(other.developmentPlatformVersion)
            );
      }
   }

   @Override
   public int hashCode() {
      // Each nullable field contributes 0 when null, which matches equals treating two nulls as
      // equal.
      int identifierHash = this.identifier.hashCode();
      int versionHash = this.version.hashCode();
      int displayVersionHash = this.displayVersion == null ? 0 : this.displayVersion.hashCode();
      int installationUuidHash = this.installationUuid == null ? 0 : this.installationUuid.hashCode();
      int platformHash = this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode();
      int platformVersionHash = this.developmentPlatformVersion == null ? 0 : this.developmentPlatformVersion.hashCode();
      // -721379959 is 1000003 * 1000003, folding in the always-null organization
      return (((((identifierHash ^ 1000003) * 1000003 ^ versionHash) * 1000003 ^ displayVersionHash) * -721379959 ^ installationUuidHash) * 1000003 ^ platformHash) * 1000003 ^ platformVersionHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String value = this.identifier;
      builder = builder.append("Application{identifier=").append(value);
      builder = builder.append(", version=").append(this.version);
      builder = builder.append(", displayVersion=").append(this.displayVersion);
      // The class has no organization field, so this slot always prints null, as in
      // Application{identifier=a, version=1, displayVersion=null, organization=null, ...}.
      builder = builder.append(", organization=").append((Object)null);
      builder = builder.append(", installationUuid=").append(this.installationUuid);
      builder = builder.append(", developmentPlatform=").append(this.developmentPlatform);
      builder = builder.append(", developmentPlatformVersion=");
      value = this.developmentPlatformVersion;
      builder = builder.append(value);
      return builder.append("}").toString();
   }
}
