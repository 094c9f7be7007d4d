package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the shape models that Lottie's package-private shape parsers return; those parsers'
 * stand-ins (CircleShapeParser and the others ShapeParser calls) read a shape through read. It
 * keeps the shape's name, its kind (the "ty" value) and its direction, and draws nothing.
 */
public final class ShapeModel implements ContentModel {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "d");
    public final String name;
    public final String kind;
    /** True when the direction "d" is 3; 2 is the normal direction. */
    public final boolean reversed;

    private ShapeModel(String name, String kind, boolean reversed) {
        this.name = name;
        this.kind = kind;
        this.reversed = reversed;
    }

    /**
     * Reads the rest of a shape object after its "ty" key: "nm" and "d" are kept, other values are
     * skipped. d is the direction read before "ty" (2 where the shape has none).
     */
    static ShapeModel read(JsonReader reader, String kind, int d) throws IOException {
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    d = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        return new ShapeModel(name, kind, d == 3);
    }

    @Override
    public Content toContent(LottieDrawable drawable, BaseLayer layer) {
        return null;
    }
}
