package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private CircleShapeParser: reads a shape of type
 * "el" into a ShapeModel.
 */
final class CircleShapeParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition, int d)
            throws IOException {
        return ShapeModel.read(reader, "el", d);
    }
}
