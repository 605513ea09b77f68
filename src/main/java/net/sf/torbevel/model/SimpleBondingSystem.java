/*
 * Builds a bonding system whose atom graph holds just the given pair, passing both electron counts
 * unchanged to BasicBondingSystem.
 */
package net.sf.torbevel.model;

import java.util.Collections;

import net.sf.torbevel.collection.BasicAtomPairCollection;

/**
 * Bonding system over a single atom pair.
 */
public class SimpleBondingSystem extends BasicBondingSystem {

	public SimpleBondingSystem(AtomPair pair, int bondingElectrons, int antibondingElectrons) {
		super(new BasicAtomGraph(new BasicAtomPairCollection(Collections.singletonList(pair))),
				bondingElectrons, antibondingElectrons);
	}
}
