/*
 * Tests the rules ArraySequence enforces when it is built, its equals-based lookups, how its
 * iterator ends, and that toArray returns a fresh array typed by the element class. JUnit builds a
 * new test instance for each method, so the shared "x", "y", "x" sequence starts unchanged in
 * every test.
 */
package net.sf.torbevel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.Test;

public class ArraySequenceTest {

	private ArraySequence sequence =
		new ArraySequence(Arrays.asList(new String[] {"x", "y", "x"}), String.class);

	@Test(expected = NullPointerException.class)
	public void nullElementIsRefused() {
		new ArraySequence(new Object[] {"x", null}, String.class);
	}

	@Test(expected = IllegalArgumentException.class)
	public void elementOfWrongClassIsRefused() {
		new ArraySequence(new Object[] {"x", Integer.valueOf(1)}, String.class);
	}

	@Test(expected = NullPointerException.class)
	public void nullClassIsRefusedEvenWhenEmpty() {
		new ArraySequence(new Object[0], null);
	}

	@Test
	public void accessByIndexAndEquality() {
		assertEquals("y", sequence.get(1));
		// A new String equal to "x" is found, so lookups use equals, and the first of the two "x"
		// entries gives 0.
		assertEquals(0, sequence.indexOf(new String("x")));
		assertEquals(-1, sequence.indexOf("z"));
		assertTrue(sequence.contains("y"));
		assertFalse(sequence.contains(null));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void getOutOfRangeThrows() {
		sequence.get(3);
	}

	@Test
	public void iteratesInOrderThenThrows() {
		Iterator it = sequence.iterator();
		assertEquals("x", it.next());
		assertEquals("y", it.next());
		assertEquals("x", it.next());
		assertFalse(it.hasNext());
		// The try block checks that only the fourth call to next throws, which the expected
		// attribute could not tell apart from a throw in the first three calls.
		try {
			it.next();
		} catch (NoSuchElementException expected) {
			return;
		}
		throw new AssertionError("next past the end");
	}

	@Test
	public void toArrayIsTypedAndACopy() {
		String[] array = (String[]) sequence.toArray();
		assertArrayEquals(new String[] {"x", "y", "x"}, array);
		array[0] = "changed";
		assertEquals("x", sequence.get(0));
		assertEquals(0, ((Object[]) new ArraySequence().toArray()).length);
		// The empty default sequence has no element that fails to implement a class.
		assertTrue(new ArraySequence().objectsImplement(String.class));
	}
}
