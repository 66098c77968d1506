/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

/**
 * An error type: the type of its reason and of its details.
 */
public class BErrorType extends BType {

    public final BPackage pkg;

    public final BType reasonType;

    public BType detailType;

    public BErrorType(String typeName, BPackage pkg, BType reasonType) {
        super(typeName);
        this.pkg = pkg;
        this.reasonType = reasonType;
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }
}
