/*
 * One-argument function whose caseId picks among three computations over a captured object and a
 * long value, intArg2. Two of them adjust or compare times through a TransitionHost for a
 * VisibilityState. The third pushes a time difference into a ViewStateHolder and refreshes it. The
 * invoke parameter shadows the captured obj field, so each branch reads the captured object as
 * this.obj and the argument as obj.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class MultiCaseFunction extends Lambda implements Function1 {

    public final  long intArg2;
    public final Object obj;
    public final int caseId;


    public MultiCaseFunction(int caseId,   long intArg2, Object obj) {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
        this.caseId = caseId;
        this.obj=obj;
        this.intArg2=intArg2;


    }

    @Override
    public final  Object invoke(Object obj) {
        long j = intArg2;
        switch (caseId){
            case 0: {
                VisibilityState visibilityState = (VisibilityState) obj;

                TransitionHost transitionHost = (TransitionHost)this.obj;

                transitionHost.getClass();
                // Ordinal 0 passes the value through the enter transition's listener, 1 keeps it
                // as is, 2 passes it through the exit transition's listener, and anything else
                // throws. With no holder or listener the value comes back unchanged, so 250 with
                // ordinal 1 yields Timestamp(250).
                int ordinal = visibilityState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnsupportedDrawableException();
                        }
                        AnimatorHolder holder = transitionHost.exitTransition.data.holder;
                        if (holder != null) {
                            Function1 listener = holder.listener;
                            if (listener != null) {
                                j = ((Timestamp) listener.invoke(new Timestamp(j))).value;
                            }
                        }
                    }
                } else {
                    AnimatorHolder holder = transitionHost.enterTransition.data.holder;
                    if (holder != null) {
                        Function1 listener = holder.listener;
                        if (listener != null) {
                            j = ((Timestamp) listener.invoke(new Timestamp(j))).value;
                        }
                    }
                }
                return new Timestamp(j);
            }
            case 1: {
                VisibilityState state = (VisibilityState) obj;

                TransitionHost transitionHost = (TransitionHost)this.obj;

                TimestampResolver resolver = transitionHost.resolver;
                long value = 0;
                // The delta stays 0 unless both resolvers exist and differ. Only then is the
                // ordinal checked, so an ordinal above 2 throws only in that case, and ordinals 0
                // and 1 always give 0.
                if (resolver != null && transitionHost.getCurrentResolver() != null && !Intrinsics.areEqual(transitionHost.resolver, transitionHost.getCurrentResolver())) {
                    int ordinal = state.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnsupportedDrawableException();
                        }
                        AnimatorHolder holder = transitionHost.exitTransition.data.holder;
                        if (holder != null && holder.listener != null) {
                            Timestamp timestamp = new Timestamp(j);
                            long shifted = ((Timestamp) holder.listener.invoke(timestamp)).value;
                            TimestampResolver currentResolver = transitionHost.getCurrentResolver();
                            Intrinsics.checkNotNull(currentResolver);
                            LayoutDirection direction = LayoutDirection.Ltr;
                            // Both resolvers get the same start value, shifted value and
                            // left-to-right direction, so the result is the difference between
                            // what the current and the stored resolver produce.
                            long resolve = currentResolver.resolve(j, shifted, direction);
                            TimestampResolver resolver2 = transitionHost.resolver;
                            Intrinsics.checkNotNull(resolver2);
                            value = TimeDelta.difference(resolve, resolver2.resolve(j, shifted, direction));
                        }
                    }
                }
                return new TimeDelta(value);
            }
            default: {
                // Here the argument is a StateStore. Its current time value and intArg2 are
                // combined with TimeDelta.difference to set the holder's duration before the
                // refresher updates.
                long j2 = TimeDelta.difference(((TimeDelta) ((StateStore) obj).getTime()).value, j);

                ViewStateHolder viewStateHolder = (ViewStateHolder)this.obj;
                viewStateHolder.setDuration(j2);
                viewStateHolder.refresher.update();
                return Unit.INSTANCE;
            }
        }

    }
}
