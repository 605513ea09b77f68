/*
 * Holds the gamma sequences together with the collection of their paddle wheels.
 * BasicMoleculeConvertor looks up one wheel per sequence by the source and target of that
 * sequence's axis, so each sequence needs a wheel with exactly that axis in the wheel collection.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.BasicGammaSequenceCollection;
import net.sf.torbevel.collection.BasicPaddleWheelCollection;
import net.sf.torbevel.collection.GammaSequenceCollection;
import net.sf.torbevel.collection.PaddleWheelCollection;

public class BasicConformation implements Conformation {

	/**
	 * Both collections are empty, so the convertor's gamma sequence loop runs zero times for it;
	 * this one instance is shared by every caller.
	 */
	private static final Conformation nullInstance = new BasicConformation(
			new BasicPaddleWheelCollection(), new BasicGammaSequenceCollection());

	private PaddleWheelCollection wheels;
	private GammaSequenceCollection sequences;

	public BasicConformation(PaddleWheelCollection wheels, GammaSequenceCollection sequences) {
		this.wheels = wheels;
		this.sequences = sequences;
	}

	/**
	 * @return the conformation without gamma sequences
	 */
	public static Conformation getNullInstance() {
		return nullInstance;
	}

	public GammaSequenceCollection getGammaSequences() {
		return this.sequences;
	}

	public PaddleWheelCollection getPaddleWheels() {
		return this.wheels;
	}
}
