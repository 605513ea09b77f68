package net.sf.torbevel.collection;

import net.sf.torbevel.model.BondingSystem;

/**
 * Interface for iterating over a collection
 *  of bonding systems. Order of elements is not guaranteed.
 * 
 * @see BondingSystem
 */
public interface BondingSystemIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();


    /**
     * Returns the next bonding system to iterate.
     * 
     * @return the next bonding system in the iteration
     */
	BondingSystem nextBondingSystem();
	
}
