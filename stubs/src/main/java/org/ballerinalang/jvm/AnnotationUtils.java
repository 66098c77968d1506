/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Hands the annotation data that module init gathered to the types it belongs to.
 */
public class AnnotationUtils {

    /**
     * A type gets the entry under its name; each function of an object type the one under
     * "TypeName.function".
     */
    public static void processAnnotations(MapValue globalAnnotMap, BType type) {
        String name = type.getName();
        if (globalAnnotMap.containsKey(name)) {
            type.annotations = globalAnnotMap.get(name);
        }
        if (type instanceof BObjectType) {
            for (AttachedFunction function : ((BObjectType) type).getAttachedFunctions()) {
                String key = name + "." + function.funcName;
                if (globalAnnotMap.containsKey(key)) {
                    function.annotations = globalAnnotMap.get(key);
                }
            }
        }
    }
}
