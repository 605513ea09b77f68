package net.sf.torbevel.collection;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.BondingSystem;

/**
 * Container of bonding systems with two views: all systems by index, and only the systems that
 * contain a given atom. In BasicBondingSystemCollection both atom-filtered methods test each
 * system with containsAtom. The count for an atom therefore equals the number of systems the
 * filtered iterator yields, and it is 0 when no system holds the atom.
 */
public interface BondingSystemCollection {
	
	/**
	 * Counts the amount of bonding systems containing a given atom.
	 * 		
	 * @param content the atom for which bonding systems have 
	 * 			to be counted
	 * @return the amount of bonding systems which contain the atom
	 */
	int countBondingSystems(Atom content);
	

	/**
	 * Iterates all bonding systems containing a given atom.
	 * 		
	 * @param content the atom for which bonding systems have 
	 * 			to be iterated over
	 * @return an bonding system iterator, over all bonding systems
	 * 			which contain a specific atom
	 */
	BondingSystemIterator iterateBondingSystems(Atom content);
	

    /**
     * Checks whether there is a specific bonding system
     * 		in this collection.
     * 
     * @param bondingSystem the bonding system to search for
     * @return <code>true</code> if the bonding system
     *      is in this collection
     */
    boolean containsBondingSystem(BondingSystem bondingSystem);


    /**
     * Counts the amount of bonding systems which are 
     *  in this collection
     * 
     * @return the amount of bonding systems in this collection
     */
    int countBondingSystems();


    /**
     * Gives an iterator over the bonding systems
     * 		contained in this collection. It is not guaranteed
     *      that the order of the elements is consistent over time.
     * 
     * @return an iterator over the bonding systems of 
     * 			this collection
     */
    BondingSystemIterator iterateBondingSystems();


    /**
     * Gets a bonding system of this collection
     * 		at the specified index.
     *      
     * @param index the index of the bonding system
     * @return the bonding system at the index
     */
    BondingSystem getBondingSystem(int index);


	/**
	 * Gets the index value of a bonding system in this collection.
	 *      
	 * @param bondingSystem the bonding system to be searched for
	 * @return the index of the bonding system, 
	 * 		{@code -1} if that element is not contained in this collection
	 */
    int getBondingSystemIndex(BondingSystem bondingSystem);


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array of all the bonding systems of this collection
	 */
    BondingSystem[] toBondingSystemArray();
  
}
