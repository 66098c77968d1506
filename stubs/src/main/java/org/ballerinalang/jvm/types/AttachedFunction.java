/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

/**
 * A function attached to an object type, with the annotations that module init hands it.
 */
public class AttachedFunction {

    public final String funcName;

    public final BObjectType parent;

    public final BFunctionType type;

    public final int flags;

    public Object annotations;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.parent = parent;
        this.type = type;
        this.flags = flags;
    }
}
