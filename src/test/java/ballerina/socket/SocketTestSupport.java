/*
 * Provides shared setup for the tests. Module init is run on a Scheduler, records and objects are
 * made by name with the ValueCreator that init registers, and each function call runs on a fresh
 * Strand. Service is an object whose attached functions record each call on a queue, so tests can
 * wait for the callbacks the module makes.
 */
package ballerina.socket;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the module as its main does and makes its values, for the tests.
 */
final class SocketTestSupport {

    private SocketTestSupport() {
    }

    /**
     * Runs module init through the scheduler, as main does, and gives the registered creator.
     */
    static ValueCreator initModule() {
        // The init lambda is scheduled with one empty argument slot, and the strand gets room for
        // 100 saved frames before the scheduler starts. The future must then hold neither a panic
        // nor a result.
        FutureValue future = new Scheduler(false).scheduleFunction(new Object[1], new FPValue<Object[], Object>(
                ___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        assertEquals(null, future.panic);
        assertEquals(null, future.result);
        // The creator is looked up by org "ballerina", module "socket" and an empty version.
        return ValueCreator.getValueCreator("ballerina", "socket", "");
    }

    static int freePort() throws IOException {
        // The socket is closed before returning, so the port is unbound when the caller binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static ObjectValue create(ValueCreator creator, String name, Object... args) {
        // Each object is made on a new Strand, with args passed in order.
        return creator.createObjectValue(name, null, new Strand(null), null, args);
    }

    static ObjectValue connect(ValueCreator creator, int port, long readTimeoutInMillis, ObjectValue service) {
        MapValue<String, Object> config = creator.createRecordValue("ClientConfig");
        config.put("host", "localhost");
        config.put("port", (long) port);
        config.put("readTimeoutInMillis", readTimeoutInMillis);
        // callbackService is put only for a non-null service; otherwise the config has no such
        // key.
        if (service != null) {
            config.put("callbackService", service);
        }
        return create(creator, "Client", config);
    }

    static Object call(ObjectValue object, String function, Object... args) {
        // Each call runs on its own new Strand.
        return object.call(new Strand(null), function, args);
    }

    static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static String text(Object data) {
        return new String((byte[]) data, StandardCharsets.UTF_8);
    }

    /**
     * Asserts that the result is the module's error of that type, and gives its message.
     */
    static String assertError(Object result, boolean timedOut) {
        assertTrue(result instanceof ErrorValue, "an error, not " + result);
        ErrorValue error = (ErrorValue) result;
        // Both type and reason must match: ReadTimedOut when timedOut is true, GenericError
        // otherwise. The message comes from the "message" key of the error's details.
        assertEquals(timedOut ? ___init.$type$ReadTimedOutError : ___init.$type$GenericError, error.getType());
        assertEquals(timedOut ? ___init.READ_TIMED_OUT : ___init.GENERIC_ERROR, error.getReason());
        return (String) ((Map<?, ?>) error.getDetails()).get("message");
    }

    /**
     * A service with the functions named: it records each call as an event, reads on onReadReady
     * (closing when the peer has closed), and writes back what it read when it echoes.
     */
    static final class Service extends ObjectValue {

        final BlockingQueue<String> events = new LinkedBlockingQueue<>();

        /**
         * Volatile because it is written by whichever thread calls the service and read by the
         * test thread.
         */
        volatile ObjectValue connected;

        private final boolean echo;

        Service(boolean echo, String... functions) {
            // Each Service gets its own object type whose attached functions are just the names
            // given.
            super(new BObjectType("TestService", new BPackage("test", "test", ""), 0));
            AttachedFunction[] attached = new AttachedFunction[functions.length];
            for (int i = 0; i < functions.length; i++) {
                attached[i] = new AttachedFunction(functions[i], getType(), null, 0);
            }
            getType().setAttachedFunctions(attached);
            this.echo = echo;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Every function gets the Client or Caller first. Any function other than onConnect
            // and onReadReady is taken to get an error second and is recorded as name:reason.
            ObjectValue caller = (ObjectValue) args[0];
            switch (funcName) {
                case "onConnect":
                    connected = caller;
                    events.add("onConnect");
                    break;
                case "onReadReady":
                    Object[] read = (Object[]) caller.call(strand, "read", -1L);
                    // Any negative count is treated as closed. Reading the four bytes of "data"
                    // instead records onReadReady:data.
                    if ((Long) read[1] < 0) {
                        caller.call(strand, "close");
                        events.add("onReadReady:-1");
                    } else {
                        events.add("onReadReady:" + text(read[0]));
                        if (echo) {
                            caller.call(strand, "write", read[0]);
                        }
                    }
                    break;
                default:
                    events.add(funcName + ":" + ((ErrorValue) args[1]).getReason());
            }
            return null;
        }

        String nextEvent() throws InterruptedException {
            // Waits up to 5 s for the next event and fails the test if none comes.
            String event = events.poll(5, TimeUnit.SECONDS);
            assertNotNull(event, "no call of the service in time");
            return event;
        }

        @Override
        public Object get(String fieldName) {
            // Field access throws, naming the field.
            throw new UnsupportedOperationException(fieldName);
        }

        @Override
        public void set(String fieldName, Object value) {
            throw new UnsupportedOperationException(fieldName);
        }
    }
}
