/*
 * Rebuilds a molecule through a RepresentationBuilder in four passes that must run in this order.
 * The atoms come first, because every later pass turns an atom into the AtomProxy stored at that
 * atom's index. The bonding systems follow, then each atom's configuration, then the gamma
 * sequences with their half-planes. Half-planes of both configurations and sequences go through
 * constrain, which files each atom as lower or upper. The data for counting valence electrons come
 * from the shared BasicAtomicSystem.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.builder.AtomProxy;
import net.sf.torbevel.builder.BondingSystemProxy;
import net.sf.torbevel.builder.ConfigurationProxy;
import net.sf.torbevel.builder.GammaSequenceProxy;
import net.sf.torbevel.builder.HalfPlaneProxy;
import net.sf.torbevel.builder.OrbitalProxy;
import net.sf.torbevel.builder.RepresentationBuilder;
import net.sf.torbevel.collection.AtomCollection;
import net.sf.torbevel.collection.AtomPairIterator;
import net.sf.torbevel.collection.BondingSystemIterator;
import net.sf.torbevel.collection.ElectronIterator;
import net.sf.torbevel.collection.GammaSequenceCollection;
import net.sf.torbevel.collection.HalfPlaneIterator;
import net.sf.torbevel.collection.OrbitalIterator;
import net.sf.torbevel.collection.PaddleWheelIterator;

/**
 * Replays a molecule into a builder: the atoms with their nonbonding orbitals, the bonding
 * systems, the ionization that gives the same implicit hydrogens, the configurations and the
 * conformation.
 */
public class BasicMoleculeConvertor implements MoleculeConvertor {

	public void convert(Molecule molecule, RepresentationBuilder builder) {
		// Indexed like the molecule's atoms, so proxy() maps any atom back to its proxy through
		// getAtomIndex.
		AtomProxy[] proxies = new AtomProxy[molecule.countAtoms()];
		for (int i = 0; i < proxies.length; i++) {
			Atom atom = molecule.getAtom(i);
			proxies[i] = builder.addAtom(atom.getIsotopicDistribution());
			// Each nonbonding orbital is added and then filled electron by electron with the same
			// spins.
			OrbitalIterator orbitals = molecule.getNonbondingShell(atom).getOrbitals().iterateOrbitals();
			while (orbitals.hasNext()) {
				OrbitalProxy orbital = builder.addOrbital(proxies[i]);
				ElectronIterator electrons = orbitals.nextOrbital().getElectrons().iterateElectrons();
				while (electrons.hasNext())
					builder.addElectron(orbital, electrons.nextElectron().getSpin());
			}
			// The valence electrons not in the shell and not paired with an implicit hydrogen.
			int valenceElectrons = atom.getAtomicSymbol().getAtomicNumber()
				- atomicSystem.countCoreElectrons(atom.getAtomicSymbol());
			// Passes the valence electrons minus those in the shell minus one per implicit
			// hydrogen. Oxygen with 2 core electrons has 6 valence: with 4 shell electrons and 2
			// implicit hydrogens it gets 6 - 4 - 2 = 0, and with 6 shell electrons and 1 hydrogen
			// it gets -1.
			builder.ionizeAtom(proxies[i], valenceElectrons
				- molecule.countNonbondingValenceElectrons(atom) - molecule.countImplicitHydrogens(atom));
		}

		BondingSystemIterator systems = molecule.getBondingSystems().iterateBondingSystems();
		while (systems.hasNext()) {
			BondingSystem system = systems.nextBondingSystem();
			BondingSystemProxy proxy = builder.addBondingSystem();
			AtomPairIterator pairs = system.iterateAtomPairs();
			while (pairs.hasNext()) {
				AtomPair pair = pairs.nextAtomPair();
				// Both ends must already have proxies from the atom pass.
				builder.connect(proxy(molecule, proxies, pair.getSource()),
						proxy(molecule, proxies, pair.getTarget()), proxy);
			}
			// The bonding electron count is passed negated.
			builder.ionizeBondingElectrons(proxy, -system.countBondingElectrons());
		}

		for (int i = 0; i < proxies.length; i++) {
			PaddleWheelIterator wheels =
				molecule.getConfiguration(molecule.getAtom(i)).getPaddleWheels().iteratePaddleWheels();
			// Atoms whose configuration has no wheels, such as those holding the null instance,
			// get no configuration in the builder.
			if (!wheels.hasNext())
				continue;
			ConfigurationProxy configuration = builder.addConfiguration(proxies[i]);
			while (wheels.hasNext()) {
				PaddleWheel wheel = wheels.nextPaddleWheel();
				// Each of this wheel's half-planes is added against the proxy of the axis target.
				AtomProxy top = proxy(molecule, proxies, wheel.getAxis().getTarget());
				HalfPlaneIterator planes = wheel.getHalfPlanes().iterateHalfPlanes();
				while (planes.hasNext())
					constrain(molecule, proxies, planes.nextHalfPlane(),
							builder.addHalfPlane(configuration, top), builder);
			}
		}

		Conformation conformation = molecule.getConformation();
		GammaSequenceCollection sequences = conformation.getGammaSequences();
		for (int i = 0; i < sequences.countGammaSequences(); i++) {
			AtomPair axis = sequences.getGammaSequence(i).getAxis();
			// The sequence starts at the axis source, and the target of each pair is then
			// connected in the collection's order, so the chain's atoms follow the source.
			GammaSequenceProxy sequence =
				builder.addGammaSequence(proxy(molecule, proxies, axis.getSource()));
			AtomPairIterator pairs = sequences.getGammaSequence(i).getAtomPairs().iterateAtomPairs();
			while (pairs.hasNext())
				builder.connect(proxy(molecule, proxies, pairs.nextAtomPair().getTarget()), sequence);
			// The half-planes come from the wheel with the same source and target as this
			// sequence's axis; if there is none, getPaddleWheel throws NoSuchPaddleWheelException.
			HalfPlaneIterator planes = conformation.getPaddleWheels()
				.getPaddleWheel(axis.getSource(), axis.getTarget()).getHalfPlanes().iterateHalfPlanes();
			while (planes.hasNext())
				constrain(molecule, proxies, planes.nextHalfPlane(), builder.addHalfPlane(sequence), builder);
		}
	}

	private AtomProxy proxy(Molecule molecule, AtomProxy[] proxies, Atom atom) {
		return proxies[molecule.getAtomIndex(atom)];
	}

	// Puts the atoms of plane into the copy's half-plane, at the same positions.
	private void constrain(Molecule molecule, AtomProxy[] proxies, HalfPlane plane,
			HalfPlaneProxy copy, RepresentationBuilder builder) {
		AtomCollection atoms = plane.getAtoms();
		for (int i = 0; i < atoms.countAtoms(); i++) {
			Atom atom = atoms.getAtom(i);
			// Any position other than LOWER is treated as upper.
			if (plane.getPosition(atom) == HalfPlane.LOWER)
				builder.constrainLower(proxy(molecule, proxies, atom), copy);
			else
				builder.constrainUpper(proxy(molecule, proxies, atom), copy);
		}
	}

	/**
	 * Set when the class is initialised, which triggers reading the element table; a failed load
	 * therefore fails the initialisation of this class.
	 */
	private static BasicAtomicSystem atomicSystem = BasicAtomicSystem.getInstance();
}
