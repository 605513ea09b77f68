package net.sf.torbevel.collection;

import net.sf.torbevel.model.Orbital;

/**
 * Container of orbitals with index access. An index from getOrbitalIndex is valid for
 * getOrbital, and -1 signals absence.
 */
public interface OrbitalCollection {
	
	
    /**
     * Checks whether there is a specific orbital
     * 		in this collection.
     * 
     * @param orbital the orbital to search for
     * @return <code>true</code> if the orbital
     *      is in this collection
     */
    boolean containsOrbital(Orbital orbital);


    /**
     * Gets the amount of orbitals which are 
     *  in this collection
     * 
     * @return the amount of orbitals in this collection
     */
    int countOrbitals();


	/**
	 * Gets the index value of an orbital in this collection.
	 *      
	 * @param orbital the orbital to be searched for
	 * @return the index of the orbital, 
	 * 		{@code -1} if it is not contained in this collection
	 */
    int getOrbitalIndex(Orbital orbital);


    /**
     * Gets an orbital of this collection
     * 		at the specified index.
     *      
     * @param index the index of the orbital
     * @return the orbital at the index
     */
    Orbital getOrbital(int index);


    /**
     * Gives an iterator over the orbitals
     * 		contained in this collection.
     * 
     * @return an iterator over the orbitals of 
     * 			this collection
     */
    OrbitalIterator iterateOrbitals();


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the orbitals of this collection
	 */
    Orbital[] toOrbitalArray();

}
