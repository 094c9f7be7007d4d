package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private ShapePathParser: reads a shape of type
 * "sh" into a ShapeModel.
 */
final class ShapePathParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ShapeModel.read(reader, "sh", 2);
    }
}
