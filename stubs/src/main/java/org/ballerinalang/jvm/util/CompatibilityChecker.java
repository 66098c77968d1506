/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.util;

/**
 * Checks that the running Java is not older than the one the module was compiled for.
 */
public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String minimumVersion) {
        String running = System.getProperty("java.version");
        if (compare(running, minimumVersion) < 0) {
            System.err.println("error: Java " + minimumVersion + " or newer is needed; this is Java " + running);
            Runtime.getRuntime().exit(1);
        }
    }

    /**
     * Compares version strings such as "1.8.0_144" and "17.0.15" part by part, "1.8" read as 8.
     */
    static int compare(String first, String second) {
        String[] a = first.replaceFirst("^1\\.", "").split("[^0-9]+");
        String[] b = second.replaceFirst("^1\\.", "").split("[^0-9]+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
