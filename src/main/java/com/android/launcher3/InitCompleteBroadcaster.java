/*
 * Relays Sesame connect and disconnect events to each listener in App.pendingPackages, which is
 * cast to a HashSet, so the order in which listeners run is not fixed.
 */
package com.android.launcher3;

import java.util.HashSet;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

import projekt.launcher.App;

public final class InitCompleteBroadcaster implements SesameInitOnComplete {

    @Override
    public void onConnect() {
        for (SesameInitOnComplete obj : (HashSet<SesameInitOnComplete>) App.pendingPackages) {
            obj.onConnect();
        }
    }

    @Override
    public void onDisconnect() {
        for (SesameInitOnComplete obj : (HashSet<SesameInitOnComplete>) App.pendingPackages) {
            obj.onDisconnect();
        }
    }
}
