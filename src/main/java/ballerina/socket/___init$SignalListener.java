package ballerina.socket;

/**
 * The shutdown hook that main registers: stops this module and the modules it imports.
 */
public class ___init$SignalListener extends Thread {

    @Override
    public void run() {
        // Runs once, on its own thread, when the JVM starts shutting down.
        ___init.$moduleStop();
    }
}
