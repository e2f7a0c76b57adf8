/*
 * Declares the abstract contract for a node in a composition tree. Subclasses must supply child
 * attachment, attachment state, dirtiness, size, children, keys and the context element. The bind,
 * unbind, composer release and recycle hooks default to doing nothing, and the extras default to
 * an empty map.
 */
package com.android.launcher3;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class CompositionNode {

    public abstract void attachChild(Node child);

    public abstract void detachChild(Node child);

    public void onBind(Composer composer) {
    }

    public void onUnbind() {
    }

    public abstract ContextElement getElement();

    public abstract boolean isAttached();

    public abstract void onAttach(Node node);

    public void onComposerRelease(Composer composer) {
    }

    public abstract boolean isDirty();

    public CompositionLocalMap getExtras() {
        return EmptyMap.INSTANCE;
    }

    public abstract int getSize();

    public abstract boolean hasChildren();

    public abstract void addChild(Node node, CompositionKey key);

    public void onRecycle() {
    }

    public abstract void setKeys(Set set);
}
