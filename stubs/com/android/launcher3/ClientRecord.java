// Stand-in for libsu's root-service server pieces (a service record of
// com.topjohnwu.superuser.internal.RootServiceServer, topjohnwu/libsu), which no registry on this
// build's path serves (jitpack only). Only the member MessengerConnection uses.
package com.android.launcher3;

import java.util.HashSet;
import java.util.Set;

public final class ClientRecord {
    /** The ids of the clients bound to this service; IntentBinderProvider.dispatch drops the record once it is empty. */
    public final Set<Integer> pending = new HashSet<>();
}
