/* Stands in for the imported module java, which no registry serves here: it has nothing to set up. */
package ballerina.java;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_java__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_java__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_java__stop_(Strand strand) {
        return null;
    }
}
