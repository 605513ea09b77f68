/*
 * Serves per-atom data by turning the atom into its index in the atom collection and reading that
 * slot of the matching array, so each array must be as long as the atom collection and in its
 * order. Bonding queries go to the bonding system collection, and neighbours are derived from the
 * systems that contain the atom.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomCollection;
import net.sf.torbevel.collection.AtomIterator;
import net.sf.torbevel.collection.AtomPairIterator;
import net.sf.torbevel.collection.BasicAtomCollection;
import net.sf.torbevel.collection.BondingSystemCollection;
import net.sf.torbevel.collection.BondingSystemIterator;
import net.sf.torbevel.util.OrderedSet;

/**
 * Immutable molecule. The per-atom arrays are in the index order of the atom collection.
 */
public class BasicMolecule implements Molecule {

	private AtomCollection atoms;
	private NonbondingShell[] shells;
	private Configuration[] configurations;
	private int[] implicitHydrogens;
	private BondingSystemCollection systems;
	private Conformation conformation;

	/**
	 * The arrays and collections are kept as passed in, not copied here.
	 */
	public BasicMolecule(AtomCollection atoms, NonbondingShell[] shells,
			Configuration[] configurations, int[] implicitHydrogens,
			BondingSystemCollection systems, Conformation conformation) {
		this.atoms = atoms;
		this.shells = shells;
		this.configurations = configurations;
		this.implicitHydrogens = implicitHydrogens;
		this.systems = systems;
		this.conformation = conformation;
	}

	public int countAtoms() {
		return this.atoms.countAtoms();
	}

	public Atom getAtom(int index) {
		return this.atoms.getAtom(index);
	}

	public int getAtomIndex(Atom atom) {
		return this.atoms.getAtomIndex(atom);
	}

	public BondingSystemCollection getBondingSystems() {
		return this.systems;
	}

	public BondingSystemIterator iterateBondingSystems(Atom atom) {
		return this.systems.iterateBondingSystems(atom);
	}

	/**
	 * Walks every pair of every system holding the atom and takes the other end of each pair that
	 * touches it. The Molecule contract lists each neighbour once, however many systems join the
	 * two, and the set gathers them before they are wrapped in an atom collection.
	 */
	public AtomIterator iterateNeighbors(Atom atom) {
		OrderedSet neighbors = new OrderedSet();
		BondingSystemIterator systemIterator = iterateBondingSystems(atom);
		while (systemIterator.hasNext()) {
			AtomPairIterator pairIterator = systemIterator.nextBondingSystem().iterateAtomPairs();
			while (pairIterator.hasNext()) {
				AtomPair pair = pairIterator.nextAtomPair();
				if (pair.getSource().equals(atom))
					neighbors.add(pair.getTarget());
				else if (pair.getTarget().equals(atom))
					neighbors.add(pair.getSource());
			}
		}
		return new BasicAtomCollection(neighbors).iterateAtoms();
	}

	public NonbondingShell getNonbondingShell(Atom atom) {
		// An atom outside this molecule gives index -1, and the array access then throws
		// ArrayIndexOutOfBoundsException; the other per-atom getters behave the same way.
		return this.shells[getAtomIndex(atom)];
	}

	public int countNonbondingValenceElectrons(Atom atom) {
		// Sums the electrons over the shell's orbitals, so a shell with no orbitals gives 0.
		return getNonbondingShell(atom).countElectrons();
	}

	public int countImplicitHydrogens(Atom atom) {
		return this.implicitHydrogens[getAtomIndex(atom)];
	}

	public Configuration getConfiguration(Atom atom) {
		return this.configurations[getAtomIndex(atom)];
	}

	public Conformation getConformation() {
		return this.conformation;
	}
}
