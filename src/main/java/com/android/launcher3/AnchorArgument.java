/*
 * Argument whose object parameters print as "anchor" and "from" and whose visit records an item's
 * position in a list; ANCHOR_FROM_SPEC is the shared instance built when the class loads.
 */
package com.android.launcher3;

public final class AnchorArgument extends Argument{

  public static final AnchorArgument ANCHOR_FROM_SPEC;

  @Override
  public final String objectParameterToString(int idx) {
    return ColorFactory.isEqual(idx, 0) ? "anchor" :  ColorFactory.isEqual(idx, 1) ? "from" : super.objectParameterToString(idx);
  }

  @Override
  public final void visit(ItemList stack, DelayHandler visitor, MeasureState state, StateManager insn) {
      // Slot 1 of the stack is the list and slot 0 the item looked up in it; begin and end bracket
      // the single put.
      ModCountList resultStorage = (ModCountList) stack.get(1);
      IntLocation storage = (IntLocation)stack.get(0);
      state.begin();
      state.put(resultStorage, resultStorage.indexOf(storage));
      state.end();
  }

  public AnchorArgument(int leadingSeparatorCode, int intParameter, int objectParameter) {
    super(leadingSeparatorCode, intParameter, objectParameter);
  }

  static {
    ANCHOR_FROM_SPEC = new AnchorArgument(0, 2, 1);
  }

}
