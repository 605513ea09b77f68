package net.sf.torbevel.model;

/**
 * Atom of a given isotopic distribution. It keeps Object's identity equality.
 */
public class BasicAtom implements Atom {

	private IsotopicDistribution distribution;

	public BasicAtom(IsotopicDistribution distribution) {
		this.distribution = distribution;
	}

	public AtomicSymbol getAtomicSymbol() {
		return this.distribution.getAtomicSymbol();
	}

	public IsotopicDistribution getIsotopicDistribution() {
		return this.distribution;
	}
}
