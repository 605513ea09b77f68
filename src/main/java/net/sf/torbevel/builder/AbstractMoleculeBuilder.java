/*
 * Turns the templates held by AbstractRepresentationBuilder into model objects. Bonding system
 * templates become bonding systems, and a configuration template becomes a configuration made of
 * paddle wheels. The conformation template becomes paddle wheels paired with gamma sequences, and
 * an atom template's orbital templates become a nonbonding shell. Paddle wheels are built the same
 * way in both the configuration and the conformation paths: each wheel's half-plane templates
 * become half planes. The bonding-system and conformation paths read their templates through
 * inherited getters, so those must be populated before these methods are called.
 */
package net.sf.torbevel.builder;

import java.util.ArrayList;
import java.util.List;

import net.sf.torbevel.collection.AtomPairCollection;
import net.sf.torbevel.collection.BasicAtomCollection;
import net.sf.torbevel.collection.BasicAtomPairCollection;
import net.sf.torbevel.collection.BasicBondingSystemCollection;
import net.sf.torbevel.collection.BasicGammaSequenceCollection;
import net.sf.torbevel.collection.BasicHalfPlaneCollection;
import net.sf.torbevel.collection.BasicOrbitalCollection;
import net.sf.torbevel.collection.BasicPaddleWheelCollection;
import net.sf.torbevel.collection.BondingSystemCollection;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.AtomPair;
import net.sf.torbevel.model.BasicAtomGraph;
import net.sf.torbevel.model.BasicBondingSystem;
import net.sf.torbevel.model.BasicConfiguration;
import net.sf.torbevel.model.BasicConformation;
import net.sf.torbevel.model.BasicElectron;
import net.sf.torbevel.model.BasicGammaSequence;
import net.sf.torbevel.model.BasicHalfPlane;
import net.sf.torbevel.model.BasicNonbondingShell;
import net.sf.torbevel.model.BasicOrbital;
import net.sf.torbevel.model.BasicPaddleWheel;
import net.sf.torbevel.model.BondingSystem;
import net.sf.torbevel.model.Configuration;
import net.sf.torbevel.model.Conformation;
import net.sf.torbevel.model.Electron;
import net.sf.torbevel.model.GammaSequence;
import net.sf.torbevel.model.HalfPlane;
import net.sf.torbevel.model.NonbondingShell;
import net.sf.torbevel.model.Orbital;
import net.sf.torbevel.model.PaddleWheel;
import net.sf.torbevel.model.SimpleBondingSystem;
import net.sf.torbevel.model.SimpleHalfPlane;

/**
 * AbstractMoleculeBuilder provides implementations for the object creation methods of the
 * RepresentationBuilder interface. Most of the actual work happens in the inherited class
 * AbstractRepresentationBuilder, which contains inner classes representing the topology of
 * the molecular system, to be used in the implementation of AbstractMoleculeBuilder subclasses.
 *
 * @see AbstractRepresentationBuilder
 */
public abstract class AbstractMoleculeBuilder extends AbstractRepresentationBuilder
    implements RepresentationBuilder {

    /*
    Creates a bonding system for each element of bondingSystemTemplates.
    */
    protected BondingSystemCollection createBondingSystems() {
        // The list is untyped, so each element is cast to BondingSystemTemplate. A foreign element
        // fails with a ClassCastException, and the systems keep the templates' order.
        List templates = getBondingSystemTemplates();
        List systems = new ArrayList();
        for( int i=0; i < templates.size(); i++ ) {
            BondingSystemTemplate template = (BondingSystemTemplate)templates.get(i);
            systems.add( createBondingSystem(template) );
        }
        return new BasicBondingSystemCollection(systems);
    }

    protected BondingSystem createBondingSystem(BondingSystemTemplate template) {
        BondingSystem system = null;
        // Exactly one atom pair gives a SimpleBondingSystem built on that pair. Any other count,
        // including zero, goes to the graph-based BasicBondingSystem. For example, a template with
        // two pairs yields a BasicBondingSystem over a two-pair atom graph.
        if(template.countAtomPairs()==1) {
            AtomPair pair = template.getAtomPair(0);
            system = new SimpleBondingSystem( pair,
                                              template.getBondingElectronCount(),
                                              template.getAntibondingElectronCount());
        } else {
            AtomPairCollection pairs = new BasicAtomPairCollection(template.getAtomPairs());
            system = new BasicBondingSystem( new BasicAtomGraph(pairs),
                                            template.getBondingElectronCount(),
                                            template.getAntibondingElectronCount() );
        }
        return system;
    }

    /*
    Builds a Configuration object for a single spatial disposition of a molecular system.
    */
    protected Configuration createConfiguration(ConfigurationTemplate template) {
        // A null template returns the shared null configuration instead of failing on the calls
        // below.
        if(template==null)
            return BasicConfiguration.getNullInstance();
        // The array is sized from the template's count, and slot i holds the wheel built from
        // paddle wheel template i, so the wheel order follows the template.
        PaddleWheel[] wheels = new PaddleWheel[template.countPaddleWheelTemplates()];
        for(int i=0; i < template.countPaddleWheelTemplates(); i++) {
            PaddleWheelTemplate wheelTemplate = template.getPaddleWheelTemplate(i);
            wheels[i] = createPaddleWheel(wheelTemplate);
        }
        return new BasicConfiguration( new BasicPaddleWheelCollection(wheels) );
    }

    protected NonbondingShell createNonbondingShell(AtomTemplate template) {
        // An atom with no orbital templates gets the shared null shell rather than a shell
        // wrapping an empty collection.
        if( template.countOrbitalTemplates()==0 ) {
            return BasicNonbondingShell.getNullSingleton();
        }
        List orbitals = new ArrayList();
        for( int i=0; i < template.countOrbitalTemplates(); i++ ) {
            OrbitalTemplate orbitalTemplate = template.getOrbitalTemplate(i);
            orbitals.add( createOrbital(orbitalTemplate) );
        }
        return new BasicNonbondingShell( new BasicOrbitalCollection(orbitals) );
    }

    protected Orbital createOrbital( OrbitalTemplate template) {
        // There are three cases. An empty template gives an orbital with no electrons. A half-full
        // template gives one electron whose flag is true only when getSpin1() equals 1; any other
        // spin value gives false. Any remaining template is treated as full and gets two electrons
        // flagged true and false.
        if(template.isEmpty()) {
            return new BasicOrbital();
        } else if( template.isHalfFull() ) {
            return new BasicOrbital( new Electron[] { new BasicElectron( (template.getSpin1()==1) ) });
        } else {
            return new BasicOrbital( new Electron[] { new BasicElectron(true), new BasicElectron(false) });
        }
    }

    protected Conformation createConformation() {
        ConformationTemplate template = getConformationTemplate();
        // With no gamma sequence templates there is no point of rotation, so the shared null
        // conformation is returned.
        if(template.countGammaSequenceTemplates()==0)
            return BasicConformation.getNullInstance(); // no points of rotation
        // The two arrays are parallel: index i holds both the gamma sequence and the paddle wheel
        // taken from gamma sequence template i.
        GammaSequence[] sequences = new GammaSequence[template.countGammaSequenceTemplates()];
        PaddleWheel[] wheels = new PaddleWheel[template.countGammaSequenceTemplates()];
        for(int i=0; i < template.countGammaSequenceTemplates(); i++) {
            GammaSequenceTemplate sequenceTemplate = template.getGammaSequenceTemplate(i);
            sequences[i] = createGammaSequence(sequenceTemplate);
            PaddleWheelTemplate wheelTemplate = sequenceTemplate.getPaddleWheelTemplate();
            wheels[i] = createPaddleWheel(wheelTemplate);
        }
        return new BasicConformation( new BasicPaddleWheelCollection(wheels),
                                        new BasicGammaSequenceCollection(sequences) );
    }

    protected GammaSequence createGammaSequence(GammaSequenceTemplate template) {
        // The axis is a new pair made by the inherited createAtomPair from the template's start
        // and end. The other pairs are wrapped as the template returns them.
        AtomPair axis = createAtomPair( template.getStart(), template.getEnd() );
        AtomPairCollection pairs = new BasicAtomPairCollection(template.getAtomPairs());
        return new BasicGammaSequence(axis, pairs);
    }

    protected PaddleWheel createPaddleWheel(PaddleWheelTemplate template) {
        // Half planes keep the template's order. The wheel's axis is passed through from the
        // template unchanged.
        HalfPlane[] planes = new HalfPlane[template.countHalfPlaneTemplates()];
        for(int i=0; i < template.countHalfPlaneTemplates(); i++) {
            HalfPlaneTemplate planeTemplate = template.getHalfPlaneTemplate(i);
            planes[i] = createHalfPlane(planeTemplate);
        }
        return new BasicPaddleWheel( new BasicHalfPlaneCollection(planes), template.getAxis() );
    }

    protected HalfPlane createHalfPlane(HalfPlaneTemplate template) {
        // There are three cases by atom count. Zero atoms gives the shared null half plane. One
        // atom gives a SimpleHalfPlane carrying that atom's position. More atoms give a
        // BasicHalfPlane built from the atom list and the template's positions array.
        if( template.countAtoms()==0 )
            return BasicHalfPlane.getNullInstance();
        if(template.countAtoms()==1) {
            Atom atom = template.getAtom(0);
            return new SimpleHalfPlane( atom, template.getPosition(atom) );
        } else {
            List atoms = template.getAtoms();
            int[] positions = template.getPositions();
            return new BasicHalfPlane( new BasicAtomCollection(atoms), positions );
        }
    }

}
