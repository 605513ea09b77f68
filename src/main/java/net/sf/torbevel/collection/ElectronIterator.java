package net.sf.torbevel.collection;

import net.sf.torbevel.model.Electron;

/**
 * Interface for iterating over a collection
 *  of electrons. Order of elements is not guaranteed.
 * 
 * @see Electron
 */
public interface ElectronIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next electron to iterate.
     * 
     * @return the next electron in the iteration
     */
	Electron nextElectron();
}
