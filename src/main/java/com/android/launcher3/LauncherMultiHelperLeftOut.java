package com.android.launcher3;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import com.android.launcher3.folder.FolderIcon;

/**
 * LauncherMultiHelper's folder-preview kind (primary the tracked folder ids, secondary the Workspace)
 * and its name-resolver kind (primary the handlers by name), moved here verbatim from the R8-merged
 * helper so that its clock kind (5) can build. Nothing creates these kinds, and what they use
 * (FolderPreview, FolderIcon.folderMask/contentState, NameHandler, ScriptValue, CallTrace) stands in no
 * built file. This class stays out of the build.
 */
final class LauncherMultiHelperLeftOut implements FolderUpdater {
    public Object primary;
    public Object secondary;

    @Override
    public boolean updateFolderIcon(View view, ItemInfo itemInfo) {
        if ((itemInfo instanceof FolderInfo) && (view instanceof FolderIcon)) {
            FolderInfo folderInfo = (FolderInfo) itemInfo;
            if (folderInfo.isMask) {
                ((FolderIcon) view).folderMask.applyMask(folderInfo.maskInfo.getFirstItem(), true);
            }
            // The preview is rebuilt only for folders whose id is in the tracked set, animating
            // from the old content size to the new one.
            if (((HashSet) this.primary).contains(itemInfo.id)) {
                FolderPreview preview = new FolderPreview(null);
                for (ShortcutInfo info : folderInfo.contents) {
                    preview.add(((Workspace) this.secondary).model.dataModel.getItem(info));
                }
                FolderIcon folderIcon = (FolderIcon) view;
                folderIcon.animatePreview(folderIcon.contentState.getSize(), preview.getSize());
                folderIcon.contentState = preview;
            }
        }
        // Always returns false, whether or not an icon was updated.
        return false;
    }

    public void registerByName(NameHandler resolver) {
        // Each key of the resolver maps to it; a key already registered is replaced by the later
        // resolver.
        for (NameKey nameKey : (ArrayList<NameKey>) resolver.keys) {
            ((HashMap) this.primary).put(nameKey.toString(), resolver);
        }
    }

    public ScriptValue resolve(ScriptContext scriptContext, ScriptValue scriptValue) {
        CallTrace.add(scriptContext);
        if (!(scriptValue instanceof NamedValue)) {
            return scriptValue;
        }
        NamedValue namedValue = (NamedValue) scriptValue;
        ArrayList args = namedValue.args;
        HashMap handlers = (HashMap) this.primary;
        String name = namedValue.name;
        // Names without a registered handler fall back to the handler in secondary.
        return (handlers.containsKey(name) ? (NameHandler) handlers.get(name) : (NameHandler) this.secondary).invoke(name, scriptContext, args);
    }

}
