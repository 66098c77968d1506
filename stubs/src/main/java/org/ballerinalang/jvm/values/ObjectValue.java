/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * An object or service value: its functions are called by name, its fields read and set by name.
 */
public abstract class ObjectValue {

    private final BObjectType type;

    protected ObjectValue(BObjectType type) {
        this.type = type;
    }

    public BObjectType getType() {
        return type;
    }

    public abstract Object call(Strand strand, String funcName, Object... args);

    public abstract Object get(String fieldName);

    public abstract void set(String fieldName, Object value);
}
