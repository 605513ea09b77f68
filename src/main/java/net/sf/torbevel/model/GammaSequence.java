package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomPairCollection;

/**
 * A chain of atom pairs about whose axis rotation is constrained, such as a double bond.
 */
public interface GammaSequence {

	/**
	 * @return the pair from the first to the last atom of the chain
	 */
	AtomPair getAxis();

	/**
	 * @return the consecutive pairs of the chain
	 */
	AtomPairCollection getAtomPairs();
}
