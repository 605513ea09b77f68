package net.sf.torbevel.query;

import net.sf.torbevel.model.Molecule;

/**
 * Matches when a one-to-one map of all atoms of one molecule onto all atoms of the other keeps
 * the atomic symbols, and every pair of atoms has the same formal bond order in both, 0 where
 * they are not bonded.
 */
public class BilateralQueryStrategy extends UnilateralQueryStrategy {

	public boolean match(Molecule template, Molecule molecule) {
		return template.countAtoms() == molecule.countAtoms() && super.match(template, molecule);
	}

	protected boolean accepts(double patternOrder, double targetOrder) {
		return patternOrder == targetOrder;
	}
}
