/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.types;

/**
 * The language's built-in types.
 */
public class BTypes {

    public static final BType typeAny = new BType("any");

    public static final BType typeAnyService = new BType("service");

    public static final BType typeAnydata = new BType("anydata");

    public static final BType typeByte = new BType("byte");

    public static final BType typeError = new BType("error");

    public static final BType typeInt = new BType("int");

    public static final BType typeNull = new BType("()");

    public static final BType typeString = new BType("string");
}
