/*
 * Keeps a fixed sequence of half planes in an ArraySequence typed to HalfPlane and delegates every
 * query to it. These queries are containment, count, index lookup, positional access, iteration
 * and array conversion. Elements are set only by the constructors.
 */
package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.HalfPlane;
import net.sf.torbevel.util.ArraySequence;

public class BasicHalfPlaneCollection implements HalfPlaneCollection {
	
    private ArraySequence planes;


	public BasicHalfPlaneCollection(){
		// A zero-length array makes the empty collection go through the array constructor.
		this(new HalfPlane[0]);
	}
	

    public BasicHalfPlaneCollection ( Collection initialElements ) {
		this.planes = new ArraySequence(
							initialElements, 
							HalfPlane.class
						);
    }
    
    
    public BasicHalfPlaneCollection ( HalfPlane[] initialElements ) {
    	this.planes = new ArraySequence(
							initialElements, 
							HalfPlane.class
						);
    }
    
	
	
	public boolean containsHalfPlane ( HalfPlane halfPlane ) {
		return this.planes.contains(halfPlane);
	}


	public int countHalfPlanes ( ) {
		return this.planes.size();
	}



	public int getHalfPlaneIndex (HalfPlane halfPlane) {
	    return this.planes.indexOf(halfPlane);
	}




    public HalfPlane getHalfPlane ( int index ) {
		// The index is passed straight to the sequence, so out-of-range handling is the
		// sequence's.
		return (HalfPlane) this.planes.get(index);
	}



    public HalfPlaneIterator iterateHalfPlanes ( ) {
		return new HalfPlaneIteratorImpl();
	}
    


	public HalfPlane[] toHalfPlaneArray(){
		// This works only when the sequence yields an array of runtime type HalfPlane[]; any other
		// array type fails the cast with ClassCastException.
		return (HalfPlane[]) this.planes.toArray();
	}



	private class HalfPlaneIteratorImpl implements HalfPlaneIterator {

		private Iterator iterator;
	
		private HalfPlaneIteratorImpl() {
			this.iterator = planes.iterator();
		}

		public boolean hasNext() {
			return this.iterator.hasNext();
		}
		
		public HalfPlane nextHalfPlane() {
			// Casts the next element of the sequence's iterator.
			return (HalfPlane) this.iterator.next();
		}

	}
}
