package net.sf.torbevel.model;

import net.sf.torbevel.collection.ElectronCollection;

/**
 * An orbital, holding 0 to 2 electrons.
 */
public interface Orbital {

	ElectronCollection getElectrons();
}
