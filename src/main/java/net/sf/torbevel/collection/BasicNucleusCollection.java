/*
 * Keeps a fixed sequence of nuclei in an ArraySequence typed to Nucleus and answers every query by
 * delegating to it. The queries are containment, count, index, positional access, iteration and
 * array conversion. The iterator and the index methods read the same sequence.
 */
package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.Nucleus;
import net.sf.torbevel.util.ArraySequence;

public class BasicNucleusCollection implements NucleusCollection {

    private ArraySequence nuclei;



	public BasicNucleusCollection() {
		// Delegates with a zero-length array so that the empty case shares the array construction
		// path.
		this(new Nucleus[0]);
	}
	

    public BasicNucleusCollection ( Collection initialElements ) {
		this.nuclei = new ArraySequence(
							initialElements, 
							Nucleus.class
						);
    }
    
    
    public BasicNucleusCollection ( Nucleus[] initialElements ) {
    	this.nuclei = new ArraySequence(
							initialElements, 
							Nucleus.class
						);
    }




	public boolean containsNucleus (Nucleus nucleus) {
		return this.nuclei.contains(nucleus);
	}



	 
	public int countNuclei () {
		return this.nuclei.size();
	}


	public int getNucleusIndex (Nucleus nucleus) {
		return this.nuclei.indexOf(nucleus);
	}

	
	
	
	public Nucleus getNucleus(int index) {
		// The index goes unchanged to the sequence, which decides what an out-of-range value does.
		return (Nucleus) this.nuclei.get(index);
	}



	public NucleusIterator iterateNuclei() {
		return new NucleusIteratorImpl();
	}



	public Nucleus[] toNucleusArray(){
		// The cast needs the sequence's array to have runtime type Nucleus[]; any other array type
		// throws ClassCastException.
		return (Nucleus[]) this.nuclei.toArray();
	}





	private class NucleusIteratorImpl implements NucleusIterator {

		private Iterator iterator;
	
		private NucleusIteratorImpl() {
			this.iterator = nuclei.iterator();
		}

		public boolean hasNext() {
			return this.iterator.hasNext();
		}
		
		public Nucleus nextNucleus() {
			// Casts the next element of the sequence's iterator.
			return (Nucleus) this.iterator.next();
		}

	}
}
