/*
 * Checks the records the creator makes. Each one comes with its defaults, fields cannot be removed
 * or cleared away, and an optional field is absent until set. Extra keys follow the fields, and
 * unknown record, object and function names throw BLangRuntimeException.
 */
package ballerina.socket;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RecordsTest {

    private static ValueCreator creator;

    @BeforeAll
    static void initModule() {
        creator = SocketTestSupport.initModule();
    }

    @Test
    void eachRecordIsMadeWithItsDefaults() {
        MapValue<String, Object> clientConfig = creator.createRecordValue("ClientConfig");
        assertTrue(clientConfig instanceof $value$ClientConfig);
        // Fields come first in declared order with their defaults: host null, port 0 and
        // readTimeoutInMillis 300000.
        assertEquals("[host=null, port=0, readTimeoutInMillis=300000]", clientConfig.entrySet().toString());

        MapValue<String, Object> listenerConfig = creator.createRecordValue("ListenerConfig");
        assertTrue(listenerConfig instanceof $value$ListenerConfig);
        assertNull(listenerConfig.get("interface"));
        assertEquals(300000L, listenerConfig.get("readTimeoutInMillis"));

        MapValue<String, Object> udpClientConfig = creator.createRecordValue("UdpClientConfig");
        assertTrue(udpClientConfig instanceof $value$UdpClientConfig);
        assertEquals(300000L, udpClientConfig.get("readTimeoutInMillis"));

        MapValue<String, Object> address = creator.createRecordValue("Address");
        assertTrue(address instanceof $value$Address);
        assertEquals(0L, address.get("port"));

        MapValue<String, Object> detail = creator.createRecordValue("Detail");
        assertTrue(detail instanceof $value$Detail);
        assertNull(detail.get("message"));
    }

    @Test
    void recordsKeepTheirFieldRules() {
        MapValue<String, Object> clientConfig = creator.createRecordValue("ClientConfig");
        // Removing a field, with or without a default, and clearing the record both throw
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> clientConfig.remove("host"));
        assertThrows(UnsupportedOperationException.class, clientConfig::clear);
        MapValue<String, Object> listenerConfig = creator.createRecordValue("ListenerConfig");
        assertThrows(UnsupportedOperationException.class, () -> listenerConfig.remove("readTimeoutInMillis"));

        MapValue<String, Object> address = creator.createRecordValue("Address");
        // Address's host is absent until set: containsKey is false and size is 1, counting only
        // port.
        assertFalse(address.containsKey("host"));
        assertEquals(1, address.size());
        address.put("extra", "x");
        address.put("host", "localhost");
        assertTrue(address.containsKey("host"));
        // Once set, host is listed before port and the extra key comes last. Removing host returns
        // its value and makes it absent again.
        assertEquals("[host=localhost, port=0, extra=x]", address.entrySet().toString());
        assertEquals("localhost", address.remove("host"));
        assertFalse(address.containsKey("host"));

        listenerConfig.put("extra", 1L);
        listenerConfig.put("interface", "localhost");
        // Size 3 counts interface, readTimeoutInMillis and extra.
        assertEquals("[interface=localhost, readTimeoutInMillis=300000, extra=1]", listenerConfig.entrySet().toString());
        assertEquals(3, listenerConfig.size());
    }

    @Test
    void unknownNamesThrow() {
        BLangRuntimeException record = assertThrows(BLangRuntimeException.class,
                                                    () -> creator.createRecordValue("Nothing"));
        // The message is compared exactly.
        assertEquals("No such field or method: Nothing", record.getMessage());
        assertThrows(BLangRuntimeException.class,
                     () -> creator.createObjectValue("Nothing", null, null, null, new Object[0]));
        // Calling a function the Client does not have also throws.
        assertThrows(BLangRuntimeException.class,
                     () -> SocketTestSupport.call(SocketTestSupport.create(creator, "Client", (Object) null), "nothing"));
    }
}
