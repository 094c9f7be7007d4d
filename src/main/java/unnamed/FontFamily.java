package unnamed;

import androidx.compose.runtime.State;

/**
 * A font family; null stands for the default family.
 */
public class FontFamily {
    /**
     * Turns a family, weight, style and synthesis into a loaded typeface state.
     */
    public interface Resolver {
        State<Object> resolve_DPcqOEQ(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
    }
}
