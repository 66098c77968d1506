/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm;

/**
 * The locks of a module's global variables; this module takes none.
 */
public class BLockStore {
}
