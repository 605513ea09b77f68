package net.sf.torbevel.collection;

import net.sf.torbevel.model.HalfPlane;

/**
 * Container of half planes with index access. An index from getHalfPlaneIndex is valid for
 * getHalfPlane, and -1 signals absence.
 */
public interface HalfPlaneCollection {
	
	
    /**
     * Checks whether there is a specific half plane
     * 		in this collection.
     * 
     * @param halfPlane the half plane to search for
     * @return <code>true</code> if the half plane
     *      is in this collection
     */
    boolean containsHalfPlane(HalfPlane halfPlane);


    /**
     * Gets the amount of half planes which are 
     *  in this collection
     * 
     * @return the amount of half planes in this collection
     */
    int countHalfPlanes();


	/**
	 * Gets the index value of a half plane in this collection.
	 *      
	 * @param halfPlane the half plane to be searched for
	 * @return the index of the half plane, 
	 * 		{@code -1} if it is not contained in this collection
	 */
    int getHalfPlaneIndex(HalfPlane halfPlane);


    /**
     * Gets a half plane of this collection
     * 		at the specified index.
     *      
     * @param index the index of the half plane
     * @return the half plane at the index
     */
    HalfPlane getHalfPlane(int index);


    /**
     * Gives an iterator over the half planes
     * 		contained in this collection.
     * 
     * @return an iterator over the half planes of 
     * 			this collection
     */
    HalfPlaneIterator iterateHalfPlanes();


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the half planes of this collection
	 */
    HalfPlane[] toHalfPlaneArray();

}
