/*
 * Stores an axis pair and the chain's pairs as given; nothing here checks that the axis joins the
 * chain's first and last atoms.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomPairCollection;

public class BasicGammaSequence implements GammaSequence {

	private AtomPair axis;
	private AtomPairCollection pairs;

	public BasicGammaSequence(AtomPair axis, AtomPairCollection pairs) {
		this.axis = axis;
		this.pairs = pairs;
	}

	public AtomPair getAxis() {
		return this.axis;
	}

	public AtomPairCollection getAtomPairs() {
		return this.pairs;
	}
}
