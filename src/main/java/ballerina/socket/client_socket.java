package ballerina.socket;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Functions of the Client's source file.
 */
public class client_socket {

    /**
     * Builds the annotation data of Client's read, which module init stores under "Client.read":
     * read returns data from the network, and its return type is marked tainted. Resumable like the
     * other functions: states 0 to 2 run to completion, others save a frame.
     */
    public static MapValue $annot_func$0(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue annotations = null;
        MapValue returnAnnotations = null;
        MapValue ret = null;
        String annotationName = null;
        int state = 0;
        // A positive resumeIndex means a saved frame for this call is on top. Pop it and restore
        // every local.
        if (strand.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) strand.frames[--strand.resumeIndex];
            annotations = frame._0;
            returnAnnotations = frame._1;
            ret = frame._3;
            annotationName = frame._5;
            state = frame.state;
        }
        switch (state) {
            case 0:
            {
                annotationName = "tainted";
                // The return-type annotations sit in their own map under "$returns$", giving
                // {"$returns$": {"tainted": true}}. ModuleTest reads it that way.
                returnAnnotations = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(returnAnnotations, annotationName, true);
                annotations = new MapValueImpl(new BMapType(BTypes.typeAny));
                MapUtils.handleMapStore(annotations, "$returns$", returnAnnotations);
                ret = annotations;
            }
            // State 0 falls through to here. Known states never suspend, so each one returns ret
            // at once.
            case 1:
            case 2:
                break;
            default:
            {
                // Unknown state: save the frame so the strand can resume later
                $annot_func$0Frame frame = new $annot_func$0Frame();
                frame._0 = annotations;
                frame._1 = returnAnnotations;
                frame._3 = ret;
                frame._5 = annotationName;
                frame.state = state;
                // The post-increment leaves resumeIndex past this frame, ready for the
                // pre-decrement on resume.
                strand.frames[strand.resumeIndex++] = frame;
                return ret;
            }
        }
        return ret;
    }
}
