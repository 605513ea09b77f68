package net.sf.torbevel.collection;

import net.sf.torbevel.model.Orbital;

/**
 * Interface for iterating over a collection
 *  of orbitals. Order of elements is not guaranteed.
 * 
 * @see Orbital
 */
public interface OrbitalIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next orbital to iterate.
     * 
     * @return the next orbital in the iteration
     */
	Orbital nextOrbital();
}
