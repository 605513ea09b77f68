package net.sf.torbevel.query;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.util.ArrayKit;
import net.sf.torbevel.util.MoleculeKit;

/**
 * Matches when the molecule is a substructure of the template: each atom of the molecule maps to
 * a distinct atom of the template with the same symbol, and each bond of the molecule to a bond of
 * the template with the same formal bond order. The map is searched by backtracking.
 */
public class UnilateralQueryStrategy implements MoleculeQueryStrategy {

	public boolean match(Molecule template, Molecule molecule) {
		return molecule.countAtoms() <= template.countAtoms()
			&& extend(molecule, template, new Atom[molecule.countAtoms()], 0);
	}

	/**
	 * Decides whether two atoms with the bond order patternOrder in the mapped molecule may map
	 * to two atoms with the bond order targetOrder. An order of 0 means no bond.
	 */
	protected boolean accepts(double patternOrder, double targetOrder) {
		return patternOrder == 0 || patternOrder == targetOrder;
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
				fits = accepts(MoleculeKit.getFormalBondOrder(pattern.getAtom(j), atom, pattern),
						MoleculeKit.getFormalBondOrder(images[j], candidate, target));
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
