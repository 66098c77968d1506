/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Errors that the runtime itself raises.
 */
public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue(BTypes.typeError, "FutureCancelled", null);
    }
}
