package com.android.launcher3;

import android.view.View;

import com.android.launcher3.folder.Folder;

/**
 * FolderActionClickListener's action 1, moved out verbatim so that its sort (0) and edit (2) actions
 * compile. Nothing creates it, and its piece stands nowhere: Folder.startEditing (nothing shows what
 * a folder's editing is; the edit sheet is action 2's). Stays on the left-out list.
 */
public final class FolderActionClickListenerLeftOut implements View.OnClickListener {

    public final FolderActionHost owner;
    public final int actionId;

    public FolderActionClickListenerLeftOut(FolderActionHost owner, int actionId) {
        this.owner = owner;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        Folder folder = owner.folder;
        switch (actionId) {
            case 1:
                folder.startEditing(true);
                folder.close(true);
                break;
        }
    }
}
