/* Stands in for the imported module lang_int, which no registry serves here: it has nothing to set up. */
package ballerina.lang_int;

import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {

    public static Object ballerina_lang_int__init_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_int__start_(Strand strand) {
        return null;
    }

    public static Object ballerina_lang_int__stop_(Strand strand) {
        return null;
    }
}
