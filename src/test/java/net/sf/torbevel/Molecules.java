package net.sf.torbevel;

import net.sf.torbevel.builder.AtomProxy;
import net.sf.torbevel.builder.BasicMoleculeBuilder;
import net.sf.torbevel.builder.OrbitalProxy;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.BasicAtom;
import net.sf.torbevel.model.BasicAtomicSystem;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.util.BuilderKit;

/**
 * Atoms and molecules shared by the tests.
 */
public class Molecules {

	public static Atom atom(String symbol) {
		BasicAtomicSystem system = BasicAtomicSystem.getInstance();
		return new BasicAtom(system.getNaturalAbundance(system.getAtomicSymbol(symbol)));
	}

	/**
	 * Ethanol as C-C-O, with two lone pairs on O and the bond C-O of the given order.
	 */
	public static Molecule ethanol(int carbonOxygenOrder) {
		BasicMoleculeBuilder builder = new BasicMoleculeBuilder();
		AtomProxy c1 = BuilderKit.addAtom("C", builder);
		AtomProxy c2 = BuilderKit.addAtom("C", builder);
		AtomProxy o = BuilderKit.addAtom("O", builder);
		BuilderKit.connectSingle(c1, c2, builder);
		BuilderKit.connectMultiple(c2, o, carbonOxygenOrder, builder);
		addLonePairs(o, 2, builder);
		return builder.getMolecule();
	}

	public static void addLonePairs(AtomProxy atom, int count, BasicMoleculeBuilder builder) {
		for (int i = 0; i < count; i++) {
			OrbitalProxy orbital = builder.addOrbital(atom);
			builder.addElectron(orbital, true);
			builder.addElectron(orbital, false);
		}
	}

	/**
	 * A chain of atoms joined by single bonds, in the given order.
	 */
	public static Molecule chain(String[] symbols) {
		BasicMoleculeBuilder builder = new BasicMoleculeBuilder();
		AtomProxy previous = null;
		for (int i = 0; i < symbols.length; i++) {
			AtomProxy atom = BuilderKit.addAtom(symbols[i], builder);
			if (previous != null)
				BuilderKit.connectSingle(previous, atom, builder);
			previous = atom;
		}
		return builder.getMolecule();
	}
}
