package unnamed;

/** A value type BasicDrawScope names; it has no members here. */
public interface DrawStyle {
}
