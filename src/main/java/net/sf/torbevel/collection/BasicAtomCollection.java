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
		// The Atom class is looked up once and cached in atomClass.
		this.atoms = new ArraySequence(
							elements,
							(atomClass == null)
								? atomClass = classForName("net.sf.torbevel.model.Atom")
								: atomClass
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


	static Class atomClass;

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
