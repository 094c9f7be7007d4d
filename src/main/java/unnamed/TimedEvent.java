package unnamed;

/**
 * An event keyed by two ids; KeyCodeUtils.storeIndexedEvents stores the value of the kinds it
 * knows (CountEvent, FlagEvent, RateEvent, StatusEvent) under the packed ids.
 */
public abstract class TimedEvent {
    public int highId;
    public int lowId;
    public int value;
}
