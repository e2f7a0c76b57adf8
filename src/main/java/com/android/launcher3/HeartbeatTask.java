/*
 * Runs one of two jobs against a shared HeartbeatStore, chosen by mode. Mode 0 drains every stored
 * heartbeat entry and returns it as compressed, Base64-encoded JSON. Any other mode records one
 * heartbeat for the current agent at the current time and returns null. Both paths lock the store,
 * so a recording and a drain never interleave.
 */
package com.android.launcher3;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final HeartbeatStore store;
    public final int mode;

    public HeartbeatTask(HeartbeatStore store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    private Object encodeHeartbeats() throws IOException, JSONException {
        HeartbeatStore heartbeatStore = store;
        // The lock covers taking the entries, clearing storage and encoding. A concurrent record
        // call therefore cannot add an entry between the take and the clear, where it would be
        // dropped.
        synchronized (heartbeatStore) {
            HeartbeatStorage heartbeatStorage = (HeartbeatStorage) heartbeatStore.storageProvider.get();
            ArrayList allHeartbeats = heartbeatStorage.takeEntries();
            heartbeatStorage.clear();

            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < allHeartbeats.size(); i++) {
                HeartbeatEntry entry = (HeartbeatEntry) allHeartbeats.get(i);
                JSONObject inner = new JSONObject();
                inner.put("agent", entry.agent);
                inner.put("dates", new JSONArray(entry.dates));
                jSONArray.put(inner);
            }

            JSONObject heartbeatValue = new JSONObject();
            heartbeatValue.put("heartbeats", jSONArray);
            heartbeatValue.put("version", "2");

            // Streams are layered as GZIP into Base64 into the byte buffer, so the JSON is
            // compressed first and then encoded.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Base64OutputStream base64OS = new Base64OutputStream(baos, 11);
            try {
                GZIPOutputStream gzipOS = new GZIPOutputStream(base64OS);
                try {
                    gzipOS.write(heartbeatValue.toString().getBytes("UTF-8"));
                } catch (Throwable e) {
                    try {
                        gzipOS.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                gzipOS.close();
            } catch (Throwable e) {
                try {
                    base64OS.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            // Closing the Base64 stream writes out its final buffered bytes, so it must happen
            // before the buffer is read. Gzip was closed first so its trailer passes through the
            // encoder.
            base64OS.close();
            // Even with no stored entries this returns a payload, holding an empty heartbeats
            // array and version 2.
            return baos.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws JSONException, IOException {
        switch (mode) {
            case 0:
                return encodeHeartbeats();
            default:
                HeartbeatStore heartbeatStore = store;
                synchronized (heartbeatStore) {
                    HeartbeatStorage heartbeatStorage = (HeartbeatStorage) heartbeatStore.storageProvider.get();
                    long timestampMillis = System.currentTimeMillis();
                    AgentInfo agentInfo = (AgentInfo) heartbeatStore.infoProvider.get();
                    ItemViewUpdater itemViewUpdater = agentInfo.updater;
                    boolean isEmpty = itemViewUpdater.getItems().isEmpty();
                    String name = agentInfo.name;
                    // When the agent has items, the recorded string is the name, a space and the
                    // joined items; otherwise it is the name alone.
                    heartbeatStorage.add(!isEmpty ? name + " " + AgentInfo.joinItems(itemViewUpdater.getItems()) : name, timestampMillis);
                    return null;
                }
        }
    }
}
