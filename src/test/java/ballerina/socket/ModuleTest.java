/*
 * Checks the module from outside. Its main runs in a child JVM and must exit 0. After init, the
 * test checks the creator, the field and function order of the object types, the shared read
 * annotations, and the error reason strings.
 */
package ballerina.socket;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleTest {

    @Test
    void mainRunsInitStartAndExitsZero() throws Exception {
        // The class path is the location the ___init class was loaded from, so the child JVM runs
        // the same classes.
        String classes = new File(___init.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", classes, "ballerina.socket.___init").inheritIO().start();
        // waitFor returns false if the process is still running after 60 s.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue());
    }

    @Test
    void moduleInitRegistersTheCreatorTypesAnnotationsAndReasons() {
        ValueCreator creator = SocketTestSupport.initModule();
        assertTrue(creator instanceof ___init);

        BObjectType client = (BObjectType) ___init.$type$Client;
        BObjectType caller = (BObjectType) ___init.$type$Caller;
        List<String> fields = Arrays.asList("config", "remotePort", "localPort", "remoteAddress", "localAddress", "id");
        List<String> functions = Arrays.asList("write", "read", "close", "shutdownRead", "shutdownWrite");
        // Field names are compared as ordered lists, so Client and Caller must declare them in the
        // same order.
        assertEquals(fields, new ArrayList<>(client.getFields().keySet()));
        assertEquals(fields, new ArrayList<>(caller.getFields().keySet()));
        assertEquals(functions, names(client));
        assertEquals(functions, names(caller));
        assertEquals(Arrays.asList("__start", "__gracefulStop", "__immediateStop", "__attach", "__detach"),
                     names((BObjectType) ___init.$type$Listener));
        assertEquals(Arrays.asList("sendTo", "receiveFrom", "close"), names((BObjectType) ___init.$type$UdpClient));

        Object readAnnotations = ___init.$annotation_data.get("Client.read");
        assertEquals(true, ((Map<?, ?>) ((Map<?, ?>) readAnnotations).get("$returns$")).get("tainted"));
        // Index 1 is read in the function order checked above. Client and Caller hold the very
        // same annotation map that module init stored under "Client.read".
        assertSame(readAnnotations, client.getAttachedFunctions()[1].annotations);
        assertSame(readAnnotations, caller.getAttachedFunctions()[1].annotations);

        assertEquals("{ballerina/socket}ReadTimedOut", ___init.READ_TIMED_OUT);
        assertEquals("{ballerina/socket}GenericError", ___init.GENERIC_ERROR);
    }

    private static List<String> names(BObjectType type) {
        // Names are collected in the order the type lists its attached functions.
        List<String> names = new ArrayList<>();
        for (AttachedFunction function : type.getAttachedFunctions()) {
            names.add(function.funcName);
        }
        return names;
    }
}
