/*
 * Registers the ballerina/socket module with the Ballerina JVM runtime and runs its start-up and
 * shutdown. Type descriptors for the TCP client and caller, the listener, the UDP client, their
 * config records and two error types are first created as empty shells and then filled in, because
 * they refer to one another. An instance of the class is registered as the module's ValueCreator,
 * so the runtime can build those records and objects by name. main runs $moduleInit and then
 * $moduleStart, each walking the imported modules in a fixed order. Every strand-taking function
 * can yield and later resume from a frame it pushes onto strand.frames, keyed by an integer state.
 */
package ballerina.socket;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * The instance methods let the runtime build this module's records and objects by name; every
 * other member is static, so the module's state lives in the class and not in the instance that
 * $currentModuleInit registers.
 */
public class ___init extends ValueCreator {

    /**
     * Each $type$ field holds one type descriptor: $createTypeInstances assigns an empty shell and
     * the matching $populate$type$ method fills in its fields and functions. All of them stay null
     * until $createTypes runs, so createRecordValue and createObjectValue can only work after
     * module init.
     */
    public static BType $type$Client;

    public static BType $type$ClientConfig;

    public static BType $type$Listener;

    public static BType $type$ListenerConfig;

    /**
     * Kept as its own descriptor instance, apart from $type$Client, and given its own field map by
     * $populate$type$Caller.
     */
    public static BType $type$Caller;

    /**
     * Detail record shared by both error types; $populate$type$ReadTimedOutError and
     * $populate$type$GenericError each point at this one instance.
     */
    public static BType $type$Detail;

    /**
     * Error type whose reason is limited to a single finite string value, the same text that
     * ballerina_socket__init_ stores in READ_TIMED_OUT.
     */
    public static BType $type$ReadTimedOutError;

    public static BType $type$GenericError;

    public static BType $type$UdpClient;

    /**
     * Address record, used both as a UdpClient field type and inside the sendTo and receiveFrom
     * signatures.
     */
    public static BType $type$Address;

    public static BType $type$UdpClientConfig;

    /**
     * Annotation map created during ballerina_socket__init_, filled under the key "Client.read",
     * and then handed to AnnotationUtils.processAnnotations for every type of the module.
     */
    public static MapValue $annotation_data;

    /**
     * Reason string for read time-outs, assigned in state 2 of ballerina_socket__init_; it is null
     * until that state has run.
     */
    public static Object READ_TIMED_OUT;

    /**
     * Reason string for general socket errors, assigned together with READ_TIMED_OUT and matching
     * the finite reason type of $type$GenericError.
     */
    public static Object GENERIC_ERROR;

    public static final BLockStore LOCK_STORE = new BLockStore();

    public static boolean serviceEPAvailable = false;

    /**
     * Builds a record value from its unqualified type name: each case constructs the value with
     * its descriptor and then runs that record's static $init to apply field defaults. Matching
     * uses String equality, so "address" does not match "Address", and a null name makes the
     * string switch throw NullPointerException. For example, "UdpClientConfig" returns a
     * $value$UdpClientConfig typed with $type$UdpClientConfig.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        switch (recordName) {
            case "ClientConfig":
                // The descriptor must already exist here; before $createTypes has run,
                // $type$ClientConfig is still null.
                $value$ClientConfig ClientConfig0 = new $value$ClientConfig($type$ClientConfig);
                // The initializer gets a strand built with a null scheduler, since this method
                // receives no strand from its caller.
                $value$ClientConfig.$init(new Strand(null), ClientConfig0);
                return ClientConfig0;

            // ListenerConfig values built this way fit the second parameter of Listener's
            // initializer, which takes a ListenerConfig or nil.
            case "ListenerConfig":
                $value$ListenerConfig ListenerConfig1 = new $value$ListenerConfig($type$ListenerConfig);
                $value$ListenerConfig.$init(new Strand(null), ListenerConfig1);
                return ListenerConfig1;

            // UdpClientConfig values fit the second parameter of UdpClient's initializer.
            case "UdpClientConfig":
                $value$UdpClientConfig UdpClientConfig2 = new $value$UdpClientConfig($type$UdpClientConfig);
                $value$UdpClientConfig.$init(new Strand(null), UdpClientConfig2);
                return UdpClientConfig2;

            case "Address":
                $value$Address Address3 = new $value$Address($type$Address);
                $value$Address.$init(new Strand(null), Address3);
                return Address3;

            // Detail can be built on its own here, apart from any error value that uses it as its
            // detail type.
            case "Detail":
                $value$Detail Detail4 = new $value$Detail($type$Detail);
                $value$Detail.$init(new Strand(null), Detail4);
                return Detail4;

        }
        // Reached for every name outside the five cases, so adding a record type to the module
        // needs a new case here as well.
        throw new BLangRuntimeException("No such field or method: " + recordName);
    }

    /**
     * Builds an object from its type name and runs its "$__init$" function with args before
     * handing it back; the new strand links the given scheduler, the parent strand and
     * globalProps. args must fit the initializer signature set in the matching $populate$type$
     * method: Listener takes an int and a ListenerConfig or nil, UdpClient an Address or nil and a
     * UdpClientConfig or nil, Client and Caller a single ClientConfig or nil.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map globalProps,
            Object[] args) {
    switch (objectName) {
            case "Listener":
                // The cast holds because $createTypeInstances creates every object type as a
                // BObjectType.
                ObjectValue Listener0 = new $value$Listener(
                        (org.ballerinalang.jvm.types.BObjectType) $type$Listener);
                // The function is looked up by the name "$__init$", the same name
                // $populate$type$Listener stores through setGeneratedInitializer.
                Object $returnValue$ = Listener0.call(new Strand(scheduler, strand, globalProps), "$__init$",
                        args);
                // An initializer reports failure by returning an ErrorValue; it is thrown here, so
                // the caller never receives an object whose initializer failed.
                if ($returnValue$ instanceof ErrorValue) {
                    throw (ErrorValue) $returnValue$;
                }
                return Listener0;

            // UdpClient follows the same construct-then-init path; its args carry two values, an
            // Address or nil and a UdpClientConfig or nil.
            case "UdpClient":
                ObjectValue UdpClient1 = new $value$UdpClient(
                        (org.ballerinalang.jvm.types.BObjectType) $type$UdpClient);
                Object $returnValue$1 = UdpClient1.call(new Strand(scheduler, strand, globalProps), "$__init$",
                        args);
                if ($returnValue$1 instanceof ErrorValue) {
                    throw (ErrorValue) $returnValue$1;
                }
                return UdpClient1;

            case "Caller":
                ObjectValue Caller2 = new $value$Caller(
                        (org.ballerinalang.jvm.types.BObjectType) $type$Caller);
                Object $returnValue$2 = Caller2.call(new Strand(scheduler, strand, globalProps), "$__init$",
                        args);
                if ($returnValue$2 instanceof ErrorValue) {
                    throw (ErrorValue) $returnValue$2;
                }
                return Caller2;

            // Client follows the same path with a single ClientConfig-or-nil argument.
            case "Client":
                ObjectValue Client3 = new $value$Client(
                        (org.ballerinalang.jvm.types.BObjectType) $type$Client);
                Object $returnValue$3 = Client3.call(new Strand(scheduler, strand, globalProps), "$__init$",
                        args);
                if ($returnValue$3 instanceof ErrorValue) {
                    throw (ErrorValue) $returnValue$3;
                }
                return Client3;

    }
        // Any other name, including the record names that createRecordValue handles, ends here.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Process entry point: runs module init and then module start on one scheduler, reading each
     * future's panic and result after scheduler.start() returns. A panic in init skips the start
     * phase, stopListeners and the exit call; exit(0) is reached only when neither phase panicked.
     */
    public static void main(String[] args) {
        // Checks the running Java against the version string given here before any module code
        // runs.
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Program arguments become runtime configuration before any module init can read it.
        LaunchUtils.initConfigurations(args);
        LaunchUtils.startListeners(false);
        // Registered before init so the hook is in place for every later exit path, including the
        // exit(0) at the end, since Runtime.exit runs registered shutdown hooks.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        Scheduler scheduler = new Scheduler(false);
        // The one-slot argument array is where the lambda reads its Strand from, as args[0]; the
        // declared return type is any.
        FutureValue futureValue = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(
                ___init::$lambda$$moduleInit$, null, false), null, BTypes.typeAny);
        // A fresh frame stack for the new strand: each yielding function pushes one frame at
        // strand.resumeIndex, so a call chain with more than 100 suspended frames would not fit.
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        // panic is set when the function panicked instead of returning; the runtime error handler
        // is called and the method returns without starting the module.
        if (futureValue.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            return;
        }
        // A returned value, which may be an error value from one of the init functions, goes to
        // handleRuntimeReturnValues before the start phase is scheduled.
        RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
        // The start phase reuses the same scheduler with a new future and a new frame stack.
        futureValue = scheduler.scheduleFunction(new Object[1], new FPValue<Object[], Object>(
                ___init::$lambda$$moduleStart$, null, false), null, BTypes.typeAny);
        futureValue.strand.frames = new Object[100];
        futureValue.strand.scheduler.start();
        if (futureValue.panic != null) {
            RuntimeUtils.handleRuntimeErrors(futureValue.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
        // Reached only when both phases finished without a panic.
        LaunchUtils.stopListeners(false);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Adapts the Object[] calling form used by FPValue to a Strand parameter; args[0] must hold
     * the strand when the scheduler invokes it.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Stop adapters used by $moduleStop, one per module; each imported one delegates to that
     * module's own init class.
     */
    public static Object $lambda$ballerina_socket__stop_(Object[] args) {
        return ballerina_socket__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] args) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] args) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] args) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] args) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] args) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] args) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] args) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] args) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] args) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] args) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] args) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] args) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] args) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] args) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] args) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] args) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean__stop_(Object[] args) {
        return ballerina.lang_boolean.___init.ballerina_lang_boolean__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java__stop_(Object[] args) {
        return ballerina.java.___init.ballerina_java__stop_((Strand) args[0]);
    }

    /**
     * Creates every type descriptor as an empty shell before any is populated, because the
     * populate methods place one descriptor inside another: Client's fields use ClientConfig, both
     * error types take Detail, and UdpClient uses Address and UdpClientConfig. A populate method
     * run before this would read null from those $type$ fields.
     */
    public static void $createTypeInstances() {

        // Every descriptor here uses package ballerina/socket with an empty version string, the
        // same triple under which $currentModuleInit registers the value creator.
        $type$Client =
          new org.ballerinalang.jvm.types.BObjectType("Client",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""),
                                                      131073
          );

        // ClientConfig shell; host, port, readTimeoutInMillis and callbackService are added by
        // $populate$type$ClientConfig.
        $type$ClientConfig =
          new org.ballerinalang.jvm.types.BRecordType("ClientConfig",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""), 1
              , true, 0
          );

        $type$Listener =
          new org.ballerinalang.jvm.types.BObjectType("Listener",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""), 1
          );

        // ListenerConfig shell; its fields interface and readTimeoutInMillis are added by
        // $populate$type$ListenerConfig.
        $type$ListenerConfig =
          new org.ballerinalang.jvm.types.BRecordType("ListenerConfig",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""), 1
              , true, 6
          );

        // Caller shares the Client object type name
        $type$Caller =
          new org.ballerinalang.jvm.types.BObjectType("Client",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""),
                                                      131073
          );

        // Detail is the one record in this method built with false as its boolean argument; its
        // rest field type is later set to anydata.
        $type$Detail =
          new org.ballerinalang.jvm.types.BRecordType("Detail",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""), 1
              , false, 6
          );

        // The reason type is an anonymous finite type holding one string, so a value of this error
        // type can carry only that exact reason; the detail type is attached later by
        // $populate$type$ReadTimedOutError.
        $type$ReadTimedOutError =
          new org.ballerinalang.jvm.types.BErrorType("ReadTimedOutError",
                                                     new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                              ""), new BFiniteType(
              "$anonType$0",
              new LinkedHashSet<Object>() {{
                  // Must stay equal to the string ballerina_socket__init_ assigns to
                  // READ_TIMED_OUT; the two literals are written separately.
                  add("{ballerina/socket}ReadTimedOut");
              }}, 6
          ));

        // Same shape as ReadTimedOutError, with its own anonymous finite type name and reason
        // string; both share Detail.
        $type$GenericError =
          new org.ballerinalang.jvm.types.BErrorType("GenericError",
                                                     new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                              ""), new BFiniteType(
              "$anonType$1",
              new LinkedHashSet<Object>() {{
                  // Must stay equal to the value assigned to GENERIC_ERROR in
                  // ballerina_socket__init_.
                  add("{ballerina/socket}GenericError");
              }}, 6
          ));

        // UdpClient shell; its fields and three functions come from $populate$type$UdpClient.
        $type$UdpClient =
          new org.ballerinalang.jvm.types.BObjectType("UdpClient",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""),
                                                      131073
          );

        // Address shell; it is referenced from UdpClient's field and function types, which is why
        // it has to exist before any populate call.
        $type$Address =
          new org.ballerinalang.jvm.types.BRecordType("Address",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""), 1
              , true, 6
          );

        // UdpClientConfig shell, referenced by both UdpClient initializer signatures.
        $type$UdpClientConfig =
          new org.ballerinalang.jvm.types.BRecordType("UdpClientConfig",
                                                      new org.ballerinalang.jvm.types.BPackage("ballerina", "socket",
                                                                                               ""), 1
              , true, 6
          );
    }

    /**
     * Fills the Client type with six fields, two initializers and five attached functions. Fields
     * go into a LinkedHashMap, so their order is the put order. The functions report failures as
     * GenericError or ReadTimedOutError values inside their return unions rather than by throwing.
     */
    public static void $populate$type$Client() {
        org.ballerinalang.jvm.types.BObjectType typeRef_clientType;
        typeRef_clientType = (org.ballerinalang.jvm.types.BObjectType) $type$Client;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        // config holds a ClientConfig or nil; the ClientConfig shell exists already, though its
        // own fields are filled later by $populate$type$ClientConfig.
        fields.put("config", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { $type$ClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 1), "config", 1024));
        fields.put("remotePort", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "remotePort", 1));

        fields.put("localPort", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "localPort", 1));

        // Both address fields are a string or nil, while the two port fields are plain ints.
        fields.put("remoteAddress", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), "remoteAddress", 1));

        fields.put("localAddress", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), "localAddress", 1));

        // id is a plain int; the same field name and type appear on Caller and UdpClient.
        fields.put("id", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "id", 1));

        typeRef_clientType.setFields(fields);

        org.ballerinalang.jvm.types.AttachedFunction func;

        org.ballerinalang.jvm.types.BObjectType attachedType;
        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        // Two initializers with the same signature, one ClientConfig-or-nil parameter and a nil
        // return: "$__init$" is stored with setGeneratedInitializer and is the one
        // createObjectValue calls by name, "__init" is stored with setInitializer.
        func = new org.ballerinalang.jvm.types.AttachedFunction("$__init$",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BUnionType(new BType[] { $type$ClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 1)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        ((org.ballerinalang.jvm.types.BObjectType) $type$Client).setGeneratedInitializer(func);

        // attachedType is reassigned to the same descriptor before each function is built, so
        // every function here has $type$Client as receiver.
        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        func = new org.ballerinalang.jvm.types.AttachedFunction("__init",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BUnionType(new BType[] { $type$ClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 1)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        ((org.ballerinalang.jvm.types.BObjectType) $type$Client).setInitializer(func);

        // Sized for exactly the five functions assigned below; changing the count means changing
        // this size too, or a slot stays null or a store overflows the array.
        org.ballerinalang.jvm.types.AttachedFunction[] attachedFunctions = new org.ballerinalang.jvm.types.AttachedFunction[5];

        org.ballerinalang.jvm.types.BObjectType attachedType_0;
        attachedType_0 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        // write takes a byte array and returns an int, or a GenericError or a ReadTimedOutError.
        attachedFunctions[0] = new org.ballerinalang.jvm.types.AttachedFunction("write",
                                                                                attachedType_0, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BArrayType(
                org.ballerinalang.jvm.types.BTypes.typeByte, -1)
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeInt, $type$GenericError, $type$ReadTimedOutError
        }, 4)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_1;
        attachedType_1 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        // read takes an int and returns a two-member tuple of a byte array and an int, or a
        // ReadTimedOutError; GenericError is not in this union.
        attachedFunctions[1] = new org.ballerinalang.jvm.types.AttachedFunction("read",
                                                                                attachedType_1, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { org.ballerinalang.jvm.types.BTypes.typeInt
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { new org.ballerinalang.jvm.types.BTupleType(new ArrayList<BType>() {{
            add(new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeByte, -1));
            add(org.ballerinalang.jvm.types.BTypes.typeInt);
        }}, null, 6), $type$ReadTimedOutError
        }, 4)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_2;
        attachedType_2 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        // close, shutdownRead and shutdownWrite take no arguments and each return a GenericError,
        // a ReadTimedOutError or nil.
        attachedFunctions[2] = new org.ballerinalang.jvm.types.AttachedFunction("close",
                                                                                attachedType_2, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_3;
        attachedType_3 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        attachedFunctions[3] = new org.ballerinalang.jvm.types.AttachedFunction("shutdownRead",
                                                                                attachedType_3, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_4;
        attachedType_4 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        attachedFunctions[4] = new org.ballerinalang.jvm.types.AttachedFunction("shutdownWrite",
                                                                                attachedType_4, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 65545);

        ((org.ballerinalang.jvm.types.BObjectType) $type$Client).setAttachedFunctions(attachedFunctions);
    }

    /**
     * Fills ClientConfig with host, port, readTimeoutInMillis and callbackService, whose type is
     * any service; the rest field type is set to null here, whereas Detail sets anydata.
     */
    public static void $populate$type$ClientConfig() {
        org.ballerinalang.jvm.types.BRecordType typeRef_clientConfigType;
        typeRef_clientConfigType = (org.ballerinalang.jvm.types.BRecordType) $type$ClientConfig;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        fields.put("host", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeString, "host", 257));

        fields.put("port", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "port", 257));

        fields.put("readTimeoutInMillis", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "readTimeoutInMillis", 1));

        fields.put("callbackService", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeAnyService, "callbackService", 8193));

        typeRef_clientConfigType.setFields(fields);

        typeRef_clientConfigType.restFieldType = null;
    }

    /**
     * Listener has no fields, yet an empty map is still set; its initializers take an int and a
     * ListenerConfig or nil, and each of its five functions returns an error or nil.
     */
    public static void $populate$type$Listener() {
        org.ballerinalang.jvm.types.BObjectType typeRef_listenerType;
        typeRef_listenerType = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();
        // The empty map is passed so the descriptor holds a field map with no entries.
        typeRef_listenerType.setFields(fields);

        org.ballerinalang.jvm.types.AttachedFunction func;

        org.ballerinalang.jvm.types.BObjectType attachedType;
        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;
        // The first initializer parameter is a plain int, the second a ListenerConfig or nil.
        func = new org.ballerinalang.jvm.types.AttachedFunction("$__init$",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { org.ballerinalang.jvm.types.BTypes.typeInt, new BUnionType(new BType[] { $type$ListenerConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        ((org.ballerinalang.jvm.types.BObjectType) $type$Listener).setGeneratedInitializer(func);

        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;
        func = new org.ballerinalang.jvm.types.AttachedFunction("__init",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { org.ballerinalang.jvm.types.BTypes.typeInt, new BUnionType(new BType[] { $type$ListenerConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        ((org.ballerinalang.jvm.types.BObjectType) $type$Listener).setInitializer(func);

        org.ballerinalang.jvm.types.AttachedFunction[] attachedFunctions = new org.ballerinalang.jvm.types.AttachedFunction[5];

        org.ballerinalang.jvm.types.BObjectType attachedType_0;
        attachedType_0 = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;
        // __start, __gracefulStop and __immediateStop take no arguments.
        attachedFunctions[0] = new org.ballerinalang.jvm.types.AttachedFunction("__start",
                                                                                attachedType_0, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 9);

        org.ballerinalang.jvm.types.BObjectType attachedType_1;
        attachedType_1 = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;
        attachedFunctions[1] = new org.ballerinalang.jvm.types.AttachedFunction("__gracefulStop",
                                                                                attachedType_1, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 9);

        org.ballerinalang.jvm.types.BObjectType attachedType_2;
        attachedType_2 = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;
        attachedFunctions[2] = new org.ballerinalang.jvm.types.AttachedFunction("__immediateStop",
                                                                                attachedType_2, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 9);

        org.ballerinalang.jvm.types.BObjectType attachedType_3;
        attachedType_3 = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;
        // __attach takes a service and a string-or-nil; __detach below takes only the service.
        attachedFunctions[3] = new org.ballerinalang.jvm.types.AttachedFunction("__attach",
                                                                                attachedType_3, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { org.ballerinalang.jvm.types.BTypes.typeAnyService, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7)
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 9);

        org.ballerinalang.jvm.types.BObjectType attachedType_4;
        attachedType_4 = (org.ballerinalang.jvm.types.BObjectType) $type$Listener;
        attachedFunctions[4] = new org.ballerinalang.jvm.types.AttachedFunction("__detach",
                                                                                attachedType_4, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { org.ballerinalang.jvm.types.BTypes.typeAnyService
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 9);

        ((org.ballerinalang.jvm.types.BObjectType) $type$Listener).setAttachedFunctions(attachedFunctions);
    }

    /**
     * Fills ListenerConfig with an interface that is a string or nil and an int read timeout, with
     * a null rest field type.
     */
    public static void $populate$type$ListenerConfig() {
        org.ballerinalang.jvm.types.BRecordType typeRef_listenerConfigType;
        typeRef_listenerConfigType = (org.ballerinalang.jvm.types.BRecordType) $type$ListenerConfig;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        // interface may be nil, unlike the int timeout beside it.
        fields.put("interface", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), "interface", 1));
        fields.put("readTimeoutInMillis", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "readTimeoutInMillis", 1));

        typeRef_listenerConfigType.setFields(fields);

        typeRef_listenerConfigType.restFieldType = null;
    }

    /**
     * Gives Caller its own field map with the same six fields as Client, so the two lists have to
     * be kept in step by hand.
     */
    public static void $populate$type$Caller() {
        org.ballerinalang.jvm.types.BObjectType typeRef_callerType;
        typeRef_callerType = (org.ballerinalang.jvm.types.BObjectType) $type$Caller;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        // Field types mirror Client's, including config as a ClientConfig or nil.
        fields.put("config", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { $type$ClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 1), "config", 1024));
        fields.put("remotePort", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "remotePort", 1));

        fields.put("localPort", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "localPort", 1));

        fields.put("remoteAddress", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), "remoteAddress", 1));

        fields.put("localAddress", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), "localAddress", 1));

        fields.put("id", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "id", 1));

        typeRef_callerType.setFields(fields);

        org.ballerinalang.jvm.types.AttachedFunction func;

        // The functions of Caller are attached with the Client type as their receiver
        org.ballerinalang.jvm.types.BObjectType attachedType;
        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        func = new org.ballerinalang.jvm.types.AttachedFunction("$__init$",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BUnionType(new BType[] { $type$ClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 1)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        // Only Caller's initializer slots are written here; Client's own slots are set in
        // $populate$type$Client.
        typeRef_callerType.setGeneratedInitializer(func);

        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        func = new org.ballerinalang.jvm.types.AttachedFunction("__init",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BUnionType(new BType[] { $type$ClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 1)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        typeRef_callerType.setInitializer(func);

        // The same five function signatures as on Client are built again as new AttachedFunction
        // objects for Caller.
        org.ballerinalang.jvm.types.AttachedFunction[] attachedFunctions = new org.ballerinalang.jvm.types.AttachedFunction[5];

        org.ballerinalang.jvm.types.BObjectType attachedType_0;
        attachedType_0 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        attachedFunctions[0] = new org.ballerinalang.jvm.types.AttachedFunction("write",
                                                                                attachedType_0, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BArrayType(
                org.ballerinalang.jvm.types.BTypes.typeByte, -1)
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeInt, $type$GenericError, $type$ReadTimedOutError
        }, 4)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_1;
        attachedType_1 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        attachedFunctions[1] = new org.ballerinalang.jvm.types.AttachedFunction("read",
                                                                                attachedType_1, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { org.ballerinalang.jvm.types.BTypes.typeInt
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { new org.ballerinalang.jvm.types.BTupleType(new ArrayList<BType>() {{
            add(new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeByte, -1));
            add(org.ballerinalang.jvm.types.BTypes.typeInt);
        }}, null, 6), $type$ReadTimedOutError
        }, 4)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_2;
        attachedType_2 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        // Same no-argument signature as Client's close, returning a GenericError, a
        // ReadTimedOutError or nil.
        attachedFunctions[2] = new org.ballerinalang.jvm.types.AttachedFunction("close",
                                                                                attachedType_2, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_3;
        attachedType_3 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        attachedFunctions[3] = new org.ballerinalang.jvm.types.AttachedFunction("shutdownRead",
                                                                                attachedType_3, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_4;
        attachedType_4 = (org.ballerinalang.jvm.types.BObjectType) $type$Client;
        attachedFunctions[4] = new org.ballerinalang.jvm.types.AttachedFunction("shutdownWrite",
                                                                                attachedType_4, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 65545);

        typeRef_callerType.setAttachedFunctions(attachedFunctions);
    }

    /**
     * Fills the detail record shared by both error types: a message string, a cause error, and a
     * rest field type of anydata.
     */
    public static void $populate$type$Detail() {
        org.ballerinalang.jvm.types.BRecordType typeRef_detailType;
        typeRef_detailType = (org.ballerinalang.jvm.types.BRecordType) $type$Detail;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        // message is a string, and cause below is an error.
        fields.put("message", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeString, "message", 257));

        fields.put("cause", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeError, "cause", 8193));

        typeRef_detailType.setFields(fields);

        typeRef_detailType.restFieldType = org.ballerinalang.jvm.types.BTypes.typeAnydata;
    }

    /**
     * Links the reason-limited error type to Detail; since $type$Detail is one shared instance,
     * both error types have the same detail fields.
     */
    public static void $populate$type$ReadTimedOutError() {
        org.ballerinalang.jvm.types.BErrorType typeRef_readTimedOutErrorType;
        typeRef_readTimedOutErrorType = (org.ballerinalang.jvm.types.BErrorType) $type$ReadTimedOutError;

        typeRef_readTimedOutErrorType.setDetailType($type$Detail);
    }

    public static void $populate$type$GenericError() {
        org.ballerinalang.jvm.types.BErrorType typeRef_genericErrorType;
        typeRef_genericErrorType = (org.ballerinalang.jvm.types.BErrorType) $type$GenericError;

        typeRef_genericErrorType.setDetailType($type$Detail);
    }

    /**
     * Fills UdpClient: fields localAddress, localPort, interface and id; two initializers taking
     * an Address-or-nil and a UdpClientConfig-or-nil; and the functions sendTo, receiveFrom and
     * close.
     */
    public static void $populate$type$UdpClient() {
        org.ballerinalang.jvm.types.BObjectType typeRef_udpClientType;
        typeRef_udpClientType = (org.ballerinalang.jvm.types.BObjectType) $type$UdpClient;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        // localAddress is an Address or nil, so the Address shell must exist before this method
        // runs.
        fields.put("localAddress", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { $type$Address, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), "localAddress", 1024));
        fields.put("localPort", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "localPort", 1));

        fields.put("interface", new org.ballerinalang.jvm.types.BField(new org.ballerinalang.jvm.types.BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeString, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), "interface", 1));
        fields.put("id", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "id", 1));

        typeRef_udpClientType.setFields(fields);

        org.ballerinalang.jvm.types.AttachedFunction func;

        org.ballerinalang.jvm.types.BObjectType attachedType;
        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$UdpClient;
        // Both initializers take two parameters, each a record or nil, and return nil.
        func = new org.ballerinalang.jvm.types.AttachedFunction("$__init$",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BUnionType(new BType[] { $type$Address, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), new BUnionType(new BType[] { $type$UdpClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        ((org.ballerinalang.jvm.types.BObjectType) $type$UdpClient).setGeneratedInitializer(func);

        attachedType = (org.ballerinalang.jvm.types.BObjectType) $type$UdpClient;
        func = new org.ballerinalang.jvm.types.AttachedFunction("__init",
                                                                attachedType, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BUnionType(new BType[] { $type$Address, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7), new BUnionType(new BType[] { $type$UdpClientConfig, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 7)
        }, (org.ballerinalang.jvm.types.BType) null, org.ballerinalang.jvm.types.BTypes.typeNull), 9);
        ((org.ballerinalang.jvm.types.BObjectType) $type$UdpClient).setInitializer(func);

        // Three slots for the three functions assigned below.
        org.ballerinalang.jvm.types.AttachedFunction[] attachedFunctions = new org.ballerinalang.jvm.types.AttachedFunction[3];

        org.ballerinalang.jvm.types.BObjectType attachedType_0;
        attachedType_0 = (org.ballerinalang.jvm.types.BObjectType) $type$UdpClient;
        // sendTo takes the bytes and a destination Address and returns an int or one of the two
        // socket errors.
        attachedFunctions[0] = new org.ballerinalang.jvm.types.AttachedFunction("sendTo",
                                                                                attachedType_0, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { new BArrayType(
                org.ballerinalang.jvm.types.BTypes.typeByte, -1), $type$Address
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { org.ballerinalang.jvm.types.BTypes.typeInt, $type$GenericError, $type$ReadTimedOutError
        }, 4)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_1;
        attachedType_1 = (org.ballerinalang.jvm.types.BObjectType) $type$UdpClient;
        // receiveFrom takes an int and returns a three-member tuple of a byte array, an int and an
        // Address, or a ReadTimedOutError.
        attachedFunctions[1] = new org.ballerinalang.jvm.types.AttachedFunction("receiveFrom",
                                                                                attachedType_1, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] { org.ballerinalang.jvm.types.BTypes.typeInt
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { new org.ballerinalang.jvm.types.BTupleType(new ArrayList<BType>() {{
            add(new org.ballerinalang.jvm.types.BArrayType(org.ballerinalang.jvm.types.BTypes.typeByte, -1));
            add(org.ballerinalang.jvm.types.BTypes.typeInt);
            add($type$Address);
        }}, null, 6), $type$ReadTimedOutError
        }, 4)), 65545);

        org.ballerinalang.jvm.types.BObjectType attachedType_2;
        attachedType_2 = (org.ballerinalang.jvm.types.BObjectType) $type$UdpClient;
        attachedFunctions[2] = new org.ballerinalang.jvm.types.AttachedFunction("close",
                                                                                attachedType_2, new org.ballerinalang.jvm.types.BFunctionType(new org.ballerinalang.jvm.types.BType[] {
        }, (org.ballerinalang.jvm.types.BType) null, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError, org.ballerinalang.jvm.types.BTypes.typeNull
        }, 5)), 65545);

        ((org.ballerinalang.jvm.types.BObjectType) $type$UdpClient).setAttachedFunctions(attachedFunctions);
    }

    /**
     * Address holds a host string and a port int, with a null rest field type.
     */
    public static void $populate$type$Address() {
        org.ballerinalang.jvm.types.BRecordType typeRef_addressType;
        typeRef_addressType = (org.ballerinalang.jvm.types.BRecordType) $type$Address;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        fields.put("host", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeString, "host", 8193));

        fields.put("port", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "port", 257));

        typeRef_addressType.setFields(fields);

        typeRef_addressType.restFieldType = null;
    }

    /**
     * UdpClientConfig holds one int field, readTimeoutInMillis, with a null rest field type.
     */
    public static void $populate$type$UdpClientConfig() {
        org.ballerinalang.jvm.types.BRecordType typeRef_udpClientConfigType;
        typeRef_udpClientConfigType = (org.ballerinalang.jvm.types.BRecordType) $type$UdpClientConfig;

        LinkedHashMap<String, org.ballerinalang.jvm.types.BField> fields = new LinkedHashMap<>();

        fields.put("readTimeoutInMillis", new org.ballerinalang.jvm.types.BField(
                org.ballerinalang.jvm.types.BTypes.typeInt, "readTimeoutInMillis", 1));

        typeRef_udpClientConfigType.setFields(fields);

        typeRef_udpClientConfigType.restFieldType = null;
    }

    /**
     * Builds every descriptor of the module: all shells first, then each populate method, since
     * the populate calls read the other $type$ fields and need them non-null.
     */
    public static void $createTypes() {
        $createTypeInstances();

        ___init.$populate$type$Client();

        ___init.$populate$type$ClientConfig();

        ___init.$populate$type$Listener();

        ___init.$populate$type$ListenerConfig();

        ___init.$populate$type$Caller();

        ___init.$populate$type$Detail();

        ___init.$populate$type$ReadTimedOutError();

        ___init.$populate$type$GenericError();

        ___init.$populate$type$UdpClient();

        ___init.$populate$type$Address();

        ___init.$populate$type$UdpClientConfig();
    }

    /**
     * This module's own type setup: builds the types, then registers a new instance of this class
     * as the value creator for ballerina/socket with an empty version. It returns nil, which the
     * caller's error check treats as success.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();

        // Registration follows $createTypes because createRecordValue and createObjectValue read
        // the $type$ fields.
        ValueCreator.addValueCreator("ballerina", "socket", "", new ___init());

        return null;
    }

    /**
     * Runs each module's stop function in the reverse of the init order: this module first, then
     * java, boolean, typedesc and so on back to annotations. Each stop is scheduled and the
     * scheduler started before the next one is scheduled, and a panic is only logged, so every
     * later stop function still runs.
     */
    public static void $moduleStop() {
        // A scheduler of its own, separate from the one main uses.
        Scheduler ___scheduler = new Scheduler(1, false);
        FutureValue ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                                 new FPValue<Object[], Object>(
                                                                     ___init::$lambda$ballerina_socket__stop_,
                                                                     null, false), null, BTypes.typeNull);
        // Each stop call gets a fresh 100-slot frame stack, as in main.
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            // Logged, not rethrown, so one module's failing stop does not keep the remaining
            // modules from stopping.
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        // java is stopped right after this module, mirroring its place just before this module in
        // $moduleInit.
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_java__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        // Each following block repeats the same schedule, frame stack, start and panic check for
        // the next module; only the lambda differs.
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_boolean__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_typedesc__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_xml__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_value__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_table__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_string__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_stream__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_object__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_map__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_int__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_future__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_float__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_error__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_decimal__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_array__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang___internal__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
        // annotations, initialised first, is stopped last.
        ___futureVal = ___scheduler.scheduleFunction(new Object[1],
                                                     new FPValue<Object[], Object>(
                                                         ___init::$lambda$ballerina_lang_annotations__stop_,
                                                         null, false), null, BTypes.typeNull);
        ___futureVal.strand.frames = new Object[100];
        ___futureVal.strand.scheduler.start();
        if (___futureVal.panic != null) {
            org.ballerinalang.jvm.util.RuntimeUtils.silentlyLogBadSad(___futureVal.panic);
        }
    }

    /**
     * This module's init as a resumable state machine. State 1 runs $currentModuleInit, state 2
     * sets the two reason strings and a new annotation map, and state 3 fetches the annotation
     * value for Client.read and stores it; then the map is processed against every type. If a call
     * yields, the state and locals are pushed as a frame and the method returns; the next call
     * pops that frame and re-enters at the saved state.
     */
    public static Object ballerina_socket__init_(Strand strand) {
        // A cancelled strand fails with a cancelled-future error before any state is touched.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotData = null;
        Object $taskId$ = null;
        MapValue $annot$ = null;
        String $funcName$ = null;
        Object result = null;
        // State 0 marks a fresh call; the cases fall through, so a fresh run passes through every
        // state in order.
        int i = 0;
        // Resume from the saved frame when the strand was yielded earlier
        if (strand.resumeIndex > 0) {
            // Pre-decrementing resumeIndex pops the top frame, which is this method's own: a
            // yielding callee pushes its frame before its caller does, so on resume the caller
            // pops first and the callee pops its own frame when re-entered.
            ballerina_socket__init_Frame currentFrame = (ballerina_socket__init_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            annotData = currentFrame._1;
            $taskId$ = currentFrame._4;
            $annot$ = currentFrame._5;
            $funcName$ = currentFrame._7;
            // Frame slots _0, _1, _4, _5 and _7 match the ones written in the save block at the
            // end; changing one side needs the other to follow.
            i = currentFrame.state;
        }
        body: {
            switch (i) {
                case 0:
                case 1:
                    // i is set before the call so that a yield inside it saves state 1 and the
                    // resumed call runs $currentModuleInit again.
                    i = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break body;
                    }
                case 2:
                    READ_TIMED_OUT = "{ballerina/socket}ReadTimedOut";
                    GENERIC_ERROR = "{ballerina/socket}GenericError";
                    // annotData is the same map as $annotation_data; it is also saved in frame
                    // slot _1.
                    annotData = $annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                case 3:
                    i = 3;
                    // Worked trace: if this call yields, state 3 is saved; on resume the switch
                    // jumps to case 3 and calls it again, skipping state 2, so the reason strings
                    // and the map built before the yield are kept rather than rebuilt.
                    $annot$ = client_socket.$annot_func$0(strand);
                    if (strand.isYielded()) {
                        break body;
                    }
                    // This is the only key put into the map; result then stays null, the success
                    // value.
                    MapUtils.handleMapStore($annotation_data, "Client.read", $annot$);
                    result = null;
                case 4:
                case 5:
                case 6:
                    break;
                // States 4 to 6 go on to annotation processing; any other state leaves the
                // labelled block and reaches the frame-saving code.
                default:
                    break body;
            }
            // Every type receives the same map; these calls run only once the switch has completed
            // without a yield.
            AnnotationUtils.processAnnotations($annotation_data, $type$Client);

            AnnotationUtils.processAnnotations($annotation_data, $type$ClientConfig);

            AnnotationUtils.processAnnotations($annotation_data, $type$Listener);

            AnnotationUtils.processAnnotations($annotation_data, $type$ListenerConfig);

            AnnotationUtils.processAnnotations($annotation_data, $type$Caller);

            AnnotationUtils.processAnnotations($annotation_data, $type$Detail);

            AnnotationUtils.processAnnotations($annotation_data, $type$ReadTimedOutError);

            AnnotationUtils.processAnnotations($annotation_data, $type$GenericError);

            // A union of the two error types is built here and processed alongside the named
            // types.
            AnnotationUtils.processAnnotations($annotation_data, new BUnionType(new BType[] { $type$GenericError, $type$ReadTimedOutError
            }, 4));

            AnnotationUtils.processAnnotations($annotation_data, $type$UdpClient);

            AnnotationUtils.processAnnotations($annotation_data, $type$Address);

            AnnotationUtils.processAnnotations($annotation_data, $type$UdpClientConfig);

            return result;
        }
        // Save the state so the strand can resume here
        ballerina_socket__init_Frame currentFrame = new ballerina_socket__init_Frame();
        // Writes the locals into the same slots the resume branch reads, then pushes the frame at
        // resumeIndex and increments it.
        currentFrame._0 = result;
        currentFrame._1 = annotData;
        currentFrame._4 = $taskId$;
        currentFrame._5 = $annot$;
        currentFrame._7 = $funcName$;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * This module has no start-time work: a fresh call sets result to nil and returns it, and
     * states 1 to 3 also return at once. Any other state pushes a frame holding that state and
     * returns, following the same resume protocol as ballerina_socket__init_, so $moduleStart can
     * call it like the other modules' start functions.
     */
    public static Object ballerina_socket__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int i = 0;
        if (strand.resumeIndex > 0) {
            ballerina_socket__start_Frame currentFrame = (ballerina_socket__start_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            i = currentFrame.state;
        }
        switch (i) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_socket__start_Frame currentFrame = new ballerina_socket__start_Frame();
                currentFrame._0 = result;
                currentFrame.state = i;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
        }
        return result;
    }

    /**
     * Same shape as ballerina_socket__start_; $moduleStop runs it first through
     * $lambda$ballerina_socket__stop_.
     */
    public static Object ballerina_socket__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int i = 0;
        if (strand.resumeIndex > 0) {
            ballerina_socket__stop_Frame currentFrame = (ballerina_socket__stop_Frame) strand.frames[--strand.resumeIndex];
            result = currentFrame._0;
            i = currentFrame.state;
        }
        switch (i) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_socket__stop_Frame currentFrame = new ballerina_socket__stop_Frame();
                currentFrame._0 = result;
                currentFrame.state = i;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return result;
        }
        return result;
    }

    /**
     * Initialises every imported module and then this one on the caller's strand, in this order:
     * annotations, lang.__internal, array, decimal, error, float, future, int, map, object,
     * stream, string, table, value, xml, typedesc, boolean, java, then ballerina_socket__init_.
     * Each state that makes a call is followed by one that checks isError; the first error result
     * is returned and every later module stays uninitialised.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        boolean isError = false;
        int i = 0;
        if (strand.resumeIndex > 0) {
            // The frame holds the last result and isError besides the state, the same three values
            // the save block at the end writes.
            $moduleInitFrame currentFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._ret;
            isError = currentFrame._0;
            i = currentFrame.state;
        }
        // Initialise the imported modules in order, stopping at the first error
        switch (i) {
            case 0:
            case 1:
                i = 1;
                // This call's result is discarded; error checks begin with lang.__internal.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_(strand);
                if (strand.isYielded()) {
                    // A yield breaks out of the switch into the frame-saving code after it, with i
                    // naming this call's state.
                    break;
                }
            case 2:
                i = 2;
                result = ballerina.lang___internal.___init.ballerina_lang___internal__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Errors arrive as return values rather than exceptions, so TypeChecker decides
                // whether the result is an error value.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // Example: if lang.__internal returns an error, isError is true, this case returns
                // it, and array through socket are never initialised; main then hands the value to
                // handleRuntimeReturnValues.
                if (isError) {
                    return result;
                }
            case 6:
                i = 6;
                // On resume with state 6 the switch jumps straight here, calling the array init
                // again so it can pop its own saved frame.
                result = ballerina.lang_array.___init.ballerina_lang_array__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                i = 10;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                i = 14;
                result = ballerina.lang_error.___init.ballerina_lang_error__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                i = 18;
                result = ballerina.lang_float.___init.ballerina_lang_float__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                i = 22;
                result = ballerina.lang_future.___init.ballerina_lang_future__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                i = 26;
                result = ballerina.lang_int.___init.ballerina_lang_int__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                i = 30;
                result = ballerina.lang_map.___init.ballerina_lang_map__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                i = 34;
                result = ballerina.lang_object.___init.ballerina_lang_object__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                i = 38;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                i = 42;
                result = ballerina.lang_string.___init.ballerina_lang_string__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                i = 46;
                result = ballerina.lang_table.___init.ballerina_lang_table__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                i = 50;
                result = ballerina.lang_value.___init.ballerina_lang_value__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                i = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                i = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                i = 62;
                result = ballerina.lang_boolean.___init.ballerina_lang_boolean__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                i = 66;
                // java is the last import initialised, right before this module.
                result = ballerina.java.___init.ballerina_java__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                i = 70;
                // This module's own init runs only after every import returned without an error.
                result = ballerina_socket__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            // State 74 and the gaps 4-5, 8-9 and so on up to 72-73 all return the current result
            // without saving a frame; only the default case and a yield reach the save below.
            case 74:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
                return result;
            default:
                break;
        }
        // Pushes this function's frame so that a later call on the same strand resumes at state i;
        // resumeIndex grows by one.
        $moduleInitFrame currentFrame = new $moduleInitFrame();
        currentFrame._ret = result;
        currentFrame._0 = isError;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }

    /**
     * Mirrors $moduleInit with each module's __start_ function, in the same order and with the
     * same state numbers, ending with ballerina_socket__start_; again the first error result is
     * returned and later modules are not started.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        boolean isError = false;
        int i = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame currentFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = currentFrame._ret;
            isError = currentFrame._0;
            i = currentFrame.state;
        }
        // Start the imported modules in order, stopping at the first error
        switch (i) {
            case 0:
            case 1:
                i = 1;
                // As in init, the annotations start result is discarded.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                i = 2;
                // lang.__internal is the first start whose result is checked for an error.
                result = ballerina.lang___internal.___init.ballerina_lang___internal__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                i = 6;
                result = ballerina.lang_array.___init.ballerina_lang_array__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                i = 10;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                i = 14;
                result = ballerina.lang_error.___init.ballerina_lang_error__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                i = 18;
                result = ballerina.lang_float.___init.ballerina_lang_float__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                i = 22;
                result = ballerina.lang_future.___init.ballerina_lang_future__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                i = 26;
                result = ballerina.lang_int.___init.ballerina_lang_int__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                i = 30;
                result = ballerina.lang_map.___init.ballerina_lang_map__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                i = 34;
                result = ballerina.lang_object.___init.ballerina_lang_object__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                i = 38;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                i = 42;
                result = ballerina.lang_string.___init.ballerina_lang_string__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                i = 46;
                result = ballerina.lang_table.___init.ballerina_lang_table__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                i = 50;
                result = ballerina.lang_value.___init.ballerina_lang_value__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                i = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                i = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                i = 62;
                result = ballerina.lang_boolean.___init.ballerina_lang_boolean__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                i = 66;
                result = ballerina.java.___init.ballerina_java__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                i = 70;
                // Runs last, after every import started without an error.
                result = ballerina_socket__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            // Same return-only labels as in $moduleInit; the default case and yields fall through
            // to the save code.
            case 74:
            case 4:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 24:
            case 25:
            case 28:
            case 29:
            case 32:
            case 33:
            case 36:
            case 37:
            case 40:
            case 41:
            case 44:
            case 45:
            case 48:
            case 49:
            case 52:
            case 53:
            case 56:
            case 57:
            case 60:
            case 61:
            case 64:
            case 65:
            case 68:
            case 69:
            case 72:
            case 73:
                return result;
            default:
                break;
        }
        // The saved frame is a $moduleStartFrame, so the start phase keeps a frame class apart
        // from the init phase's $moduleInitFrame.
        $moduleStartFrame currentFrame = new $moduleStartFrame();
        currentFrame._ret = result;
        currentFrame._0 = isError;
        currentFrame.state = i;
        strand.frames[strand.resumeIndex++] = currentFrame;
        return result;
    }
}
