package net.sf.torbevel.collection;

import java.util.Collection;
import java.util.Iterator;

import net.sf.torbevel.error.NoSuchPaddleWheelException;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.PaddleWheel;
import net.sf.torbevel.util.ArraySequence;

/**
 * Read-only list of paddle wheels. Besides index access, a wheel can be looked up by the source
 * and target atoms of its axis. That lookup scans every element in index order.
 */
public class BasicPaddleWheelCollection implements PaddleWheelCollection {



	private ArraySequence wheels;




	/**
	 * Creates a new empty collection of paddle wheels.
	 */
	public BasicPaddleWheelCollection() {
		 this(new PaddleWheel[0]);
	}




	/**
	 * Creates a new collection using an array of paddle wheels
	 *  as the initial elements.
	 * 
	 * @param initialElements an array of paddle wheels to add
	 *         to this collection as initial elements
	 */
	public BasicPaddleWheelCollection(PaddleWheel[] initialElements) {
		this.wheels = new ArraySequence(
							initialElements, 
							PaddleWheel.class
						);
	}




	/**
	 * Creates a new collection using a collection of paddle wheels
	 *  as the initial elements.
	 * 
	 * @param initialElements a collection of paddle wheels to add
	 *         to this collection as initial elements
	 */
	public BasicPaddleWheelCollection(Collection initialElements) {
		this.wheels = new ArraySequence(
							initialElements, 
							PaddleWheel.class
						);		
	}




	/**
	 * Checks whether there is a specific  paddle 
	 *  wheel in this collection
	 * 
	 * @param wheel the paddle wheel to search for
	 * @return  <code>true</code> if the  paddle 
	 *      wheel is in this collection
	 */
	public boolean containsPaddleWheel(PaddleWheel wheel) {
		return this.wheels.contains(wheel);
	}






	/**
	 * Counts the number of wheels which are 
     *  in this collection
     * 
     * @return the amount of paddle wheels in this collection
	 */
	public int countPaddleWheels() {
		return this.wheels.size();
	}






	/**
	 * Gets the index value of a paddle 
	 * 		wheel in this collection
	 * 
	 * @param wheel the paddle wheel 
	 * 		to be searched for
	 * @return the index of the wheel, 
	 * 		{@code -1} if that wheel is not contained in this collection
	 */
	public int getPaddleWheelIndex(PaddleWheel wheel) {
		return this.wheels.indexOf(wheel);
	}






	/**
	 * Gets a paddle wheel of this collection
	 * 		at the specified index.
	 * 
	 * @param index the index of the wheel
	 * @return the wheel at the index
	 */
	public PaddleWheel getPaddleWheel(int index) {
		return (PaddleWheel) this.wheels.get(index);
	}









	/**
	 * Gives an iterator over the paddle wheels
	 * 		contained in this collection. It is not guaranteed
	 *      that the order of the elements is consistent over time.
	 * 
	 * @return an iterator over the wheels of this collection
	 */
	public PaddleWheelIterator iteratePaddleWheels() {
		return new PaddleWheelIteratorImpl();
	}




	/**
	 * Transforms this collection to an array of its elements. The
	 *     order of the elements will remain the same over 
	 *     successive calls to this method.
	 * 
	 * @return an array contaning all the paddle wheels of this collection
	 */
	public PaddleWheel[] toPaddleWheelArray() {
		return (PaddleWheel[]) this.wheels.toArray();
	}



	/**
	 * Checks whether there is a paddle wheel which connects
	 * 	two specific atoms in this collection.
	 * 
	 * @param source the source atom
	 * @param target the target atom 
	 * @return {@code true} if such a wheel has been found in this collection
	 */
	public boolean containsPaddleWheel(Atom source, Atom target){

		// The match is directional. A wheel whose axis runs from target to source is not found, so
		// argument order matters.
		for (int i = 0; i < this.wheels.size(); i++) {
			PaddleWheel w = (PaddleWheel) this.wheels.get(i);
			if (w.getAxis().getSource().equals(source) && w.getAxis().getTarget().equals(target))
				return true;
		}		

		return false;
	}


	/**
	 * Gets the paddle wheel which connects two specific atoms.
	 * 
	 * @param source the source atom
	 * @param target the target atom
	 * @return a paddle wheel which connects the two atoms 
	 * @throws NoSuchPaddleWheelException if there is no matching
	 * 		wheel in this collection
	 */
	public PaddleWheel getPaddleWheel(Atom source, Atom target) {

		// Applies the same test as containsPaddleWheel(Atom, Atom), so the two always agree. If
		// several wheels share the same source and target, the one with the lowest index is
		// returned. A miss never returns null; it throws NoSuchPaddleWheelException, so test with
		// containsPaddleWheel first when absence is expected.
		for (int i = 0; i < this.wheels.size(); i++) {
			PaddleWheel w = (PaddleWheel) this.wheels.get(i);
			if (w.getAxis().getSource().equals(source) && w.getAxis().getTarget().equals(target))
				return w;
		}		

		throw new NoSuchPaddleWheelException("PaddleWheel not found.");
	}




	private class PaddleWheelIteratorImpl implements PaddleWheelIterator {

		private Iterator iterator;

		private PaddleWheelIteratorImpl() {
			iterator = wheels.iterator();
		}

		public boolean hasNext() {
			return iterator.hasNext();
		}

		public PaddleWheel nextPaddleWheel() {
			return (PaddleWheel) iterator.next();
		}
	}
}
