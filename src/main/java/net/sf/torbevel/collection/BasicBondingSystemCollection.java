/*
 * Keeps a fixed sequence of bonding systems in an ArraySequence typed to BondingSystem and answers
 * counts, lookups and iteration over it. Two iterators read the sequence. One walks every element
 * through the sequence's own iterator. The other works by index and skips any system whose
 * containsAtom test fails for a given atom. countBondingSystems(Atom) applies the same
 * containsAtom test, so its result equals the number of elements that filtered iterator yields.
 */
package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.BondingSystem;
import net.sf.torbevel.util.ArraySequence;

public class BasicBondingSystemCollection implements BondingSystemCollection {

	private ArraySequence systems;
	
	public BasicBondingSystemCollection() {
		this(new BondingSystem[0]);
	}
	
	public BasicBondingSystemCollection(Collection elements) {
		this.systems = new ArraySequence(
				elements,
				BondingSystem.class
		);
	}	

	public BasicBondingSystemCollection(BondingSystem[] elements) {
		this.systems = new ArraySequence(
				elements,
				BondingSystem.class
		 );
	}




	/**
	 * Scans every index once and tests each system, returning 0 for an empty collection or for an
	 * atom that no system contains.
	 */
	public int countBondingSystems(Atom content) {
		
		int count = 0;
		
		for (int i = 0; i < countBondingSystems(); i++) {
			BondingSystem system = getBondingSystem(i);
			if (system.containsAtom(content))
				count++;
		}
		
		return count;
	}
	
	public BondingSystemIterator iterateBondingSystems(Atom content) {
		return new SubBondingSystemIterator(content);
	}

	public boolean containsBondingSystem(BondingSystem bondingSystem) {
		return this.systems.contains(bondingSystem);
	}

	public int countBondingSystems() {
		return this.systems.size();
	}

	public BondingSystemIterator iterateBondingSystems() {
		return new AllBondingSystemIterator();
	}
	
	public BondingSystem getBondingSystem(int index) {
		return (BondingSystem) this.systems.get(index);
	}

	public int getBondingSystemIndex(BondingSystem bondingSystem) {
		return this.systems.indexOf(bondingSystem);
	}
	
	public BondingSystem[] toBondingSystemArray() {
		return (BondingSystem[]) this.systems.toArray();
	}






	private class SubBondingSystemIterator implements BondingSystemIterator {
		
		private Atom content;
		/**
		 * Index of the next matching system, or countBondingSystems() once exhausted; it starts at
		 * -1 so the first seek begins at index 0.
		 */
		private int cursor;
		
		private SubBondingSystemIterator(Atom content) {
			this.content = content;
			this.cursor = -1;
			// For systems [A, B, C] where only B and C contain the atom, this seek sets the cursor
			// to 1; the next two calls return B and then C and leave the cursor at 3, so hasNext
			// turns false.
			seek();
		}
		
		public boolean hasNext() {
			return cursor < countBondingSystems();
		}
		
		public BondingSystem nextBondingSystem() {
			if (!hasNext()) 
				throw new NoSuchElementException("This iterator is empty.");
			// The element is read before seeking because seek moves the cursor past it.
			BondingSystem obj = getBondingSystem(cursor);
			seek();
			return obj;
		}
		
		// Moves the cursor to the next system containing the atom, or past the end.
		private void seek() {
			cursor++;
			for (int i = cursor; i < countBondingSystems(); i++) {
				BondingSystem system = getBondingSystem(i);
				if (system.containsAtom(content)) {
					cursor = i;
					return;
				}
			}
			cursor = countBondingSystems();
		}
			
	}





	private class AllBondingSystemIterator implements BondingSystemIterator {
		
		private Iterator iterator;
		
		private AllBondingSystemIterator () {
			this.iterator = systems.iterator();
		}

	
		public boolean hasNext() {
			return this.iterator.hasNext();
		}

	
		public BondingSystem nextBondingSystem() {
			// Unlike the filtered iterator, this one does no hasNext check of its own;
			// end-of-sequence behaviour is whatever the sequence's iterator does.
			return (BondingSystem) this.iterator.next();
		}
	}
}
