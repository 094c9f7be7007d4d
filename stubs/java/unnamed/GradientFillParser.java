package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private GradientFillParser: reads a shape of type
 * "gf" into a ShapeModel.
 */
final class GradientFillParser {
    static ShapeModel parse(JsonReader reader, LottieComposition composition) throws IOException {
        return ShapeModel.read(reader, "gf", 2);
    }
}
