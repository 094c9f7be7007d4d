/*
 * Fills in Kotlin default arguments for resolver.resolve_DPcqOEQ and then calls it. The defaults
 * are a null family, normal weight, normal style and all synthesis. For example, defaultsMask 6
 * keeps the given family and synthesis but replaces weight and style. A non-null superCall always
 * throws.
 */
package unnamed;

import androidx.compose.runtime.State;

public abstract class ResolveDefaults {
    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public static State resolveDefaults(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        if ((defaultsMask & 1) != 0) {
            fontFamily = null;
        }
        if ((defaultsMask & 2) != 0) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        if ((defaultsMask & 4) != 0) {
            fontStyle = FontStyle.Companion.getNormal___LCdwA();
        }
        if ((defaultsMask & 8) != 0) {
            fontSynthesis = FontSynthesis.Companion.getAll_GVVA2EU();
        }
        return resolver.resolve_DPcqOEQ(fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
