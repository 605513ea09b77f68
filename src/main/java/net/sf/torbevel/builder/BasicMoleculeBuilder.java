package net.sf.torbevel.builder;

import java.util.ArrayList;
import java.util.List;

import net.sf.torbevel.collection.BasicAtomCollection;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.BasicAtomicSystem;
import net.sf.torbevel.model.BasicMolecule;
import net.sf.torbevel.model.Configuration;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.model.NonbondingShell;

/**
 * Builds a BasicMolecule from the calls it has recorded.
 */
public class BasicMoleculeBuilder extends AbstractMoleculeBuilder {

    /**
     * Builds a molecule from the calls recorded so far. Each valence electron of an atom is in its
     * nonbonding shell, gone by ionization (bonds included) or paired with an implicit hydrogen.
     */
    public Molecule getMolecule() {
        List templates = getAtomTemplates();
        List atoms = new ArrayList();
        NonbondingShell[] shells = new NonbondingShell[templates.size()];
        Configuration[] configurations = new Configuration[templates.size()];
        int[] hydrogens = new int[templates.size()];
        for( int i=0; i < templates.size(); i++ ) {
            AtomTemplate template = (AtomTemplate)templates.get(i);
            Atom atom = template.getAtom();
            atoms.add(atom);
            shells[i] = createNonbondingShell(template);
            configurations[i] = createConfiguration(template.getConfigurationTemplate());
            int valenceElectrons = atom.getAtomicSymbol().getAtomicNumber()
                - atomicSystem.countCoreElectrons(atom.getAtomicSymbol());
            hydrogens[i] = Math.max(0, valenceElectrons - shells[i].countElectrons()
                - template.getIonization());
        }
        return new BasicMolecule( new BasicAtomCollection(atoms), shells, configurations,
                                  hydrogens, createBondingSystems(), createConformation() );
    }

    private static BasicAtomicSystem atomicSystem = BasicAtomicSystem.getInstance();
}
