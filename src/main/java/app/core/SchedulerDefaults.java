package app.core;

/** A message type of the fallback scheduler, with its shared default instance. */
public final class SchedulerDefaults extends o82 {
    private static final SchedulerDefaults DEFAULT = new SchedulerDefaults();

    public static SchedulerDefaults defaultInstance() { return DEFAULT; }
}
