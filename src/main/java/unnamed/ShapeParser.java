/*
 * Reads one shape object from a Lottie JSON stream and dispatches it to the parser for its type.
 * The object's keys are scanned until ty is found, picking up d along the way. The type string is
 * then mapped to an index, and the index chooses a sub-parser, which receives the reader still
 * inside the object just past ty. Afterwards any values left are skipped and the object is closed.
 * Returns null when no ty key is present or when the type is not recognised.
 */
package unnamed;

import java.io.IOException;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;

public class ShapeParser {
    /**
     * selectName returns 0 for ty, 1 for d and a negative value for any other key.
     */
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("ty", "d");

    private ShapeParser() {
    }

    public static ContentModel parseShape(JsonReader reader, LottieComposition composition) throws IOException {
        ContentModel model = null;
        reader.beginObject();
        // Starts at 2 so that "gf", whose case leaves it unchanged, selects GradientFillParser.
        int typeIndex = 2;
        // d defaults to 2 and is read only when it comes before ty; it is passed to the circle and
        // polystar parsers. For example, {"d":3,"ty":"el",...} calls CircleShapeParser.parse with
        // 3, while {"ty":"el","d":3} passes 2.
        int d = 2;
        String type = null;
        // Reading stops at the type key; the keys after it are skipped below.
        while (reader.hasNext()) {
            int selectedName = reader.selectName(KEY_NAMES);
            if (selectedName != 0) {
                if (selectedName != 1) {
                    reader.skipName();
                    reader.skipValue();
                } else {
                    d = reader.nextInt();
                }
            } else {
                type = reader.nextString();
                break;
            }
        }
        if (type == null) {
            return null;
        }
        switch (type) {
            case "el":
                typeIndex = 0;
                break;
            case "fl":
                typeIndex = 1;
                break;
            case "gf":
                break;
            case "gr":
                typeIndex = 3;
                break;
            case "gs":
                typeIndex = 4;
                break;
            case "mm":
                typeIndex = 5;
                break;
            case "rc":
                typeIndex = 6;
                break;
            case "rd":
                typeIndex = 7;
                break;
            case "rp":
                typeIndex = 8;
                break;
            case "sh":
                typeIndex = 9;
                break;
            case "sr":
                typeIndex = 10;
                break;
            case "st":
                typeIndex = 11;
                break;
            case "tm":
                typeIndex = 12;
                break;
            case "tr":
                typeIndex = 13;
                break;
            default:
                typeIndex = -1;
                break;
        }
        switch (typeIndex) {
            case 0:
                model = CircleShapeParser.parse(reader, composition, d);
                break;
            case 1:
                model = ShapeFillParser.parse(reader, composition);
                break;
            case 2:
                model = GradientFillParser.parse(reader, composition);
                break;
            case 3:
                model = ShapeGroupParser.parse(reader, composition);
                break;
            case 4:
                model = GradientStrokeParser.parse(reader, composition);
                break;
            case 5:
                model = MergePathsParser.parse(reader);
                // Merge paths still parse; the composition also gets a warning added.
                composition.addWarning("Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case 6:
                model = RectangleShapeParser.parse(reader, composition);
                break;
            case 7:
                model = RoundedCornersParser.parse(reader, composition);
                break;
            case 8:
                model = RepeaterParser.parse(reader, composition);
                break;
            case 9:
                model = ShapePathParser.parse(reader, composition);
                break;
            case 10:
                model = PolystarShapeParser.parse(reader, composition, d);
                break;
            case 11:
                model = ShapeStrokeParser.parse(reader, composition);
                break;
            case 12:
                model = ShapeTrimPathParser.parse(reader, composition);
                break;
            case 13:
                model = AnimatableTransformParser.parse(reader, composition);
                break;
            // An unknown type is logged and yields null, but its remaining fields are still
            // skipped below, so the reader stays in step for the next shape.
            default:
                Logger.warning("Unknown shape type " + type);
                model = null;
                break;
        }
        // Drains whatever the chosen parser left, so endObject finds the object exhausted.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }
}
