package net.sf.torbevel.collection;

import net.sf.torbevel.model.Nucleus;

/**
 * Container of nuclei with index access. An index from getNucleusIndex is valid for
 * getNucleus, and -1 signals absence.
 */
public interface NucleusCollection {
	
	
    /**
     * Checks whether there is a specific nucleus
     * 		in this collection.
     * 
     * @param nucleus the nucleus to search for
     * @return <code>true</code> if the nucleus
     *      is in this collection
     */
    boolean containsNucleus(Nucleus nucleus);


    /**
     * Gets the amount of nuclei which are 
     *  in this collection
     * 
     * @return the amount of nuclei in this collection
     */
    int countNuclei();


	/**
	 * Gets the index value of a nucleus in this collection.
	 *      
	 * @param nucleus the nucleus to be searched for
	 * @return the index of the nucleus, 
	 * 		{@code -1} if it is not contained in this collection
	 */
    int getNucleusIndex(Nucleus nucleus);


    /**
     * Gets a nucleus of this collection
     * 		at the specified index.
     *      
     * @param index the index of the nucleus
     * @return the nucleus at the index
     */
    Nucleus getNucleus(int index);


    /**
     * Gives an iterator over the nuclei
     * 		contained in this collection.
     * 
     * @return an iterator over the nuclei of 
     * 			this collection
     */
    NucleusIterator iterateNuclei();


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the nuclei of this collection
	 */
    Nucleus[] toNucleusArray();

}
