/*
 * Wraps the paddle wheels around one centre; BasicMoleculeConvertor adds no configuration to its
 * builder for an atom whose wheels iterate to nothing.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.BasicPaddleWheelCollection;
import net.sf.torbevel.collection.PaddleWheelCollection;

public class BasicConfiguration implements Configuration {

	/**
	 * One object with an empty wheel collection, shared by every caller of getNullInstance.
	 */
	private static final Configuration nullInstance =
		new BasicConfiguration(new BasicPaddleWheelCollection());

	private PaddleWheelCollection wheels;

	public BasicConfiguration(PaddleWheelCollection wheels) {
		this.wheels = wheels;
	}

	/**
	 * @return the configuration without paddle wheels
	 */
	public static Configuration getNullInstance() {
		return nullInstance;
	}

	public PaddleWheelCollection getPaddleWheels() {
		return this.wheels;
	}
}
