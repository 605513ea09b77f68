/*
 * Writes a molecule as text lines, naming each atom by its index in the molecule. The order is one
 * atom line per atom, then one system line per bonding system, then each atom's configuration with
 * its wheels, and last each gamma sequence with the wheel on its axis. write drives that order.
 * writeWheel, pairs and pair turn wheels and atom pairs into text, looking up indices through
 * getAtomIndex. PrintWriter does not throw on errors, so any failure is found only once, after
 * every line has been written.
 */
package net.sf.torbevel.util;

import java.io.IOException;
import java.io.PrintWriter;

import net.sf.torbevel.collection.AtomCollection;
import net.sf.torbevel.collection.AtomPairIterator;
import net.sf.torbevel.collection.BondingSystemIterator;
import net.sf.torbevel.collection.GammaSequenceCollection;
import net.sf.torbevel.collection.HalfPlaneIterator;
import net.sf.torbevel.collection.PaddleWheelIterator;
import net.sf.torbevel.model.Atom;
import net.sf.torbevel.model.AtomPair;
import net.sf.torbevel.model.BondingSystem;
import net.sf.torbevel.model.HalfPlane;
import net.sf.torbevel.model.Molecule;
import net.sf.torbevel.model.PaddleWheel;

/**
 * Writes the native plain-text form of a molecule, atoms named by their index:
 * <pre>
 * atom INDEX SYMBOL NONBONDING_ELECTRONS IMPLICIT_HYDROGENS
 * system SOURCE-TARGET... BONDING_ELECTRONS ANTIBONDING_ELECTRONS
 * configuration CENTER
 * sequence SOURCE-TARGET...
 * wheel SOURCE-TARGET
 * plane ATOM:lower|upper...
 * </pre>
 * Each configuration and sequence line is followed by its wheels, each wheel by its half-planes.
 */
public class MoleculePrinter
{
    /**
     * Writes molecule to writer and flushes it.
     *
     * @throws IOException if the writer reports an error
     */
    public void write(Molecule molecule, PrintWriter writer) throws IOException
    {
        // Atom indices here are the ones that pair and writeWheel later get back from
        // getAtomIndex, so every reference in later lines points to an atom line.
        for (int i = 0; i < molecule.countAtoms(); i++)
        {
            Atom atom = molecule.getAtom(i);
            writer.println("atom " + i + " " + atom.getAtomicSymbol() + " "
                + molecule.countNonbondingValenceElectrons(atom) + " "
                + molecule.countImplicitHydrogens(atom));
        }

        BondingSystemIterator systems = molecule.getBondingSystems().iterateBondingSystems();
        while (systems.hasNext())
        {
            BondingSystem system = systems.nextBondingSystem();
            // pairs puts a space before each pair, so none is added after "system". For example, a
            // system over atoms 0 and 1 with 2 bonding and 0 antibonding electrons prints "system
            // 0-1 2 0".
            writer.println("system" + pairs(molecule, system.iterateAtomPairs()) + " "
                + system.countBondingElectrons() + " " + system.countAntibondingElectrons());
        }

        for (int i = 0; i < molecule.countAtoms(); i++)
        {
            PaddleWheelIterator wheels = molecule.getConfiguration(molecule.getAtom(i))
                .getPaddleWheels().iteratePaddleWheels();
            // The configuration line is written only when the atom has at least one wheel, so
            // atoms without wheels leave no line at all.
            if (wheels.hasNext())
            {
                writer.println("configuration " + i);
            }
            while (wheels.hasNext())
            {
                writeWheel(molecule, wheels.nextPaddleWheel(), writer);
            }
        }

        GammaSequenceCollection sequences = molecule.getConformation().getGammaSequences();
        for (int i = 0; i < sequences.countGammaSequences(); i++)
        {
            // The sequence line lists the sequence's own atom pairs, which need not include its
            // axis. The axis is used only to find the matching wheel.
            AtomPair axis = sequences.getGammaSequence(i).getAxis();
            writer.println("sequence" + pairs(molecule,
                sequences.getGammaSequence(i).getAtomPairs().iterateAtomPairs()));
            // The wheel is looked up in the conformation's wheels by the axis in the same
            // source-to-target direction. Lookups of that collection are directed, so a wheel
            // stored on the reversed axis would not be found.
            writeWheel(molecule, molecule.getConformation().getPaddleWheels()
                .getPaddleWheel(axis.getSource(), axis.getTarget()), writer);
        }

        // checkError flushes the writer first.
        if (writer.checkError())
        {
            throw new IOException("The molecule could not be written.");
        }
    }


    private void writeWheel(Molecule molecule, PaddleWheel wheel, PrintWriter writer)
    {
        writer.println("wheel " + pair(molecule, wheel.getAxis()));
        HalfPlaneIterator planes = wheel.getHalfPlanes().iterateHalfPlanes();
        while (planes.hasNext())
        {
            HalfPlane plane = planes.nextHalfPlane();
            AtomCollection atoms = plane.getAtoms();
            StringBuffer line = new StringBuffer("plane");
            for (int i = 0; i < atoms.countAtoms(); i++)
            {
                Atom atom = atoms.getAtom(i);
                // Only LOWER is tested, so any other position prints as upper. For example, atom 2
                // at LOWER gives " 2:lower".
                line.append(" " + molecule.getAtomIndex(atom) + ":"
                    + (plane.getPosition(atom) == HalfPlane.LOWER ? "lower" : "upper"));
            }
            writer.println(line);
        }
    }


    private String pairs(Molecule molecule, AtomPairIterator pairs)
    {
        StringBuffer text = new StringBuffer();
        while (pairs.hasNext())
        {
            text.append(" " + pair(molecule, pairs.nextAtomPair()));
        }
        return text.toString();
    }


    private String pair(Molecule molecule, AtomPair pair)
    {
        // Keeps the pair's direction: source index first, so a pair from atom 3 to atom 1 prints
        // "3-1", not "1-3".
        return molecule.getAtomIndex(pair.getSource()) + "-"
            + molecule.getAtomIndex(pair.getTarget());
    }
}
