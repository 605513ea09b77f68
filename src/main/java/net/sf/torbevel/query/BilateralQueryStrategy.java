package net.sf.torbevel.query;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.util.ArrayKit;
import net.sf.torbevel.util.MoleculeKit;

/**
 * Matches when a one-to-one map of all atoms of one molecule onto all atoms of the other keeps
 * the atomic symbols, and every pair of atoms has the same formal bond order in both, 0 where
 * they are not bonded. The map is searched by backtracking.
 */
public class BilateralQueryStrategy implements MoleculeQueryStrategy {

	public boolean match(Molecule template, Molecule molecule) {
		return template.countAtoms() == molecule.countAtoms()
			&& extend(molecule, template, new Atom[molecule.countAtoms()], 0);
	}

	// Maps the atom at index next of pattern, and those after it, given the images of those before.
	private boolean extend(Molecule pattern, Molecule target, Atom[] images, int next) {
		if (next == images.length)
			return true;
		Atom atom = pattern.getAtom(next);
		for (int i = 0; i < target.countAtoms(); i++) {
			Atom candidate = target.getAtom(i);
			if (candidate.getAtomicSymbol() != atom.getAtomicSymbol()
					|| ArrayKit.match(images, candidate))
				continue;
			boolean fits = true;
			for (int j = 0; j < next && fits; j++) {
				fits = MoleculeKit.getFormalBondOrder(pattern.getAtom(j), atom, pattern)
					== MoleculeKit.getFormalBondOrder(images[j], candidate, target);
			}
			if (!fits)
				continue;
			images[next] = candidate;
			if (extend(pattern, target, images, next + 1))
				return true;
			images[next] = null;
		}
		return false;
	}
}
