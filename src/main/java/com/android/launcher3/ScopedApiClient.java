/*
 * Base for API clients bound to a fixed set of scopes taken from the settings. The constructor
 * hands context, looper, the service supervisor, client id and null-checked connection callbacks
 * to BaseApiClient; the client exposes no account, and reports required scopes only when
 * supportsScopes() holds.
 */
package com.android.launcher3;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class ScopedApiClient extends BaseApiClient implements ApiClient {
    public final Set scopes;

    public ScopedApiClient(Context context, Looper looper, int clientId, ActionModeHandler settings, ConnectionCallback callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, ServiceSupervisor.getInstance(context), ConnectionMode.DEFAULT, clientId, new ProtoDelegate(6, ComposableUtils.checkNotNullReference(callbacks)), new ProtoListener(13, ComposableUtils.checkNotNullReference(failedListener)), (String) settings.packageName);
        Set set = (Set) settings.requestedScopes;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (!set.contains((Scope) it.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // Keeps the settings' own set, not a copy, so getScopes and getRequiredScopes see any
        // later change to it.
        this.scopes = set;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }

    @Override
    public final Set getRequiredScopes() {
        return supportsScopes() ? this.scopes : Collections.emptySet();
    }
}
