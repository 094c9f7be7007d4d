package unnamed;

/**
 * The same day helpers as TimeUtils, under the name ToolsFragment uses.
 */
public class DateUtils extends TimeUtils {
}
