/*
 * Tests the Client against a plain ServerSocket that the test accepts and drives as the remote
 * peer. The cases cover connect and the connection fields, write and read with echoes, partial
 * reads, timeouts, refusal, half-shutdown, peer close, use after close, and a callback service.
 * Each test gets a fresh server on an ephemeral port and closes it afterwards, while module init
 * runs once for the class.
 */
package ballerina.socket;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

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
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The Client against a peer of the test's own on loopback.
 */
class ClientTest {

    /**
     * Set once by module init and shared by every test.
     */
    private static ValueCreator creator;

    private ServerSocket server;

    @BeforeAll
    static void initModule() {
        creator = SocketTestSupport.initModule();
    }

    @BeforeEach
    void listen() throws Exception {
        // Port 0 lets the system choose a free port. connect can run before accept because the
        // pending connection waits in the server's backlog.
        server = new ServerSocket(0);
    }

    @AfterEach
    void stop() throws Exception {
        server.close();
    }

    @Test
    void connectsWritesAndReadsBackFromAnEchoingPeer() throws Exception {
        ObjectValue client = connect(creator, server.getLocalPort(), 5000, null);
        try (Socket peer = server.accept()) {
            // The client's remote port is the server's, and its local port is the one the accepted
            // peer sees as remote. Addresses are compared as host-address strings.
            assertEquals((long) server.getLocalPort(), client.get("remotePort"));
            assertEquals((long) peer.getPort(), client.get("localPort"));
            assertEquals(peer.getLocalAddress().getHostAddress(), client.get("remoteAddress"));
            assertEquals(peer.getInetAddress().getHostAddress(), client.get("localAddress"));
            assertTrue((Long) client.get("id") > 0);
            for (String message : Arrays.asList("first", "second")) {
                // write returns the count of bytes written as a long, for example 5 for "first".
                assertEquals((long) message.length(), call(client, "write", (Object) bytes(message)));
                byte[] echo = new byte[message.length()];
                // The peer reads the whole message and writes the same bytes back, so the client's
                // next read must see exactly them.
                assertEquals(echo.length, peer.getInputStream().read(echo));
                peer.getOutputStream().write(echo);
                // read gives a pair of the bytes and their count. With length -1 it returns all
                // the echoed bytes: 5 for "first", then 6 for "second".
                Object[] read = (Object[]) call(client, "read", -1L);
                assertEquals(message, text(read[0]));
                assertEquals((long) message.length(), read[1]);
            }
            assertNull(call(client, "close"));
        }
    }

    @Test
    void readGivesAtMostTheLengthAndKeepsTheRest() throws Exception {
        ObjectValue client = connect(creator, server.getLocalPort(), 5000, null);
        try (Socket peer = server.accept()) {
            peer.getOutputStream().write(bytes("hello world"));
            // Eleven bytes arrive, but length 5 caps the read at "hello". A read with length 0
            // then returns the remaining six, " world".
            Object[] first = (Object[]) call(client, "read", 5L);
            assertEquals("hello", text(first[0]));
            assertEquals(5L, first[1]);
            assertEquals(" world", text(((Object[]) call(client, "read", 0L))[0]));
        }
    }

    @Test
    void readWithNoDataInTimeIsAReadTimedOutError() throws Exception {
        ObjectValue client = connect(creator, server.getLocalPort(), 100, null);
        try (Socket peer = server.accept()) {
            // With a 100 ms timeout and a silent peer, read returns a ReadTimedOut error whose
            // message names the server's port.
            String message = assertError(call(client, "read", -1L), true);
            assertTrue(message.contains("timed out") && message.contains(":" + server.getLocalPort()), message);
        }
    }

    @Test
    void aRefusedConnectionThrowsAGenericError() throws Exception {
        int port = server.getLocalPort();
        // Closing the server first makes the connection refused. connect throws the GenericError
        // rather than returning it, and its message names localhost and the port.
        server.close();
        ErrorValue error = assertThrows(ErrorValue.class, () -> connect(creator, port, 1000, null));
        String message = assertError(error, false);
        assertTrue(message.contains("localhost:" + port), message);
    }

    @Test
    void shutdownWriteEndsThePeersStreamAndLaterWritesFail() throws Exception {
        ObjectValue client = connect(creator, server.getLocalPort(), 5000, null);
        try (Socket peer = server.accept()) {
            call(client, "write", (Object) bytes("last"));
            assertNull(call(client, "shutdownWrite"));
            InputStream in = peer.getInputStream();
            // The peer reads the four written bytes one at a time, then end of stream, because
            // shutdownWrite closed the client's output.
            assertArrayEquals(bytes("last"), new byte[] { (byte) in.read(), (byte) in.read(), (byte) in.read(), (byte) in.read() });
            assertEquals(-1, in.read());
            // A write after shutdownWrite is a GenericError, and after shutdownRead a read reports
            // count -1.
            assertError(call(client, "write", (Object) bytes("more")), false);
            assertNull(call(client, "shutdownRead"));
            assertEquals(-1L, ((Object[]) call(client, "read", -1L))[1]);
        }
    }

    @Test
    void aPeerThatClosesGivesMinusOne() throws Exception {
        ObjectValue client = connect(creator, server.getLocalPort(), 5000, null);
        // The peer is accepted and closed at once, so the client's read gives an empty array and
        // count -1.
        server.accept().close();
        Object[] read = (Object[]) call(client, "read", -1L);
        assertEquals(0, ((byte[]) read[0]).length);
        assertEquals(-1L, read[1]);
    }

    @Test
    void writeAfterCloseAndAnUnconnectedClientAreGenericErrors() throws Exception {
        ObjectValue client = connect(creator, server.getLocalPort(), 5000, null);
        server.accept().close();
        // A second close also returns null, but a write after close is a GenericError.
        assertNull(call(client, "close"));
        assertNull(call(client, "close"));
        assertError(call(client, "write", (Object) bytes("late")), false);

        // A Client made with a null config has no connection, and reading from it is a
        // GenericError.
        ObjectValue unconnected = SocketTestSupport.create(creator, "Client", (Object) null);
        assertNull(unconnected.get("config"));
        assertError(call(unconnected, "read", -1L), false);
    }

    @Test
    void aCallbackServiceIsToldOfTheConnectionAndReadsTheData() throws Exception {
        // The service answers onConnect and onReadReady without echoing, and the test waits on its
        // event queue.
        SocketTestSupport.Service service = new SocketTestSupport.Service(false, "onConnect", "onReadReady");
        ObjectValue client = connect(creator, server.getLocalPort(), 5000, service);
        try (Socket peer = server.accept()) {
            assertEquals("onConnect", service.nextEvent());
            assertEquals(client, service.connected);
            OutputStream out = peer.getOutputStream();
            out.write(bytes("pushed"));
            assertEquals("onReadReady:pushed", service.nextEvent());
        }
        // Leaving the try block closes the peer, so the service's read gives -1 and it records
        // that.
        assertEquals("onReadReady:-1", service.nextEvent());
    }
}
