/*
 * Runs as a two-argument suspend block that starts an AppIconLoader coroutine on the IO dispatcher
 * for an edit bottom sheet and its mutable state, then returns Unit without suspending. The create
 * method makes a fresh copy that carries the given scope. The combine method calls create and then
 * runs the copy at once, so each call works on its own instance and leaves this one unchanged.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import projekt.launcher.views.EditBottomSheet;

public final class EditSheetContinuation extends SuspendLambda implements Combiner {
  // Holds the scope this block was created for.
  public Object result;
  public final EditBottomSheet sheet;
  public final MutableState delegate;

  public EditSheetContinuation(
      EditBottomSheet sheet,
      MutableState delegate,
      Continuation completion) {
    // Arity 2 matches combine, which takes the scope and the completion.
    super(2, completion);
    this.sheet = sheet;
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    // A failed outcome throws here before anything is launched.
    ResultKt.throwOnFailure(outcome);
    MutableValue scope = (MutableValue) result;
    CoroutineDispatcher dispatcher = CompositionDefaults.getDefaultValue();
    CoroutineDispatcher context = Dispatchers.getIO();
    MutableState stateHolder = this.delegate;
    EditBottomSheet editSheet = this.sheet;
    // The loader receives the same scope it is launched in, together with the sheet and state held
    // by this block.
    Launcher2.launch(scope, context, null, new AppIconLoader(scope, editSheet, stateHolder, null), 2);
    return Unit.INSTANCE;
  }

  @Override
  public final Object combine(Object scope, Object completion) {
    EditSheetContinuation continuation = (EditSheetContinuation) this.create((MutableValue) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so running it once and returning Unit completes the call.
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Only the sheet and the state carry over. The scope is stored in result for invokeSuspend to
    // cast.
    EditSheetContinuation continuation = new EditSheetContinuation(this.sheet, this.delegate, completion);
    continuation.result = value;
    return continuation;
  }
}
