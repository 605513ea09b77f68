package net.sf.torbevel.model;

/**
 * Two atoms, ordered from source to target.
 */
public interface AtomPair {

	Atom getSource();

	Atom getTarget();

	/**
	 * @return {@code true} if atom is the source or the target
	 */
	boolean contains(Atom atom);
}
