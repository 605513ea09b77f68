package net.sf.torbevel.model;

/**
 * A chemical element. An atomic system keeps one instance per element, so instances compare by
 * identity.
 */
public final class AtomicSymbol {

	private String symbol;
	private int atomicNumber;
	/** Read by BasicAtomicSystem.countCoreElectrons. */
	int coreElectrons;

	AtomicSymbol(String symbol, int atomicNumber, int coreElectrons) {
		this.symbol = symbol;
		this.atomicNumber = atomicNumber;
		this.coreElectrons = coreElectrons;
	}

	public int getAtomicNumber() {
		return this.atomicNumber;
	}

	/**
	 * @return the element's symbol, such as "C"
	 */
	public String toString() {
		return this.symbol;
	}
}
