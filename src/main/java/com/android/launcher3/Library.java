/*
 * Immutable record for one library: identifiers, version, descriptive text, developers,
 * organization, source control info, licenses, funding and a tag. equals and hashCode both walk
 * the same eleven fields in constructor order, and toString prints them in that order too, so a
 * field added to one of the three should be added to all.
 */
package com.android.launcher3;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class Library {
    public final Set funding;
    public final HashSet licenses;
    public final Organization organization;
    public final String name;
    public final String tag;
    public final String artifactVersion;
    public final String description;
    public final String website;
    public final Object developers;
    public final ScmInfo scm;
    public final String uniqueId;

    /**
     * Fields are stored as given, with no copying or null checks; uniqueId, name, developers,
     * licenses and funding are later dereferenced directly by equals and hashCode, so they must be
     * non-null.
     */
    public Library(String uniqueId, String artifactVersion, String name, String description, String website, List developers, Organization organization, ScmInfo scm, HashSet licenses, Set funding, String tag) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Library)) {
            return false;
        }
        Library library = (Library) obj;
        // Fields that may be null go through Intrinsics.areEqual, where two nulls count as equal;
        // the other fields call equals on this object's value, so a null there throws
        // NullPointerException.
        if (!this.uniqueId.equals(library.uniqueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artifactVersion, library.artifactVersion)) {
            return false;
        }
        if (!this.name.equals(library.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, library.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, library.website)) {
            return false;
        }
        if (!this.developers.equals(library.developers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organization, library.organization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scm, library.scm)) {
            return false;
        }
        if (!this.licenses.equals(library.licenses)) {
            return false;
        }
        if (!this.funding.equals(library.funding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, library.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, and a null
        // field adds 0; for example, a null artifactVersion leaves i2 equal to uniqueId.hashCode()
        // * 31 * 31.
        int i = this.uniqueId.hashCode() * 31;
        String str = this.artifactVersion;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        // name is folded in through HashHelpers.hashCombine, which takes the running value and the
        // multiplier 31, rather than inline like the other fields.
        int i3 = HashHelpers.hashCombine(this.name, i2, 31);
        String str3 = this.description;
        int i4 = (i3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.website;
        int i5 = (i4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        int i6 = (this.developers.hashCode() + i5) * 31;
        Organization organization = this.organization;
        int i7 = (i6 + (organization == null ? 0 : organization.hashCode())) * 31;
        ScmInfo scm = this.scm;
        int i8 = (i7 + (scm == null ? 0 : scm.hashCode())) * 31;
        int i9 = (this.licenses.hashCode() + i8) * 31;
        int i10 = (this.funding.hashCode() + i9) * 31;
        String str6 = this.tag;
        return i10 + (str6 == null ? 0 : str6.hashCode());
    }

    @Override
    public final String toString() {
        // Output takes the form Library(uniqueId=..., artifactVersion=..., ...), and
        // StringBuilder.append prints a null field as the text null.
        StringBuilder sb = new StringBuilder("Library(uniqueId=");
        sb.append(this.uniqueId);
        sb.append(", artifactVersion=");
        sb.append(this.artifactVersion);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", developers=");
        sb.append(this.developers);
        sb.append(", organization=");
        sb.append(this.organization);
        sb.append(", scm=");
        sb.append(this.scm);
        sb.append(", licenses=");
        sb.append(this.licenses);
        sb.append(", funding=");
        sb.append(this.funding);
        sb.append(", tag=");
        return ResultFormatter.appendTwo(sb, this.tag, ")");
    }
}
