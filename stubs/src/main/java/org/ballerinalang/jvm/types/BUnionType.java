/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

/**
 * A union of member types; it has no name of its own.
 */
public class BUnionType extends BType {

    public final BType[] memberTypes;

    public final int typeFlags;

    public BUnionType(BType[] memberTypes, int typeFlags) {
        super(null);
        this.memberTypes = memberTypes;
        this.typeFlags = typeFlags;
    }
}
