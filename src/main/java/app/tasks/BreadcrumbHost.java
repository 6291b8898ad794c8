package app.tasks;

/** Owns the breadcrumb buffer that DeferredCall kind 0 fills. */
public final class BreadcrumbHost {
    public final BreadcrumbBuffer breadcrumbs = new BreadcrumbBuffer();
}
