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
		// The AtomPair class is looked up once and cached in atomPairClass.
		this.pairs = new ArraySequence(
							elements,
							(atomPairClass == null)
								? atomPairClass = classForName("net.sf.torbevel.model.AtomPair")
								: atomPairClass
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


	static Class atomPairClass;

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so the lookup
     * can sit inside a constructor argument.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
