/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * The outcome of a scheduled function: its result, or what it threw as its panic.
 */
public class FutureValue {

    public Strand strand;

    public Object result;

    public Throwable panic;

    public FutureValue(Strand strand) {
        this.strand = strand;
    }
}
