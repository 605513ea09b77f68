/*
 * Keeps a fixed sequence of orbitals in an ArraySequence typed to Orbital. Containment, count,
 * index lookup, iteration, positional access and array conversion are passed on to it. Elements
 * come only from the constructors, and the iterator reads the same sequence as the index methods.
 */
package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.Orbital;
import net.sf.torbevel.util.ArraySequence;

public class BasicOrbitalCollection implements OrbitalCollection {
	
    private ArraySequence orbitals;
    
    
	public BasicOrbitalCollection(){
		// Routes the empty case through the array constructor with a zero-length array.
		this(new Orbital[0]);
	}
	
	
    public BasicOrbitalCollection(Collection initialElements) {
		this.orbitals = new ArraySequence(
								initialElements,
								Orbital.class
							);
    }

    
    public BasicOrbitalCollection(Orbital[] initialElements) {
    	this.orbitals = new ArraySequence(
							initialElements,
							Orbital.class
					);
    }
    
    
	public boolean containsOrbital(Orbital orbital){
		return this.orbitals.contains(orbital);
	}
	
	
	public int countOrbitals() {
		return this.orbitals.size();
	}
	
	
	public int getOrbitalIndex(Orbital orbital) {
		return this.orbitals.indexOf(orbital);
	}
	

	
	public OrbitalIterator iterateOrbitals(){
		return new OrbitalIteratorImpl();
	}
	
	
	public Orbital getOrbital(int index){
		// Out-of-range indices are handled by the sequence, since the value is passed through
		// unchanged.
		return (Orbital) this.orbitals.get(index);
	}
	
	
	public Orbital[] toOrbitalArray() {
		// Succeeds only when the sequence returns an array of runtime type Orbital[]; any other
		// array type causes a ClassCastException.
		return (Orbital[]) this.orbitals.toArray();
	}



    private class OrbitalIteratorImpl implements OrbitalIterator {

		private Iterator iterator;
	
		private OrbitalIteratorImpl() {
			iterator = orbitals.iterator();
		}
    	
		public boolean hasNext() {
			return iterator.hasNext();
		}
		
		public Orbital nextOrbital() {
			// Casts the next element of the sequence's iterator.
			return (Orbital) iterator.next();
		}
    }
}
