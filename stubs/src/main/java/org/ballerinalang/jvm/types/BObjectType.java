/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * An object type: its fields, its initializers and its attached functions.
 */
public class BObjectType extends BType {

    public final BPackage pkg;

    public final int flags;

    private Map<String, BField> fields;

    private AttachedFunction[] attachedFunctions;

    public AttachedFunction generatedInitializer;

    public AttachedFunction initializer;

    public BObjectType(String typeName, BPackage pkg, int flags) {
        super(typeName);
        this.pkg = pkg;
        this.flags = flags;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public AttachedFunction[] getAttachedFunctions() {
        return attachedFunctions;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public void setGeneratedInitializer(AttachedFunction initializer) {
        this.generatedInitializer = initializer;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }
}
