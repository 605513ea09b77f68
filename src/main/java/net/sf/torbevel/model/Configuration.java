package net.sf.torbevel.model;

import net.sf.torbevel.collection.PaddleWheelCollection;

/**
 * The paddle wheels around one stereocentre; their axes run from the centre.
 */
public interface Configuration {

	PaddleWheelCollection getPaddleWheels();
}
