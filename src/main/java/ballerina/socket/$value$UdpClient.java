/*
 * Implements a UDP client object that wraps one DatagramSocket bound by init. sendTo and
 * receiveFrom each move a single datagram. sendTo returns the byte count, and receiveFrom returns
 * [data, count, sender]. Errors come from the Client's createError, so a receive timeout becomes a
 * ReadTimedOutError and every other failure a GenericError. localPort is the port actually bound,
 * so a requested port of 0 reads back as the port the OS chose. id comes from the same counter as
 * the TCP clients' ids.
 */
package ballerina.socket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * UDP client object: a datagram socket bound to its local Address, which sends and receives
 * datagrams.
 */
public class $value$UdpClient extends ObjectValue {

    MapValue localAddress;

    long localPort;

    String $interface;

    long id;

    private DatagramSocket socket;

    public $value$UdpClient(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$__init$":
            case "__init":
                // args[0] is the local Address and args[1] the config; either may be nil.
                return init((MapValue) args[0], (MapValue) args[1]);
            case "sendTo":
                return sendTo((byte[]) args[0], (MapValue) args[1]);
            case "receiveFrom":
                // A length left out is nil: the whole datagram.
                return receiveFrom(args[0] == null ? -1 : TypeChecker.anyToInt(args[0]));
            case "close":
                socket.close();
                return null;
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "localAddress":
                return localAddress;
            case "localPort":
                return localPort;
            case "interface":
                return $interface;
            case "id":
                return id;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        switch (fieldName) {
            case "localAddress":
                localAddress = (MapValue) value;
                return;
            case "localPort":
                localPort = TypeChecker.anyToInt(value);
                return;
            case "interface":
                $interface = (String) value;
                return;
            case "id":
                id = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Binds to the Address (no host: every interface; nil: a free port) with the config's read
     * timeout (nil config: its defaults).
     */
    private Object init(MapValue address, MapValue config) {
        if (config == null) {
            // A nil config is replaced by a UdpClientConfig record built with its defaults, so a
            // read timeout is always available.
            config = new ___init().createRecordValue("UdpClientConfig");
        }
        String host = address == null ? null : (String) address.get("host");
        // With no address, port 0 asks the OS for a free port.
        long port = address == null ? 0 : TypeChecker.anyToInt(address.get("port"));
        try {
            // InetSocketAddress(port) alone is the wildcard address, so the socket receives on
            // every interface.
            socket = new DatagramSocket(host == null ? new InetSocketAddress((int) port)
                                                     : new InetSocketAddress(host, (int) port));
            // The timeout bounds each receive; in DatagramSocket, 0 means wait forever.
            socket.setSoTimeout((int) TypeChecker.anyToInt(config.get("readTimeoutInMillis")));
        } catch (IOException e) {
            return $value$Client.createError(false, "Unable to bind to " + (host == null ? "port " : host + ":")
                    + port + ": " + e.getMessage());
        }
        localAddress = address;
        // Read after binding, so a request for port 0 records the real port.
        localPort = socket.getLocalPort();
        $interface = host;
        // Shares the Client's counter, so TCP and UDP objects never get the same id.
        id = $value$Client.nextId();
        return null;
    }

    /**
     * Sends the content as one datagram to the address (no host: this machine).
     */
    private Object sendTo(byte[] content, MapValue address) {
        String host = (String) address.get("host");
        long port = TypeChecker.anyToInt(address.get("port"));
        try {
            // No host means the loopback address, which lets a local receiver be reached by its
            // port alone.
            InetAddress target = host == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
            socket.send(new DatagramPacket(content, content.length, target, (int) port));
            // The whole content goes out as one datagram, so the returned count is always the full
            // length.
            return (long) content.length;
        } catch (IOException e) {
            return $value$Client.createError(false, "Unable to send to " + (host == null ? "port " : host + ":")
                    + port + ": " + e.getMessage());
        }
    }

    /**
     * Waits up to the read timeout for a datagram and gives at most length bytes of it (all of it
     * for a length of 0 or less) as [data, count, sender].
     */
    private Object receiveFrom(long length) {
        // 65535 bytes covers the largest datagram UDP can carry, so a receive never truncates a
        // packet.
        DatagramPacket packet = new DatagramPacket(new byte[65535], 65535);
        try {
            socket.receive(packet);
        } catch (SocketTimeoutException e) {
            return $value$Client.createError(true, "Receive on port " + localPort + " timed out");
        } catch (IOException e) {
            return $value$Client.createError(false, "Unable to receive on port " + localPort + ": " + e.getMessage());
        }
        // For example, a length of 3 with a 5-byte datagram gives a count of 3. The other 2 bytes
        // are dropped, not kept for the next receive.
        int count = length <= 0 ? packet.getLength() : (int) Math.min(length, packet.getLength());
        MapValue<String, Object> sender = new ___init().createRecordValue("Address");
        sender.put("host", packet.getAddress().getHostAddress());
        sender.put("port", (long) packet.getPort());
        // copyOf trims the buffer to count bytes, so the data's length always equals the count.
        return new Object[] { Arrays.copyOf(packet.getData(), count), (long) count, sender };
    }
}
