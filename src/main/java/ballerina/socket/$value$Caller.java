package ballerina.socket;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * The Client under its second name: a Listener hands its service one for each connection it
 * accepts.
 */
public class $value$Caller extends $value$Client {

    /**
     * This adds nothing to Client, so a Caller reads, writes and closes exactly as a Client does.
     */
    public $value$Caller(BObjectType type) {
        super(type);
    }
}
