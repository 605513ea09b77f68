package net.sf.torbevel.query;

import net.sf.torbevel.model.Molecule;

/**
 * A test that a molecule passes or fails.
 */
public interface MoleculeQuery {

	boolean match(Molecule molecule);
}
