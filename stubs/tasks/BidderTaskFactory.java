// Stands in for the ad library's bidder task factory.
package tasks;

import app.core.Factory;

public final class BidderTaskFactory extends Factory {
    public BidderTaskFactory(Object session, Object adSettings, Object appSettings, int kind) { super(kind, session, adSettings, appSettings); }
}
