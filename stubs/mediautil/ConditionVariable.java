// Stand-in for the media player's condition variable: open() releases block().
package mediautil;

public final class ConditionVariable {
    private boolean open;

    public synchronized void open() {
        open = true;
        notifyAll();
    }

    public synchronized void block() throws InterruptedException {
        while (!open) wait();
    }
}
