/*
 * Holds a string, a boolean, two map values, an Object and an int state as public fields, with no
 * behavior.
 */
package ballerina.socket;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$1Frame {

    public String _6;

    public boolean _4;

    public MapValue _0;

    public MapValue _1;

    public Object _3;

    public int state;
}
