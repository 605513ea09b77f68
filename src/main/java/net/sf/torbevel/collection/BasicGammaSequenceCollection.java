package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.error.NoSuchGammaSequenceException;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.GammaSequence;
import net.sf.torbevel.util.ArraySequence;

/**
 * Read-only list of gamma sequences. Besides index access, a sequence can be looked up by the
 * source and target atoms of its axis. That lookup is a linear scan over every element.
 */
public class BasicGammaSequenceCollection implements GammaSequenceCollection {

    private ArraySequence sequences;

	
	/**
	 * Creates a new empty collection of gamma sequences.
	 */
	public BasicGammaSequenceCollection() {
		 this(new GammaSequence[0]);
	}
	

	/**
	 * Creates a new collection using an array of gamma sequences
	 *  as the initial elements.
	 * 
	 * @param initialElements an array of gamma sequences to add
	 *         to this collection as initial elements
	 */
	public BasicGammaSequenceCollection(GammaSequence[] initialElements) {
		this.sequences = new ArraySequence(
							initialElements, 
							GammaSequence.class
						);
	}

	
	/**
	 * Creates a new collection using a collection of gamma sequences
	 *  as the initial elements.
	 * 
	 * @param initialElements a collection of gamma sequences to add
	 *         to this collection as initial elements
	 */
	public BasicGammaSequenceCollection(Collection initialElements) {
		this.sequences = new ArraySequence(
							initialElements, 
							GammaSequence.class
						);		
	}


	/**
	 * Checks whether there is a specific gamma 
	 *  sequence in this collection
	 * 
	 * @param sequence the gamma sequence to search for
	 * @return  <code>true</code> if the gamma 
	 *      sequence is in this collection
	 */
	public boolean containsGammaSequence(GammaSequence sequence) {
		return this.sequences.contains(sequence);
	}


	/**
	 * Counts the number of gamma sequences which are 
     *  in this collection
     * 
     * @return the amount of gamma sequences in this collection
	 */
	public int countGammaSequences() {
		return this.sequences.size();
	}


	/**
	 * Gets the index value of a gamma 
	 * 		sequence in this collection
	 * 
	 * @param sequence the gamma sequence 
	 * 		to be searched for
	 * @return the index of the sequence, 
	 * 		{@code -1} if that sequence is not contained in this collection
	 */
	public int getGammaSequenceIndex(GammaSequence sequence) {
		return this.sequences.indexOf(sequence);
	}


	/**
	 * Gets a gamma sequence of this collection
	 * 		at the specified index.
	 * 
	 * @param index the index of the sequence
	 * @return the sequence at the index
	 */
	public GammaSequence getGammaSequence(int index) {
		return (GammaSequence) this.sequences.get(index);
	}

	
	/**
	 * Checks whether there is a gamma sequence which connects
	 * 	two specific atoms in this collection.
	 * 
	 * @param source the source atom
	 * @param target the target atom 
	 * @return {@code true} if such a sequence has been found in this collection
	 */
	public boolean containsGammaSequence(Atom source, Atom target) {

		// The match is directional. A sequence whose axis runs from target to source does not
		// count, so swapping the arguments can change the result.
		for (int i = 0; i < this.sequences.size(); i++) {
			GammaSequence seq = (GammaSequence) this.sequences.get(i);
			if (seq.getAxis().getSource().equals(source) && seq.getAxis().getTarget().equals(target))
				return true;
		}		
		
		return false;
	}


	/**
	 * Gets the gamma sequence which connects two specific atoms.
	 * 
	 * @param source the source atom
	 * @param target the target atom
	 * @return a gamma sequence which connects the two atoms 
	 * @throws NoSuchGammaSequenceException if there is no matching
	 * 		sequence in this collection
	 */
	public GammaSequence getGammaSequence(Atom source, Atom target) {

		// Uses the same test as containsGammaSequence(Atom, Atom), so the two always agree. When
		// several sequences share the same source and target, the one with the lowest index is
		// returned. A miss never yields null; it throws NoSuchGammaSequenceException, so check
		// with containsGammaSequence first where a miss is expected.
		for (int i = 0; i < this.sequences.size(); i++) {
			GammaSequence seq = (GammaSequence) this.sequences.get(i);
			if (seq.getAxis().getSource().equals(source) && seq.getAxis().getTarget().equals(target))
				return seq;
		}		

		throw new NoSuchGammaSequenceException("GammaSequence not found.");
	}

	
	/**
	 * Gives an iterator over the Gamma sequences
	 * 		contained in this collection. It is not guaranteed
	 *      that the order of the elements is consistent over time.
	 * 
	 * @return an iterator over the sequences of this collection
	 */
	public GammaSequenceIterator iterateGammaSequences() {
		return new GammaSequenceIteratorImpl();
	}

	
	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the gamma sequences of this collection
	 */
	public GammaSequence[] toGammaSequenceArray() {
		return (GammaSequence[]) this.sequences.toArray();
	}


   	private class GammaSequenceIteratorImpl implements GammaSequenceIterator {

		private Iterator iterator;
	
		private GammaSequenceIteratorImpl() {
			iterator = sequences.iterator();
		}
		

	
		public boolean hasNext() {
			return iterator.hasNext();
		}

	
		public GammaSequence nextGammaSequence() {
			return (GammaSequence) iterator.next();
		}
    }
}
