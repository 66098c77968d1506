/* Stands in for the runtime that the socket module is compiled against, which no registry serves here. */
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

/**
 * A strand of execution: its scheduler, its cancel flag and the frames its functions save to resume.
 */
public class Strand {

    public boolean cancel;

    public int resumeIndex;

    public Object[] frames;

    public Scheduler scheduler;

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this.scheduler = scheduler;
    }

    /**
     * Functions run to completion on the thread that calls them: nothing here suspends a strand.
     */
    public boolean isYielded() {
        return false;
    }
}
