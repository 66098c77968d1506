/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

/**
 * A function type: its parameter types, the type of its rest parameter and its return type.
 */
public class BFunctionType extends BType {

    public final BType[] paramTypes;

    public final BType restType;

    public final BType retType;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super(null);
        this.paramTypes = paramTypes;
        this.restType = restType;
        this.retType = retType;
    }
}
