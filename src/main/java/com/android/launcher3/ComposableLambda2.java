/*
 * Captures a fixed set of arguments at construction and, each time combine is called with a
 * Composer and an int, forwards them all to $component.dispatch. The composer and two int values
 * derived from $fadeOut and $htmlBodyId go along with them. The forwarded fields are final, so
 * among the inputs only the composer can differ between calls. The call always returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableLambda2 extends Lambda<Object> implements Combiner {
    public final ElementKindAlt $component;
    public final ContentPaddingScope $content;
    public final Handler2 $data;
    public final boolean $disableLoading;
    public final Combiner $dispatchWorkerFinished;
    public final Combiner $dispatchWorkersBlocked;
    public final boolean $enqueueUniquelyNamedPeriodic;
    public final Combiner $enqueueWorkRequests;
    /**
     * Not forwarded as is: combine sets its lowest bit and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $fadeOut;
    public final Combiner $fallback;
    /**
     * Passed through ColorSchemeFactory.create on every combine call before it reaches dispatch.
     */
    public final int $htmlBodyId;
    public final Combiner $isComposing;
    public boolean $isCompressionEnabled;
    public final boolean $isRtl;
    public Combiner $isSimpleLayout;
    public final String $name;
    public final Combiner $onAfterTextChanged;
    public final Combiner $onError;
    public final Combiner $onOperationBlocked;
    public final Combiner $onOrientationChanged;
    public final Direction $orientation;
    public final ShapeProvider $scrollTarget;
    public final ChangeCallback $skipCallback;

    /**
     * Several parameters are stored in fields with other names: query in $isComposing, start in
     * $onOperationBlocked, scheduling in $onAfterTextChanged, action in $scrollTarget and
     * identifier in $skipCallback. Match them by position, not by name, when changing the argument
     * list.
     */
    public ComposableLambda2(ElementKindAlt component, String name, Combiner fallback, boolean enqueueUniquelyNamedPeriodic, boolean disableLoading, Handler2 data, Direction orientation, boolean isRtl, Combiner query, Combiner onError, Combiner onOrientationChanged, Combiner start, Combiner scheduling, Combiner dispatchWorkeerBlocked, Combiner dispatchWorkeerFinished, ShapeProvider action, ChangeCallback identifier, ContentPaddingScope content, Combiner enqueueWorkRequests, int fadeOut, int htmlBodyId) {
        // Arity two, matching the two arguments that combine takes.
        super(2);
        this.$component = component;
        this.$name = name;
        this.$fallback = fallback;
        this.$enqueueUniquelyNamedPeriodic = enqueueUniquelyNamedPeriodic;
        this.$disableLoading = disableLoading;
        this.$data = data;
        this.$orientation = orientation;
        this.$isRtl = isRtl;
        this.$isComposing = query;
        this.$onError = onError;
        this.$onOrientationChanged = onOrientationChanged;
        this.$onOperationBlocked = start;
        this.$onAfterTextChanged = scheduling;
        this.$dispatchWorkersBlocked = dispatchWorkeerBlocked;
        this.$dispatchWorkerFinished = dispatchWorkeerFinished;
        this.$scrollTarget = action;
        this.$skipCallback = identifier;
        this.$content = content;
        this.$enqueueWorkRequests = enqueueWorkRequests;
        this.$fadeOut = fadeOut;
        this.$htmlBodyId = htmlBodyId;
    }

    @Override // com.android.launcher3.Combiner
    public final Object combine(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // With $fadeOut 6 the bit-or gives 7, which is the value updateChangedFlags receives.
        int fadeOutValue = RecomposeScopeImplKt.updateChangedFlags(this.$fadeOut | 1);
        int htmlBodyIdValue = ColorSchemeFactory.create(this.$htmlBodyId);
        ShapeProvider action = this.$scrollTarget;
        ChangeCallback identifier = this.$skipCallback;
        // Arguments go in the fixed order dispatch expects, with the composer and the two derived
        // ints last.
        this.$component.dispatch(this.$name, this.$fallback, this.$enqueueUniquelyNamedPeriodic, this.$disableLoading, this.$data, this.$orientation, this.$isRtl, this.$isComposing, this.$onError, this.$onOrientationChanged, this.$onOperationBlocked, this.$onAfterTextChanged, this.$dispatchWorkersBlocked, this.$dispatchWorkerFinished, action, identifier, this.$content, this.$enqueueWorkRequests, composer, fadeOutValue, htmlBodyIdValue);
        return Unit.INSTANCE;
    }
}
