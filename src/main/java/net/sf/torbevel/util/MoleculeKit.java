package net.sf.torbevel.util;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

import net.sf.torbevel.builder.RepresentationBuilder;
import net.sf.torbevel.collection.AtomIterator;
import net.sf.torbevel.collection.AtomPairIterator;
import net.sf.torbevel.collection.BondingSystemIterator;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.AtomPair;
import net.sf.torbevel.model.BasicAtomicSystem;
import net.sf.torbevel.model.BasicMoleculeConvertor;
import net.sf.torbevel.model.BondingSystem;
import net.sf.torbevel.model.IsotopicDistribution;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.model.MoleculeConvertor;
import net.sf.torbevel.query.BilateralQueryStrategy;
import net.sf.torbevel.query.MoleculeQuery;
import net.sf.torbevel.query.MoleculeQueryStrategy;
import net.sf.torbevel.query.TemplateMoleculeQuery;
import net.sf.torbevel.query.UnilateralQueryStrategy;

/**
 * Basic utility for molecule analysis and copy.  This class contains methods
 * which perform molecular correlation push-button tasks.
 * <br><br>
 * The methods of this class may be utilized in combination, cohesion is not
 * maintained between methods.  MoleculeKit is appropriate as a utility, not as
 * an integrated unit of application development.  More sophisticated methods of
 * molecule analysis and copy should be used, specifically the Query mechanism,
 * for any production level integration.
 * <br><br>
 * <b>Constraints:</b><br>
 * molecule != null
 * <br>
 * <b>Concurrency:</b> Concurrent execution of this class is safe.
 */
public final class MoleculeKit
{
    //_SINGLE_MOLECULE_ANALYSIS_______________________________________________
    /**
     * Returns the formal charge on the given atom for the given molecule.  The
     * given atom must be a member of molecule.
     * @param atom An Atom in molecule
     * @param molecule A molecule that contains atom
     */
    public static double getFormalCharge(Atom atom, Molecule molecule)
    {
        int atomicNumber = atom.getAtomicSymbol().getAtomicNumber();
        // Valence electrons of the free atom are the atomic number minus the core electrons.
        int isolatedAtomValenceElectrons = atomicNumber -
            atomicSystem.countCoreElectrons(atom.getAtomicSymbol());
        int unsharedElectrons = molecule.countNonbondingValenceElectrons(atom);
        // Each implicit hydrogen credits one bonding electron to the atom.
        double electronsFromBonding = molecule.countImplicitHydrogens(atom);

        BondingSystemIterator bsit = molecule.iterateBondingSystems(atom);
        while (bsit.hasNext())
        {
            BondingSystem system = bsit.nextBondingSystem();
            int atomPairCount = system.countAtomPairs();
            int electronCount = system.countBondingElectrons() +
                system.countAntibondingElectrons();
            int pairsContainingAtom = 0;
            AtomPairIterator apit = system.iterateAtomPairs();
            while (apit.hasNext())
            {
                AtomPair pair = apit.nextAtomPair();
                if (pair.contains(atom))
                {
                    pairsContainingAtom++;
                }
            }
            // The atom receives half the system's electrons, scaled by its share of the pairs. For
            // example, 6 electrons over 3 pairs with the atom in 2 gives 6*2/(2*3) = 2. The casts
            // avoid integer division, which would turn 2*1/(2*3) into 0 instead of 0.333.
            electronsFromBonding += (double)(electronCount*pairsContainingAtom) /
                (double)(2*atomPairCount);
        }

        // For example, carbon with 4 valence electrons, no unshared electrons and four single
        // bonds of 2 electrons each gives 4 - (0 + 4) = 0.
        double charge = isolatedAtomValenceElectrons -
            (unsharedElectrons+electronsFromBonding);

        return charge;
    }


    /**
     * Returns the formal valence of the given atom for the given molecule.  The
     * given atom must be a member of molecule.
     * @param atom An Atom in molecule
     * @param molecule A molecule that contains atom
     */
    public static double getValence(Atom atom, Molecule molecule)
    {
        double valence = 0;

        AtomIterator it = molecule.iterateNeighbors(atom);
        while (it.hasNext())
        {
            valence += getFormalBondOrder(atom, it.nextAtom(), molecule);
        }
        valence += molecule.countImplicitHydrogens(atom);

        // Fractional bond orders are summed before rounding. For example, 1.5 + 1.5 + 1 implicit
        // hydrogen gives 4. Math.rint rounds halves to even, so 2.5 becomes 2.
        return Math.rint(valence);
    }


    /**
     * Returns the formal bond order of the specific bond between source and
     * target in molecule.
     * @param source An Atom in molecule
     * @param target An Atom in molecule that is connected to source
     * @param molecule A molecule that contains source and target
     */
    public static double getFormalBondOrder(Atom source, Atom target, Molecule
        molecule)
    {
        double electronToPairRatio = 0;

        BondingSystemIterator it = molecule.iterateBondingSystems(source);
        while (it.hasNext())
        {
            BondingSystem system = it.nextBondingSystem();
            if (system.containsAtomPair(source, target))
            {
                // Antibonding electrons lower the order here, whereas getFormalCharge adds them.
                // Each system's electrons are spread over its pairs.
                electronToPairRatio += (system.countBondingElectrons()-
                    system.countAntibondingElectrons()) /
                    (double)(system.countAtomPairs());
            }
        }
        // Two electrons make one bond. For example, 4 bonding electrons on 1 pair give 2.0, and 6
        // electrons over 6 pairs add 0.5 to a single bond, giving 1.5.
        return .5*electronToPairRatio;
    }


    /**
     * Returns the molar mass of the given molecule, with hydrogens added as
     * necessary to accomplish their appropriate valences.
     * @param molecule A molecule
     */
    public static double getMass(Molecule molecule)
    {
        double mass = 0;
        // The hydrogen mass is looked up once, outside the loop. It uses the natural abundance,
        // matching the average masses of the other atoms.
        double hydrogenMass = atomicSystem.getAtomicMass(atomicSystem.
            getNaturalAbundance(atomicSystem.getAtomicSymbol("H"))).getValue()
            .doubleValue();
        for (int i = 0; i < molecule.countAtoms(); i++)
        {
            Atom atom = molecule.getAtom(i);
            IsotopicDistribution dist = atom.getIsotopicDistribution();
            mass += atomicSystem.getAtomicMass(dist).getValue().doubleValue();
            mass += molecule.countImplicitHydrogens(atom)*hydrogenMass;
        }
        return mass;
    }


    /**
     * Returns the exact mass of the given molecule, with hydrogens added as
     * necessary to accomplish their appropriate valences.  The exact mass is the
     * summed mass of the most abundant nucleus of each atom.
     * @param molecule A molecule
     */
    public static double getExactMass(Molecule molecule)
    {
        double mass = 0;
        // Implicit hydrogens use a single isotope rather than the distribution, matching the
        // most-abundant-nucleus masses of the other atoms.
        double hydrogenMass = atomicSystem.getAtomicMass(atomicSystem.
            getSingleIsotope(atomicSystem.getAtomicSymbol("H"), 1)).getValue()
            .doubleValue();
        for (int i = 0; i < molecule.countAtoms(); i++)
        {
            Atom atom = molecule.getAtom(i);
            IsotopicDistribution dist = atom.getIsotopicDistribution();
            mass += atomicSystem.getAtomicMass(
                dist.getMostAbundantNucleus()).getValue().doubleValue();
            mass += molecule.countImplicitHydrogens(atom)*hydrogenMass;
        }
        return mass;
    }


    //_MULTIPLE_MOLECULE_ANALYSIS____________________________________________
    /**
     * This method prints a native representation of the provided molecule
     * to out.
     *
     * @param molecule a molecule instance to print, may not be null
     * @param out a print stream to write into, may not be null
     */
    public static void printMolecule(Molecule molecule, PrintStream out)
    {
        MoleculePrinter printer = new MoleculePrinter();

        try
        {
            printer.write(molecule, new PrintWriter(out));
        }
        catch(IOException e)
        {
            // IOException is rethrown unchecked, with the original kept as the cause.
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Copies molecule into builder using a BasicMoleculeConvertor instance.
	 * 
     * @param molecule a molecule, may not be null
     * @param builder the builder to copy into, may not be null
     * @see net.sf.torbevel.builder.RepresentationBuilder
     */
    public static void copyMolecule(Molecule molecule,
        RepresentationBuilder builder)
    {
      convertor.convert(molecule, builder);
    }


    /**
     * Searches for an exact structural match between input and model according
     * to the bilateral map comparison method.  Any two molecule instances are
     * said to match structurally if and only if the following conditions are
     * satisfied:
     * 1>For each atom in one molecule, there exists a one to one correspondence
     * to an atom in the other molecule.
     * 2>For every pair of atoms in a structure, the atoms are bonded in one
     * molecule if and only if they are bonded in the other molecule.
     * 3>The number of atoms pairs and their relative multiple bonding strategy
     * must be equal between molecules.
     * @param input A molecule
     * @param model Another molecule
     */
    public static boolean exactStructureMatch(Molecule input, Molecule model)
    {
    	// Input serves as the template, and model is the molecule tested against it.
    	MoleculeQuery query = new TemplateMoleculeQuery(input,
            bilateralStrategy);
        return query.match(model);
    }


    /**
     * Searches for a loose structural match between input and model according
     * to the unilateral map comparison method.  Molecules input and model are
     * said to match structurally if and only if for every atom in model there
     * exists an atom in input meeting the following conditions:
     * 1>The atoms are of the same element
     * 2>The atoms have the same number of atom pairs
     * 3>The neighboring environments of both atoms is 'contained' by the
     * environment of model: for every neighbor of model there exists a neighbor
     * of input with the same element and pair count, and a three way pair match
     * to the selected neighbors is true in this sense.
     * @param input A molecule
     * @param model Another molecule
     */
    public static boolean substructureMatch(Molecule input, Molecule model)
    {
    	MoleculeQuery query = new TemplateMoleculeQuery(input,
            unilateralStrategy);
        return query.match(model);
    }


    //_UTILITY______________________________________________________________
    private MoleculeKit()
    {
        ;
    }


    //_ATTRIBUTES__________________________________________________________
    private static MoleculeQueryStrategy bilateralStrategy =
        new BilateralQueryStrategy();
    /**
     * These strategy and helper instances are created once and shared by all calls.
     */
    private static MoleculeQueryStrategy unilateralStrategy =
    	new UnilateralQueryStrategy();
    private static BasicAtomicSystem atomicSystem =
        BasicAtomicSystem.getInstance();
    private static MoleculeConvertor convertor =
    	new BasicMoleculeConvertor();
}
