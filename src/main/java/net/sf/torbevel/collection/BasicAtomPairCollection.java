package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.AtomPair;
import net.sf.torbevel.util.ArraySequence;

/**
 * Read-only list of atom pairs. Elements enter only through the constructor, in the collection's
 * iteration order, so an index keeps naming the same pair afterwards.
 */
public class BasicAtomPairCollection implements AtomPairCollection {

	private ArraySequence pairs;

	public BasicAtomPairCollection(Collection elements) {
		this.pairs = new ArraySequence(
							elements,
							AtomPair.class
						);
	}

	public int countAtomPairs() {
		return this.pairs.size();
	}

	public AtomPair getAtomPair(int index) {
		return (AtomPair) this.pairs.get(index);
	}

	public AtomPairIterator iterateAtomPairs() {
		return new AtomPairIteratorImpl();
	}



	private class AtomPairIteratorImpl implements AtomPairIterator {

		private Iterator iterator;

		private AtomPairIteratorImpl() {
			this.iterator = pairs.iterator();
		}

		public boolean hasNext() {
			return this.iterator.hasNext();
		}

		public AtomPair nextAtomPair() {
			return (AtomPair) this.iterator.next();
		}
	}
}
