package app.worktag;

import java.util.List;

/** Reads of the WorkTag table. */
public interface WorkTagQueries {
    List getTags(String workSpecId);
}
