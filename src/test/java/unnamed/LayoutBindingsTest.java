/*
 * Checks two view binding classes by reflection. After inflate, every public non-static View field
 * must be non-null: fields whose names start with "root" must hold the root view, and every other
 * field must hold the layout's view whose id name, in camelCase, equals the field name. A second
 * test removes one required view from an inflated layout and checks that bind throws a
 * NullPointerException naming that id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velratia.znek.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateWiresEveryFieldToItsView() throws Exception {
        // The counts are the numbers of view fields checked, 29 and 46, so adding or removing a
        // view in either layout changes them.
        assertEquals(29, checkFields(FragmentMineBinding.inflate(inflater)));
        assertEquals(46, checkFields(HomeConnectOkBinding.inflate(inflater)));
    }

    /** Each field holds the root or the view whose id, written in camelCase, is the field's name. */
    private static int checkFields(ViewBinding binding) throws Exception {
        Resources res = binding.getRoot().getResources();
        int count = 0;
        for (Field f : binding.getClass().getFields()) {
            // Fields that are not Views, and static fields, are not bindings and are skipped.
            if (!View.class.isAssignableFrom(f.getType()) || Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            View view = (View) f.get(binding);
            assertNotNull(f.getName(), view);
            if (f.getName().startsWith("root")) {
                assertSame(binding.getRoot(), view);
            } else {
                // For example, "version_name" splits into "version" and "name" and becomes
                // "versionName"; an id already in camelCase, such as "seekBar", has one part and
                // stays as it is.
                String[] parts = res.getResourceEntryName(view.getId()).split("_");
                StringBuilder name = new StringBuilder(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    name.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
                }
                assertEquals(f.getName(), name.toString());
                // The field must be the same view that a lookup by its id from the root returns.
                assertSame(view, binding.getRoot().findViewById(view.getId()));
            }
            count++;
        }
        return count;
    }

    @Test
    public void missingViewIsNamedInTheError() {
        assertMissing(R.layout.fragment_mine, R.id.version_name, FragmentMineBinding::bind, "id/version_name");
        assertMissing(R.layout.home_connectok, R.id.seekBar, HomeConnectOkBinding::bind, "id/seekBar");
    }

    private void assertMissing(int layout, int id, Function<View, ?> bind, String name) {
        View root = inflater.inflate(layout, null, false);
        // Detaching the view from its parent means the binding's lookup by id cannot find it.
        View view = root.findViewById(id);
        ((ViewGroup) view.getParent()).removeView(view);
        try {
            bind.apply(root);
            fail("bound without " + name);
        } catch (NullPointerException e) {
            // The message starts with a fixed prefix and ends with the resource name, for example
            // "id/version_name".
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith(name));
        }
    }
}
