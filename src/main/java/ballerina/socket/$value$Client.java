package ballerina.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * TCP client object: connects as its ClientConfig says, or wraps a connection that a Listener
 * accepted (as a Caller); writes, reads and shuts the connection down, and tells a service of it.
 */
public class $value$Client extends ObjectValue {

    /**
     * Shared by Clients, Callers and UdpClients. The first id is 1, because the counter increments
     * before it returns.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();

    MapValue config;

    long remotePort;

    long localPort;

    String remoteAddress;

    String localAddress;

    long id;

    /**
     * Null while the client is unconnected (made with a nil config).
     */
    Socket socket;

    /**
     * Kept from open, and shared by serve and read, so that bytes read in one are never lost to
     * the other.
     */
    private InputStream in;

    /**
     * A byte that the service's thread read to learn that data had come, kept for the next read;
     * -1 when there is none.
     */
    private int peeked = -1;

    /**
     * The service told of this connection; null when there is none or it was detached.
     */
    volatile ObjectValue service;

    public $value$Client(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$__init$":
            case "__init":
                // A nil config is allowed and leaves the client unconnected.
                return init((MapValue) args[0]);
            case "write":
                return write((byte[]) args[0]);
            case "read":
                // A length left out is nil: read all that is there.
                return read(args[0] == null ? -1 : TypeChecker.anyToInt(args[0]));
            case "close":
                return close();
            case "shutdownRead":
                return shutdown(true);
            case "shutdownWrite":
                return shutdown(false);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "config":
                return config;
            case "remotePort":
                return remotePort;
            case "localPort":
                return localPort;
            case "remoteAddress":
                return remoteAddress;
            case "localAddress":
                return localAddress;
            case "id":
                return id;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        switch (fieldName) {
            case "config":
                config = (MapValue) value;
                return;
            case "remotePort":
                remotePort = TypeChecker.anyToInt(value);
                return;
            case "localPort":
                localPort = TypeChecker.anyToInt(value);
                return;
            case "remoteAddress":
                remoteAddress = (String) value;
                return;
            case "localAddress":
                localAddress = (String) value;
                return;
            case "id":
                id = TypeChecker.anyToInt(value);
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Connects to the config's host and port; a nil config leaves the client unconnected.
     */
    private Object init(MapValue config) {
        this.config = config;
        if (config == null) {
            return null;
        }
        String host = (String) config.get("host");
        long port = TypeChecker.anyToInt(config.get("port"));
        try {
            open(new Socket(host, (int) port), TypeChecker.anyToInt(config.get("readTimeoutInMillis")),
                 (ObjectValue) config.get("callbackService"));
            // Serving starts only after open has filled every field that the service may read.
            startServing();
            return null;
        } catch (IOException e) {
            // No socket was opened, so every later call gives the not-connected error.
            return createError(false, "Unable to connect to " + host + ":" + port + ": " + e.getMessage());
        }
    }

    /**
     * Takes a connected socket, for a Client that has connected or a Caller that a Listener has
     * accepted, and the service to tell of it.
     */
    void open(Socket socket, long readTimeoutInMillis, ObjectValue service) throws IOException {
        // A timeout of 0 makes reads wait without limit. Both serve and read are bound by this
        // value.
        socket.setSoTimeout((int) readTimeoutInMillis);
        this.in = socket.getInputStream();
        this.socket = socket;
        remotePort = socket.getPort();
        localPort = socket.getLocalPort();
        remoteAddress = socket.getInetAddress().getHostAddress();
        localAddress = socket.getLocalAddress().getHostAddress();
        id = nextId();
        // The service is set last, so a thread started afterwards sees every other field already
        // set.
        this.service = service;
    }

    /**
     * Starts telling the service of the connection, when there is one.
     */
    void startServing() {
        if (service != null) {
            Thread thread = new Thread(this::serve, "socket-connection-" + id);
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * Calls the service's onConnect, then its onReadReady each time data has come or the peer has
     * closed, and its onError when the connection fails; nothing once the connection is closed, the
     * service detached, or data has come for a service without onReadReady.
     */
    private void serve() {
        notifyService("onConnect", this);
        // Both conditions are checked again after each read timeout, so a close or a detach ends
        // the loop within one timeout.
        while (!socket.isClosed() && service != null) {
            try {
                // This waits up to the read timeout for one byte, kept in peeked for the service's
                // own read. While peeked still holds a byte, each pass calls onReadReady again
                // without waiting.
                if (peeked < 0 && (peeked = in.read()) < 0) {
                    // The peer has closed: the service's read gives -1.
                    notifyService("onReadReady", this);
                    return;
                }
                if (!notifyService("onReadReady", this)) {
                    // A service without onReadReady leaves the data for a read of the caller's own.
                    return;
                }
            } catch (SocketTimeoutException e) {
                // Nothing has come yet: wait again.
            } catch (IOException e) {
                // A close from our side also ends a blocked read with an exception. That case is
                // not reported as an error.
                if (!socket.isClosed()) {
                    notifyService("onError", this, createError(false, "Connection with " + remoteAddress + ":"
                            + remotePort + " failed: " + e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Calls the function of the service, when it has one; false when it was not called.
     */
    private boolean notifyService(String function, Object... args) {
        // The field is read once, because a concurrent __detach can null it between the check and
        // the call.
        ObjectValue target = service;
        if (target == null) {
            return false;
        }
        for (AttachedFunction attached : target.getType().getAttachedFunctions()) {
            if (attached.funcName.equals(function)) {
                // Runs on the connection thread with a new strand. An exception thrown by the
                // service ends this thread.
                target.call(new Strand(null), function, args);
                return true;
            }
        }
        return false;
    }

    private Object write(byte[] content) {
        if (socket == null) {
            return notConnected();
        }
        try {
            socket.getOutputStream().write(content);
            // OutputStream.write either writes every byte or throws, so the full length is
            // returned.
            return (long) content.length;
        } catch (IOException e) {
            return createError(false, "Unable to write to " + remoteAddress + ":" + remotePort + ": "
                    + e.getMessage());
        }
    }

    /**
     * Waits up to the read timeout for data, then gives what has come, at most length bytes (all
     * of it for a length of 0 or less), as [data, count]; [empty, -1] once the peer has closed.
     */
    private Object read(long length) {
        if (socket == null) {
            return notConnected();
        }
        try {
            // A byte peeked by the service thread comes first, so no data is skipped.
            int first = peeked >= 0 ? peeked : in.read();
            peeked = -1;
            if (first < 0) {
                return new Object[] { new byte[0], -1L };
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(first);
            byte[] buffer = new byte[8192];
            int available;
            // Reading stops at length bytes or when nothing more is buffered, and never waits
            // after the first byte. For example, with length 5 and 12 bytes available after the
            // first one, wanted is min(12, 5 - 1) = 4, giving 5 bytes in all.
            while ((length <= 0 || data.size() < length) && (available = in.available()) > 0) {
                long wanted = length <= 0 ? available : Math.min(available, length - data.size());
                // in.read may give fewer bytes than asked for, so only the count actually read is
                // written.
                data.write(buffer, 0, in.read(buffer, 0, (int) Math.min(buffer.length, wanted)));
            }
            return new Object[] { data.toByteArray(), (long) data.size() };
        } catch (SocketTimeoutException e) {
            // A timeout can only occur while waiting for the first byte.
            return createError(true, "Read from " + remoteAddress + ":" + remotePort + " timed out");
        } catch (IOException e) {
            return createError(false, "Unable to read from " + remoteAddress + ":" + remotePort + ": "
                    + e.getMessage());
        }
    }

    private Object close() {
        if (socket == null) {
            return notConnected();
        }
        try {
            // Closing also ends the service thread's blocked read, without an onError.
            socket.close();
            return null;
        } catch (IOException e) {
            return createError(false, "Unable to close the connection with " + remoteAddress + ":" + remotePort
                    + ": " + e.getMessage());
        }
    }

    /**
     * Shuts the reading side (later reads give -1) or the writing side (the peer sees the end of
     * the stream) of the connection down.
     */
    private Object shutdown(boolean reading) {
        if (socket == null) {
            return notConnected();
        }
        try {
            if (reading) {
                socket.shutdownInput();
                // A byte peeked before the shutdown is dropped, so the next read gives -1 at once.
                peeked = -1;
            } else {
                socket.shutdownOutput();
            }
            return null;
        } catch (IOException e) {
            return createError(false, "Unable to shut down the " + (reading ? "reading" : "writing")
                    + " side of the connection with " + remoteAddress + ":" + remotePort + ": " + e.getMessage());
        }
    }

    private static ErrorValue notConnected() {
        return createError(false, "The client is not connected: it was made without a config");
    }

    /**
     * The module's errors: a ReadTimedOutError, or else a GenericError, whose Detail holds the
     * message.
     */
    static ErrorValue createError(boolean timedOut, String message) {
        // Each error gets a Detail record of its own.
        MapValue<String, Object> detail = new ___init().createRecordValue("Detail");
        detail.put("message", message);
        if (timedOut) {
            return new ErrorValue(___init.$type$ReadTimedOutError, (String) ___init.READ_TIMED_OUT, detail);
        }
        return new ErrorValue(___init.$type$GenericError, (String) ___init.GENERIC_ERROR, detail);
    }

    static long nextId() {
        return NEXT_ID.incrementAndGet();
    }
}
