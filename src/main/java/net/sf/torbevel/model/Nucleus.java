package net.sf.torbevel.model;

/**
 * An isotope: an element with a mass number. An atomic system keeps one instance per isotope.
 */
public final class Nucleus {

	private AtomicSymbol symbol;
	private int massNumber;
	/** The exact mass in u, read by BasicAtomicSystem.getAtomicMass. */
	double mass;

	Nucleus(AtomicSymbol symbol, int massNumber, double mass) {
		this.symbol = symbol;
		this.massNumber = massNumber;
		this.mass = mass;
	}

	public AtomicSymbol getAtomicSymbol() {
		return this.symbol;
	}

	public int getMassNumber() {
		return this.massNumber;
	}
}
