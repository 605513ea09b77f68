package net.sf.torbevel.collection;

import net.sf.torbevel.model.GammaSequence;

/**
 * Interface for iterating over a collection
 *  of Gamma sequences. Order of elements is not guaranteed.
 * 
 * @see GammaSequence
 */
public interface GammaSequenceIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();
	
    
    /**
     * Returns the next Gamma Sequence to iterate.
     * 
     * @return the next element in the iteration
     */
    GammaSequence nextGammaSequence();
}
