package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private PolystarShapeParser (its newer three-argument
 * parse): reads a shape of type "sr" into a ShapeModel.
 */
final class PolystarShapeParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition, int d)
            throws IOException {
        return ShapeModel.read(reader, "sr", d);
    }
}
