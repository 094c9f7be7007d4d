package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private ShapeTrimPathParser: reads a shape of type
 * "tm" into a ShapeModel.
 */
final class ShapeTrimPathParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ShapeModel.read(reader, "tm", 2);
    }
}
