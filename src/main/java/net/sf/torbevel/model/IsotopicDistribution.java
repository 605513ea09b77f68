package net.sf.torbevel.model;

import net.sf.torbevel.collection.NucleusCollection;

/**
 * The nuclei of one element with their abundances, as fractions.
 */
public final class IsotopicDistribution {

	private AtomicSymbol symbol;
	private NucleusCollection nuclei;
	private double[] abundances;

	/**
	 * @param abundances the abundance of each nucleus, in the collection's index order
	 */
	IsotopicDistribution(AtomicSymbol symbol, NucleusCollection nuclei, double[] abundances) {
		this.symbol = symbol;
		this.nuclei = nuclei;
		this.abundances = abundances;
	}

	public AtomicSymbol getAtomicSymbol() {
		return this.symbol;
	}

	public NucleusCollection getNuclei() {
		return this.nuclei;
	}

	/**
	 * @param index the index of a nucleus in getNuclei()
	 */
	public double getAbundance(int index) {
		return this.abundances[index];
	}

	/**
	 * @return the nucleus with the highest abundance, the first one on a tie
	 */
	public Nucleus getMostAbundantNucleus() {
		int best = 0;
		for (int i = 1; i < this.abundances.length; i++) {
			if (this.abundances[i] > this.abundances[best])
				best = i;
		}
		return this.nuclei.getNucleus(best);
	}
}
