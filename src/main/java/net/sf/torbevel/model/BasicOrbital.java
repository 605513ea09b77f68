/*
 * An orbital is only its electron collection; the no-argument constructor starts it empty, and the
 * other builds the collection from the given electrons.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.BasicElectronCollection;
import net.sf.torbevel.collection.ElectronCollection;

public class BasicOrbital implements Orbital {

	private ElectronCollection electrons;

	/**
	 * Creates an empty orbital.
	 */
	public BasicOrbital() {
		this.electrons = new BasicElectronCollection();
	}

	public BasicOrbital(Electron[] electrons) {
		this.electrons = new BasicElectronCollection(electrons);
	}

	public ElectronCollection getElectrons() {
		return this.electrons;
	}
}
