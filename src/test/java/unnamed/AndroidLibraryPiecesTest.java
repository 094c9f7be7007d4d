/*
 * Tests two classes in this package. CompoundButtonHelper passes a tint list and mode to a
 * CheckBox's button drawable and also reads them from attributes. ShapeParser.parseShape reads one
 * Lottie shape object and returns a model chosen by its "ty" key. TintedDrawable stores the tint
 * calls it receives, so the test can see what the helper passed on. After each call, parse checks
 * that the reader reached END_DOCUMENT, so each object must be fully consumed whatever its type,
 * including unknown ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import androidx.appcompat.R;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.parser.moshi.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class AndroidLibraryPiecesTest {
    /** Records the tint it is given. */
    static class TintedDrawable extends ColorDrawable {
        /**
         * Both fields stay null until the helper calls the matching setter.
         */
        ColorStateList tint;
        PorterDuff.Mode mode;

        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
        }

        @Override
        public void setTintMode(PorterDuff.Mode mode) {
            this.mode = mode;
        }
    }

    @Test
    public void compoundButtonHelperTintsTheButton() {
        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        TintedDrawable drawable = new TintedDrawable();
        box.setButtonDrawable(drawable);
        CompoundButtonHelper helper = new CompoundButtonHelper(box);
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        helper.setButtonTintList(red);
        helper.setButtonTintMode(PorterDuff.Mode.SRC_IN);
        // The helper tints the drawable already set on the box and does not replace it.
        assertSame(drawable, box.getButtonDrawable());
        assertSame(red, drawable.tint);
        assertEquals(PorterDuff.Mode.SRC_IN, drawable.mode);

        // The attributes give an opaque blue tint and the multiply mode; loadFromAttributes with
        // style 0 applies them to the box itself.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#ff0000ff")
                .addAttribute(R.attr.buttonTintMode, "multiply").build();
        helper.loadFromAttributes(attrs, 0);
        assertEquals(Color.BLUE, box.getButtonTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, box.getButtonTintMode());
    }

    @Test
    public void shapeParserDispatchesOnTypeAndConsumesTheObject() throws IOException {
        LottieComposition composition = new LottieComposition();
        // For "gr", the nested "it" array is read as part of the group, so the reader still ends
        // after the object.
        assertShape("gr", "group", false, parse(composition, "{\"ty\":\"gr\",\"nm\":\"group\",\"it\":[{\"ty\":\"el\"}]}"));
        assertShape("gf", "fill", false, parse(composition, "{\"ty\":\"gf\",\"nm\":\"fill\"}"));
        // With "d" set to 3, the shape is marked reversed; "d" comes before "ty" here, so keys
        // read before the type are still applied.
        assertShape("el", "circle", true, parse(composition, "{\"d\":3,\"ty\":\"el\",\"nm\":\"circle\"}"));
        // A "tr" object yields an AnimatableTransform rather than a ShapeModel, so this check
        // skips assertShape.
        assertTrue(parse(composition, "{\"ty\":\"tr\",\"o\":{\"a\":0,\"k\":50}}") instanceof AnimatableTransform);
        assertShape("mm", "merge", false, parse(composition, "{\"ty\":\"mm\",\"nm\":\"merge\",\"mm\":1}"));
        // A merge path adds a warning to the composition; get(0) is the first one, so no earlier
        // parse in this test may add a warning.
        assertTrue(composition.getWarnings().get(0).startsWith("Animation contains merge paths."));
        // An unknown type yields null, but its nested array and object are still skipped so that
        // the reader reaches the end.
        assertNull(parse(composition, "{\"ty\":\"zz\",\"nm\":\"x\",\"k\":[1,{\"a\":2}]}"));
    }

    private static ContentModel parse(LottieComposition composition, String json) throws IOException {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        ContentModel model = ShapeParser.parseShape(reader, composition);
        assertEquals(JsonReader.Token.END_DOCUMENT, reader.peek());
        return model;
    }

    private static void assertShape(String kind, String name, boolean reversed, ContentModel model) {
        // The cast fails for any model that is not a ShapeModel, such as null or a transform.
        ShapeModel shape = (ShapeModel) model;
        assertEquals(kind, shape.kind);
        assertEquals(name, shape.name);
        assertEquals(reversed, shape.reversed);
    }
}
