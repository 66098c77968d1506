/*
 * Runs the socket module's init and start on a Ballerina scheduler, then exercises its objects end
 * to end. A Listener on the given or a free port serves EchoService, which writes back what each
 * connection sends. A Client writes each message and prints the echo. Two UdpClients send each
 * message to each other as a datagram. Returned ErrorValues go through failed, which prints them
 * and gives a boolean, while ErrorValues thrown during object creation are caught for each
 * section. The messages are the arguments after the port, or two default words.
 */
package examples;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import ballerina.socket.___init;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Plays the host's part: runs the socket module, serves an echo service on a Listener, talks to it
 * with a Client, and sends datagrams between two UdpClients.
 *
 * Run after "mvn -B package": java -cp target/classes examples/SocketExample.java [port] [message ...]
 */
public class SocketExample {

    public static void main(String[] args) throws Exception {
        Scheduler scheduler = new Scheduler(false);
        // Module init must finish before module start, and both before any socket value is created
        // through the ValueCreator below.
        run(scheduler, ___init::$lambda$$moduleInit$);
        run(scheduler, ___init::$lambda$$moduleStart$);
        ValueCreator creator = ValueCreator.getValueCreator("ballerina", "socket", "");
        // Without arguments, freePort asks the OS for an ephemeral port, so repeated runs do not
        // collide on a fixed one.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : freePort();
        // With only a port argument, the default messages are used. With "9000 a b", the messages
        // are "a" and "b".
        List<String> messages = args.length > 1 ? Arrays.asList(args).subList(1, args.length)
                                                : Arrays.asList("hello", "socket");

        // A nil second argument makes the Listener build a ListenerConfig with its defaults: every
        // interface and the default read timeout.
        ObjectValue listener = creator.createObjectValue("Listener", scheduler, null, null, new Object[] { (long) port, null });
        // The service is attached before __start because the accept thread hands each new
        // connection whatever service is attached at that moment.
        listener.call(null, "__attach", new EchoService(), null);
        // __start returns an ErrorValue when the port cannot be bound, and the process then exits
        // with status 1.
        if (failed("start the listener on port " + port, listener.call(null, "__start"))) {
            System.exit(1);
        }
        System.out.println("listening on port " + port);

        MapValue<String, Object> config = creator.createRecordValue("ClientConfig");
        config.put("host", "localhost");
        config.put("port", (long) port);
        try {
            // The Client connects while it is being created. The catch below covers an ErrorValue
            // thrown from that creation.
            ObjectValue client = creator.createObjectValue("Client", scheduler, null, null, new Object[] { config });
            for (String message : messages) {
                if (!failed("write", client.call(null, "write", (Object) bytes(message)))) {
                    // A length of -1 returns whatever has arrived, waiting up to the read timeout
                    // for the first byte. The result is [data, count] or an error.
                    Object echo = client.call(null, "read", -1L);
                    if (!failed("read", echo)) {
                        System.out.println("tcp echo: " + text(((Object[]) echo)[0]));
                    }
                }
            }
            client.call(null, "close");
        } catch (ErrorValue error) {
            failed("connect", error);
        }

        try {
            // Two nil arguments bind each UdpClient to a free port on every interface, with the
            // default config.
            ObjectValue sender = creator.createObjectValue("UdpClient", scheduler, null, null, new Object[] { null, null });
            ObjectValue receiver = creator.createObjectValue("UdpClient", scheduler, null, null, new Object[] { null, null });
            MapValue<String, Object> to = creator.createRecordValue("Address");
            // Only the port is set, so sendTo sends to the loopback address. localPort holds the
            // port actually bound, not the requested 0.
            to.put("port", receiver.get("localPort"));
            for (String message : messages) {
                if (!failed("send", sender.call(null, "sendTo", bytes(message), to))) {
                    // A length of -1 returns the whole datagram as [data, count, sender].
                    Object received = receiver.call(null, "receiveFrom", -1L);
                    if (!failed("receive", received)) {
                        Object[] datagram = (Object[]) received;
                        // datagram[2] is an Address record holding the sender's host and port.
                        System.out.println("udp datagram: " + text(datagram[0]) + " (" + datagram[1] + " bytes from "
                                + ((Map<?, ?>) datagram[2]).get("host") + ":" + ((Map<?, ?>) datagram[2]).get("port") + ")");
                    }
                }
            }
            sender.call(null, "close");
            receiver.call(null, "close");
        } catch (ErrorValue error) {
            failed("bind", error);
        }

        // A graceful stop closes only the server socket and leaves accepted connections open. They
        // are daemon threads and do not keep the JVM alive.
        listener.call(null, "__gracefulStop");
        ___init.$moduleStop();
    }

    /**
     * Runs a module function through the scheduler as ___init.main does.
     */
    private static void run(Scheduler scheduler, Function<Object[], Object> function) {
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(function, null, false), null,
                                                        BTypes.typeAny);
        // Gives the strand room for the frames that resumable functions save when they suspend.
        future.strand.frames = new Object[100];
        future.strand.scheduler.start();
        // A panic is routed to the runtime's error handler. Otherwise the returned value is passed
        // to handleRuntimeReturnValues.
        if (future.panic != null) {
            RuntimeUtils.handleRuntimeErrors(future.panic);
        }
        RuntimeUtils.handleRuntimeReturnValues(future.result);
    }

    /**
     * Prints an error that a function returned, with its reason and message.
     */
    private static boolean failed(String step, Object result) {
        // Null, counts and arrays all count as success. Only an ErrorValue is a failure.
        if (!(result instanceof ErrorValue)) {
            return false;
        }
        ErrorValue error = (ErrorValue) result;
        System.out.println("unable to " + step + ": " + error.getReason() + ": "
                + ((Map<?, ?>) error.getDetails()).get("message"));
        return true;
    }

    private static int freePort() throws Exception {
        // Port 0 lets the OS choose a port. Try-with-resources closes the socket at once so the
        // Listener can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String text(Object data) {
        return new String((byte[]) data, StandardCharsets.UTF_8);
    }

    /**
     * Writes back what each Caller reads, and closes the connection when the peer has closed.
     */
    static class EchoService extends ObjectValue {

        EchoService() {
            // The attached functions are listed so the Client's notifyService, which looks them up
            // by name, finds onConnect, onReadReady and onError.
            super(new BObjectType("EchoService", new BPackage("examples", "echo", ""), 0));
            getType().setAttachedFunctions(new AttachedFunction[] {
                    new AttachedFunction("onConnect", getType(), null, 0),
                    new AttachedFunction("onReadReady", getType(), null, 0),
                    new AttachedFunction("onError", getType(), null, 0) });
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Each callback receives the Caller as its first argument.
            ObjectValue caller = (ObjectValue) args[0];
            switch (funcName) {
                case "onConnect":
                    System.out.println("connection from " + caller.get("remoteAddress") + ":" + caller.get("remotePort"));
                    return null;
                case "onReadReady":
                    Object read = caller.call(strand, "read", -1L);
                    if (failed("read on the listener", read)) {
                        return null;
                    }
                    Object[] result = (Object[]) read;
                    // A negative count means the peer has closed, so the connection is closed.
                    // Otherwise the bytes just read are written back.
                    return (Long) result[1] < 0 ? caller.call(strand, "close") : caller.call(strand, "write", result[0]);
                case "onError":
                    // args[1] is the error; failed prints it and returns true.
                    return failed("serve a connection", args[1]);
            }
            return null;
        }

        @Override
        public Object get(String fieldName) {
            // EchoService has no fields, so every field read gives null and every write is
            // ignored.
            return null;
        }

        @Override
        public void set(String fieldName, Object value) {
        }
    }
}
