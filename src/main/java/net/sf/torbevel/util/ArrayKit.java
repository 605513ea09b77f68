package net.sf.torbevel.util;

import java.util.Arrays;

/**
 * Utility to assist in the manipulation of Java arrays.
 * <br><br>
 * <b>Concurrency:</b> Immutable class (safe for multi-threaded execution)
 */
public class ArrayKit
{
    //INTERFACE________________________________________________________
	/**
	 * Counts the number of matches in the given array for the given
	 * search objects.  
	 * 
	 * @param array The array to count elements in
	 * @param search The elements to count
	 * @return The total number of elements in the array matching each of the
	 * search objects
	 */
	public static int countMatches(Object[] array, Object[] search)
	{
		// A value repeated in search is counted once per repeat. For example, array {a, b, a} with
		// search {a, a} gives 2 + 2 = 4. An empty search gives 0.
		int count = 0;
		for (int i = 0; i < search.length; i++)
		{
			count += countMatches(array, search[i]);
		}
		return count;
	}


	/**
	 * Counts the number of matches in the given array for the given
	 * search object.  Duplicates are counted.
	 * 
	 * @param array The array to count elements in
	 * @param search The element to count
	 * @return The number of elements in the array matching the search object
	 */
	public static int countMatches(Object[] array, Object search)
	{
		int count = 0;
		for (int i = 0; i < array.length; i++)
		{
			// equals is called on the array element, so a null element throws
			// NullPointerException. A null search never matches a non-null element.
			if (array[i].equals(search))
			{
				count++;
			}
		}
		return count;
	}


    /**
     * Finds the index of the first element identical to the given search
     * object in the array, or -1 if the search object does not appear in the
     * array.
     *
     * @param array an array, may not be null but may be empty
     * @param search the object to search for
     */
    public static int indexOf(Object[] array, Object search)
    {
        for (int i = 0; i < array.length; i++)
        {
            // This compares identity, not equals, so an equal but distinct instance is not found.
            // A null search returns the index of the first null element.
            if (array[i] == search)
            {
                return i;
            }
        }

        return -1;
    }

    
    /**
     * Determines if the given array of objects contains the given search
     * object.  Only one object is used for search, duplicates do not affect
     * the match describe here.
     *
     * The array is searched sequentially, starting with the first index.
     *
     * @param array an array, may not be null but may be empty
     * @param search the object to search for
     */
    public static boolean match(Object[] array, Object search)
    {
        // This inherits identity matching from indexOf.
        return indexOf(array, search) >= 0;
    }


    public static boolean matchInOrder(Object[] array, Object[] search)
    {
        // Elements are compared with equals, position by position, and both arrays must have the
        // same length. Two null arrays compare as equal.
        return Arrays.equals(array, search);
    }

    
    /**
     * Determines if the given array of objects contains all the given search
     * objects.  Both arrays must have the same length for a match.
     *
     * @param array an array, may not be null but may be empty
     * @param search an array of objects to search for, may not be null
     */
    public static boolean matchAll(Object[] array, Object[] search)
    {
        // Equal length is required, but each search element is looked up on its own. So array {a,
        // b} with search {a, a} returns true even though b is never matched.
        if (array.length != search.length)
        {
            return false;
        }
        else
        {
            for (int i = 0; i < search.length; i++)
            {
                if (!match(array, search[i]))
                {
                    return false;
                }
            }
            return true;
        }
    }


    /**
     * Determines if the given Object array contains any duplicate elements.
     *
     * @param array an array to check for duplicates, may not be null or contain
     * null elements
     */
    public static boolean containsDuplicates(Object[] array)
    {
        for (int i = 0; i < array.length; i++)
        {
            // indexOf returns the first identical index. If that is not i, an identical element
            // sits earlier in the array. Equal but distinct objects do not count as duplicates. An
            // empty array returns false.
            if (indexOf(array, array[i]) != i)
            {
                return true;
            }
        }

        return false;
    }


    //UTILITY__________________________________________________________
    private ArrayKit()
    {
        ;
    }
}
