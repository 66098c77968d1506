/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

/**
 * An array type: its element type and its size (-1: open).
 */
public class BArrayType extends BType {

    public final BType elementType;

    public final int size;

    public BArrayType(BType elementType, int size) {
        super(null);
        this.elementType = elementType;
        this.size = size;
    }
}
