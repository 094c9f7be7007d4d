package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private ShapeFillParser: reads a shape of type
 * "fl" into a ShapeModel.
 */
final class ShapeFillParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ShapeModel.read(reader, "fl", 2);
    }
}
