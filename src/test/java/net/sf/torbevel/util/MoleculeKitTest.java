/*
 * Tests MoleculeKit's chemistry on small molecules made with BasicMoleculeBuilder, where bonds are
 * bonding systems over atom pairs and atoms share electrons into systems. Bond order, valence and
 * formal charge are checked per atom, masses and printout per molecule, and copying and matching
 * across two molecules. JUnit makes a new instance for each test, so the builder field starts
 * empty each time, and the order in which a test adds atoms fixes the indices its checks use.
 */
package net.sf.torbevel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import net.sf.torbevel.Molecules;
import net.sf.torbevel.builder.AtomProxy;
import net.sf.torbevel.builder.BasicMoleculeBuilder;
import net.sf.torbevel.builder.BondingSystemProxy;
import net.sf.torbevel.model.Molecule;

public class MoleculeKitTest {

	private BasicMoleculeBuilder builder = new BasicMoleculeBuilder();

	// Six carbons in a ring of single bonds, with one system of 6 electrons over the ring pairs.
	private AtomProxy[] addBenzene() {
		AtomProxy[] ring = new AtomProxy[6];
		for (int i = 0; i < 6; i++)
			ring[i] = BuilderKit.addAtom("C", builder);
		BondingSystemProxy pi = builder.addBondingSystem();
		for (int i = 0; i < 6; i++) {
			// (i + 1) % 6 sends atom 5 back to atom 0, closing the ring with a sixth bond instead
			// of leaving a chain.
			BuilderKit.connectSingle(ring[i], ring[(i + 1) % 6], builder);
			builder.connect(ring[i], ring[(i + 1) % 6], pi);
			BuilderKit.shareElectrons(ring[i], pi, 1, builder);
		}
		return ring;
	}

	@Test
	public void formalBondOrderSumsTheSystemsOverTheirPairs() {
		// A plain single, double or triple bond has a formal order equal to its multiplicity.
		for (int order = 1; order <= 3; order++) {
			BasicMoleculeBuilder pair = new BasicMoleculeBuilder();
			BuilderKit.connectMultiple(BuilderKit.addAtom("C", pair), BuilderKit.addAtom("C", pair), order, pair);
			Molecule molecule = pair.getMolecule();
			assertEquals(order, MoleculeKit.getFormalBondOrder(molecule.getAtom(0), molecule.getAtom(1), molecule), 1e-9);
		}
		addBenzene();
		Molecule benzene = builder.getMolecule();
		// Each ring pair expects 1.5: the single bond's 1 plus half a pair from the system's 6
		// electrons spread over six pairs, one electron each.
		for (int i = 0; i < 6; i++)
			assertEquals(1.5, MoleculeKit.getFormalBondOrder(benzene.getAtom(i), benzene.getAtom((i + 1) % 6), benzene), 1e-9);
		// Atoms 0 and 3 sit across the ring and are not bonded, so their order is 0.
		assertEquals(0, MoleculeKit.getFormalBondOrder(benzene.getAtom(0), benzene.getAtom(3), benzene), 1e-9);
	}

	@Test
	public void valenceCountsEachNeighbourOnceWithImplicitHydrogens() {
		addBenzene();
		Molecule benzene = builder.getMolecule();
		// A ring carbon's 4 is 1.5 + 1.5 to its two neighbours plus one implicit hydrogen, with
		// the single bond and the system to the same neighbour summed as one.
		for (int i = 0; i < 6; i++)
			assertEquals(4, MoleculeKit.getValence(benzene.getAtom(i), benzene), 0);
		BasicMoleculeBuilder ethylene = new BasicMoleculeBuilder();
		BuilderKit.connectDouble(BuilderKit.addAtom("C", ethylene), BuilderKit.addAtom("C", ethylene), ethylene);
		Molecule molecule = ethylene.getMolecule();
		assertEquals(4, MoleculeKit.getValence(molecule.getAtom(1), molecule), 0);
		Molecule ethanol = Molecules.ethanol(1);
		// Atom 2 of this ethanol is the oxygen, as the printout test shows, and its valence of 2
		// comes from its bond to carbon and its hydrogen.
		assertEquals(2, MoleculeKit.getValence(ethanol.getAtom(2), ethanol), 0);
	}

	@Test
	public void formalCharges() {
		Molecule ethanol = Molecules.ethanol(1);
		for (int i = 0; i < 3; i++)
			assertEquals(0, MoleculeKit.getFormalCharge(ethanol.getAtom(i), ethanol), 1e-9);

		AtomProxy oxygen = BuilderKit.addAtom("O", builder);
		Molecules.addLonePairs(oxygen, 3, builder);
		BuilderKit.connectSingle(oxygen, BuilderKit.addAtom("H", builder), builder);
		// Three lone pairs and one bond leave the oxygen at 6 - 6 - 1 = -1: valence electrons,
		// less unshared electrons, less half the shared ones.
		builder.ionizeAtom(oxygen, -1);
		Molecule hydroxide = builder.getMolecule();
		assertEquals(-1, MoleculeKit.getFormalCharge(hydroxide.getAtom(0), hydroxide), 1e-9);
		assertEquals(0, MoleculeKit.getFormalCharge(hydroxide.getAtom(1), hydroxide), 1e-9);

		BasicMoleculeBuilder methyl = new BasicMoleculeBuilder();
		AtomProxy carbon = BuilderKit.addAtom("C", methyl);
		for (int i = 0; i < 3; i++)
			BuilderKit.connectSingle(carbon, BuilderKit.addAtom("H", methyl), methyl);
		// The radical electron fills carbon's fourth place, so no implicit hydrogen is added and
		// the charge is 4 - 1 - 3 = 0.
		BuilderKit.addRadical(carbon, methyl);
		Molecule radical = methyl.getMolecule();
		assertEquals(0, MoleculeKit.getFormalCharge(radical.getAtom(0), radical), 1e-9);
		assertEquals(0, radical.countImplicitHydrogens(radical.getAtom(0)));
	}

	@Test
	public void massesIncludeImplicitHydrogens() {
		Molecule ethanol = Molecules.ethanol(1);
		// The molecule holds only three heavy atoms, so the C2H6O masses are reached only by
		// counting its six implicit hydrogens.
		assertEquals(46.068, MoleculeKit.getMass(ethanol), 0.001);
		assertEquals(46.0419, MoleculeKit.getExactMass(ethanol), 0.001);
	}

	@Test
	public void printMoleculeWritesAtomsAndSystemsAndFlushes() {
		assertEquals("atom 0 C 0 3\natom 1 C 0 2\natom 2 O 4 1\nsystem 0-1 2 0\nsystem 1-2 2 0\n",
				print(Molecules.ethanol(1)));
	}

	private String print(Molecule molecule) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		MoleculeKit.printMolecule(molecule, new PrintStream(bytes));
		// Turns \r\n into \n so the expected text also holds where the line separator is \r\n.
		return bytes.toString().replaceAll("\r\n", "\n");
	}

	@Test
	public void copyPrintsTheSameAndMatchesExactly() {
		AtomProxy[] ring = addBenzene();
		AtomProxy center = BuilderKit.addAtom("C", builder);
		AtomProxy oxygen = BuilderKit.addAtom("O", builder);
		AtomProxy nitrogen = BuilderKit.addAtom("N", builder);
		AtomProxy left = BuilderKit.addAtom("C", builder);
		AtomProxy right = BuilderKit.addAtom("C", builder);
		AtomProxy hydrogen = BuilderKit.addAtom("H", builder);
		BuilderKit.connectSingle(ring[0], center, builder);
		BuilderKit.connectSingle(center, oxygen, builder);
		BuilderKit.connectSingle(center, nitrogen, builder);
		BuilderKit.connectSingle(center, left, builder);
		BuilderKit.connectDouble(left, right, builder);
		BuilderKit.connectSingle(right, hydrogen, builder);
		Molecules.addLonePairs(oxygen, 2, builder);
		BuilderKit.addRadical(nitrogen, builder);
		BuilderKit.configureTetrahedron(center, null, ring[0], oxygen, nitrogen, builder);
		BuilderKit.configureAlkene(left, center, null, right, hydrogen, null, builder);
		Molecule molecule = builder.getMolecule();

		BasicMoleculeBuilder copy = new BasicMoleculeBuilder();
		MoleculeKit.copyMolecule(molecule, copy);
		String printed = print(molecule);
		// Indices follow the order of adding: ring 0 to 5, then center 6, oxygen 7, nitrogen 8,
		// left 9, right 10 and hydrogen 11, so these lines describe the tetrahedral centre and the
		// alkene.
		assertTrue(printed, printed.contains("\nconfiguration 6\nwheel 6-0\nplane 7:lower\nplane 8:lower\nplane\n"));
		assertTrue(printed, printed.contains("\nsequence 9-10\nwheel 9-10\nplane 6:lower 11:upper\nplane\n"));
		assertEquals(printed, print(copy.getMolecule()));
		assertTrue(MoleculeKit.exactStructureMatch(molecule, copy.getMolecule()));
	}

	@Test
	public void exactStructureMatch() {
		Molecule ethanol = Molecules.ethanol(1);
		// Ethanol's atoms are C, C, O, so the reversed chain O, C, C matching shows that exact
		// matching ignores atom order; C, O, C puts the oxygen in the middle and fails.
		assertTrue(MoleculeKit.exactStructureMatch(ethanol, Molecules.chain(new String[] {"O", "C", "C"})));
		assertFalse(MoleculeKit.exactStructureMatch(ethanol, Molecules.chain(new String[] {"C", "O", "C"})));
		assertFalse(MoleculeKit.exactStructureMatch(ethanol, Molecules.ethanol(2)));
		assertFalse(MoleculeKit.exactStructureMatch(ethanol, Molecules.chain(new String[] {"C", "C"})));
	}

	@Test
	public void substructureMatchFollowsTheUnilateralConditions() {
		Molecule ethanol = Molecules.ethanol(1);
		assertTrue(MoleculeKit.substructureMatch(ethanol, Molecules.chain(new String[] {"O", "C", "C"})));
		// A carbon of C-O or C-C has one pair, and ethanol's carbon with one pair has a carbon neighbour of two pairs.
		assertFalse(MoleculeKit.substructureMatch(ethanol, Molecules.chain(new String[] {"C", "O"})));
		assertFalse(MoleculeKit.substructureMatch(ethanol, Molecules.chain(new String[] {"C", "C"})));
		assertFalse(MoleculeKit.substructureMatch(ethanol, Molecules.ethanol(2)));

		// A lone oxygen with two lone pairs is added before ethanol's copy, so withWater holds
		// ethanol plus one extra atom at index 0.
		Molecules.addLonePairs(BuilderKit.addAtom("O", builder), 2, builder);
		MoleculeKit.copyMolecule(ethanol, builder);
		Molecule withWater = builder.getMolecule();
		assertTrue(MoleculeKit.substructureMatch(withWater, ethanol));
		assertFalse(MoleculeKit.exactStructureMatch(withWater, ethanol));
		// Swapping the arguments fails, so the second molecule is the one that must be found in
		// the first.
		assertFalse(MoleculeKit.substructureMatch(ethanol, withWater));

		BasicMoleculeBuilder twice = new BasicMoleculeBuilder();
		MoleculeKit.copyMolecule(ethanol, twice);
		MoleculeKit.copyMolecule(ethanol, twice);
		// The map need not be one-to-one.
		assertTrue(MoleculeKit.substructureMatch(ethanol, twice.getMolecule()));

		// N-C-C-C-C added as C C N C C: one pass over the candidates in that order keeps some whose
		// neighbours are dropped later, so the drops must repeat until stable.
		BasicMoleculeBuilder model = new BasicMoleculeBuilder();
		// Indices 0 to 4 are C, C, N, C, C, and the bonds join them as 2-1-0-3-4, the N-C-C-C-C
		// chain.
		AtomProxy[] atoms = new AtomProxy[5];
		for (int i = 0; i < 5; i++)
			atoms[i] = BuilderKit.addAtom(i == 2 ? "N" : "C", model);
		BuilderKit.connectSingle(atoms[0], atoms[1], model);
		BuilderKit.connectSingle(atoms[1], atoms[2], model);
		BuilderKit.connectSingle(atoms[0], atoms[3], model);
		BuilderKit.connectSingle(atoms[3], atoms[4], model);
		assertFalse(MoleculeKit.substructureMatch(Molecules.chain(new String[] {"N", "C", "C", "C"}), model.getMolecule()));
	}
}
