/*
 * Creates transactions for callers. While activeChannel is null, each call returns the shared
 * NoTransaction. Otherwise a new ActiveTransaction is created with the channel, the flags, the key
 * and this manager's single buffer.
 */
package com.android.launcher3;

public final class TransactionManager {
    public final TransactionHost host;
    public final Callback listener;
    public final TransactionBuffer buffer;
    /**
     * Stays null until it is assigned from outside this class.
     */
    public DelayHandler activeChannel;

    public TransactionManager(TransactionHost host, Callback listener) {
        this.host = host;
        this.listener = listener;
        this.buffer = new TransactionBuffer();
    }

    public final Transaction createTransaction(long key, int s) {
        Transaction semantics;
        DelayHandler channel = this.activeChannel;
        if (channel == null) {
            semantics = NoTransaction.INSTANCE;
        } else {
            // Create new ActiveTransaction
            ActiveTransaction revised = new ActiveTransaction(channel, s, key, this.buffer);

            // Register the transaction with host
            TransactionHost host = (TransactionHost) channel.host;
            // Registration goes to the channel's host, not to this manager's host field.
            host.register(revised);

            semantics = revised;
        }
        return semantics;
    }
}
