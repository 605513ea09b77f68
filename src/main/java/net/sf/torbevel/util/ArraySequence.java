package net.sf.torbevel.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Immutable Sequence implementation backed by an Object array.  This
 * collection type may not contain null element instances, as defined by
 * the Sequence interface.
 * <br><br>
 * <b>Invariants:</b><br>
 * null values are not allowed for any collection element
 * <br>
 * <b>Concurrency:</b> Immutable class (safe for multi-threaded execution)
 */
public class ArraySequence implements Sequence
{

    //_ATTRIBUTES__________________________________________________
    /* (Object[] array) This array provides the element storage for this
        collection.  The array is populated by one of the ArraySequence
        constructors and may not be modified.  This array may not contain
        a null Object instance.
      (Class elementClass) This class specifies the element class of array, as
        provided by the constructor.  The elements of array are all a member
        of this class or an inheriting subtype.  This class is specified in
        order to expose all elements as a common type at the request of the
        user.
    */
    private Object[] array;
    /**
     * This stays null only for the no-argument constructor. Every other constructor stores
     * objectClass.
     */
    private Class elementClass;


	//_PUBLIC_CONSTRUCTORS_________________________________________
    /**
     * Constructs a new empty collection.
     */
    public ArraySequence()
    {
    	array = new Object[0];
    	elementClass = null;
    }
    
    
    /**
     * Constructs a new ArraySequence from the given Collection.  The Collection
     * must contain objects inheriting the given Class, and must not contain
     * null elements.
     *
     * @param collection a Collection, may not be null but may be empty
     * @param objectClass the class implemented by all objects in the collection,
     * may not be null
     */
    public ArraySequence(Collection collection, Class objectClass)
    {
        // toArray gives the elements in the collection's iteration order. The array constructor
        // then copies them again.
        this(collection.toArray(), objectClass);
    }


    /**
     * Constructs a new ArraySequence from the given Object array.  The provided
     * Object array must contain objects inheriting the given Class, and must
     * not contain null elements.
     *
     * This constructor copies the given array, so modifications to it do not
     * affect this ArraySequence.
     *
     * @param array an Object array, may not be null but may be empty
     * @param objectClass the class implemented by all objects in the array,
     * may not be null
     */
    public ArraySequence(Object[] array, Class objectClass)
    {
        assertClassNotNull(objectClass);

        // Empty input skips assertObjectsImplement, as there are no elements to check.
        if (array.length == 0)
        {
            this.array = new Object[0];
            this.elementClass = objectClass;
        }
        else
        {
            // Checks run on the caller's array before copying. A null element raises
            // NullPointerException, and a non-matching type raises IllegalArgumentException.
            assertObjectsImplement(array, objectClass);

            this.array = new Object[array.length];
            // The copy keeps later changes to the caller's array out of this sequence. The element
            // objects themselves are shared, not copied.
            System.arraycopy(array, 0, this.array, 0, array.length);
            this.elementClass = objectClass;
        }
    }


    //_COLLECTION_INTERFACE________________________________________
    /**
     * @see Collection#contains(Object)
     */
    public boolean contains(Object o)
    {
    	return indexOf(o) != -1;
    }
    
    
	/**
	 * @see Collection#size()
	 */
	public int size()
	{
		return array.length;
	}


	/**
	 * @see Sequence#indexOf(Object)
	 */
	public int indexOf(Object o)
	{
		int index = -1;
		for (int i = 0; i < array.length; i++)
		{
			// This uses equals, unlike ArrayKit.indexOf, which uses identity. Stored elements are
			// never null, so no null check is needed here, and a null argument yields -1.
			if (array[i].equals(o))
			{
				index = i;
				break;
			}
		}
		return index;
	}


	/**
	 * @see Sequence#get(int)
	 */
	public Object get(int index)
	{
		// Out-of-range indices raise IndexOutOfBoundsException naming the index, before the array
		// is read.
		assertIndexValid(index);
		return array[index];
	}


	/**
	 * @see Collection#iterator()
	 */
	public Iterator iterator()
	{
		return new IteratorImpl();
	}


	/**
	 * @see Collection#toArray()
	 */
	public Object[] toArray()
	{
	    // The empty default sequence has no element class
	    Class componentClass = elementClass == null ? Object.class
	        : elementClass;
	    // The array is created with the element class so callers can cast it to that array type,
	    // for example String[]. A fresh array is returned on each call.
	    Object[] copy =
	        (Object[]) Array.newInstance(componentClass, array.length);
	    
		// Every element passed the isAssignableFrom check at construction, so storing into the
		// typed array cannot fail.
		System.arraycopy(array, 0, copy, 0, array.length);

		return copy;
	}


    /**
     * Returns the class instance of elements implemented objects
     * in this Collection.  Actual elements in this Collection may inherit
     * from this class or implement an interface of this type.
     */
    public Class getElementClass()
    {
        return elementClass;
    }


    /**
     * Returns true if all elements of this Sequence implement the specified
     * class or interface.
     *
     * @param classInterface a class or interface to check for, may not be null
     */
    public boolean objectsImplement(Class classInterface)
    {
        // This tests the declared element class, not each element. For example, elements declared
        // as Number return false for Integer even if every element is an Integer. The empty default
        // sequence has no element class and no elements, so it returns true.
        return elementClass == null || classInterface.isAssignableFrom(elementClass);
    }
	
    
	//_PRIVATE_CLASSES_____________________________________________
	/**
	 * This class provides an iterator interface for the members of this
	 * collection.  Messages to this interface are delegated to this parent
	 * class so that this class is only responsible for maintaining an
	 * appropriate cursor.
	 *
	 * Key logical assumptions:
	 * -array is not modified
	 */
	private class IteratorImpl implements Iterator
	{
		/* (cursor) This integer specifies the next element of parent
		 *  that has not yet been queried.
		 */
		private int cursor;


		/**
		 * Constructs a new iterator for the parent collection.  This
		 * iterator will iterate from the first element of the array
		 * within parent until the length of the parent array is
		 * reached.
		 */
		public IteratorImpl()
		{
			cursor = 0;
		}


		/**
		 * This iterator has another element if the parent collection
		 * currently has a valid element at the current cursor position.
		 */
		public boolean hasNext()
		{
			// The backing array never changes after construction, so no concurrent-modification
			// check is needed.
			return cursor < array.length;
		}
		
		
		/**
		 * This method simply returns the element at the current cursor,
		 * then increments the cursor. This iterator does not support
		 * the remove() method.
		 */
		public Object next()
		{
			// Past the end, this throws NoSuchElementException, as the Iterator contract requires.
			if (!hasNext())
			{
				throw new NoSuchElementException("Iterator has no more"
					+ " elements.");
			}
			
			Object o = array[cursor];
			cursor++;
			return o;
		}
		
		
		/**
		 * This method declares that a Java conventions UnsupportedOperation
		 * Exception should be thrown.
		 */
		public void remove()
		{
			// Removal would modify the backing array, so it is refused.
			throw new UnsupportedOperationException("remove() is not"
				+ " supported by this iterator.");
		}
	}
    
    
    //_ASSERTIONS_________________________________________________________
    /**
     * Asserts that all objects in 'array' are instances of the class specified
     * in 'arrayClass'.
     * 
     * 'array' may not be null.
     */
    private void assertObjectsImplement(Object[] array, Class arrayClass)
    {
    	// From the constructor, this is reached only with a non-empty array.
    	if (arrayClass == null)
    	{
    		throwNullClassFound();
    	}
        for (int i = 0; i < array.length; i++)
        {
            // Null is checked first so the caller gets this message rather than a bare failure
            // from getClass.
            if (array[i] == null)
            {
                throwNullElementFound();
            }
            
            // Subclasses and implementing classes of arrayClass are accepted.
            if (!arrayClass.isAssignableFrom(array[i].getClass()))
            {
                throwClassMismatch(array[i].getClass(), arrayClass);
            }
        }
    }


    /**
     * Asserts that the provided index corresponds to a valid element of
     * array.  This requires that the following constraints are satisfied:
     *
     * index < array.length
     * index >= 0
     */
    private void assertIndexValid(int index)
    {
        if (index < 0 || index >= array.length)
        {
            throw new IndexOutOfBoundsException("The index "
                +index+" is out of bounds.");
        }
    }
    
    
    /**
     * Asserts that 'classArg' is not null.
     */
    private void assertClassNotNull(Class classArg)
    {
    	if (classArg == null)
    	{
    		throwNullClassFound();
    	}
    }
    
    
    //_INTERNAL___________________________________________________________
    private void throwNullElementFound()
    {
        throw new NullPointerException("Attempting to include null in"
            +" ArraySequence");
    }
    
    
    private void throwNullClassFound()
    {
        throw new NullPointerException("ArraySequence class may not be"
        	+" null.");
    }
    
    
    private void throwClassMismatch(Class elementClass, Class providedClass)
    {
        throw new IllegalArgumentException("ArraySequence element of"
            +" class "+elementClass.getName()+" does not match provided"
            +" class "+providedClass.getName()+".");
    }
}
