package net.sf.torbevel.query;

import net.sf.torbevel.model.Molecule;

/**
 * Decides whether a template and a molecule match.
 */
public interface MoleculeQueryStrategy {

	boolean match(Molecule template, Molecule molecule);
}
