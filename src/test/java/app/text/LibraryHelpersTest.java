/*
 * Checks the bundled library helpers against worked inputs: string search with and without case,
 * the int progression iterator with rising, falling, single and empty ranges, and the boxing of
 * primitive classes reached through a KClass. Each test feeds fixed values and compares exact
 * results, so every expected number can be traced by hand.
 */
package app.text;

import app.progression.IntProgressionIterator;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The bundled library helpers: string search, the int progression iterator and KClass boxing. */
public class LibraryHelpersTest {

    @Test
    public void indexOfAndContainsFindHitsAndIgnoreCaseOnlyWhenAsked() {
        // String receiver: case-sensitive goes to String.indexOf, ignoring case to the scan.
        assertEquals(6, StringsKt.indexOf("Hello World", "World", 0, false));
        // With ignoreCase the scan compares char by char without case, so "wORLD" still lands on
        // index 6, where "W" follows the space at 5.
        assertEquals(6, StringsKt.indexOf("Hello World", "wORLD", 0, true));
        assertEquals(-1, StringsKt.indexOf("Hello World", "world", 0, false));
        // The search starts at index 1, so the lowercase "abc" at 0 is skipped and the first
        // case-insensitive match is "ABC" at 3.
        assertEquals(3, StringsKt.indexOf("abcABC", "abc", 1, true));
        // A needle longer than the receiver can never fit, so the result is -1 rather than an
        // exception.
        assertEquals(-1, StringsKt.indexOf("abc", "abcd", 0, true));
        // Any other CharSequence takes the generic scan.
        assertEquals(2, StringsKt.indexOf(new StringBuilder("xyAbc"), "abc", 0, true));
        // Case-sensitive, "abc" never matches "Abc", so the generic scan also reports -1.
        assertEquals(-1, StringsKt.indexOf(new StringBuilder("xyAbc"), "abc", 0, false));

        assertTrue(StringsKt.contains("Juz Amma", "amma", true));
        assertFalse(StringsKt.contains("Juz Amma", "amma", false));
        // The needle may be any CharSequence; "z am" matches across the word break of "Juz Amma"
        // once case is ignored.
        assertTrue(StringsKt.contains("Juz Amma", new StringBuilder("z am"), true));
        assertFalse(StringsKt.contains("Juz Amma", new StringBuilder("tabarak"), true));
    }

    @Test
    public void progressionIteratorStopsAtItsEnd() {
        // The end value is inclusive when the step lands on it: 1, 4, 7 with step 3.
        assertEquals(Arrays.asList(1, 4, 7), drain(new IntProgressionIterator(1, 7, 3)));
        assertEquals(Arrays.asList(5, 3, 1), drain(new IntProgressionIterator(5, 1, -2)));
        assertEquals(Arrays.asList(4), drain(new IntProgressionIterator(4, 4, 1)));
        // A positive step with a start above the end gives no values at all.
        assertEquals(Arrays.asList(), drain(new IntProgressionIterator(3, 1, 1)));
    }

    /** Reads every value, then checks that one more nextInt() fails. */
    private static List<Integer> drain(IntProgressionIterator iterator) {
        List<Integer> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.nextInt());
        }
        // fail() throws AssertionError, which this catch does not take, so a value returned past
        // the end still fails the test.
        try {
            iterator.nextInt();
            fail("nextInt() past the end returned a value");
        } catch (NoSuchElementException expected) {
            // the end
        }
        return values;
    }

    @Test
    public void kClassBoxesPrimitivesAndKeepsOtherClasses() {
        assertSame(Integer.class, box(int.class));
        assertSame(Boolean.class, box(boolean.class));
        assertSame(Character.class, box(char.class));
        assertSame(Long.class, box(long.class));
        assertSame(Double.class, box(double.class));
        assertSame(String.class, box(String.class));
        assertSame(Integer.class, box(Integer.class));
    }

    private static Class<?> box(Class<?> type) {
        // getKotlinClass wraps the Java class in a KClass before the helper gets it.
        return c.c.a_2.a(JvmClassMappingKt.getKotlinClass(type));
    }
}
