package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomCollection;

/**
 * A half-plane bounded by the axis of a paddle wheel, holding atoms at a position along it.
 */
public interface HalfPlane {

	/** The atom hangs from the source end of the axis. */
	int LOWER = 0;

	/** The atom hangs from the target end of the axis. */
	int UPPER = 1;

	AtomCollection getAtoms();

	/**
	 * @param atom an atom of this half-plane
	 * @return LOWER or UPPER
	 */
	int getPosition(Atom atom);
}
