package app.prinovex;

import java.util.function.Predicate;

import qc.f0;

/**
 * Adapts an fc.l_2 to Predicate. The variant value does not change the result.
 */
public final class FunctionPredicate implements Predicate {
    public final int variant;
    public final fc.l_2 function;

    public FunctionPredicate(fc.l_2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        // Every variant delegates to the wrapped function.
        switch (this.variant) {
            case 0:
            default:
                f0.k(this.function, "$tmp0");
                // The function must return a Boolean; another type throws ClassCastException and
                // null throws on unboxing.
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
