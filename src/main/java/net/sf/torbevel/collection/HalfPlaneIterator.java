package net.sf.torbevel.collection;

import net.sf.torbevel.model.HalfPlane;

/**
 * Interface for iterating over a collection
 *  of half planes. Order of elements is not guaranteed.
 * 
 * @see HalfPlane
 */
public interface HalfPlaneIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next half plane to iterate.
     * 
     * @return the next half plane in the iteration
     */
	HalfPlane nextHalfPlane();
}
