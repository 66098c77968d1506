/*
 * Tests the Listener by attaching a recording Service, starting it, and connecting Clients to it.
 * The cases cover echo through callers, a port already taken, graceful and immediate stop,
 * services lacking onConnect or onReadReady, and detach. Each test makes a new Listener on a port
 * found free. Every test ends with __immediateStop, whether or not its Listener was started.
 */
package ballerina.socket;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static ballerina.socket.SocketTestSupport.assertError;
import static ballerina.socket.SocketTestSupport.bytes;
import static ballerina.socket.SocketTestSupport.call;
import static ballerina.socket.SocketTestSupport.connect;
import static ballerina.socket.SocketTestSupport.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The Listener with a service of the test's own, on a port found free.
 */
class ListenerTest {

    private static ValueCreator creator;

    private int port;

    private ObjectValue listener;

    @BeforeAll
    static void initModule() {
        creator = SocketTestSupport.initModule();
    }

    @BeforeEach
    void makeListener() throws Exception {
        port = SocketTestSupport.freePort();
        // A Listener is made from the port as a long and a config, left null here.
        listener = SocketTestSupport.create(creator, "Listener", (long) port, null);
    }

    @AfterEach
    void stopListener() {
        call(listener, "__immediateStop");
    }

    private SocketTestSupport.Service start(boolean echo, String... functions) {
        SocketTestSupport.Service service = new SocketTestSupport.Service(echo, functions);
        // The service is attached with a null second argument and the Listener is then started;
        // both calls return null on success.
        assertNull(call(listener, "__attach", service, null));
        assertNull(call(listener, "__start"));
        return service;
    }

    @Test
    void servesAnEchoServiceThroughCallers() throws Exception {
        SocketTestSupport.Service service = start(true, "onConnect", "onReadReady", "onError");
        ObjectValue client = connect(creator, port, 5000, null);
        assertEquals("onConnect", service.nextEvent());
        ObjectValue caller = service.connected;
        // The service is handed a Caller whose ports mirror the client's: the Caller's remote port
        // is the client's local one.
        assertTrue(caller instanceof $value$Caller);
        assertEquals(client.get("localPort"), caller.get("remotePort"));
        assertEquals((long) port, caller.get("localPort"));
        for (String message : Arrays.asList("first", "second")) {
            call(client, "write", (Object) bytes(message));
            // The echoing service reads each message and writes it back, so the client reads the
            // same text.
            assertEquals("onReadReady:" + message, service.nextEvent());
            assertEquals(message, text(((Object[]) call(client, "read", -1L))[0]));
        }
        call(client, "close");
        // Closing the client makes the service's read give -1.
        assertEquals("onReadReady:-1", service.nextEvent());
    }

    @Test
    void aPortInUseIsAGenericError() throws Exception {
        try (ServerSocket taken = new ServerSocket(port)) {
            // With the port held by another socket, __start returns a GenericError whose message
            // names the port.
            String message = assertError(call(listener, "__start"), false);
            assertTrue(message.contains(String.valueOf(port)), message);
        }
    }

    @Test
    void afterGracefulStopNewConnectionsAreRefused() throws Exception {
        SocketTestSupport.Service service = start(false, "onConnect", "onReadReady");
        ObjectValue open = connect(creator, port, 5000, null);
        assertEquals("onConnect", service.nextEvent());
        assertNull(call(listener, "__gracefulStop"));
        // After __gracefulStop the open connection is still served. New connections are refused
        // both to a plain socket and to a Client, whose connect throws.
        call(open, "write", (Object) bytes("still open"));
        assertEquals("onReadReady:still open", service.nextEvent());
        assertThrows(ConnectException.class, () -> new Socket("localhost", port).close());
        assertError(assertThrows(ErrorValue.class, () -> connect(creator, port, 5000, null)), false);
    }

    @Test
    void immediateStopClosesOpenConnections() throws Exception {
        SocketTestSupport.Service service = start(false, "onConnect");
        ObjectValue client = connect(creator, port, 5000, null);
        assertEquals("onConnect", service.nextEvent());
        assertNull(call(listener, "__immediateStop"));
        // __immediateStop closes the open connection, so the client's next read reports -1.
        assertEquals(-1L, ((Object[]) call(client, "read", -1L))[1]);
    }

    @Test
    void aServiceWithoutOnConnectStillGetsOnReadReady() throws Exception {
        SocketTestSupport.Service service = start(false, "onReadReady");
        ObjectValue client = connect(creator, port, 5000, null);
        call(client, "write", (Object) bytes("data"));
        assertEquals("onReadReady:data", service.nextEvent());
    }

    @Test
    void aServiceWithoutOnReadReadyLeavesTheDataToTheCaller() throws Exception {
        SocketTestSupport.Service service = start(false, "onConnect");
        ObjectValue client = connect(creator, port, 5000, null);
        assertEquals("onConnect", service.nextEvent());
        ObjectValue caller = service.connected;
        call(client, "write", (Object) bytes("data"));
        // The connection's thread is named socket-connection-<id>. The loop polls every 10 ms,
        // failing after 5 s, until no live thread has that name, and only then reads the written
        // data through the caller.
        String name = "socket-connection-" + caller.get("id");
        long end = System.currentTimeMillis() + 5000;
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().equals(name))) {
            assertTrue(System.currentTimeMillis() < end, "the connection's thread still runs");
            Thread.sleep(10);
        }
        assertEquals("data", text(((Object[]) call(caller, "read", -1L))[0]));
    }

    @Test
    void aDetachedServiceGetsNothingMore() throws Exception {
        SocketTestSupport.Service service = start(false, "onConnect", "onReadReady");
        ObjectValue client = connect(creator, port, 5000, null);
        assertEquals("onConnect", service.nextEvent());
        // After __detach, neither a write on the old connection nor a new connection yields any
        // event within 300 ms.
        assertNull(call(listener, "__detach", service));
        call(client, "write", (Object) bytes("unheard"));
        connect(creator, port, 5000, null);
        assertNull(service.events.poll(300, TimeUnit.MILLISECONDS));
    }
}
