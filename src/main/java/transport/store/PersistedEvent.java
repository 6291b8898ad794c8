package transport.store;

import model.Event;
import model.TransportContext;

/** An event as stored: its events row id (the context is the one it was stored or loaded for). */
public final class PersistedEvent {
  public final long id;
  public final Event event;

  public PersistedEvent(long id, TransportContext context, Event event) {
    this.id = id;
    this.event = event;
  }
}
