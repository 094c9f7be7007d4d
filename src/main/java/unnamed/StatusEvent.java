/*
 * A TimedEvent kind with no fields or behavior of its own.
 */
package unnamed;

public class StatusEvent extends TimedEvent {
}
