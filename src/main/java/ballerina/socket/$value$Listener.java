/*
 * Implements a TCP listener object driven through its lifecycle calls. __init stores the port and
 * config, __attach sets the service, and __start binds a ServerSocket and starts a daemon accept
 * thread. For each accepted socket, the thread builds a Caller with the config's read timeout and
 * the currently attached service, then starts that Caller's own serving thread. The accept thread
 * and the stop and detach calls share the callers set, so it is a concurrent set. Closing the
 * server socket in a stop makes accept throw, which ends the accept loop.
 */
package ballerina.socket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * TCP listener object: accepts connections on its port, on a thread of its own, and hands each to
 * its service as a Caller.
 */
public class $value$Listener extends ObjectValue {

    private long port;

    private MapValue config;

    /**
     * Volatile because the accept thread reads the service while __attach and __detach write it
     * from another thread.
     */
    private volatile ObjectValue service;

    private ServerSocket server;

    /**
     * The connections accepted and still open, for __immediateStop and __detach.
     */
    private final Set<$value$Client> callers = ConcurrentHashMap.newKeySet();

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$__init$":
            case "__init":
                port = TypeChecker.anyToInt(args[0]);
                // A nil config is replaced by a ListenerConfig record whose initializer sets
                // interface to nil and readTimeoutInMillis to 300000.
                config = args[1] != null ? (MapValue) args[1] : new ___init().createRecordValue("ListenerConfig");
                return null;
            case "__attach":
                service = (ObjectValue) args[0];
                return null;
            case "__detach":
                // Only the service that is attached is detached. Clearing each caller's service
                // ends its serve loop, which checks the service on every pass.
                if (args[0] == service) {
                    service = null;
                    for ($value$Client caller : callers) {
                        caller.service = null;
                    }
                }
                return null;
            case "__start":
                return start();
            case "__gracefulStop":
                return stop(false);
            case "__immediateStop":
                return stop(true);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    @Override
    public Object get(String fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Binds the port on the config's interface (nil: every interface) and starts accepting.
     */
    private Object start() {
        String networkInterface = (String) config.get("interface");
        try {
            // A backlog of 0 makes ServerSocket use its default, and a null bind address means
            // every local address.
            server = new ServerSocket((int) port, 0,
                                      networkInterface == null ? null : InetAddress.getByName(networkInterface));
        } catch (IOException e) {
            return $value$Client.createError(false, "Unable to listen on "
                    + (networkInterface == null ? "port " : networkInterface + ":") + port + ": " + e.getMessage());
        }
        // A daemon thread, so an accept loop left running does not keep the JVM alive.
        Thread thread = new Thread(this::accept, "socket-listener-" + port);
        thread.setDaemon(true);
        thread.start();
        return null;
    }

    private void accept() {
        ServerSocket server = this.server;
        // The timeout is read once when the thread starts, so later config changes do not reach
        // new connections.
        long readTimeoutInMillis = TypeChecker.anyToInt(config.get("readTimeoutInMillis"));
        while (true) {
            Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                // The server socket was closed by a stop.
                return;
            }
            $value$Client caller = new $value$Caller((BObjectType) ___init.$type$Caller);
            // Closed connections are pruned at each accept so the set does not grow without bound.
            callers.removeIf(open -> open.socket.isClosed());
            try {
                // The service is captured at this moment, so a connection accepted before __attach
                // gets none and is never served.
                caller.open(socket, readTimeoutInMillis, service);
                callers.add(caller);
                caller.startServing();
            } catch (IOException e) {
                // The connection was lost before it could be handed on.
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Stops accepting and frees the port; an immediate stop closes the open connections too.
     */
    private Object stop(boolean immediate) {
        try {
            // server is null when __start was never called or failed to bind.
            if (server != null) {
                server.close();
            }
            if (immediate) {
                for ($value$Client caller : callers) {
                    // Closing each socket makes its serve loop exit at its next closed-socket
                    // check.
                    caller.socket.close();
                }
            }
            return null;
        } catch (IOException e) {
            return $value$Client.createError(false, "Unable to stop the listener on port " + port + ": "
                    + e.getMessage());
        }
    }
}
