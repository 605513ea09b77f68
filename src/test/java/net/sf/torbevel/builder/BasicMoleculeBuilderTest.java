/*
 * Checks that BasicMoleculeBuilder, driven mostly through BuilderKit, turns atoms, bonds, shared
 * electrons, radicals and tetrahedral or alkene configurations into a Molecule. The checks cover
 * the expected bonding systems, implicit hydrogens, paddle wheels and gamma sequences. Each test
 * adds atoms to the builder field, fills the atoms array through addAtoms, and then reads the
 * result once through getMolecule. JUnit makes a new instance for each test, so the builder and
 * array start empty every time. Several tests also check that a refused call leaves nothing behind
 * in the molecule.
 */
package net.sf.torbevel.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.sf.torbevel.Molecules;
import net.sf.torbevel.collection.HalfPlaneCollection;
import net.sf.torbevel.collection.PaddleWheelCollection;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.BondingSystem;
import net.sf.torbevel.model.GammaSequence;
import net.sf.torbevel.model.HalfPlane;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.model.Orbital;
import net.sf.torbevel.util.BuilderKit;

public class BasicMoleculeBuilderTest {

	private BasicMoleculeBuilder builder = new BasicMoleculeBuilder();
	/**
	 * Sized for six atoms, the most any test here adds. addAtoms fills it from index 0 in the same
	 * order the atoms enter the builder, so atoms[i] and molecule.getAtom(i) are the same atom in
	 * these tests.
	 */
	private AtomProxy[] atoms = new AtomProxy[6];

	private void addAtoms(String[] symbols) {
		for (int i = 0; i < symbols.length; i++)
			atoms[i] = BuilderKit.addAtom(symbols[i], builder);
	}

	@Test
	public void aBondOfOrderNHasTwoNElectronsOnOnePair() {
		addAtoms(new String[] {"C", "C", "C", "C", "C", "C"});
		BuilderKit.connectSingle(atoms[0], atoms[1], builder);
		BuilderKit.connectDouble(atoms[1], atoms[2], builder);
		BuilderKit.connectTriple(atoms[2], atoms[3], builder);
		BuilderKit.connectMultiple(atoms[4], atoms[5], 2, builder);
		Molecule molecule = builder.getMolecule();
		// Systems are read back in the order of the connect calls. Single gives 2, double 4,
		// triple 6, and connectMultiple with order 2 gives 4 again: twice the order each time.
		int[] electrons = {2, 4, 6, 4};
		for (int i = 0; i < electrons.length; i++) {
			BondingSystem system = molecule.getBondingSystems().getBondingSystem(i);
			assertEquals(1, system.countAtomPairs());
			assertEquals(electrons[i], system.countBondingElectrons());
			assertEquals(0, system.countAntibondingElectrons());
		}
		// The pair was connected as 4 to 5 and is found here with the atoms reversed.
		assertTrue(molecule.getBondingSystems().getBondingSystem(3)
				.containsAtomPair(molecule.getAtom(5), molecule.getAtom(4)));
	}

	@Test
	public void connectMultipleRefusesOrdersOutsideOneToThree() {
		addAtoms(new String[] {"C", "C"});
		// Orders 0 and 4 lie just outside the accepted range of 1 to 3. Each must throw
		// IllegalArgumentException.
		int[] orders = {0, 4};
		for (int i = 0; i < orders.length; i++) {
			try {
				BuilderKit.connectMultiple(atoms[0], atoms[1], orders[i], builder);
				throw new AssertionError("order " + orders[i] + " accepted");
			} catch (IllegalArgumentException expected) {
			}
		}
		Molecule molecule = builder.getMolecule();
		assertEquals(0, molecule.getBondingSystems().countBondingSystems());
		// No system was added and the unbonded carbon keeps 4 implicit hydrogens, so the refused
		// calls changed no electron counts.
		assertEquals(4, molecule.countImplicitHydrogens(molecule.getAtom(0)));
	}

	@Test
	public void sharedElectronsLeaveTheAtomForTheSystem() {
		addAtoms(new String[] {"C", "C"});
		BondingSystemProxy system = builder.addBondingSystem();
		builder.connect(atoms[0], atoms[1], system);
		// Shares 3 from carbon 0 and -1 from carbon 1, so the system gets 3 + (-1) = 2 bonding
		// electrons.
		BuilderKit.shareElectrons(atoms[0], system, 3, builder);
		BuilderKit.shareElectrons(atoms[1], system, -1, builder);
		Molecule molecule = builder.getMolecule();
		assertEquals(2, molecule.getBondingSystems().getBondingSystem(0).countBondingElectrons());
		// Carbon 0 keeps room for 4 - 3 = 1 hydrogen. Carbon 1 shared -1, so it gets 4 - (-1) = 5.
		assertEquals(1, molecule.countImplicitHydrogens(molecule.getAtom(0)));
		assertEquals(5, molecule.countImplicitHydrogens(molecule.getAtom(1)));
	}

	@Test
	public void aRadicalIsOneSpinTrueElectronInANewOrbital() {
		addAtoms(new String[] {"C"});
		// Each addRadical call opens its own orbital, so two calls give two orbitals of one
		// electron each, not one paired orbital.
		BuilderKit.addRadical(atoms[0], builder);
		BuilderKit.addRadical(atoms[0], builder);
		Molecule molecule = builder.getMolecule();
		Atom carbon = molecule.getAtom(0);
		assertEquals(2, molecule.getNonbondingShell(carbon).getOrbitals().countOrbitals());
		Orbital orbital = molecule.getNonbondingShell(carbon).getOrbitals().getOrbital(1);
		assertEquals(1, orbital.getElectrons().countElectrons());
		assertTrue(orbital.getElectrons().getElectron(0).getSpin());
		assertEquals(2, molecule.countNonbondingValenceElectrons(carbon));
		// The two nonbonding electrons count against carbon's valence, leaving 4 - 2 = 2
		// hydrogens.
		assertEquals(2, molecule.countImplicitHydrogens(carbon));
	}

	@Test
	public void implicitHydrogensFillTheValence() {
		// A lone carbon has 4 hydrogens. Each carbon of C=C uses 2 of its 4 valence electrons,
		// leaving 2. In ethanol the hydrogens go 3, 2, 1: the end carbon has one bond, the middle
		// carbon two, and oxygen has one bond plus two lone pairs.
		assertHydrogens(Molecules.chain(new String[] {"C"}), new int[] {4});
		BuilderKit.connectDouble(BuilderKit.addAtom("C", builder), BuilderKit.addAtom("C", builder), builder);
		assertHydrogens(builder.getMolecule(), new int[] {2, 2});
		assertHydrogens(Molecules.ethanol(1), new int[] {3, 2, 1});
		// Never fewer than none: a carbon that gave more electrons than it has.
		BasicMoleculeBuilder ionized = new BasicMoleculeBuilder();
		ionized.ionizeAtom(BuilderKit.addAtom("C", ionized), 5);
		// Expects 0, not 4 - 5 = -1.
		assertHydrogens(ionized.getMolecule(), new int[] {0});
	}

	private void assertHydrogens(Molecule molecule, int[] hydrogens) {
		for (int i = 0; i < hydrogens.length; i++)
			assertEquals(hydrogens[i], molecule.countImplicitHydrogens(molecule.getAtom(i)));
	}

	@Test
	public void tetrahedronWithAllNeighboursHasFourWheelsOfSixPlanes() {
		addAtoms(new String[] {"C", "F", "Cl", "Br", "H"});
		// The arguments give the centre first, then H, F, Cl and Br. The wheels are checked by the
		// directed axis from the centre to each neighbour, not by argument position.
		BuilderKit.configureTetrahedron(atoms[0], atoms[4], atoms[1], atoms[2], atoms[3], builder);
		Molecule molecule = builder.getMolecule();
		PaddleWheelCollection wheels = molecule.getConfiguration(molecule.getAtom(0)).getPaddleWheels();
		// Four non-null neighbours give four wheels, each with six planes: the other three
		// neighbours, each followed by an empty plane.
		assertEquals(4, wheels.countPaddleWheels());
		for (int i = 1; i < 5; i++)
			assertEquals(6, wheels.getPaddleWheel(molecule.getAtom(0), molecule.getAtom(i))
					.getHalfPlanes().countHalfPlanes());
		// The first wheel turns around C-F: Cl, then Br, then H, each followed by an empty plane.
		HalfPlaneCollection planes = wheels.getPaddleWheel(0).getHalfPlanes();
		assertSame(molecule.getAtom(2), planes.getHalfPlane(0).getAtoms().getAtom(0));
		assertEquals(HalfPlane.LOWER, planes.getHalfPlane(0).getPosition(molecule.getAtom(2)));
		assertEquals(0, planes.getHalfPlane(1).getAtoms().countAtoms());
		assertSame(molecule.getAtom(3), planes.getHalfPlane(2).getAtoms().getAtom(0));
		assertSame(molecule.getAtom(4), planes.getHalfPlane(4).getAtoms().getAtom(0));
		// Only the centre gets a configuration. The neighbour F has no wheels of its own.
		assertEquals(0, molecule.getConfiguration(molecule.getAtom(1)).getPaddleWheels().countPaddleWheels());
	}

	@Test
	public void tetrahedronWithTwoNeighboursHasTwoWheelsOfTwoPlanes() {
		addAtoms(new String[] {"C", "F", "Cl"});
		// Null neighbours get no wheel, so only the two given atoms have axes from the centre.
		BuilderKit.configureTetrahedron(atoms[0], null, atoms[1], atoms[2], null, builder);
		Molecule molecule = builder.getMolecule();
		PaddleWheelCollection wheels = molecule.getConfiguration(molecule.getAtom(0)).getPaddleWheels();
		assertEquals(2, wheels.countPaddleWheels());
		assertEquals(2, wheels.getPaddleWheel(molecule.getAtom(0), molecule.getAtom(1)).getHalfPlanes().countHalfPlanes());
		assertEquals(2, wheels.getPaddleWheel(molecule.getAtom(0), molecule.getAtom(2)).getHalfPlanes().countHalfPlanes());
	}

	@Test
	public void nullCentreOrAlkeneEndIsRefusedAndAddsNothing() {
		addAtoms(new String[] {"C", "C"});
		try {
			// Each refused call must throw before adding anything. The checks after the three
			// calls expect no wheels on either atom and no gamma sequence.
			BuilderKit.configureTetrahedron(null, null, atoms[0], atoms[1], null, builder);
			throw new AssertionError("null centre accepted");
		} catch (NullPointerException expected) {
		}
		try {
			// The arguments run left, topLeft, bottomLeft, right, topRight, bottomRight, as the
			// alkene test's comment shows. Here only left is set.
			BuilderKit.configureAlkene(atoms[0], null, null, null, null, null, builder);
			throw new AssertionError("null right accepted");
		} catch (NullPointerException expected) {
		}
		try {
			BuilderKit.configureAlkene(null, null, null, atoms[1], null, null, builder);
			throw new AssertionError("null left accepted");
		} catch (NullPointerException expected) {
		}
		Molecule molecule = builder.getMolecule();
		for (int i = 0; i < 2; i++)
			assertEquals(0, molecule.getConfiguration(molecule.getAtom(i)).getPaddleWheels().countPaddleWheels());
		assertEquals(0, molecule.getConformation().getGammaSequences().countGammaSequences());
	}

	@Test
	public void alkeneHasOneSequenceWithUpperAndLowerPlanes() {
		// C0=C1, with topLeft C2, bottomLeft F3, topRight C4 and bottomRight F5.
		addAtoms(new String[] {"C", "C", "C", "F", "C", "F"});
		BuilderKit.connectDouble(atoms[0], atoms[1], builder);
		// Left C0 with C2 on top and F3 below, right C1 with C4 on top and F5 below.
		BuilderKit.configureAlkene(atoms[0], atoms[2], atoms[3], atoms[1], atoms[4], atoms[5], builder);
		Molecule molecule = builder.getMolecule();
		assertEquals(1, molecule.getConformation().getGammaSequences().countGammaSequences());
		GammaSequence sequence = molecule.getConformation().getGammaSequences()
			.getGammaSequence(molecule.getAtom(0), molecule.getAtom(1));
		// The sequence on the directed axis C0 to C1 holds one atom pair.
		assertEquals(1, sequence.getAtomPairs().countAtomPairs());
		HalfPlaneCollection planes = molecule.getConformation().getPaddleWheels()
			.getPaddleWheel(molecule.getAtom(0), molecule.getAtom(1)).getHalfPlanes();
		assertEquals(2, planes.countHalfPlanes());
		// The first plane pairs the two top atoms, topLeft as LOWER and topRight as UPPER. The
		// second plane pairs the two bottom atoms the same way.
		assertPlane(planes.getHalfPlane(0), molecule.getAtom(2), molecule.getAtom(4));
		assertPlane(planes.getHalfPlane(1), molecule.getAtom(3), molecule.getAtom(5));
		// The sequence is stored only under the direction given in the call, C0 to C1.
		assertFalse(molecule.getConformation().getGammaSequences().containsGammaSequence(
				molecule.getAtom(1), molecule.getAtom(0)));
	}

	/**
	 * Requires exactly two atoms in the plane, with the given one at LOWER and the other at UPPER.
	 */
	private void assertPlane(HalfPlane plane, Atom lower, Atom upper) {
		assertEquals(2, plane.getAtoms().countAtoms());
		assertEquals(HalfPlane.LOWER, plane.getPosition(lower));
		assertEquals(HalfPlane.UPPER, plane.getPosition(upper));
	}
}
