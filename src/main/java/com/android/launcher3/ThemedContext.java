package com.android.launcher3;

/**
 * Left out (README): a copy of one of Play Billing's protobuf-lite Builders that have no setter
 * (ProtoLiteWrapper = com.google.android.gms.internal.play_billing.zzhg, the lite Builder base;
 * ProtoLiteBase = zzhk, the message base). In billing 7.1.1 seven such builders stand (zzkj, zzko,
 * zzkv, zzlc, zzld, zzll, zzlr); which one this is, nothing shows.
 */
public final class ThemedContext extends ProtoLiteWrapper {
    public ThemedContext(ProtoLiteBase mlVar) {
        super(mlVar);
    }
}
