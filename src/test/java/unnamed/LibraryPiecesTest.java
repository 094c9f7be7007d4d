/*
 * Unit tests that check small library helpers only by what they return or throw. Each test builds
 * its inputs directly and asserts on the results, mostly with worked numbers, so none of them
 * needs the Android runtime.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LibraryPiecesTest {
    @Test
    public void fontWeightLerpRoundsAndClamps() {
        // Halfway from 400 to 700 is 550. At a fraction of 2, 900 toward 1000 would reach 1100 and
        // 100 toward 1 would reach -98, so the test expects those results held at 1000 and 1.
        assertEquals(550, FontWeightInterpolator.lerp(new FontWeight(400), new FontWeight(700), 0.5f).getWeight());
        assertEquals(1000, FontWeightInterpolator.lerp(new FontWeight(900), new FontWeight(1000), 2f).getWeight());
        assertEquals(1, FontWeightInterpolator.lerp(new FontWeight(100), new FontWeight(1), 2f).getWeight());
    }

    @Test
    public void resolveDefaultsReplacesMaskedArguments() {
        FontFamily family = new FontFamily();
        FontWeight bold = new FontWeight(700);
        FontFamily.Resolver resolver = (f, w, style, synthesis) -> () -> Arrays.asList(f, w.getWeight(), style, synthesis);
        // The fifth number is a bit mask over family, weight, style and synthesis. 5 sets bits 0
        // and 2, so family becomes null and style becomes 0; 0 keeps every argument; 10 sets bits
        // 1 and 3, giving weight 400 and synthesis 0xFFFF.
        assertEquals(Arrays.asList(null, 700, 0, 1), ResolveDefaults.resolveDefaults(resolver, family, bold, 1, 1, 5, null).getValue());
        assertEquals(Arrays.asList(family, 700, 1, 1), ResolveDefaults.resolveDefaults(resolver, family, bold, 1, 1, 0, null).getValue());
        assertEquals(Arrays.asList(family, 400, 1, 0xFFFF), ResolveDefaults.resolveDefaults(resolver, family, bold, 1, 1, 10, null).getValue());
        // Any non-null last argument is expected to be refused.
        assertThrows(UnsupportedOperationException.class,
                () -> ResolveDefaults.resolveDefaults(resolver, family, bold, 1, 1, 0, new Object()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapValuesAreALiveViewOfTheBuilder() {
        PersistentMapBuilder builder = new PersistentMapBuilder();
        builder.put("a", 1);
        // The view is made before "b" is added, so the asserts below show that it reads the
        // builder rather than a snapshot. contains looks only at values, which is why "a" is
        // absent.
        ImmutableMapValues values = new ImmutableMapValues(builder);
        builder.put("b", 2);
        assertEquals(2, values.size());
        assertTrue(values.contains(2));
        assertFalse(values.contains("a"));
        assertEquals(List.of(1, 2), new ArrayList<Object>(values));
        assertThrows(UnsupportedOperationException.class, () -> values.add(3));
        // Clearing through the view is expected to empty the builder itself.
        values.clear();
        assertTrue(builder.isEmpty());
    }

    @Test
    public void threadIdValueStoreKeepsOneValuePerThread() throws InterruptedException {
        ThreadIdValueStore store = new ThreadIdValueStore();
        store.set("main");
        Object[] seen = new Object[2];
        // The second thread first reads null even though main has set a value, and afterwards sees
        // only its own value.
        Thread other = new Thread(() -> {
            seen[0] = store.get();
            store.set("other");
            seen[1] = store.get();
        });
        other.start();
        other.join();
        store.set("main again");
        assertNull(seen[0]);
        assertEquals("other", seen[1]);
        assertEquals("main again", store.get());
    }

    @Test
    public void keyCodesAreTheHalvesOfTheStoredValue() {
        // 0x00120034 splits into its high 16 bits, 0x12, and its low 16 bits, 0x34.
        KeyCodeUtils.storeLongEntries(List.of(new LongKeyEntry(7L, 0x00120034)));
        assertEquals(0x12, KeyCodeUtils.getPrimaryCode(7L));
        assertEquals(0x34, KeyCodeUtils.getSecondaryCode(7L));

        CountEvent count = new CountEvent();
        count.highId = 1;
        count.lowId = -1;
        // The high half 0xFFFF comes back as -1 and the low half as 2. The anonymous event's value
        // 9 is expected not to reach its slot, which reads 0.
        count.value = 0xFFFF0002;
        TimedEvent unknown = new TimedEvent() { };
        unknown.highId = 3;
        unknown.value = 9;
        KeyCodeUtils.storeIndexedEvents(List.of(unknown, count));
        assertEquals(-1, KeyCodeUtils.getPrimaryCode(KeyCodeUtils.packIds(1, -1)));
        assertEquals(2, KeyCodeUtils.getSecondaryCode(KeyCodeUtils.packIds(1, -1)));
        assertEquals(0, KeyCodeUtils.getSecondaryCode(KeyCodeUtils.packIds(3, 0)));
    }

    @Test
    public void parameterizedTypeTellsGsonTheElementType() {
        Type listOfString = new ParameterizedTypeImpl(new Type[]{String.class}, null, List.class);
        // Given the List-of-String type, Gson turns the JSON number 1 into the string "1".
        List<String> list = new Gson().fromJson("[1, \"b\"]", listOfString);
        assertEquals(List.of("1", "b"), list);
    }

    @Test
    public void invalidInputExceptionRefusesNull() {
        // The null check's message is expected to end with the parameter's name.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new InvalidInputException(null));
        assertTrue(e.getMessage(), e.getMessage().endsWith("parameter message"));
        assertEquals("bad", new InvalidInputException("bad").getMessage());
    }
}
