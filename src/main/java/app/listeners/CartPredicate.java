/*
 * Adapts a single operand to the raw java.util.function.Predicate interface, so a caller can
 * filter with either a Kotlin one-argument lambda or a fixed string. The constructor fixes both
 * the operand and kind for the object's life.
 */
package app.listeners;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class CartPredicate implements Predicate {
  public final int kind;
  /**
   * Must be a Function1 returning Boolean for kinds 0 and 1, and a String otherwise. The casts in
   * test throw ClassCastException on a mismatch.
   */
  public final Object operand;

  public CartPredicate(final Object operand, final int kind) {
    this.kind = kind;
    this.operand = operand;
  }

  @Override
  public boolean test(final Object item) {
    // kinds 0 and 1 delegate to a Kotlin lambda, any other kind compares with a string
    if (kind == 0) { final Function1 function = (Function1) operand; if ((Boolean) function.invoke(item)) return true; return false; } if (kind == 1) { final Function1 function = (Function1) operand; if ((Boolean) function.invoke(item)) return true; return false; } return ((String) operand).equals((String) item);
  }
}
