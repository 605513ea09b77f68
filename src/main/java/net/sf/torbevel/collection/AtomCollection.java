package net.sf.torbevel.collection;

import net.sf.torbevel.model.Atom;

/**
 * Read-only container of atoms with index access. An index from getAtomIndex is valid for
 * getAtom, and -1 signals absence.
 */
public interface AtomCollection {
	
	
    /**
     * Gets the amount of atoms which are 
     *  in this collection
     * 
     * @return the amount of atoms in this collection
     */
    int countAtoms();


	/**
	 * Gets the index value of an atom in this collection.
	 *      
	 * @param atom the atom to be searched for
	 * @return the index of the atom, 
	 * 		{@code -1} if it is not contained in this collection
	 */
    int getAtomIndex(Atom atom);


    /**
     * Gets an atom of this collection
     * 		at the specified index.
     *      
     * @param index the index of the atom
     * @return the atom at the index
     */
    Atom getAtom(int index);


    /**
     * Gives an iterator over the atoms
     * 		contained in this collection.
     * 
     * @return an iterator over the atoms of 
     * 			this collection
     */
    AtomIterator iterateAtoms();

}
