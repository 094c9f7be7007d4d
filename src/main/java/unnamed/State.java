package unnamed;

/**
 * A value holder, such as the typeface a FontFamily.Resolver resolved.
 */
public interface State {
    Object getValue();
}
