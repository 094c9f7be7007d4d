/*
 * Adds nothing to TimedEvent; instances differ from it by class alone.
 */
package unnamed;

public class FlagEvent extends TimedEvent {
}
