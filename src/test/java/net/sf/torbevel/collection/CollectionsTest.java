/*
 * Tests the Basic collection classes directly on hand-made atoms and model objects. A built
 * molecule is used only to supply empty collections. The tests check that paddle wheels and gamma
 * sequences are looked up by directed axis and throw their own exceptions when absent. They also
 * check that bonding systems are counted and iterated per contained atom in collection order, that
 * orbital iteration keeps insertion order, and that empty collections give zero-length arrays.
 */
package net.sf.torbevel.collection;

import static net.sf.torbevel.Molecules.atom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;

import org.junit.Test;

import net.sf.torbevel.Molecules;
import net.sf.torbevel.error.NoSuchGammaSequenceException;
import net.sf.torbevel.error.NoSuchPaddleWheelException;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.AtomPair;
import net.sf.torbevel.model.BasicAtomGraph;
import net.sf.torbevel.model.BasicAtomPair;
import net.sf.torbevel.model.BasicBondingSystem;
import net.sf.torbevel.model.BasicElectron;
import net.sf.torbevel.model.BasicGammaSequence;
import net.sf.torbevel.model.BasicOrbital;
import net.sf.torbevel.model.BasicPaddleWheel;
import net.sf.torbevel.model.BondingSystem;
import net.sf.torbevel.model.Electron;
import net.sf.torbevel.model.GammaSequence;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.model.Orbital;
import net.sf.torbevel.model.PaddleWheel;
import net.sf.torbevel.model.SimpleBondingSystem;

public class CollectionsTest {

	/**
	 * a and b are both carbon but are distinct atoms. The reversed-axis checks below only hold if
	 * the collections tell them apart.
	 */
	private Atom a = atom("C");
	private Atom b = atom("C");
	private Atom c = atom("O");
	private Atom d = atom("H");

	@Test
	public void paddleWheelsAreFoundByTheDirectedAxis() {
		PaddleWheel ab = new BasicPaddleWheel(new BasicHalfPlaneCollection(), new BasicAtomPair(a, b));
		PaddleWheel ac = new BasicPaddleWheel(new BasicHalfPlaneCollection(), new BasicAtomPair(a, c));
		PaddleWheelCollection wheels = new BasicPaddleWheelCollection(new PaddleWheel[] {ab, ac});
		assertSame(ac, wheels.getPaddleWheel(a, c));
		assertTrue(wheels.containsPaddleWheel(a, b));
		assertFalse(wheels.containsPaddleWheel(b, a));
		// Passes by returning from the catch. Reaching the final throw means the reversed axis b
		// to a was found although only a to b is stored.
		try {
			wheels.getPaddleWheel(b, a);
		} catch (NoSuchPaddleWheelException expected) {
			return;
		}
		throw new AssertionError("reversed axis found");
	}

	@Test
	public void gammaSequencesAreFoundByTheDirectedAxis() {
		AtomPairCollection none = new BasicAtomPairCollection(Collections.EMPTY_LIST);
		GammaSequence ab = new BasicGammaSequence(new BasicAtomPair(a, b), none);
		GammaSequence bc = new BasicGammaSequence(new BasicAtomPair(b, c), none);
		// Unlike the paddle wheel collection, this collection is built from a list, not an array.
		GammaSequenceCollection sequences = new BasicGammaSequenceCollection(Arrays.asList(new Object[] {ab, bc}));
		assertSame(bc, sequences.getGammaSequence(b, c));
		assertFalse(sequences.containsGammaSequence(c, b));
		try {
			// a to c is neither stored axis, even though a to b and b to c chain through b.
			sequences.getGammaSequence(a, c);
		} catch (NoSuchGammaSequenceException expected) {
			return;
		}
		throw new AssertionError("absent sequence found");
	}

	@Test
	public void bondingSystemsAreCountedAndIteratedPerAtom() {
		BondingSystem ab = new SimpleBondingSystem(new BasicAtomPair(a, b), 2, 0);
		BondingSystem cd = new SimpleBondingSystem(new BasicAtomPair(c, d), 2, 0);
		BondingSystem abc = new BasicBondingSystem(new BasicAtomGraph(new BasicAtomPairCollection(
				Arrays.asList(new AtomPair[] {new BasicAtomPair(a, b), new BasicAtomPair(b, c)}))), 2, 0);
		BondingSystemCollection systems = new BasicBondingSystemCollection(new BondingSystem[] {ab, cd, abc});
		// b lies in ab and in abc but not in cd, so the count is 2. The iterator gives ab then
		// abc, in the order the systems were given.
		assertEquals(2, systems.countBondingSystems(b));
		BondingSystemIterator it = systems.iterateBondingSystems(b);
		assertSame(ab, it.nextBondingSystem());
		assertSame(abc, it.nextBondingSystem());
		assertFalse(it.hasNext());
		// d lies only in cd, once.
		assertEquals(1, systems.countBondingSystems(d));
		assertSame(cd, systems.iterateBondingSystems(d).nextBondingSystem());

		BondingSystemCollection others = new BasicBondingSystemCollection(new BondingSystem[] {cd});
		assertEquals(0, others.countBondingSystems(a));
		// The collection holds no system with a, so the iterator is empty from the start.
		// nextBondingSystem must then throw NoSuchElementException, the same contract as java.util
		// iterators.
		it = others.iterateBondingSystems(a);
		assertFalse(it.hasNext());
		try {
			it.nextBondingSystem();
		} catch (NoSuchElementException expected) {
			return;
		}
		throw new AssertionError("empty iterator gave a system");
	}

	@Test
	public void orbitalIteratorWalksTheOrbitals() {
		Orbital empty = new BasicOrbital();
		// One orbital with no electrons and one with two electrons of opposite spin. Iteration
		// must give them in array order, whatever they hold.
		Orbital full = new BasicOrbital(new Electron[] {new BasicElectron(true), new BasicElectron(false)});
		OrbitalIterator it = new BasicOrbitalCollection(new Orbital[] {empty, full}).iterateOrbitals();
		assertTrue(it.hasNext());
		assertSame(empty, it.nextOrbital());
		assertSame(full, it.nextOrbital());
		assertFalse(it.hasNext());
	}

	@Test
	public void emptyCollectionsGiveTypedArrays() {
		Molecule ethanol = Molecules.ethanol(1);
		Atom carbon = ethanol.getAtom(0);
		// Carbon 0 of ethanol has no lone pairs and no configuration, and ethanol has no gamma
		// sequence, so these built collections are empty. The typed array methods must still
		// return arrays of length 0.
		assertEquals(0, ethanol.getNonbondingShell(carbon).getOrbitals().toOrbitalArray().length);
		assertEquals(0, ethanol.getConfiguration(carbon).getPaddleWheels().toPaddleWheelArray().length);
		assertEquals(0, ethanol.getConformation().getGammaSequences().toGammaSequenceArray().length);
		assertEquals(0, new BasicOrbital().getElectrons().toElectronArray().length);
		assertEquals(0, new BasicAtomicSymbolCollection().toAtomicSymbolArray().length);
		assertEquals(0, new BasicBondingSystemCollection().toBondingSystemArray().length);
		assertEquals(0, new BasicHalfPlaneCollection().toHalfPlaneArray().length);
		assertEquals(0, new BasicNucleusCollection().toNucleusArray().length);
	}
}
