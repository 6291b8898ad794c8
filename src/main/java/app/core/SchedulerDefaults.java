package app.core;

/** A message type of the fallback scheduler, with its shared default instance. */
public final class SchedulerDefaults extends LiteMessage {
    private static final SchedulerDefaults DEFAULT = new SchedulerDefaults();

    public static SchedulerDefaults defaultInstance() { return DEFAULT; }
}
