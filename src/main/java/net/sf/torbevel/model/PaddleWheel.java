package net.sf.torbevel.model;

import net.sf.torbevel.collection.HalfPlaneCollection;

/**
 * Half-planes around an axis, in order.
 */
public interface PaddleWheel {

	AtomPair getAxis();

	HalfPlaneCollection getHalfPlanes();
}
