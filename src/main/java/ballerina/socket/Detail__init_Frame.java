package ballerina.socket;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the saved locals and resume state of a suspended Detail initializer.
 */
public class Detail__init_Frame {

    public Object _1;

    public MapValue $__self;

    /**
     * Switch case the initializer continues from when it is resumed.
     */
    public int state;
}
