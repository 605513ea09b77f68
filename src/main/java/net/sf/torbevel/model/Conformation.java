package net.sf.torbevel.model;

import net.sf.torbevel.collection.GammaSequenceCollection;
import net.sf.torbevel.collection.PaddleWheelCollection;

/**
 * The gamma sequences of a molecule, each with the paddle wheel around its axis.
 */
public interface Conformation {

	GammaSequenceCollection getGammaSequences();

	/**
	 * @return the wheels, one per sequence, each found by the source and target of its sequence's axis
	 */
	PaddleWheelCollection getPaddleWheels();
}
