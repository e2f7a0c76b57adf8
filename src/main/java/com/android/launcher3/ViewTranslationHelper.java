/*
 * Bridges Android view translation and Compose semantics nodes. buildRequests turns each requested
 * virtual id's node text into a ViewTranslationRequest, and onResponses writes translated text
 * back through each node's text action. Virtual ids are cast to int and looked up in the host's
 * node-id map. Responses are applied directly on the main thread and otherwise posted to the host
 * view; below SDK 31 they are ignored.
 */
package com.android.launcher3;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    /**
     * Walks every response by key. A null response, value, text, node, layout node or text action
     * skips that entry instead of failing the batch.
     */
    public static void applyResponses(TranslationHost owner, LongSparseArray responses) {
        for (int i = 0; i < responses.size(); i++) {
            long virtualId = responses.keyAt(i);
            ViewTranslationResponse response = TranslationApi.asResponse(responses.get(virtualId));
            if (response != null) {
                TranslationResponseValue responseValue = TranslationApi.getTextValue(response);
                if (responseValue != null) {
                    CharSequence text = TranslationApi.getText(responseValue);
                    if (text != null) {
                        SemanticsEntry node = (SemanticsEntry) owner.getNodesById().get((int) virtualId);
                        if (node != null) {
                            LayoutNode2 layoutNode2 = node.layoutNode;
                            if (layoutNode2 != null) {
                                NodeConfig nodeConfig = layoutNode2.config;
                                TextCallback callback = null;
                                // Translated text reaches the node only through its TEXT_ACTION
                                // callback; a node without one is left unchanged.
                                SemanticsAction semanticsAction = (SemanticsAction) nodeConfig.entries.get(AccessibilityKey.TEXT_ACTION);
                                if (semanticsAction != null) {
                                    TextCallback actionCallback = (TextCallback) semanticsAction.action;
                                    if (actionCallback != null) {
                                        callback = actionCallback;
                                    }
                                    if (callback != null) {
                                        callback.invoke(new TranslationText(6, text.toString(), null));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits at most one request per id, and only for nodes that have a layout node and a non-null
     * joined text.
     */
    public final void buildRequests(TranslationHost view, long[] virtualIds, int[] supportedFormats, Consumer<ViewTranslationRequest> requestsCollector) {
        ViewTranslationRequest.Builder builder;
        for (long virtualId : virtualIds) {
            SemanticsEntry entry = (SemanticsEntry) view.getNodesById().get((int) virtualId);
            if (entry != null) {
                LayoutNode2 layoutNode2 = entry.layoutNode;
                if (layoutNode2 != null) {
                    TranslationApi.prepare();
                    // Each request is keyed by the host view's autofill id plus the layout node's
                    // id.
                    builder = TranslationApi.newRequestBuilder(AutofillHelper.getAutofillId(view.hostView), layoutNode2.id);
                    List list = (List) layoutNode2.config.entries.get(TextKeys.TEXT);
                    if (list != null) {
                        // A node's text entries are sent as one string joined with newlines; for
                        // example, entries A and B become A, a newline, then B.
                        String joinedText = ComposeUtils.join("\n", list);
                        if (joinedText != null) {
                            TranslationApi.setTextValue(builder, TranslationApi.forText(new TranslationText(6, joinedText, null)));
                            requestsCollector.accept(TranslationApi.build(builder));
                        }
                    }
                }
            }
        }
    }

    public final void onResponses(TranslationHost host, LongSparseArray<ViewTranslationResponse> responses) {
        // View translation APIs exist only from API 31, so older platforms drop the responses.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        if (Equality.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyResponses(host, responses);
        } else {
            // Off the main thread, the responses are handed to a runnable posted to the host view.
            host.hostView.post(new DispatchRunnable3(host, 1, responses));
        }
    }
}
