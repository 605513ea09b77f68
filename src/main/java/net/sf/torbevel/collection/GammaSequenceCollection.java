package net.sf.torbevel.collection;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.GammaSequence;

/**
 * Special container for Gamma sequence objects.
 * 		
 * @see GammaSequence
 * 
 */
public interface GammaSequenceCollection {
	
		
    /**
     * Checks whether there is a specific Gamma sequence
     * 		in this collection.
     * 
     * @param sequence the Gamma sequence to search for
     * @return <code>true</code> if the Gamma sequence
     *      is in this collection
     */
    boolean containsGammaSequence (GammaSequence sequence);


    /**
     * Counts the number of Gamma sequences which are 
     *  in this collection
     * 
     * @return the amount of Gamma sequences in this collection
     */
    int countGammaSequences();


	/**
	 * Gets the index value of a Gamma 
	 * 		sequence in this collection
	 * 
	 * @param sequence the Gamma sequence 
	 * 		to be searched for
	 * @return the index of the sequence, 
	 * 		{@code -1} if that sequence is not contained in this collection
	 */
    int getGammaSequenceIndex(GammaSequence sequence);


	/**
	 * Gets a Gamma sequence of this collection
	 * 		at the specified index.
	 * 
	 * @param index the index of the sequence
	 * @return the sequence at the index
	 */
    GammaSequence getGammaSequence(int index);
    
    
    
    /**
     * Gets a Gamma sequence of this collection.
     * 
     * @param source the source atom of the sequence
     * @param target the target atom of the sequence
     * @return the sequence connecting the two entities
     * @throws NoSuchGammaSequenceException if the requested sequence
     *             is not contained in this collection 
     */
    GammaSequence getGammaSequence(Atom source, Atom target);
    

    /**
     * Checks whether there is a Gamma sequence which connects
     * 	two specific atoms in this collection.
     * 
     * @param source the source atom
     * @param target the target atom 
     * @return {@code true} if such a sequence has been found in this collection
     */
     boolean containsGammaSequence(Atom source, Atom target);

    
    
	/**
	 * Gives an iterator over the Gamma sequences
	 * 		contained in this collection. It is not guaranteed
	 *      that the order of the elements is consistent over time.
	 * 
	 * @return an iterator over the sequences of this collection
	 */
    GammaSequenceIterator iterateGammaSequences();


	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the Gamma sequences of this collection
	 */	
    GammaSequence[] toGammaSequenceArray();

	 
}
