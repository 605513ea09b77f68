package net.sf.torbevel.collection;

import net.sf.torbevel.model.Atom;

/**
 * Interface for iterating over a collection
 *  of atoms. Order of elements is not guaranteed.
 * 
 * @see Atom
 */
public interface AtomIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next atom to iterate.
     * 
     * @return the next atom in the iteration
     */
	Atom nextAtom();
}
