package ballerina.socket;

/**
 * Holds the saved locals and resume state of a suspended module stop.
 */
public class ballerina_socket__stop_Frame {

    public Object _0;

    /**
     * Switch case the module stop continues from when it is resumed.
     */
    public int state;
}
