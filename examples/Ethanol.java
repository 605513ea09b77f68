/*
 * Builds ethanol's heavy-atom skeleton through a BasicMoleculeBuilder, then prints its masses,
 * each atom's formal charge and valence, the C-C bond order and a listing. It ends by copying the
 * molecule into a second builder and testing an exact match and a substructure match.
 */
import net.sf.torbevel.builder.AtomProxy;
import net.sf.torbevel.builder.BasicMoleculeBuilder;
import net.sf.torbevel.builder.OrbitalProxy;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.util.BuilderKit;
import net.sf.torbevel.util.MoleculeKit;

/**
 * Builds ethanol, C-C-O with two lone pairs on the oxygen, and analyses it.
 */
public class Ethanol {

	public static void main(String[] args) {
		BasicMoleculeBuilder builder = new BasicMoleculeBuilder();
		AtomProxy c1 = BuilderKit.addAtom("C", builder);
		AtomProxy c2 = BuilderKit.addAtom("C", builder);
		AtomProxy o = BuilderKit.addAtom("O", builder);
		BuilderKit.connectSingle(c1, c2, builder);
		BuilderKit.connectSingle(c2, o, builder);
		// The four electrons go into the oxygen's nonbonding shell, so getMolecule subtracts them
		// before giving the oxygen implicit hydrogens.
		for (int i = 0; i < 2; i++) {
			OrbitalProxy lonePair = builder.addOrbital(o);
			builder.addElectron(lonePair, true);
			builder.addElectron(lonePair, false);
		}
		Molecule ethanol = builder.getMolecule();

		System.out.println("mass: " + MoleculeKit.getMass(ethanol));
		System.out.println("exact mass: " + MoleculeKit.getExactMass(ethanol));
		for (int i = 0; i < ethanol.countAtoms(); i++) {
			Atom atom = ethanol.getAtom(i);
			System.out.println("atom " + i + " " + atom.getAtomicSymbol()
				+ ": formal charge " + MoleculeKit.getFormalCharge(atom, ethanol)
				+ ", valence " + MoleculeKit.getValence(atom, ethanol));
		}
		// Indexes 0 and 1 are c1 and c2, since getMolecule lists atoms in the order they were
		// added.
		System.out.println("C-C bond order: "
			+ MoleculeKit.getFormalBondOrder(ethanol.getAtom(0), ethanol.getAtom(1), ethanol));
		MoleculeKit.printMolecule(ethanol, System.out);

		BasicMoleculeBuilder copy = new BasicMoleculeBuilder();
		MoleculeKit.copyMolecule(ethanol, copy);
		System.out.println("copy matches exactly: "
			+ MoleculeKit.exactStructureMatch(ethanol, copy.getMolecule()));

		// The builder's template lists only grow, so after this second copy copy.getMolecule holds
		// two ethanols.
		MoleculeKit.copyMolecule(ethanol, copy);
		System.out.println("two copies match as a substructure: "
			+ MoleculeKit.substructureMatch(ethanol, copy.getMolecule()));
	}
}
