/*
 * Holds an ordered source and target; contains matches either end with equals, so order matters
 * only to the two getters.
 */
package net.sf.torbevel.model;

public class BasicAtomPair implements AtomPair {

	private Atom source;
	private Atom target;

	public BasicAtomPair(Atom source, Atom target) {
		this.source = source;
		this.target = target;
	}

	public Atom getSource() {
		return this.source;
	}

	public Atom getTarget() {
		return this.target;
	}

	public boolean contains(Atom atom) {
		return this.source.equals(atom) || this.target.equals(atom);
	}
}
