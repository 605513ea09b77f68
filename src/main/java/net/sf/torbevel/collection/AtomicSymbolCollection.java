package net.sf.torbevel.collection;

import net.sf.torbevel.model.AtomicSymbol;

/**
 * Container of atomic symbols with index access. An index from getAtomicSymbolIndex is valid for
 * getAtomicSymbol, and -1 signals absence.
 */
public interface AtomicSymbolCollection {
	
	
    /**
     * Checks whether there is a specific atomic symbol
     * 		in this collection.
     * 
     * @param symbol the atomic symbol to search for
     * @return <code>true</code> if the atomic symbol
     *      is in this collection
     */
    boolean containsAtomicSymbol(AtomicSymbol symbol);


    /**
     * Gets the amount of atomic symbols which are 
     *  in this collection
     * 
     * @return the amount of atomic symbols in this collection
     */
    int countAtomicSymbols();


	/**
	 * Gets the index value of an atomic symbol in this collection.
	 *      
	 * @param symbol the atomic symbol to be searched for
	 * @return the index of the atomic symbol, 
	 * 		{@code -1} if it is not contained in this collection
	 */
    int getAtomicSymbolIndex(AtomicSymbol symbol);


    /**
     * Gets an atomic symbol of this collection
     * 		at the specified index.
     *      
     * @param index the index of the atomic symbol
     * @return the atomic symbol at the index
     */
    AtomicSymbol getAtomicSymbol(int index);


    /**
     * Gives an iterator over the atomic symbols
     * 		contained in this collection.
     * 
     * @return an iterator over the atomic symbols of 
     * 			this collection
     */
    AtomicSymbolIterator iterateAtomicSymbols();


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the atomic symbols of this collection
	 */
    AtomicSymbol[] toAtomicSymbolArray();

}
