package net.sf.torbevel.model;

import java.util.Collections;

import net.sf.torbevel.collection.AtomCollection;
import net.sf.torbevel.collection.BasicAtomCollection;

public class BasicHalfPlane implements HalfPlane {

	private static final HalfPlane nullInstance =
		new BasicHalfPlane(new BasicAtomCollection(Collections.EMPTY_LIST), new int[0]);

	private AtomCollection atoms;
	private int[] positions;

	/**
	 * @param positions the position of each atom, in the collection's index order
	 */
	public BasicHalfPlane(AtomCollection atoms, int[] positions) {
		this.atoms = atoms;
		this.positions = positions;
	}

	/**
	 * @return the half-plane without atoms
	 */
	public static HalfPlane getNullInstance() {
		return nullInstance;
	}

	public AtomCollection getAtoms() {
		return this.atoms;
	}

	public int getPosition(Atom atom) {
		return this.positions[this.atoms.getAtomIndex(atom)];
	}
}
