/*
 * Tests the socket module's UdpClient objects over loopback. Each test builds Address and
 * UdpClientConfig records through the shared ValueCreator, creates clients, and then drives
 * sendTo, receiveFrom and close through SocketTestSupport.call. It checks byte counts, sender
 * addresses and error values. The module is initialised once, before any test creates a record or
 * an object.
 */
package ballerina.socket;

import java.net.InetAddress;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static ballerina.socket.SocketTestSupport.assertError;
import static ballerina.socket.SocketTestSupport.bytes;
import static ballerina.socket.SocketTestSupport.call;
import static ballerina.socket.SocketTestSupport.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * UdpClients on loopback.
 */
class UdpClientTest {

    /**
     * Set once by initModule and read by every helper below, so nothing may build records before
     * it runs.
     */
    private static ValueCreator creator;

    @BeforeAll
    static void initModule() {
        creator = SocketTestSupport.initModule();
    }

    private static MapValue<String, Object> address(String host, long port) {
        MapValue<String, Object> address = creator.createRecordValue("Address");
        // A null host leaves the field unset, so the record carries only a port.
        if (host != null) {
            address.put("host", host);
        }
        address.put("port", port);
        return address;
    }

    private static ObjectValue udpClient(MapValue<String, Object> address, long readTimeoutInMillis) {
        MapValue<String, Object> config = creator.createRecordValue("UdpClientConfig");
        config.put("readTimeoutInMillis", readTimeoutInMillis);
        return SocketTestSupport.create(creator, "UdpClient", address, config);
    }

    @Test
    void sendsAndReceivesDatagramsBothWays() throws Exception {
        ObjectValue first = udpClient(address("localhost", SocketTestSupport.freePort()), 5000);
        // A null address gives a client with no interface, as the check after it confirms.
        ObjectValue second = udpClient(null, 5000);
        assertEquals("localhost", first.get("interface"));
        assertEquals(((MapValue<?, ?>) first.get("localAddress")).get("port"), first.get("localPort"));
        assertNull(second.get("interface"));

        // sendTo returns the number of bytes sent: "ping" gives 4.
        assertEquals(4L, call(first, "sendTo", bytes("ping"), address(null, (Long) second.get("localPort"))));
        // receiveFrom yields the bytes, their count and the sender's Address. Both -1 here and 0
        // below read a whole datagram.
        Object[] received = (Object[]) call(second, "receiveFrom", -1L);
        assertEquals("ping", text(received[0]));
        assertEquals(4L, received[1]);
        MapValue<?, ?> sender = (MapValue<?, ?>) received[2];
        assertTrue(InetAddress.getByName((String) sender.get("host")).isLoopbackAddress());
        assertEquals(first.get("localPort"), sender.get("port"));

        // The sender record from receiveFrom is reused as the reply address.
        call(second, "sendTo", bytes("pong!"), sender);
        received = (Object[]) call(first, "receiveFrom", 0L);
        assertEquals("pong!", text(received[0]));
        assertEquals(5L, received[1]);
        assertEquals(second.get("localPort"), ((MapValue<?, ?>) received[2]).get("port"));
        call(first, "close");
        call(second, "close");
    }

    @Test
    void aShortLengthDropsTheRestOfTheDatagram() {
        ObjectValue receiver = udpClient(null, 5000);
        ObjectValue sender = udpClient(null, 5000);
        MapValue<String, Object> to = address("localhost", (Long) receiver.get("localPort"));
        call(sender, "sendTo", bytes("hello world"), to);
        call(sender, "sendTo", bytes("next"), to);
        // A length of 5 takes "hello" from the 11-byte datagram. The other 6 bytes are lost, so
        // the next read returns the separate "next" datagram.
        Object[] received = (Object[]) call(receiver, "receiveFrom", 5L);
        assertEquals("hello", text(received[0]));
        assertEquals(5L, received[1]);
        assertEquals("next", text(((Object[]) call(receiver, "receiveFrom", -1L))[0]));
    }

    @Test
    void nothingInTimeIsAReadTimedOutError() {
        // No datagram is ever sent, so the read waits its 100 ms and fails.
        ObjectValue receiver = udpClient(null, 100);
        // The flag is true only in this timeout test and false in the generic-error tests.
        String message = assertError(call(receiver, "receiveFrom", -1L), true);
        assertTrue(message.contains("timed out"), message);
    }

    @Test
    void sendAndReceiveAfterCloseAreGenericErrors() {
        ObjectValue client = udpClient(null, 5000);
        assertNull(call(client, "close"));
        assertError(call(client, "sendTo", bytes("late"), address(null, (Long) client.get("localPort"))), false);
        assertError(call(client, "receiveFrom", -1L), false);
    }

    @Test
    void bindingAPortInUseThrowsAGenericError() {
        ObjectValue taken = udpClient(null, 5000);
        // A clash on bind comes out of the constructor as a thrown ErrorValue rather than a
        // returned one.
        ErrorValue error = assertThrows(ErrorValue.class,
                                        () -> udpClient(address(null, (Long) taken.get("localPort")), 5000));
        String message = assertError(error, false);
        assertTrue(message.contains(String.valueOf(taken.get("localPort"))), message);
    }
}
