/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;

/**
 * A function pointer: the function, its type and whether it is strand-safe.
 */
public class FPValue<T, R> {

    private final Function<T, R> function;

    /**
     * The type and isConcurrent arguments are dropped here, while the runtime's function pointer
     * keeps both.
     */
    public FPValue(Function<T, R> function, BType type, boolean isConcurrent) {
        this.function = function;
    }

    public R apply(T args) {
        return function.apply(args);
    }
}
