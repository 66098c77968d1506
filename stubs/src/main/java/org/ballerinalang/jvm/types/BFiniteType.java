/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

import java.util.Set;

/**
 * A type made of the values it lists.
 */
public class BFiniteType extends BType {

    public final Set<Object> valueSpace;

    public final int typeFlags;

    public BFiniteType(String typeName, Set<Object> values, int typeFlags) {
        super(typeName);
        this.valueSpace = values;
        this.typeFlags = typeFlags;
    }
}
