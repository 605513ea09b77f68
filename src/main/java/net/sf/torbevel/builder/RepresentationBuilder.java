package net.sf.torbevel.builder;

import net.sf.torbevel.model.IsotopicDistribution;

/**
 * Receives a molecule as a series of calls. Every proxy passed in must come from the same builder.
 */
public interface RepresentationBuilder {

	/**
	 * Adds an atom with no orbitals and no ionization.
	 */
	AtomProxy addAtom(IsotopicDistribution distribution);

	/**
	 * Takes electrons from an atom's valence electrons; a negative count gives it electrons.
	 */
	void ionizeAtom(AtomProxy atom, int electronCount);

	/**
	 * Adds an empty nonbonding orbital to an atom.
	 */
	OrbitalProxy addOrbital(AtomProxy atom);

	void addElectron(OrbitalProxy orbital, boolean spin);

	/**
	 * Adds a bonding system with no pairs and no electrons.
	 */
	BondingSystemProxy addBondingSystem();

	/**
	 * Adds the pair source-target to a bonding system.
	 */
	void connect(AtomProxy source, AtomProxy target, BondingSystemProxy system);

	/**
	 * Takes electrons from a system's bonding electrons; a negative count gives it electrons.
	 */
	void ionizeBondingElectrons(BondingSystemProxy system, int electronCount);

	/**
	 * Gets the configuration of a stereocentre, made on first use.
	 */
	ConfigurationProxy addConfiguration(AtomProxy center);

	/**
	 * Adds a half-plane last to the configuration's paddle wheel whose axis runs from the centre
	 * to top.
	 */
	HalfPlaneProxy addHalfPlane(ConfigurationProxy configuration, AtomProxy top);

	/**
	 * Adds a gamma sequence that starts at an atom.
	 */
	GammaSequenceProxy addGammaSequence(AtomProxy start);

	/**
	 * Adds the next atom of a gamma sequence's chain.
	 */
	void connect(AtomProxy atom, GammaSequenceProxy sequence);

	/**
	 * Adds a half-plane last to the paddle wheel around the sequence's axis.
	 */
	HalfPlaneProxy addHalfPlane(GammaSequenceProxy sequence);

	/**
	 * Puts an atom in a half-plane, hanging from the source end of the axis.
	 */
	void constrainLower(AtomProxy atom, HalfPlaneProxy plane);

	/**
	 * Puts an atom in a half-plane, hanging from the target end of the axis.
	 */
	void constrainUpper(AtomProxy atom, HalfPlaneProxy plane);
}
