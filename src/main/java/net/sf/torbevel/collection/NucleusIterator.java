package net.sf.torbevel.collection;

import net.sf.torbevel.model.Nucleus;

/**
 * Interface for iterating over a collection
 *  of nuclei. Order of elements is not guaranteed.
 * 
 * @see Nucleus
 */
public interface NucleusIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next nucleus to iterate.
     * 
     * @return the next nucleus in the iteration
     */
	Nucleus nextNucleus();
}
