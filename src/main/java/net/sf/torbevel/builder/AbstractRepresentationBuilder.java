package net.sf.torbevel.builder;

import java.util.ArrayList;
import java.util.List;

import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.AtomPair;
import net.sf.torbevel.model.BasicAtom;
import net.sf.torbevel.model.BasicAtomPair;
import net.sf.torbevel.model.HalfPlane;
import net.sf.torbevel.model.IsotopicDistribution;

/**
 * AbstractRepresentationBuilder implements every RepresentationBuilder call by recording it in
 * templates, which are also the proxies it hands out. Subclasses turn the templates into objects.
 * Templates hold real Atom and AtomPair objects: addAtom makes the atom at once.
 */
public abstract class AbstractRepresentationBuilder implements RepresentationBuilder {

	private List atomTemplates = new ArrayList();
	private List bondingSystemTemplates = new ArrayList();
	private ConformationTemplate conformationTemplate = new ConformationTemplate();

	/**
	 * @return the AtomTemplates, in the order their atoms were added
	 */
	protected List getAtomTemplates() {
		return atomTemplates;
	}

	/**
	 * @return the BondingSystemTemplates, in the order they were added
	 */
	protected List getBondingSystemTemplates() {
		return bondingSystemTemplates;
	}

	/**
	 * @return the conformation template, never null
	 */
	protected ConformationTemplate getConformationTemplate() {
		return conformationTemplate;
	}

	protected AtomPair createAtomPair(Atom source, Atom target) {
		return new BasicAtomPair(source, target);
	}

	//_REPRESENTATION_BUILDER______________________________________
	public AtomProxy addAtom(IsotopicDistribution distribution) {
		AtomTemplate atom = new AtomTemplate(new BasicAtom(distribution));
		atomTemplates.add(atom);
		return atom;
	}

	public void ionizeAtom(AtomProxy atom, int electronCount) {
		((AtomTemplate) atom).ionization += electronCount;
	}

	public OrbitalProxy addOrbital(AtomProxy atom) {
		OrbitalTemplate orbital = new OrbitalTemplate();
		((AtomTemplate) atom).orbitals.add(orbital);
		return orbital;
	}

	public void addElectron(OrbitalProxy orbital, boolean spin) {
		((OrbitalTemplate) orbital).spins.add(Boolean.valueOf(spin));
	}

	public BondingSystemProxy addBondingSystem() {
		BondingSystemTemplate system = new BondingSystemTemplate();
		bondingSystemTemplates.add(system);
		return system;
	}

	public void connect(AtomProxy source, AtomProxy target, BondingSystemProxy system) {
		((BondingSystemTemplate) system).pairs.add(createAtomPair(
				((AtomTemplate) source).atom, ((AtomTemplate) target).atom));
	}

	public void ionizeBondingElectrons(BondingSystemProxy system, int electronCount) {
		((BondingSystemTemplate) system).bondingElectrons -= electronCount;
	}

	public ConfigurationProxy addConfiguration(AtomProxy center) {
		AtomTemplate atom = (AtomTemplate) center;
		if (atom.configuration == null)
			atom.configuration = new ConfigurationTemplate(atom.atom);
		return atom.configuration;
	}

	public HalfPlaneProxy addHalfPlane(ConfigurationProxy configuration, AtomProxy top) {
		return ((ConfigurationTemplate) configuration).getWheel(((AtomTemplate) top).atom)
			.addHalfPlane();
	}

	public GammaSequenceProxy addGammaSequence(AtomProxy start) {
		GammaSequenceTemplate sequence = new GammaSequenceTemplate(((AtomTemplate) start).atom);
		conformationTemplate.sequences.add(sequence);
		return sequence;
	}

	public void connect(AtomProxy atom, GammaSequenceProxy sequence) {
		GammaSequenceTemplate template = (GammaSequenceTemplate) sequence;
		template.atoms.add(((AtomTemplate) atom).atom);
		template.wheel.target = ((AtomTemplate) atom).atom;
	}

	public HalfPlaneProxy addHalfPlane(GammaSequenceProxy sequence) {
		return ((GammaSequenceTemplate) sequence).wheel.addHalfPlane();
	}

	public void constrainLower(AtomProxy atom, HalfPlaneProxy plane) {
		((HalfPlaneTemplate) plane).add(((AtomTemplate) atom).atom, HalfPlane.LOWER);
	}

	public void constrainUpper(AtomProxy atom, HalfPlaneProxy plane) {
		((HalfPlaneTemplate) plane).add(((AtomTemplate) atom).atom, HalfPlane.UPPER);
	}


	//_TEMPLATES___________________________________________________
	/**
	 * An atom with its nonbonding orbitals, its ionization and its configuration.
	 */
	protected class AtomTemplate implements AtomProxy {

		private Atom atom;
		private List orbitals = new ArrayList();
		private int ionization;
		private ConfigurationTemplate configuration;

		private AtomTemplate(Atom atom) {
			this.atom = atom;
		}

		public Atom getAtom() {
			return atom;
		}

		public int countOrbitalTemplates() {
			return orbitals.size();
		}

		public OrbitalTemplate getOrbitalTemplate(int index) {
			return (OrbitalTemplate) orbitals.get(index);
		}

		/**
		 * @return the valence electrons the atom has given away, bonds included
		 */
		public int getIonization() {
			return ionization;
		}

		/**
		 * @return the configuration template, null where none was added
		 */
		public ConfigurationTemplate getConfigurationTemplate() {
			return configuration;
		}
	}


	/**
	 * A nonbonding orbital with the spins of its electrons.
	 */
	protected class OrbitalTemplate implements OrbitalProxy {

		private List spins = new ArrayList();

		public boolean isEmpty() {
			return spins.isEmpty();
		}

		public boolean isHalfFull() {
			return spins.size() == 1;
		}

		/**
		 * @return 1 when the first electron has spin true, -1 when false, 0 without electrons
		 */
		public int getSpin1() {
			if (spins.isEmpty())
				return 0;
			return ((Boolean) spins.get(0)).booleanValue() ? 1 : -1;
		}
	}


	/**
	 * A bonding system: its atom pairs and electrons. Antibonding electrons stay at 0.
	 */
	protected class BondingSystemTemplate implements BondingSystemProxy {

		private List pairs = new ArrayList();
		private int bondingElectrons;

		public int countAtomPairs() {
			return pairs.size();
		}

		public AtomPair getAtomPair(int index) {
			return (AtomPair) pairs.get(index);
		}

		public List getAtomPairs() {
			return pairs;
		}

		public int getBondingElectronCount() {
			return bondingElectrons;
		}

		public int getAntibondingElectronCount() {
			return 0;
		}
	}


	/**
	 * The paddle wheels around a stereocentre, in the order of first use.
	 */
	protected class ConfigurationTemplate implements ConfigurationProxy {

		private Atom center;
		private List wheels = new ArrayList();

		private ConfigurationTemplate(Atom center) {
			this.center = center;
		}

		public int countPaddleWheelTemplates() {
			return wheels.size();
		}

		public PaddleWheelTemplate getPaddleWheelTemplate(int index) {
			return (PaddleWheelTemplate) wheels.get(index);
		}

		// The wheel whose axis runs from the centre to top, made on first use.
		private PaddleWheelTemplate getWheel(Atom top) {
			for (int i = 0; i < wheels.size(); i++) {
				if (getPaddleWheelTemplate(i).target == top)
					return getPaddleWheelTemplate(i);
			}
			PaddleWheelTemplate wheel = new PaddleWheelTemplate(center, top);
			wheels.add(wheel);
			return wheel;
		}
	}


	/**
	 * Half-planes around the axis from source to target, in the order they were added.
	 */
	protected class PaddleWheelTemplate {

		private Atom source;
		private Atom target;
		private List planes = new ArrayList();

		private PaddleWheelTemplate(Atom source, Atom target) {
			this.source = source;
			this.target = target;
		}

		public int countHalfPlaneTemplates() {
			return planes.size();
		}

		public HalfPlaneTemplate getHalfPlaneTemplate(int index) {
			return (HalfPlaneTemplate) planes.get(index);
		}

		public AtomPair getAxis() {
			return createAtomPair(source, target);
		}

		private HalfPlaneTemplate addHalfPlane() {
			HalfPlaneTemplate plane = new HalfPlaneTemplate();
			planes.add(plane);
			return plane;
		}
	}


	/**
	 * Atoms in a half-plane, each with its position.
	 */
	protected class HalfPlaneTemplate implements HalfPlaneProxy {

		private List atoms = new ArrayList();
		private List positions = new ArrayList();

		private void add(Atom atom, int position) {
			atoms.add(atom);
			positions.add(Integer.valueOf(position));
		}

		public int countAtoms() {
			return atoms.size();
		}

		public Atom getAtom(int index) {
			return (Atom) atoms.get(index);
		}

		public List getAtoms() {
			return atoms;
		}

		public int getPosition(Atom atom) {
			return ((Integer) positions.get(atoms.indexOf(atom))).intValue();
		}

		public int[] getPositions() {
			int[] array = new int[positions.size()];
			for (int i = 0; i < array.length; i++)
				array[i] = ((Integer) positions.get(i)).intValue();
			return array;
		}
	}


	/**
	 * The gamma sequences of the molecule.
	 */
	protected class ConformationTemplate {

		private List sequences = new ArrayList();

		public int countGammaSequenceTemplates() {
			return sequences.size();
		}

		public GammaSequenceTemplate getGammaSequenceTemplate(int index) {
			return (GammaSequenceTemplate) sequences.get(index);
		}
	}


	/**
	 * A chain of atoms, with the paddle wheel around the axis from its first to its last atom.
	 */
	protected class GammaSequenceTemplate implements GammaSequenceProxy {

		private List atoms = new ArrayList();
		private PaddleWheelTemplate wheel;

		private GammaSequenceTemplate(Atom start) {
			atoms.add(start);
			wheel = new PaddleWheelTemplate(start, start);
		}

		public Atom getStart() {
			return (Atom) atoms.get(0);
		}

		public Atom getEnd() {
			return (Atom) atoms.get(atoms.size() - 1);
		}

		/**
		 * @return the pairs of consecutive atoms of the chain
		 */
		public List getAtomPairs() {
			List pairs = new ArrayList();
			for (int i = 1; i < atoms.size(); i++)
				pairs.add(createAtomPair((Atom) atoms.get(i - 1), (Atom) atoms.get(i)));
			return pairs;
		}

		public PaddleWheelTemplate getPaddleWheelTemplate() {
			return wheel;
		}
	}
}
