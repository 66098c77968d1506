/*
 * Keeps a UDP client config record whose readTimeoutInMillis lives in a Java long field, while
 * every other key goes to the inherited map. The map views (get, putValue, containsKey, entrySet,
 * values, size, getKeys) join the two, with the field listed first and always counted. remove and
 * clear refuse to drop the field. $init runs the resumable initializer, which on a fresh strand
 * stores the 300000 ms default and returns null.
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
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * UDP client config record: readTimeoutInMillis is a field with a default, stored directly; other
 * keys go to the generic map.
 */
public class $value$UdpClientConfig<K, V> extends MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {

    /**
     * Holds the timeout unboxed. get, entrySet and values box it as a Long on each call, and
     * putValue converts whatever is stored into it with TypeChecker.anyToInt.
     */
    long readTimeoutInMillis;

    /**
     * Resumable initializer that stores the default read timeout of 300000 ms; states 0 to 3 run
     * to completion, others save a frame.
     */
    public static Object UdpClientConfig__init_(Strand strand, MapValue bself) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // A positive resumeIndex means the strand is resuming, so the last saved frame is popped
        // and its result, record and state are restored before the switch.
        if (strand.resumeIndex > 0) {
            UdpClientConfig__init_Frame frame = (UdpClientConfig__init_Frame) strand.frames[--strand.resumeIndex];
            ret = frame._1;
            bself = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            case 0:
            {
                // Case 0 has no break, so after the store it falls into the shared break: a fresh
                // strand goes state 0, stores 300000, and returns null.
                MapUtils.handleMapStore(bself, "readTimeoutInMillis", 300000L);
                ret=null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default:
            {
                // Unknown state: save the frame so the strand can resume later
                UdpClientConfig__init_Frame frame = new UdpClientConfig__init_Frame();
                frame._1 = ret;
                frame.$__self = bself;
                frame.state = state;
                // Pushing the frame and advancing resumeIndex lets the resume branch above pop it
                // on the next entry.
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
            }
        }
        return ret;
    }

    @Override
    public V get(Object key) {
        // The key is switched on as a String, so a key of another type throws ClassCastException
        // and a null key throws NullPointerException.
        switch ((String) key) {
            case "readTimeoutInMillis":
                return (V) ((Long) readTimeoutInMillis);
        }
        return (V) super.get((String) key);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "readTimeoutInMillis": {
                V oldValue = (V) ((Long) readTimeoutInMillis);
                // With the default in place, storing 5000L returns 300000 and leaves 5000 in the
                // field.
                readTimeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        return (V) super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        // The insertion-ordered set puts the field's entry first. That entry is a fresh
        // SimpleEntry, so setValue on it leaves the field unchanged.
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "readTimeoutInMillis", (V) ((Long) readTimeoutInMillis)));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "readTimeoutInMillis":
                return true;
        }
        return super.containsKey((String) key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) ((Long) readTimeoutInMillis));
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // The field always counts.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        // Clearing would drop the field, so it is not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check runs before any key is looked at, including the field's own key.
        super.validateFreezeStatus();

        switch (fieldName) {
            // A field with a default cannot be removed.
            case "readTimeoutInMillis":
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(fieldName);
    }

    public K[] getKeys() {
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) "readTimeoutInMillis");
        keySet.addAll(super.keySet());
        // The field's name goes in first and the set keeps each name once. The array is a String[]
        // cast to K[], so this only works when K is String.
        return keySet.toArray((K[]) new String[keySet.size()]);
    }

    public $value$UdpClientConfig(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue bself) {
        // The initializer's result is dropped.
        UdpClientConfig__init_(strand, bself);
    }

}
