package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private RepeaterParser: reads a shape of type
 * "rp" into a ShapeModel.
 */
final class RepeaterParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ShapeModel.read(reader, "rp", 2);
    }
}
