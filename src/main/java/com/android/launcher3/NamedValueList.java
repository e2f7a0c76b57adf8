/*
 * Holds a named callable script value: parameter names plus a list of body values, tied to the
 * scope it was created in. evaluate binds the arguments in a child of that stored scope, then
 * resolves the body values in order until a return result appears.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NamedValueList extends NamedValueBase
{
    public final ArrayList keys;
    public final ArrayList values;
    public final ScriptContext scope;
    
    /**
     * The new lists mean later changes to one copy's key or value lists do not show in the other.
     * The list elements and the scope are shared.
     */
    public NamedValueList(final NamedValueList list) {
        super(list.name);
        (this.keys = new ArrayList<String>(list.keys.size())).addAll(list.keys);
        (this.values = new ArrayList<ScriptValue>(list.values.size())).addAll(list.values);
        this.scope = list.scope;
    }
    
    /**
     * Each element of list becomes a parameter name through asString, and list2 is copied as the
     * body.
     */
    public NamedValueList(final String s, final ArrayList list, final List list2, final ScriptContext scope) {
        super(s);
        this.keys = new ArrayList<String>();
        this.scope = scope;
        if (!list.isEmpty()) {
            final Iterator<ScriptValue> iterator = list.iterator();
            while (iterator.hasNext()) {
                this.keys.add(iterator.next().asString());
            }
        }
        this.values = new ArrayList<ScriptValue>(list2);
    }
    
    @Override
    public final ScriptValue copy() {
        return new NamedValueList(this);
    }
    
    @Override
    public final ScriptValue evaluate(final ScriptContext scriptContext, final List list) {
        final ScriptContext child = this.scope.createChild();
        // Binds each key to its argument, or to the undefined value when no argument is given.
        for (int i = 0; i < this.keys.size(); ++i) {
            if (i < list.size()) {
                final String s = (String)this.keys.get(i);
                final ScriptValue scriptValue = (ScriptValue)list.get(i);
                // Arguments are resolved in the caller's context with the caller's helper, not in
                // the child. Arguments past the last key are ignored, so keys [a,b] with arguments
                // [x] give a = resolved x and b = UNDEFINED.
                child.define(s, ((LauncherMultiHelper)scriptContext.helper).resolve(scriptContext, scriptValue));
            }
            else {
                child.define((String)this.keys.get(i), ScriptValue.UNDEFINED);
            }
        }
        final Iterator iterator = this.values.iterator();
        while (iterator.hasNext()) {
            final ScriptValue scriptValue = (ScriptValue)iterator.next();
            final LauncherMultiHelper launcherMultiHelper = (LauncherMultiHelper)child.helper;
            final ScriptValue resolve = launcherMultiHelper.resolve(child, scriptValue);
            ScriptValue resolve2;
            // A pending result makes the same value be resolved once more.
            if (resolve instanceof PendingValue) {
                resolve2 = launcherMultiHelper.resolve(child, scriptValue);
            }
            else {
                resolve2 = resolve;
            }
            // The first ReturnValue ends evaluation with its inner value. With no return,
            // including an empty body, the result is UNDEFINED.
            if (resolve2 instanceof ReturnValue) {
                return ((ReturnValue)resolve2).value;
            }
        }
        return ScriptValue.UNDEFINED;
    }
}
