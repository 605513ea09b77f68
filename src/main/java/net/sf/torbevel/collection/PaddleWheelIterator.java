package net.sf.torbevel.collection;

import net.sf.torbevel.model.PaddleWheel;

/**
 * Interface for iterating over a collection
 *  of paddle wheels. Order of elements is not guaranteed.
 * 
 * @see PaddleWheel
 */
public interface PaddleWheelIterator {
	
    /**
     * Tests whether there are more elements to iterate.
     * 
     * @return {@code true} if there are more elements to iterate
     */
    boolean hasNext();

    /**
     * Returns the next paddle wheel to iterate.
     * 
     * @return the next paddle wheel in the iteration
     */
	PaddleWheel nextPaddleWheel();
}
