/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

import java.util.List;

/**
 * A tuple type: its member types and the type of the rest.
 */
public class BTupleType extends BType {

    public final List<BType> tupleTypes;

    public final BType restType;

    public final int typeFlags;

    public BTupleType(List<BType> tupleTypes, BType restType, int typeFlags) {
        super(null);
        this.tupleTypes = tupleTypes;
        this.restType = restType;
        this.typeFlags = typeFlags;
    }
}
