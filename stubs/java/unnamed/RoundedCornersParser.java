package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private RoundedCornersParser (newer than Lottie 4.2.2): reads a
 * shape of type "rd" into a ShapeModel.
 */
final class RoundedCornersParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ShapeModel.read(reader, "rd", 2);
    }
}
