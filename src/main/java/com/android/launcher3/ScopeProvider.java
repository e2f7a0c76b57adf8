package com.android.launcher3;

/**
 * Implemented by objects that can hand out a Scope on request.
 */
public interface ScopeProvider {
    /**
     * Provides scope for this object.
     */
    Scope provideScope();
}
