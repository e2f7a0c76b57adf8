/*
 * Inserts the items of a received clip into a TextView's editable text. The first item with text
 * replaces the current selection, and each later one is added at the cursor on a new line.
 * Requests from input methods are returned untouched; otherwise the request is treated as
 * consumed.
 */
package com.android.launcher3;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewContentReceiver {
    public static ContentRequest receiveContent(View view, ContentRequest contentRequest) {
        // Level 3 is Log.DEBUG, so the request is printed only when debug logging is on for this
        // tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + contentRequest);
        }
        // Content from an input method (source 2) is handed back unchanged and nothing is inserted.
        if (contentRequest.payload.getSource() == 2) {
            return contentRequest;
        }
        DropPayload payload = contentRequest.payload;
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();
        // The view must be a TextView holding an Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            boolean ignored = false & true;
            CharSequence coerceToText;
            // Bit 1 of the flags asks for plain text, so any styling spans are dropped through
            // toString.
            if ((flags & 1) != 0) {
                coerceToText = itemAt.coerceToText(context);
                if (coerceToText instanceof Spanned) {
                    coerceToText = coerceToText.toString();
                }
            } else {
                coerceToText = itemAt.coerceToStyledText(context);
            }
            // Items whose coerced text is null are skipped and leave replaced false, so the next
            // item that has text still replaces the selection.
            if (coerceToText != null) {
                if (!replaced) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Ordering and clamping handle a reversed or missing selection: start 5 and
                    // end 2 give 2 and 5, while -1 and -1 give 0 and 0, so the text goes at the
                    // start.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The cursor is set to end before the replace so that later items, inserted at
                    // the selection end, follow this text.
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, coerceToText);
                    replaced = true;
                } else {
                    // The newline goes first, then the item, each at the current cursor, so items
                    // end up separated by line breaks.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToText);
                }
            }
        }
        // Null is returned once items were handled; only the source-2 case returns the request.
        return null;
    }
}
