/*
 * Stores the half-planes and axis as given; BasicMoleculeConvertor adds each half-plane against
 * the proxy of the axis target.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.HalfPlaneCollection;

public class BasicPaddleWheel implements PaddleWheel {

	private HalfPlaneCollection planes;
	private AtomPair axis;

	public BasicPaddleWheel(HalfPlaneCollection planes, AtomPair axis) {
		this.planes = planes;
		this.axis = axis;
	}

	public AtomPair getAxis() {
		return this.axis;
	}

	public HalfPlaneCollection getHalfPlanes() {
		return this.planes;
	}
}
