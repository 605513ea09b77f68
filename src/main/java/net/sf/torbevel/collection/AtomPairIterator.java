package net.sf.torbevel.collection;

import net.sf.torbevel.model.AtomPair;

/**
 * Interface for iterating over a collection
 *  of atom pairs. Order of elements is not guaranteed.
 * 
 * @see AtomPair
 */
public interface AtomPairIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next atom pair to iterate.
     * 
     * @return the next atom pair in the iteration
     */
	AtomPair nextAtomPair();
}
