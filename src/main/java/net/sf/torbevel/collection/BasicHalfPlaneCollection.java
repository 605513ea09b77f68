package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.HalfPlane;
import net.sf.torbevel.util.ArraySequence;

/**
 * Read-only list of half planes. Elements are supplied only at construction, so an index refers to
 * the same half plane for the life of the object.
 */
public class BasicHalfPlaneCollection implements HalfPlaneCollection {
	
    private ArraySequence planes;


	public BasicHalfPlaneCollection(){
		this(new HalfPlane[0]);
	}
	

    public BasicHalfPlaneCollection ( Collection initialElements ) {
		// The HalfPlane class is looked up once and kept in halfPlaneClass. The array constructor
		// reuses it.
		this.planes = new ArraySequence(
							initialElements, 
							(halfPlaneClass == null)
								? halfPlaneClass = classForName("net.sf.torbevel.model.HalfPlane")
								: halfPlaneClass
						);
    }
    
    
    public BasicHalfPlaneCollection ( HalfPlane[] initialElements ) {
    	this.planes = new ArraySequence(
							initialElements, 
							(halfPlaneClass == null)
								? halfPlaneClass = classForName("net.sf.torbevel.model.HalfPlane")
								: halfPlaneClass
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
		return (HalfPlane) this.planes.get(index);
	}



    public HalfPlaneIterator iterateHalfPlanes ( ) {
		return new HalfPlaneIteratorImpl();
	}
    


	public HalfPlane[] toHalfPlaneArray(){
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
			return (HalfPlane) this.iterator.next();
		}

	}
	
	
	
	static Class halfPlaneClass;
	
	
    /**
     * Wraps the checked ClassNotFoundException as an unchecked NoClassDefFoundError so
     * constructors need not declare it.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
