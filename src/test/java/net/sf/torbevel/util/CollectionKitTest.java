/*
 * Tests how CollectionKit gathers the distinct atoms of pair collections and builds an atom map
 * from two atom collections. a and b are both carbons yet separate objects, so results are checked
 * with assertSame. One test calls getAtoms from two threads at once to check that their results
 * don't mix.
 */
package net.sf.torbevel.util;

import static net.sf.torbevel.Molecules.atom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import net.sf.torbevel.collection.AtomCollection;
import net.sf.torbevel.collection.AtomMap;
import net.sf.torbevel.collection.BasicAtomCollection;
import net.sf.torbevel.collection.BasicAtomPairCollection;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.AtomPair;
import net.sf.torbevel.model.BasicAtomPair;

public class CollectionKitTest {

	private Atom a = atom("C");
	private Atom b = atom("C");
	private Atom c = atom("O");

	@Test
	public void getAtomsGivesEachAtomOnceInPairOrder() {
		// b is in both pairs but comes out once, at its first place, giving a, b, c.
		AtomCollection first = CollectionKit.getAtoms(new BasicAtomPairCollection(Arrays.asList(
				new AtomPair[] {new BasicAtomPair(a, b), new BasicAtomPair(b, c)})));
		assertEquals(3, first.countAtoms());
		assertSame(a, first.getAtom(0));
		assertSame(b, first.getAtom(1));
		assertSame(c, first.getAtom(2));
		// A later call does not change the first result, nor keep atoms from it.
		AtomCollection second = CollectionKit.getAtoms(new BasicAtomPairCollection(Arrays.asList(
				new AtomPair[] {new BasicAtomPair(c, a)})));
		assertEquals(2, second.countAtoms());
		assertSame(c, second.getAtom(0));
		assertEquals(3, first.countAtoms());
	}

	@Test
	public void getAtomsKeepsCallsFromTwoThreadsApart() throws InterruptedException {
		// Shared by both threads to hold the first wrong result or exception either one sees; join
		// makes the other thread's write visible before the final check.
		final Object[] wrong = new Object[1];
		Thread other = new Thread() {
			public void run() {
				gather(new BasicAtomPair(atom("N"), atom("N")), wrong);
			}
		};
		other.start();
		gather(new BasicAtomPair(a, c), wrong);
		other.join();
		assertEquals(null, wrong[0]);
	}

	/**
	 * Repeats getAtoms up to 20000 times, recording anything other than exactly the pair's source
	 * then target, and stops as soon as either thread has recorded something.
	 */
	private static void gather(AtomPair pair, Object[] wrong) {
		BasicAtomPairCollection pairs = new BasicAtomPairCollection(Arrays.asList(new AtomPair[] {pair}));
		for (int i = 0; i < 20000 && wrong[0] == null; i++) {
			try {
				AtomCollection atoms = CollectionKit.getAtoms(pairs);
				if (atoms.countAtoms() != 2 || atoms.getAtom(0) != pair.getSource()
						|| atoms.getAtom(1) != pair.getTarget())
					wrong[0] = atoms;
			} catch (RuntimeException e) {
				wrong[0] = e;
			}
		}
	}

	@Test
	public void createAtomMapPairsKeysWithValuesUpToTheShorter() {
		// Entries pair keys and values by position: a to c, b to a, and c, with no value left,
		// gets no entry.
		AtomMap map = CollectionKit.createAtomMap(new BasicAtomCollection(Arrays.asList(new Atom[] {a, b, c})),
				new BasicAtomCollection(Arrays.asList(new Atom[] {c, a})));
		assertEquals(2, map.countEntries());
		assertSame(c, map.getAtom(a));
		assertSame(a, map.getAtom(b));
		assertEquals(null, map.getAtom(c));
	}

	@Test(expected = IllegalArgumentException.class)
	public void createAtomMapRefusesDuplicateKeys() {
		CollectionKit.createAtomMap(new BasicAtomCollection(Arrays.asList(new Atom[] {a, a})),
				new BasicAtomCollection(Arrays.asList(new Atom[] {b, c})));
	}
}
