package ballerina.socket;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the saved locals and resume state of a suspended module init.
 */
public class ballerina_socket__init_Frame {

    public Object _0;

    public MapValue _1;

    public Object _4;

    public MapValue _5;

    public String _7;

    /**
     * Switch case the module init continues from when it is resumed.
     */
    public int state;
}
