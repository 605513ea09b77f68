/*
 * Keeps a fixed sequence of electrons in an ArraySequence typed to Electron. Containment, count,
 * index lookup, positional access, iteration and array conversion are all delegated to it. The
 * iterator reads the same sequence, and nothing here changes its contents after construction.
 */
package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.Electron;
import net.sf.torbevel.util.ArraySequence;

public class BasicElectronCollection implements ElectronCollection {

	private ArraySequence electrons;

	public BasicElectronCollection() {
		// An empty array routes the no-argument constructor through the array constructor.
		this(new Electron[0]);
	}

	public BasicElectronCollection(Collection elements) {
		this.electrons = new ArraySequence(elements, 
												Electron.class
												);
	}

	public BasicElectronCollection(Electron[] elements) {
		this.electrons = new ArraySequence(elements, 
				Electron.class
				);

	}

	public boolean containsElectron(Electron electron) {
		return this.electrons.contains(electron);
	}

	public int countElectrons() {
		return this.electrons.size();
	}
	
	public int getElectronIndex(Electron electron) {
		return this.electrons.indexOf(electron);
	}

	public Electron getElectron(int index){
		return (Electron) this.electrons.get(index);
	}

	public ElectronIterator iterateElectrons() {
		return new ElectronIteratorImpl();
	}


	public Electron[] toElectronArray() {
		// The cast requires the sequence to return an array whose runtime type is Electron[];
		// otherwise a ClassCastException is thrown.
		return (Electron[]) this.electrons.toArray();
	}




    private class ElectronIteratorImpl implements ElectronIterator {

		private Iterator iterator;
	
		private ElectronIteratorImpl() {
			this.iterator = electrons.iterator();
		}
		

	
		public boolean hasNext() {
			return this.iterator.hasNext();
		}

	
		public Electron nextElectron() {
			// Casts whatever the sequence's iterator returns next.
			return (Electron) this.iterator.next();
		}
    }
}
