/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.launch;

/**
 * Launch steps of the host: this stand-in has no configuration to read and no listeners of its own.
 */
public class LaunchUtils {

    /**
     * Nothing to do: there is no configuration file or option here.
     */
    public static void initConfigurations(String[] args) {
    }

    /**
     * Nothing to do: the host registers no listeners here.
     */
    public static void startListeners(boolean isService) {
    }

    /**
     * Nothing to do: the host registers no listeners here.
     */
    public static void stopListeners(boolean isService) {
    }
}
