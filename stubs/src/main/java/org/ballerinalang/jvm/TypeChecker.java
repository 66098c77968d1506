/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Conversions and type tests on values.
 */
public class TypeChecker {

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }

    /**
     * The module asks only whether a value is an error: other types are not checked here.
     */
    public static boolean checkIsType(Object value, BType type) {
        if (type != BTypes.typeError) {
            throw new UnsupportedOperationException("no type check for " + type.getName());
        }
        return value instanceof ErrorValue;
    }
}
