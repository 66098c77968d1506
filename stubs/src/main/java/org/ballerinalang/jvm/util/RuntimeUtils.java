/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Reports what a module's init, start or stop left behind.
 */
public class RuntimeUtils {

    /**
     * A panic ends the program with exit code 1.
     */
    public static void handleRuntimeErrors(Throwable panic) {
        panic.printStackTrace();
        Runtime.getRuntime().exit(1);
    }

    /**
     * An error returned ends the program with exit code 1; any other result is nothing to report.
     */
    public static void handleRuntimeReturnValues(Object result) {
        if (result instanceof ErrorValue) {
            handleRuntimeErrors((ErrorValue) result);
        }
    }

    public static void silentlyLogBadSad(Throwable panic) {
        panic.printStackTrace();
    }
}
