package net.sf.torbevel.model;

import net.sf.torbevel.builder.RepresentationBuilder;

/**
 * Replays a molecule into a representation builder.
 */
public interface MoleculeConvertor {

	/**
	 * Makes the calls on builder that build a molecule like the given one.
	 */
	void convert(Molecule molecule, RepresentationBuilder builder);
}
