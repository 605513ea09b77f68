/*
 * Keeps a fixed sequence of atomic symbols in an ArraySequence typed to AtomicSymbol. Lookup,
 * counting, positional access, iteration and array conversion are all delegated to that sequence.
 * Elements come only from the constructors, and the iterator walks the same sequence the index
 * methods read.
 */
package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.AtomicSymbol;
import net.sf.torbevel.util.ArraySequence;

public class BasicAtomicSymbolCollection implements AtomicSymbolCollection {

	private ArraySequence symbols;
	
	public BasicAtomicSymbolCollection() {
		// Passes a zero-length array so that the empty collection is built through the array
		// constructor.
		this(new AtomicSymbol[0]);
	}

	public BasicAtomicSymbolCollection(Collection elements) {
		this.symbols = new ArraySequence(
							elements, 
							AtomicSymbol.class
						);
	}


	public BasicAtomicSymbolCollection(AtomicSymbol[] elements) {
		this.symbols = new ArraySequence(
							elements, 
							AtomicSymbol.class
						);
	}

	public boolean containsAtomicSymbol(AtomicSymbol symbol) {
		return this.symbols.contains(symbol);
	}





	public int countAtomicSymbols() {
		return this.symbols.size();
	}






	public int getAtomicSymbolIndex(AtomicSymbol symbol) {
		return this.symbols.indexOf(symbol);
	}


	public AtomicSymbol getAtomicSymbol(int index){
		return (AtomicSymbol) this.symbols.get(index);
	}



	public AtomicSymbolIterator iterateAtomicSymbols() {
		return new AtomicSymbolIteratorImpl();
	}



	public AtomicSymbol[] toAtomicSymbolArray() {
		// The cast succeeds only if the sequence returns an array whose runtime type is
		// AtomicSymbol[]; any other array type throws ClassCastException here.
		return (AtomicSymbol[]) this.symbols.toArray();
	}




    private class AtomicSymbolIteratorImpl implements AtomicSymbolIterator {

		private Iterator it;
	
		private AtomicSymbolIteratorImpl () {
			it = symbols.iterator();
		}
	    	
		public boolean hasNext () {
			return it.hasNext();
		}
		
		public AtomicSymbol nextAtom ( ) {
			// Each call casts the next element of the sequence's iterator.
			return (AtomicSymbol) it.next();
		}
			
    }
}
