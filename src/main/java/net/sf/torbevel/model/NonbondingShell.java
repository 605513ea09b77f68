package net.sf.torbevel.model;

import net.sf.torbevel.collection.OrbitalCollection;

/**
 * The nonbonding orbitals of an atom.
 */
public interface NonbondingShell {

	OrbitalCollection getOrbitals();

	/**
	 * @return the electrons in all orbitals of this shell
	 */
	int countElectrons();
}
