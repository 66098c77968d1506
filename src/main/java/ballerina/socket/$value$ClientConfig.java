/*
 * Implements a map-backed client configuration record whose host, port, readTimeoutInMillis and
 * optional callbackService keys live in Java fields, while any other key uses the inherited
 * MapValueImpl storage. The three scalar keys always count as present and can't be removed;
 * callbackService is tracked by callbackServicePresent and can be dropped. Each read view checks
 * the field names before falling back to the inherited map, and putValue routes writes the same
 * way. $init runs ClientConfig__init_, which stores the read-timeout default of 300000 ms when it
 * starts in state 0.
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
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$ClientConfig<K, V> extends MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {

    /**
     * Always reported as present, so get returns null here until a host is stored.
     */
    String host;

    long port;

    /**
     * Read timeout in milliseconds; the init stores 300000, that is 300 s, as its starting value.
     */
    long readTimeoutInMillis;

    ObjectValue callbackService;

    /**
     * True only after a put of callbackService; remove clears both the object and this flag.
     */
    boolean callbackServicePresent = false;

    /**
     * Returns null after applying the default; a cancelled strand gets an error before anything is
     * stored.
     */
    public static Object ClientConfig__init_(Strand strand, MapValue bself) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These two locals travel in frame slots _2 and _4 across a save and restore, alongside
        // ret and the record.
        long timeoutValue = 0L;
        String fieldKey = null;
        Object ret = null;
        int state = 0;
        // A positive resumeIndex pops the last saved frame and restores every local from it before
        // the state switch runs.
        if (strand.resumeIndex > 0) {
            ClientConfig__init_Frame frame = (ClientConfig__init_Frame) strand.frames[--strand.resumeIndex];
            ret = frame._1;
            bself = frame.$__self;
            timeoutValue = frame._2;
            fieldKey = frame._4;
            state = frame.state;
        }
        switch (state) {
            // Only state 0 writes the timeout default, through MapUtils.handleMapStore with the
            // key name, then falls through to the break shared with states 1 to 3.
            case 0:
            {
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
                ClientConfig__init_Frame frame = new ClientConfig__init_Frame();
                frame._1 = ret;
                frame.$__self = bself;
                frame._2 = timeoutValue;
                frame._4 = fieldKey;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
            }
        }
        return ret;
    }
 @Override
    public V get(Object key) {
        // The scalar keys are always answered from fields; callbackService gives null when absent,
        // the same as an unknown key.
        switch ((String) key) {
            case "readTimeoutInMillis":
                return (V) ((Long) readTimeoutInMillis);
            case "host":
                return (V) host;
            case "port":
                return (V) ((Long) port);
            case "callbackService":
                if (callbackServicePresent) {
                    return (V) callbackService;
                }
                return null;
        }
        return (V) super.get((String) key);
    }
     @Override
    protected V putValue(K key, V value) {
        // Both integer keys pass through TypeChecker.anyToInt; only callbackService sets a
        // presence flag, and each case returns the old field value.
        String fieldName = (String) key;
        switch (fieldName) {
            case "readTimeoutInMillis": {
                V oldValue = (V) ((Long) readTimeoutInMillis);
                readTimeoutInMillis = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "host": {
                V oldValue = (V) host;
                host = (String) value;
                return oldValue;
            }
            case "port": {
                V oldValue = (V) ((Long) port);
                port = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "callbackService": {
                V oldValue = (V) callbackService;
                // The cast to ObjectValue means a value of another type fails here before the flag
                // is set.
                callbackService = (ObjectValue) value;
                callbackServicePresent = true;
                return oldValue;
            }
        }
        return (V) super.putValue(key, value);
    }
     @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Order is host, port, readTimeoutInMillis, then callbackService if present, then the
        // inherited entries.
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "host", (V) host));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "port", (V) ((Long) port)));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) "readTimeoutInMillis", (V) ((Long) readTimeoutInMillis)));
        if (callbackServicePresent) {
            entries.add(new AbstractMap.SimpleEntry<K, V>((K) "callbackService", (V) callbackService));
        }
        entries.addAll(super.entrySet());
        return entries;
    }
     @Override
    public boolean containsKey(Object key) {
        switch ((String) key) {
            case "readTimeoutInMillis":
                return true;
            case "host":
                return true;
            case "port":
                return true;
            case "callbackService":
                return callbackServicePresent;
        }
        return super.containsKey((String) key);
    }
     @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values.add((V) host);
        values.add((V) ((Long) port));
        values.add((V) ((Long) readTimeoutInMillis));
        if (callbackServicePresent) {
            values.add((V) callbackService);
        }
        values.addAll(super.values());
        return values;
    }
     @Override
    public int size() {
        // Adds 3 for the always-present fields and 1 for a present callbackService to the
        // inherited count; with a callback and no other keys that is 0 + 3 + 1 = 4.
        int count = super.size();
        if (callbackServicePresent) {
            count += 1;
        }
        count += 3;
        return count;
    }
     @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
     @Override
    public V remove(Object key) {
        String fieldName = (String) key;
        // The freeze check comes first, so it applies before any refusal or change below.
        super.validateFreezeStatus();

        switch (fieldName) {
            // The three scalar fields can't be removed, so removing any of them throws once the
            // freeze check has passed.
            case "readTimeoutInMillis":
                throw new UnsupportedOperationException();
            case "host":
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "callbackService":
                callbackServicePresent = false;
                V oldValue = (V) callbackService;
                callbackService = null;
                return oldValue;
        }
        return (V) super.remove(fieldName);
    }

    public K[] getKeys() {
        // Keys follow entrySet's order; the array is made as String[], so K must be String at run
        // time.
        Set<K> keySet = new LinkedHashSet<>();
        keySet.add((K) "host");
        keySet.add((K) "port");
        keySet.add((K) "readTimeoutInMillis");
        if (callbackServicePresent) {
            keySet.add((K) "callbackService");
        }
        keySet.addAll(super.keySet());
        return keySet.toArray((K[]) new String[keySet.size()]);
    }



    public $value$ClientConfig(BType type) {
        super(type);
    }

    /**
     * Runs the record's init, which applies the timeout default, and drops its result.
     */
    public static void $init(Strand strand, MapValue bself) {
        ClientConfig__init_(strand, bself);
    }

}
