package net.sf.torbevel.collection;

import net.sf.torbevel.model.Electron;

/**
 * Container of electrons with index access. An index from getElectronIndex is valid for
 * getElectron, and -1 signals absence. The iterator order may vary between calls, while
 * toElectronArray keeps the same order.
 */
public interface ElectronCollection {
	
	
    /**
     * Checks whether there is a specific electron
     * 		in this collection.
     * 
     * @param electron the electron to search for
     * @return <code>true</code> if the electron
     *      is in this collection
     */
    boolean containsElectron (Electron electron);


    /**
     * Gets the amount of electrons which are 
     *  in this collection
     * 
     * @return the amount of electrons in this collection
     */
    int countElectrons();
    
	/**
	 * Gets the index value of an electron in this collection.
	 *      
	 * @param electron the electron to be searched for
	 * @return the index of the electron, 
	 * 		{@code -1} if that electron is not contained in this collection
	 */
    int getElectronIndex(Electron electron);


    /**
     * Gets an electron of this collection
     * 		at the specified index.
     *      
     * @param index the index of the electron
     * @return the electron at the index
     */
    Electron getElectron(int index);


    /**
     * Gives an iterator over the electrons
     * 		contained in this collection. It is not guaranteed
     *      that the order of the elements is consistent over time.
     * 
     * @return an iterator over the electrons of 
     * 			this collection
     */
    ElectronIterator iterateElectrons();


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the electrons of this collection
	 */
    Electron[] toElectronArray();

	
}
