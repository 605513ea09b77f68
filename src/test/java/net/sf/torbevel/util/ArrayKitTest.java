/*
 * Checks which ArrayKit searches compare elements with equals and which compare by reference,
 * using two equal strings held as separate instances, along with the counting and duplicate rules
 * on empty and repeated input.
 */
package net.sf.torbevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArrayKitTest {

	private String a = "a";
	private String b = "b";
	// Equal to a, but another instance.
	private String otherA = new String("a");

	@Test
	public void countMatchesUsesEqualsAndCountsRepeatedSearches() {
		Object[] array = {a, b, otherA};
		assertEquals(2, ArrayKit.countMatches(array, (Object) a));
		// Each search element is counted on its own, so searching for a twice finds its two equal
		// elements twice: 2 + 2 = 4.
		assertEquals(4, ArrayKit.countMatches(array, new Object[] {a, a}));
		assertEquals(0, ArrayKit.countMatches(array, new Object[0]));
	}

	@Test
	public void indexOfAndMatchUseIdentity() {
		Object[] array = {b, a};
		assertEquals(1, ArrayKit.indexOf(array, a));
		// otherA equals a but is a different object, so an identity search misses it and gives -1.
		assertEquals(-1, ArrayKit.indexOf(array, otherA));
		assertTrue(ArrayKit.match(array, b));
		assertFalse(ArrayKit.match(array, otherA));
	}

	@Test
	public void matchInOrderComparesPositions() {
		assertTrue(ArrayKit.matchInOrder(new Object[] {a, b}, new Object[] {otherA, b}));
		assertFalse(ArrayKit.matchInOrder(new Object[] {a, b}, new Object[] {b, a}));
	}

	@Test
	public void matchAllNeedsEqualLengthAndEachSearchElement() {
		assertTrue(ArrayKit.matchAll(new Object[] {a, b}, new Object[] {b, a}));
		// Each search element only has to be found somewhere in the array, so {a, a} passes even
		// though b is never asked for.
		assertTrue(ArrayKit.matchAll(new Object[] {a, b}, new Object[] {a, a}));
		assertFalse(ArrayKit.matchAll(new Object[] {a, b}, new Object[] {a}));
		assertFalse(ArrayKit.matchAll(new Object[] {a, b}, new Object[] {a, otherA}));
	}

	@Test
	public void containsDuplicatesFindsIdenticalElementsOnly() {
		assertTrue(ArrayKit.containsDuplicates(new Object[] {a, b, a}));
		assertFalse(ArrayKit.containsDuplicates(new Object[] {a, b, otherA}));
		assertFalse(ArrayKit.containsDuplicates(new Object[0]));
	}
}
