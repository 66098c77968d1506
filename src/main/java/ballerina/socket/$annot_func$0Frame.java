/*
 * Holds a string, three map values and an int state as public fields, with no behavior.
 */
package ballerina.socket;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$0Frame {

    public String _5;

    public MapValue _0;

    public MapValue _1;

    public MapValue _3;

    public int state;
}
