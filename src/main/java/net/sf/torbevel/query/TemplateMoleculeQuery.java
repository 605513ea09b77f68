/*
 * Binds a fixed template to a strategy, so that each match call asks the strategy to compare that
 * template, always passed first, with the given molecule.
 */
package net.sf.torbevel.query;

import net.sf.torbevel.model.Molecule;

/**
 * Matches molecules against a template molecule through a strategy.
 */
public class TemplateMoleculeQuery implements MoleculeQuery {

	private Molecule template;
	private MoleculeQueryStrategy strategy;

	public TemplateMoleculeQuery(Molecule template, MoleculeQueryStrategy strategy) {
		this.template = template;
		this.strategy = strategy;
	}

	public boolean match(Molecule molecule) {
		return this.strategy.match(this.template, molecule);
	}
}
