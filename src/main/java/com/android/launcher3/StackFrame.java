/*
 * Immutable value type for one stack frame: program counter, symbol, optional file, offset and
 * importance. equals, hashCode and toString all use the same five fields, so equal frames hash
 * alike. Only file is null-checked; symbol is dereferenced in equals and hashCode, so it must be
 * non-null.
 */
package com.android.launcher3;

public final class StackFrame extends FrameBase {

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof StackFrame) {
      // The check admits only a StackFrame, which is what the cast requires.
      StackFrame that = (StackFrame) o;
      return this.pc == that.pc
          && this.symbol.equals(that.symbol)
          && (this.file == null ? that.file == null : this.file.equals(that.file))
          && this.offset == that.offset
          && this.importance == that.importance;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing, in a fixed field order.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit pc into an int by XORing its high and low halves; for example, pc
    // 0x100000001 gives 0.
    h$ ^= (int) ((pc >>> 32) ^ pc);
    h$ *= 1000003;
    h$ ^= symbol.hashCode();
    h$ *= 1000003;
    h$ ^= (file == null) ? 0 : file.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((offset >>> 32) ^ offset);
    h$ *= 1000003;
    h$ ^= importance;
    return h$;
  }

  @Override
  public final String toString() {
    // The label reads Frame rather than the class name.
    return new StringBuilder()
        .append("Frame{")
        .append("pc=")
        .append(pc)
        .append(", symbol=")
        .append(symbol)
        .append(", file=")
        .append(file)
        .append(", offset=")
        .append(offset)
        .append(", importance=")
        .append(importance)
        .append("}")
        .toString();
  }

  public StackFrame(
      long pc,
      String symbol,
      String file,
      long offset,
      int importance) {
    this.pc = pc;
    this.symbol = symbol;
    this.file = file;
    this.offset = offset;
    this.importance = importance;
  }

  public final long pc;
  public final String symbol;
  public final String file;
  public final long offset;
  public final int importance;
}
