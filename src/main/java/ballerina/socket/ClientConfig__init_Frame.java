package ballerina.socket;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the saved locals and resume state of a suspended ClientConfig initializer.
 */
public class ClientConfig__init_Frame {

    public Object _1;

    public MapValue $__self;

    public long _2;

    public String _4;

    /**
     * Switch case the initializer continues from when it is resumed.
     */
    public int state;
}
