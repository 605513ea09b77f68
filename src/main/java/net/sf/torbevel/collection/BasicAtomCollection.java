package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.util.ArraySequence;

/**
 * Read-only list of atoms. Elements enter only through the constructor, in the collection's
 * iteration order, so an index keeps naming the same atom afterwards.
 */
public class BasicAtomCollection implements AtomCollection {

	private ArraySequence atoms;

	public BasicAtomCollection(Collection elements) {
		this.atoms = new ArraySequence(
							elements,
							Atom.class
						);
	}

	public int countAtoms() {
		return this.atoms.size();
	}

	public int getAtomIndex(Atom atom) {
		return this.atoms.indexOf(atom);
	}

	public Atom getAtom(int index) {
		return (Atom) this.atoms.get(index);
	}

	public AtomIterator iterateAtoms() {
		return new AtomIteratorImpl();
	}



	private class AtomIteratorImpl implements AtomIterator {

		private Iterator iterator;

		private AtomIteratorImpl() {
			this.iterator = atoms.iterator();
		}

		public boolean hasNext() {
			return this.iterator.hasNext();
		}

		public Atom nextAtom() {
			return (Atom) this.iterator.next();
		}
	}
}
