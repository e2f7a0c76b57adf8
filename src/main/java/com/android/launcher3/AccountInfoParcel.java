/*
 * Parcelable record of a version code, an account-accessor binder, a RegistrationData scopes
 * object and two boolean flags. Its equals compares the scopes first, then turns each side's
 * binder into an AccountAccessor and compares those. writeToParcel writes the five values as
 * numbered fields 1 to 5 inside one object header.
 */
package com.android.launcher3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfoParcel extends AbstractParcelable {
    public static final Parcelable.Creator<AccountInfoParcel> CREATOR = new ParcelCreator(5);
    public final int versionCode;
    public final IBinder accountAccessor;
    public final RegistrationData scopes;
    public final boolean flagFirst;
    public final boolean flagSecond;

    public AccountInfoParcel(int i, IBinder iBinder, RegistrationData scopes, boolean z, boolean z2) {
        super(0);
        this.versionCode = i;
        this.accountAccessor = iBinder;
        this.scopes = scopes;
        this.flagFirst = z;
        this.flagSecond = z2;
    }

    /**
     * Compares the scopes and the account accessors resolved from both binders.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfoParcel)) {
            return false;
        }
        AccountInfoParcel versionsParcel = (AccountInfoParcel) obj;
        // Scopes decide first and are compared through this object's own scopes, so scopes must
        // not be null here or equals throws NullPointerException.
        if (scopes.equals(versionsParcel.scopes)) {
            AccountAccessor otherAccessor = null;
            AccountAccessor ownAccessor;
            // A null binder gives a null accessor, so a parcel without a binder is compared as a
            // null accessor rather than skipped.
            if (accountAccessor == null) {
                ownAccessor = null;
            } else {
                // the value read here is not used
                int stubVersion = AccountAccessorStub.version;
                // queryLocalInterface returns the implementation only when the binder lives in
                // this process. Otherwise the binder is wrapped in a new AccountAccessorProxy for
                // the same descriptor.
                IInterface localInterface = accountAccessor.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                ownAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                        : new AccountAccessorProxy(accountAccessor,
                        "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
            IBinder otherBinder = versionsParcel.accountAccessor;
            if (otherBinder != null) {
                // the value read here is not used
                int stubVersion = AccountAccessorStub.version;
                IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                        : new AccountAccessorProxy(otherBinder,
                        "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
            if (ParcelUtils.equal(ownAccessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be handed to finishObjectHeader after the last field, so
        // every field write has to stay between these two calls.
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel, 20293);
        // A field header with id 1 and size 4 comes before the raw int, and the two boolean fields
        // below follow the same header-then-int pattern.
        ParcelUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelUtils.writeIBinder(parcel, 2, accountAccessor);
        ParcelUtils.writeParcelable(parcel, 3, scopes, flags);
        ParcelUtils.writeFieldHeader(parcel, 4, 4);
        // Booleans go out as the int 1 or 0, for example flagFirst true writes 1.
        parcel.writeInt(flagFirst ? 1 : 0);
        ParcelUtils.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(flagSecond ? 1 : 0);
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
