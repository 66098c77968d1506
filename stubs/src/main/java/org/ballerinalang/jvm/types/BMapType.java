/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

/**
 * A map type and the type of its values.
 */
public class BMapType extends BType {

    public final BType constraint;

    public BMapType(BType constraint) {
        super(null);
        this.constraint = constraint;
    }
}
