package ballerina.socket;

/**
 * Holds the result, error flag and resume state of a suspended run of the modules' starts.
 */
public class $moduleStartFrame {

    public Object _ret;

    public boolean _0;

    public int state;
}
