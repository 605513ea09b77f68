package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomPairIterator;

/**
 * Bonding and antibonding electrons shared over one or more atom pairs.
 */
public interface BondingSystem {

	int countAtomPairs();

	AtomPairIterator iterateAtomPairs();

	/**
	 * @return {@code true} if a pair joins the two atoms, in either order
	 */
	boolean containsAtomPair(Atom source, Atom target);

	/**
	 * @return {@code true} if a pair holds the atom
	 */
	boolean containsAtom(Atom atom);

	int countBondingElectrons();

	int countAntibondingElectrons();
}
