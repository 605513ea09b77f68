package net.sf.torbevel.model;

import net.sf.torbevel.util.Measurement;

/**
 * Source of elements, isotopes and their masses.
 */
public interface AtomicSystem {

	/**
	 * @param symbol an element symbol, such as "Cl"
	 * @throws NoSuchAtomicSymbolException if the symbol is unknown
	 */
	AtomicSymbol getAtomicSymbol(String symbol);

	/**
	 * Gets the natural isotopic composition of an element.
	 * 
	 * @throws NoSuchAtomicSymbolException if the element has none
	 */
	IsotopicDistribution getNaturalAbundance(AtomicSymbol symbol);

	/**
	 * Gets the distribution made of one isotope only.
	 * 
	 * @throws NoSuchAtomicSymbolException if the isotope is not known
	 */
	IsotopicDistribution getSingleIsotope(AtomicSymbol symbol, int massNumber);

	/**
	 * @return the abundance-weighted mean mass of the nuclei
	 */
	Measurement getAtomicMass(IsotopicDistribution distribution);

	Measurement getAtomicMass(Nucleus nucleus);

	/**
	 * Counts the electrons of an element that are not valence electrons.
	 */
	int countCoreElectrons(AtomicSymbol symbol);
}
