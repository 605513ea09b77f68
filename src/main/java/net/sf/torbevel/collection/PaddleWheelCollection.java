package net.sf.torbevel.collection;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.PaddleWheel;

/**
 * Container of paddle wheels with index access. An index from getPaddleWheelIndex is valid for
 * getPaddleWheel, and -1 signals absence.
 */
public interface PaddleWheelCollection {
	
	
    /**
     * Checks whether there is a specific paddle wheel
     * 		in this collection.
     * 
     * @param wheel the paddle wheel to search for
     * @return <code>true</code> if the paddle wheel
     *      is in this collection
     */
    boolean containsPaddleWheel(PaddleWheel wheel);


    /**
     * Gets the amount of paddle wheels which are 
     *  in this collection
     * 
     * @return the amount of paddle wheels in this collection
     */
    int countPaddleWheels();


	/**
	 * Gets the index value of a paddle wheel in this collection.
	 *      
	 * @param wheel the paddle wheel to be searched for
	 * @return the index of the paddle wheel, 
	 * 		{@code -1} if it is not contained in this collection
	 */
    int getPaddleWheelIndex(PaddleWheel wheel);


    /**
     * Gets a paddle wheel of this collection
     * 		at the specified index.
     *      
     * @param index the index of the paddle wheel
     * @return the paddle wheel at the index
     */
    PaddleWheel getPaddleWheel(int index);


    /**
     * Gives an iterator over the paddle wheels
     * 		contained in this collection.
     * 
     * @return an iterator over the paddle wheels of 
     * 			this collection
     */
    PaddleWheelIterator iteratePaddleWheels();


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the paddle wheels of this collection
	 */
    PaddleWheel[] toPaddleWheelArray();


    /**
     * Checks whether there is a paddle wheel whose axis runs
     * 	from source to target in this collection.
     * 
     * @param source the source atom
     * @param target the target atom 
     * @return {@code true} if such a wheel has been found in this collection
     */
    boolean containsPaddleWheel(Atom source, Atom target);


    /**
     * Gets the paddle wheel whose axis runs from source to target.
     * 
     * @param source the source atom of the axis
     * @param target the target atom of the axis
     * @return the first such wheel of this collection
     * @throws NoSuchPaddleWheelException if there is no such wheel
     *             in this collection 
     */
    PaddleWheel getPaddleWheel(Atom source, Atom target);

}
