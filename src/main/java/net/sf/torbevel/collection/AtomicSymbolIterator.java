package net.sf.torbevel.collection;

import net.sf.torbevel.model.AtomicSymbol;

/**
 * Interface for iterating over a collection
 *  of atomic symbols. Order of elements is not guaranteed.
 * 
 * @see AtomicSymbol
 */
public interface AtomicSymbolIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next atomic symbol to iterate.
     * 
     * @return the next atomic symbol in the iteration
     */
	AtomicSymbol nextAtom();
}
