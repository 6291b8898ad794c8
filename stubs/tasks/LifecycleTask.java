// Stands in for the ad library's lifecycle listener task.
package tasks;

import app.core.Factory;

public final class LifecycleTask extends Factory {
    public LifecycleTask(int kind, Object lifecycle) { super(kind, lifecycle); }
}
