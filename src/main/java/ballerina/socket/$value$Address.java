/*
 * Implements a map-backed record whose optional string "host" and integer "port" live in Java
 * fields rather than in the inherited map storage, while any other key falls through to
 * MapValueImpl. The map operations test for the two field names before falling back to the
 * inherited map. hostPresent decides whether host counts as present. Port always counts as
 * present, so it can't be removed and clear is refused. $init runs Address__init_ on a strand,
 * which can save its locals in a frame on the strand and restore them when the strand resumes.
 */
package ballerina.socket;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Address<K, V> extends MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {

    /**
     * Value of the optional host key; the map views report it only while hostPresent is true.
     */
    String host;

    /**
     * Set by putValue and cleared by remove; storing null as host still sets this, so host then
     * counts as present with a null value.
     */
    boolean hostPresent = false;

    /**
     * Always reported as present; it reads as 0 until a value is stored, and the views hand it out
     * boxed as a Long.
     */
    long port;

    /**
     * Returns null on a normal run; a cancelled strand raises an error before any state is read.
     */
    public static Object Address__init_(Strand strand, MapValue bself) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // A positive resumeIndex means an earlier call left a frame on the strand, so ret, bself
        // and state come back from it and the index steps back by one.
        if (strand.resumeIndex > 0) {
            Address__init_Frame frame = (Address__init_Frame) strand.frames[--strand.resumeIndex];
            ret = frame._1;
            bself = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // State 0 sets ret to null and falls through into the break shared with states 1 to 3,
            // so it ends the same way they do.
            case 0:
            {
                ret=null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                // Unknown state: save the frame so the strand can resume later
                Address__init_Frame frame = new Address__init_Frame();
                frame._1 = ret;
                frame.$__self = bself;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
            }
        }
        return ret;
    }

    @Override
    public V get(Object key) {
        // Field keys are read from the Java fields and any other key goes to the inherited map; an
        // absent host gives null, the same as an unknown key.
        switch ((String) key) {
            case "host":
                if (hostPresent) {
                    return (V) host;
                }
                return null;
            case "port":
                return (V) ((Long) port);
        }
        return (V) super.get((String) key);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "host": {
                V oldValue = (V) host;
                host = (String) value;
                hostPresent = true;
                return oldValue;
            }
            case "port": {
                V oldValue = (V) ((Long) port);
                // anyToInt turns the incoming value into a long before it is stored.
                port = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        return (V) super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps the order host (if present), port, then the inherited entries.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        if (hostPresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) "host", (V) host));
        }
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "port", (V) ((Long) port)));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "host":
                return hostPresent;
            case "port":
                return true;
        }
        return super.containsKey((String) key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        if (hostPresent) {
            values.add((V) host);
        }
        values.add((V) ((Long) port));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Adds one for port and one more for a present host to the inherited count; with host set
        // and two other keys that is 2 + 1 + 1 = 4.
        int count = super.size();
        if (hostPresent) {
            count += 1;
        }
        count += 1;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before the switch, so it applies ahead of clearing host and ahead
        // of the port refusal.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "host":
                hostPresent = false;
                V oldValue = (V) host;
                host = null;
                return oldValue;
            case "port":
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(fieldName);
    }

    public K[] getKeys() {
        // Keys come out in the same order as entrySet; the array is made as String[], so K must be
        // String at run time.
        Set<K> keySet = new LinkedHashSet<>();
        if (hostPresent) {
            keySet.add((K) "host");
        }
        keySet.add((K) "port");
        keySet.addAll(super.keySet());
        return keySet.toArray((K[]) new String[keySet.size()]);
    }



    public $value$Address(BType type) {
        super(type);
    }

    /**
     * Runs the record's init on the strand and drops its result.
     */
    public static void $init(Strand strand, MapValue bself) {
        Address__init_(strand, bself);
    }

}
