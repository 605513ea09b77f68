/*
 * Pairs an atom graph, which answers every pair and atom query, with two electron counts fixed at
 * construction; the pair methods forward to the graph unchanged.
 */
package net.sf.torbevel.model;

import net.sf.torbevel.collection.AtomPairIterator;

/**
 * Bonding system over the pairs of an atom graph.
 */
public class BasicBondingSystem implements BondingSystem {

	private BasicAtomGraph graph;
	/**
	 * Stored as given; BasicMoleculeConvertor replays the bonding count, negated, through
	 * ionizeBondingElectrons.
	 */
	private int bondingElectrons;
	private int antibondingElectrons;

	public BasicBondingSystem(BasicAtomGraph graph, int bondingElectrons, int antibondingElectrons) {
		this.graph = graph;
		this.bondingElectrons = bondingElectrons;
		this.antibondingElectrons = antibondingElectrons;
	}

	public int countAtomPairs() {
		return this.graph.countAtomPairs();
	}

	public AtomPairIterator iterateAtomPairs() {
		return this.graph.iterateAtomPairs();
	}

	/**
	 * Either order of the two atoms matches, as the graph checks both directions.
	 */
	public boolean containsAtomPair(Atom source, Atom target) {
		return this.graph.containsAtomPair(source, target);
	}

	public boolean containsAtom(Atom atom) {
		return this.graph.containsAtom(atom);
	}

	public int countBondingElectrons() {
		return this.bondingElectrons;
	}

	public int countAntibondingElectrons() {
		return this.antibondingElectrons;
	}
}
