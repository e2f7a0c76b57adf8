package com.android.launcher3;

import projekt.launcher.views.EditBottomSheet;

/**
 * Coroutine block for two arguments; combine builds a fresh copy bound to the scope and runs it at
 * once, so this instance only acts as a template.
 */
public final class EditSheetContinuation extends ContinuationImpl implements BinaryFunction {
  // Holds the scope this block was created for.
  public Object result;
  public final EditBottomSheet sheet;
  public final StateHolder delegate;

  public EditSheetContinuation(
      EditBottomSheet sheet,
      StateHolder delegate,
      ValueBuilder completion) {
    super(2, completion);
    this.sheet = sheet;
    this.delegate = delegate;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    ResultChecks.throwOnFailure(outcome);
    // The scope is stored by create before invokeSuspend runs; calling invokeSuspend on an
    // instance that create did not produce casts null.
    MutableValue scope = (MutableValue) result;
    CoroutineDispatcher dispatcher = CompositionDefaults.defaultValue;
    DispatcherKeys context = DispatcherKeys.key;
    StateHolder stateHolder = this.delegate;
    EditBottomSheet editSheet = this.sheet;
    // The sheet work runs in a child launch on the scope, so this block finishes right away and
    // returns Unit without waiting for it.
    Launcher2.launch(scope, context, null, new EditSheetLaunchBlock(scope, editSheet, stateHolder, null), 2);
    return Unit.INSTANCE;
  }

  @Override
  public final Object combine(Object scope, Object completion) {
    EditSheetContinuation continuation = (EditSheetContinuation) this.create((ValueBuilder) completion, (MutableValue) scope);
    Unit unit = Unit.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final ValueBuilder create(ValueBuilder completion, Object value) {
    EditSheetContinuation continuation = new EditSheetContinuation(this.sheet, this.delegate, completion);
    continuation.result = value;
    return continuation;
  }
}
