package app.tasks;

/** Told once for each buffered breadcrumb when the buffer is flushed. */
public interface BreadcrumbListener {
    void notifyListener();
}
