package net.sf.torbevel.query;

import net.sf.torbevel.collection.AtomIterator;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.util.MoleculeKit;

/**
 * Matches when every atom of the molecule has an atom of the template with the same symbol and
 * the same number of neighbours, whose neighbours match those of the molecule atom in the same
 * sense, with the same formal bond order on the matched pairs. The map need not be one-to-one.
 * Candidate pairs of atoms are refined until they are stable.
 */
public class UnilateralQueryStrategy implements MoleculeQueryStrategy {

	public boolean match(Molecule template, Molecule molecule) {
		// candidates[i][j]: atom i of the molecule may still map to atom j of the template.
		boolean[][] candidates = new boolean[molecule.countAtoms()][template.countAtoms()];
		for (int i = 0; i < candidates.length; i++) {
			Atom atom = molecule.getAtom(i);
			for (int j = 0; j < candidates[i].length; j++) {
				Atom candidate = template.getAtom(j);
				candidates[i][j] = atom.getAtomicSymbol() == candidate.getAtomicSymbol()
					&& countNeighbors(atom, molecule) == countNeighbors(candidate, template);
			}
		}
		boolean dropped = true;
		while (dropped) {
			dropped = false;
			for (int i = 0; i < candidates.length; i++) {
				for (int j = 0; j < candidates[i].length; j++) {
					if (candidates[i][j] && !neighborsMatch(i, j, candidates, template, molecule)) {
						candidates[i][j] = false;
						dropped = true;
					}
				}
			}
		}
		for (int i = 0; i < candidates.length; i++) {
			boolean kept = false;
			for (int j = 0; j < candidates[i].length && !kept; j++)
				kept = candidates[i][j];
			if (!kept)
				return false;
		}
		return true;
	}

	// Whether each neighbour of atom i of the molecule has a neighbour of atom j of the template
	// that is still its candidate, with the same formal bond order.
	private boolean neighborsMatch(int i, int j, boolean[][] candidates, Molecule template,
			Molecule molecule) {
		Atom atom = molecule.getAtom(i);
		Atom candidate = template.getAtom(j);
		AtomIterator neighbors = molecule.iterateNeighbors(atom);
		while (neighbors.hasNext()) {
			Atom neighbor = neighbors.nextAtom();
			double order = MoleculeKit.getFormalBondOrder(atom, neighbor, molecule);
			boolean found = false;
			AtomIterator images = template.iterateNeighbors(candidate);
			while (images.hasNext() && !found) {
				Atom image = images.nextAtom();
				found = candidates[molecule.getAtomIndex(neighbor)][template.getAtomIndex(image)]
					&& MoleculeKit.getFormalBondOrder(candidate, image, template) == order;
			}
			if (!found)
				return false;
		}
		return true;
	}

	private int countNeighbors(Atom atom, Molecule molecule) {
		int count = 0;
		for (AtomIterator it = molecule.iterateNeighbors(atom); it.hasNext(); it.nextAtom())
			count++;
		return count;
	}
}
