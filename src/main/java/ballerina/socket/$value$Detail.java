/*
 * Implements a map-backed error detail record whose string message and optional ErrorValue cause
 * are held in Java fields, with other keys kept in the inherited MapValueImpl storage. Message
 * always counts as present and can't be removed; cause counts only while causePresent is set. Each
 * read view answers the two field keys before the inherited map, listing message before cause.
 * $init runs Detail__init_, which sets no fields and returns null, saving a frame on the strand
 * only for an unrecognised state.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$Detail<K, V> extends MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {

    /**
     * Always reported as present, so it reads as null until a message is stored.
     */
    String message;

    ErrorValue cause;

    /**
     * Set by putValue, even for a null cause, and cleared by remove; get, containsKey and the
     * views test it to decide whether cause exists.
     */
    boolean causePresent = false;

    /**
     * Returns null; a cancelled strand gets an error before any frame is touched.
     */
    public static Object Detail__init_(Strand strand, MapValue bself) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object ret = null;
        int state = 0;
        // A positive resumeIndex pops the saved frame and restores ret, the record and the state
        // before the switch.
        if (strand.resumeIndex > 0) {
            Detail__init_Frame frame = (Detail__init_Frame) strand.frames[--strand.resumeIndex];
            ret = frame._1;
            bself = frame.$__self;
            state = frame.state;
        }
        switch (state) {
            // State 0 only sets ret to null and falls through to the break shared with states 1 to
            // 3.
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
                Detail__init_Frame frame = new Detail__init_Frame();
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
        // An absent cause gives null, the same as an unknown key, so use containsKey to tell them
        // apart.
        switch ((String) key) {
            case "cause":
                if (causePresent) {
                    return (V) cause;
                }
                return null;
            case "message":
                return (V) message;
        }
        return (V) super.get((String) key);
    }

    @Override
    protected V putValue(K key, V value) {
        String fieldName = (String) key;
        switch (fieldName) {
            case "cause": {
                V oldValue = (V) cause;
                // The cast to ErrorValue means a value of another type fails here before the flag
                // is set.
                cause = (ErrorValue) value;
                causePresent = true;
                return oldValue;
            }
            case "message": {
                V oldValue = (V) message;
                message = (String) value;
                return oldValue;
            }
        }
        return (V) super.putValue(key, value);
    }
  @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Order is message, cause if present, then the inherited entries.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "message", (V) message));
        if (causePresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) "cause", (V) cause));
        }
        entries.addAll(super.entrySet());
        return entries;
    }
 @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "cause":
                return causePresent;
            case "message":
                return true;
        }
        return super.containsKey((String) key);
    }
 @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) message);
        if (causePresent) {
            values.add((V) cause);
        }
        values.addAll(super.values());
        return values;
    }
     @Override
    public int size() {
        // Adds one for message and one more for a present cause to the inherited count; with a
        // cause and one other key that is 1 + 1 + 1 = 3.
        int count = super.size();
        if (causePresent) {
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
        // The freeze check runs before the switch, so it applies ahead of clearing cause and ahead
        // of the message refusal.
        super.validateFreezeStatus();

        switch (fieldName) {
            case "cause":
                causePresent = false;
                V oldValue = (V) cause;
                cause = null;
                return oldValue;
            case "message":
                // Message always counts as present, so removing it throws.
                throw new UnsupportedOperationException();
        }
        return (V) super.remove(fieldName);
    }

    public K[] getKeys() {
        // Keys follow entrySet's order; the array is made as String[], so K must be String at run
        // time.
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) "message");
        if (causePresent) {
            keySet.add((K) "cause");
        }
        keySet.addAll(super.keySet());
        return keySet.toArray((K[]) new String[keySet.size()]);
    }



    public $value$Detail(BType type) {
        super(type);
    }

    /**
     * Runs the record's init on the strand and drops its result.
     */
    public static void $init(Strand strand, MapValue bself) {
        Detail__init_(strand, bself);
    }

}
