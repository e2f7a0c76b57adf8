/*
 * Emitter that writes its report name to a property receiver and runs a collecting coroutine whose
 * optional steps depend on which scopes are set. writeTo writes nothing while primaryScope is
 * null. collect adds the step tied to each scope only when ENABLED is true and that scope is set.
 */
package com.android.launcher3;

public final class ScopedEmitter extends AbstractEmitter {
    public Action primaryScope;
    public Action secondaryScope;
    public String reportName;

    public ScopedEmitter(EventChannel eventChannel, EventScope eventScope, boolean z, String str, ScopeHandler scopeHandler, Action action) {
        super(eventChannel, eventScope, z, str, scopeHandler, action);
    }

    @Override
    public final void writeTo(PropertyReceiver propertyReceiver) {
        if (this.primaryScope == null) {
            return;
        }
        PropertyReference[] properties = ReportProperties.PROPERTIES;
        propertyReceiver.putObject(ReportFields.reportKey, new ReportValue(this.reportName, new ReportAction(7, this)));
    }

    @Override
    public final Object collect(GestureScope scope, Continuation continuation) {
        boolean z = ENABLED;
        // Action 0 follows secondaryScope and action 1 follows primaryScope; when that scope is
        // null, or ENABLED is false, the coroutine gets null for that step.
        ScopeAction scopeAction2 = (!z || this.secondaryScope == null) ? null : new ScopeAction(this, 0);
        ScopeAction scopeAction3 = (!z || this.primaryScope == null) ? null : new ScopeAction(this, 1);
        ScopeCallback scopeCallback = new ScopeCallback(this, null, 1);
        ScopeAction scopeAction4 = new ScopeAction(this, 2);
        SuspendPolicy suspendPolicy = SuspendPolicies.INSTANCE;
        CollectCoroutine collectCoroutine = new CollectCoroutine(scope, scopeCallback, scopeAction3, scopeAction2, scopeAction4, null);
        Object obj = BitUtils.runSuspended(collectCoroutine, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // If the coroutine suspended, COROUTINE_SUSPENDED is returned so the caller can resume
        // later; any other completion value is replaced by Unit.
        if (obj != coroutineSingletons) {
            obj = unit;
        }
        return obj == coroutineSingletons ? obj : unit;
    }
}
