package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomIterator;
import net.sf.torbevel.collection.BondingSystemCollection;
import net.sf.torbevel.collection.BondingSystemIterator;

/**
 * Atoms with their nonbonding shells, implicit hydrogens and configurations, the bonding systems
 * that join them, and the conformation. The atom arguments must be atoms of this molecule.
 */
public interface Molecule {

	int countAtoms();

	Atom getAtom(int index);

	/**
	 * @return the index of the atom, {@code -1} if it is not in this molecule
	 */
	int getAtomIndex(Atom atom);

	BondingSystemCollection getBondingSystems();

	/**
	 * Iterates the bonding systems containing an atom.
	 */
	BondingSystemIterator iterateBondingSystems(Atom atom);

	/**
	 * Iterates the atoms bonded to an atom, each once, however many systems join the two.
	 */
	AtomIterator iterateNeighbors(Atom atom);

	NonbondingShell getNonbondingShell(Atom atom);

	/**
	 * @return the electrons in the atom's nonbonding shell
	 */
	int countNonbondingValenceElectrons(Atom atom);

	int countImplicitHydrogens(Atom atom);

	/**
	 * @return the atom's configuration, the null instance where it has none
	 */
	Configuration getConfiguration(Atom atom);

	Conformation getConformation();
}
