/*
 * Answers pair and atom queries over an AtomPairCollection by scanning it by index and comparing
 * atoms with equals, which the Atom contract makes an identity test.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomPairCollection;
import net.sf.torbevel.collection.AtomPairIterator;

/**
 * Atoms joined by atom pairs.
 */
public class BasicAtomGraph {

	private AtomPairCollection pairs;

	public BasicAtomGraph(AtomPairCollection pairs) {
		this.pairs = pairs;
	}

	public int countAtomPairs() {
		return this.pairs.countAtomPairs();
	}

	public AtomPairIterator iterateAtomPairs() {
		return this.pairs.iterateAtomPairs();
	}

	/**
	 * @return {@code true} if a pair joins the two atoms, in either order
	 */
	public boolean containsAtomPair(Atom source, Atom target) {
		// Scans every pair until one matches, and a match in either direction counts, so a pair
		// stored as A to B is also found for (B, A).
		for (int i = 0; i < this.pairs.countAtomPairs(); i++) {
			AtomPair pair = this.pairs.getAtomPair(i);
			if (pair.getSource().equals(source) && pair.getTarget().equals(target)
					|| pair.getSource().equals(target) && pair.getTarget().equals(source))
				return true;
		}
		return false;
	}

	/**
	 * Stops at the first pair holding the atom; an empty pair collection gives false.
	 */
	public boolean containsAtom(Atom atom) {
		for (int i = 0; i < this.pairs.countAtomPairs(); i++) {
			if (this.pairs.getAtomPair(i).contains(atom))
				return true;
		}
		return false;
	}
}
