/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.values;

import java.util.Map;

/**
 * A map value of the language.
 */
public interface MapValue<K, V> extends Map<K, V> {
}
