package net.sf.torbevel.util;

import java.util.Iterator;

/**
 * Read-only ordered collection of non-null elements with index access.
 */
public interface Sequence
{
    /**
     * Tests whether an element equal to o is in this sequence.
     */
    public boolean contains(Object o);


    /**
     * Gets the number of elements in this sequence.
     */
    public int size();


    /**
     * Gets the index of the first element equal to o, or -1 if there is none.
     */
    public int indexOf(Object o);


    /**
     * Gets the element at index.
     *
     * @throws IndexOutOfBoundsException if index is out of range
     */
    public Object get(int index);


    /**
     * Gives an iterator over the elements in index order.
     */
    public Iterator iterator();


    /**
     * Gives a new array of the elements in index order.
     */
    public Object[] toArray();
}
