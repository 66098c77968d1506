package ballerina.socket;

/**
 * Holds the saved locals and resume state of a suspended module start.
 */
public class ballerina_socket__start_Frame {

    public Object _0;

    /**
     * Switch case the module start continues from when it is resumed.
     */
    public int state;
}
