package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for Lottie's package-private MergePathsParser: reads a shape of type
 * "mm" into a ShapeModel.
 */
final class MergePathsParser {
    static ShapeModel parse(JsonReader reader) throws IOException {
        return ShapeModel.read(reader, "mm", 2);
    }
}
