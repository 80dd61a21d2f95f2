package app.prinovex;

import kotlin.jvm.functions.Function1;
import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to Predicate. The variant value does not change the result.
 */
public final class FunctionPredicate implements Predicate {
    public final int variant;
    public final Function1 function;

    public FunctionPredicate(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // Every variant delegates to the wrapped function.
        switch (this.variant) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The function must return a Boolean; another type throws ClassCastException and
                // null throws on unboxing.
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
