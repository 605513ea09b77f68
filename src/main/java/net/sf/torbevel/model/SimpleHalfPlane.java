/*
 * Builds a half-plane of one atom, whose position is the only entry of the positions array handed
 * to BasicHalfPlane.
 */
package net.sf.torbevel.model;

import java.util.Collections;

import net.sf.torbevel.collection.BasicAtomCollection;

/**
 * Half-plane holding a single atom.
 */
public class SimpleHalfPlane extends BasicHalfPlane {

	public SimpleHalfPlane(Atom atom, int position) {
		super(new BasicAtomCollection(Collections.singletonList(atom)), new int[] {position});
	}
}
