/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * A record type: its fields, and the type of the fields it does not name (null when closed).
 */
public class BRecordType extends BType {

    public final BPackage pkg;

    public final int flags;

    public final boolean sealed;

    public final int typeFlags;

    private Map<String, BField> fields;

    public BType restFieldType;

    public BRecordType(String typeName, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(typeName);
        this.pkg = pkg;
        this.flags = flags;
        this.sealed = sealed;
        this.typeFlags = typeFlags;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
