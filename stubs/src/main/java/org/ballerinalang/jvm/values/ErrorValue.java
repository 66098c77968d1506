/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * An error value: its type, its reason and its details.
 */
public class ErrorValue extends RuntimeException {

    private final BType type;

    private final String reason;

    private final Object details;

    public ErrorValue(BType type, String reason, Object details) {
        super(details == null ? reason : reason + " " + details);
        this.type = type;
        this.reason = reason;
        this.details = details;
    }

    public BType getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }
}
