package net.sf.torbevel.model;

/**
 * An atom of a molecule. Atoms compare by identity, so two atoms of one element stay two atoms.
 */
public interface Atom {

	AtomicSymbol getAtomicSymbol();

	IsotopicDistribution getIsotopicDistribution();
}
