package net.sf.torbevel.collection;

import net.sf.torbevel.model.AtomPair;

/**
 * Read-only container of atom pairs with index access.
 */
public interface AtomPairCollection {
	
	
    /**
     * Gets the amount of atom pairs which are 
     *  in this collection
     * 
     * @return the amount of atom pairs in this collection
     */
    int countAtomPairs();


    /**
     * Gets an atom pair of this collection
     * 		at the specified index.
     *      
     * @param index the index of the atom pair
     * @return the atom pair at the index
     */
    AtomPair getAtomPair(int index);


    /**
     * Gives an iterator over the atom pairs
     * 		contained in this collection.
     * 
     * @return an iterator over the atom pairs of 
     * 			this collection
     */
    AtomPairIterator iterateAtomPairs();

}
