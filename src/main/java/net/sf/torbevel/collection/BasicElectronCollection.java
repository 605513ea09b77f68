package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.model.Electron;
import net.sf.torbevel.util.ArraySequence;

/**
 * Read-only list of electrons. The constructors are the only way elements enter, so indexes and
 * array order stay fixed after construction.
 */
public class BasicElectronCollection implements ElectronCollection {

	private ArraySequence electrons;

	public BasicElectronCollection() {
		this(new Electron[0]);
	}

	public BasicElectronCollection(Collection elements) {
		// The Electron class is looked up once and cached in electronClass, and the array
		// constructor shares the cached value.
		this.electrons = new ArraySequence(elements, 
												(electronClass == null)
													? electronClass = classForName("net.sf.torbevel.model.Electron")
													: electronClass
												);
	}

	public BasicElectronCollection(Electron[] elements) {
		this.electrons = new ArraySequence(elements, 
				(electronClass == null)
					? electronClass = classForName("net.sf.torbevel.model.Electron")
					: electronClass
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
			return (Electron) this.iterator.next();
		}
    }
    
    
	
	static Class electronClass;
	
    /**
     * A missing class surfaces as an unchecked NoClassDefFoundError rather than a checked
     * exception, so constructors need no throws clause.
     */
    static Class classForName (String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
}
