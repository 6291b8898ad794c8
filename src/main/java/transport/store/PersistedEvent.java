package transport.store;

import model.Event;
import model.TransportContext;

/** An event as stored: its events row id with its context. */
public final class PersistedEvent {
  public final long id;
  public final TransportContext context;
  public final Event event;

  public PersistedEvent(long id, TransportContext context, Event event) {
    this.id = id;
    this.context = context;
    this.event = event;
  }
}
