/*
 * Holds a shell's orbitals and counts its electrons as the sum over them; the shared null
 * singleton has no orbitals, so it counts 0.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.BasicOrbitalCollection;
import net.sf.torbevel.collection.OrbitalCollection;

public class BasicNonbondingShell implements NonbondingShell {

	private static final NonbondingShell nullSingleton =
		new BasicNonbondingShell(new BasicOrbitalCollection());

	private OrbitalCollection orbitals;

	public BasicNonbondingShell(OrbitalCollection orbitals) {
		this.orbitals = orbitals;
	}

	/**
	 * @return the shell without orbitals
	 */
	public static NonbondingShell getNullSingleton() {
		return nullSingleton;
	}

	public OrbitalCollection getOrbitals() {
		return this.orbitals;
	}

	public int countElectrons() {
		int count = 0;
		// Sums again on each call; no count is kept between calls.
		for (int i = 0; i < this.orbitals.countOrbitals(); i++)
			count += this.orbitals.getOrbital(i).getElectrons().countElectrons();
		return count;
	}
}
