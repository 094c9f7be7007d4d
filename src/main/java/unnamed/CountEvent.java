/*
 * A TimedEvent subtype adding no members; only its class distinguishes it.
 */
package unnamed;

public class CountEvent extends TimedEvent {
}
