package net.sf.torbevel.util;

import net.sf.torbevel.builder.AtomProxy;
import net.sf.torbevel.builder.BondingSystemProxy;
import net.sf.torbevel.builder.ConfigurationProxy;
import net.sf.torbevel.builder.GammaSequenceProxy;
import net.sf.torbevel.builder.HalfPlaneProxy;
import net.sf.torbevel.builder.OrbitalProxy;
import net.sf.torbevel.builder.RepresentationBuilder;
import net.sf.torbevel.error.NoSuchAtomicSymbolException;
import net.sf.torbevel.model.AtomicSymbol;
import net.sf.torbevel.model.BasicAtomicSystem;
import net.sf.torbevel.model.IsotopicDistribution;

/**
 * This class provides convenience methods for creating chemical structures.
 * <br><br>
 * <b>Concurrency:</b> Concurrent execution of this class safe.
 */
public class BuilderKit
{
    //_CHEMICAL_BONDING____________________________________________
    /**
     * Connects source to target with a single bond in builder.  Attaching an
     * atomic symbol to a defined bonding system requires creating a bonding
     * system, attaching the atom, and adding in the electrons from the atom.
     *
     * @param source a source atom, may not be null
     * @param target a target atom, may not be null
     * @param builder a valid builder, may not be null and will be returned in
     * a valid state
     */
    public static void connectSingle(AtomProxy source, AtomProxy target,
        RepresentationBuilder builder)
    {
        // Orders 1 to 3 are fixed here, so connectSingle, connectDouble and connectTriple skip the
        // range check.
        connect(source, target, 1, builder);
    }


    /**
     * Connects source to target with a double bond in builder.  Double bonds
     * perform the same steps as single bonds, but require two bonding electrons
     * instead of one.
     *
     * @param source a source atom, may not be null
     * @param target a target atom, may not be null
     * @param builder a valid builder, may not be null and will be returned in
     * a valid state
     */
    public static void connectDouble(AtomProxy source, AtomProxy target,
        RepresentationBuilder builder)
    {
        connect(source, target, 2, builder);
    }


    /**
     * Connects source to target with a triple bond in builder.  Triple bonds
     * perform the same steps as single bonds, but require three bonding
     * electrons instead of one.
     *
     * @param source a source atom, may not be null
     * @param target a target atom, may not be null
     * @param builder a valid builder, may not be null and will be returned in
     * a valid state
     */
    public static void connectTriple(AtomProxy source, AtomProxy target,
        RepresentationBuilder builder)
    {
        connect(source, target, 3, builder);
    }
    
    
    /**
     * Connects source to target with a bond of the given order in builder.
     *
     * @param source a source atom, may not be null
     * @param target a target atom, may not be null
     * @param bondOrder a bond order from 1 to 3
     * @param builder a valid builder, may not be null and will be returned in
     * a valid state
     * @throws IllegalArgumentException if bondOrder is not from 1 to 3
     */
    public static void connectMultiple(AtomProxy source, AtomProxy target,
        int bondOrder, RepresentationBuilder builder)
    {
        // The order is validated before any builder call, so a rejected order leaves the builder
        // untouched.
        assertBondOrderValid(bondOrder);

        connect(source, target, bondOrder, builder);
    }


    /**
     * Shares the given number of electrons between atom and system.  This
     * method will not affect any existing antibonding electrons in the system.
     *
     * @param atom an atom, may not be null
     * @param system a bonding system, may not be null
     * @param electronCount a number of electrons
     * @param builder a builder, may not be null
     */
    public static void shareElectrons(AtomProxy atom, BondingSystemProxy system,
        int electronCount, RepresentationBuilder builder)
    {
        // The same count is applied to the atom and to the system, with opposite signs.
        builder.ionizeAtom(atom, electronCount);
        builder.ionizeBondingElectrons(system, -electronCount);
    }


    /**
     * Adds a radical to the given atom.  Radicals are valence electrons without
     * bonding electrons.  A radical is always created with a spin of true in
     * the provided builder.
     *
     * @param atom an atom, may not be null
     * @param builder a builder, may not be null
     */
    public static void addRadical(AtomProxy atom, RepresentationBuilder builder)
    {
        // Each call adds a new orbital, so each radical electron sits in its own orbital.
        OrbitalProxy orb = builder.addOrbital(atom);
        builder.addElectron(orb, true);
    }


    /**
     * Adds a new atom with the given atomic symbol and natural abundance to the
     * given builder.
     *
     * @param symbol a symbol, may not be null
     * @param builder a RepresentationBuilder, may not be null
     */
    public static AtomProxy addAtom(String symbol, RepresentationBuilder builder)
    {
    	IsotopicDistribution dist = null;
    	AtomicSymbol atomicSymbol = null;
  
        try
        {
        	// The checked lookup failure is rethrown as IllegalArgumentException.
        	atomicSymbol = atomicSystem.getAtomicSymbol(symbol);
        }
        catch(NoSuchAtomicSymbolException e)
        {
        	throw new IllegalArgumentException("Symbol "+symbol
          			+" was not recognized.");
        }
        
        // A separate try block lets the message tell an unknown symbol apart from a known symbol
        // that has no natural abundance.
        try
        {
        	dist = atomicSystem.getNaturalAbundance(atomicSymbol);
        }
        catch (NoSuchAtomicSymbolException e)
        {
        	throw new IllegalArgumentException("No natural isotope abundance"
          			+" found for symbol: "+atomicSymbol);
        }
        
    	return builder.addAtom(dist);
    }


    //_STEREOCHEMISTRY_____________________________________________
    /**
     * Configures the tetrahedron formed by center, back, first, second and
     * third.  Center may not be null and is constrained to these atoms.  back,
     * first, second and third may be null.  If any of them is null, no
     * constraints are specified for the location of that atom.
     *
     * @param center an atom occupying the center of a tetrahedral structure,
     * may not be null
     * @param back an atom occupying the back vertex, may be null
     * @param first an atom occupying a vertex of the tetrahedron, may be null
     * @param second an atom occupying a second vertex, may be null
     * @param third an atom occupying a third vertex, may be null
     * @param builder a builder with which to create this representation.
     * @throws NullPointerException if center is null
     */
    public static void configureTetrahedron(AtomProxy center, AtomProxy back,
        AtomProxy first, AtomProxy second, AtomProxy third,
        RepresentationBuilder builder)
    {
        // The check runs before addConfiguration, so a null center adds nothing to the builder.
        assertCenterNotNull(center);
        
        ConfigurationProxy config = builder.addConfiguration(center);

        // Each non-null atom becomes the top of its own wheel, with the other three in the
        // rotating order first, second, third.
        if (first != null)
            configureTetrahedronWheel(config, first, second, third, back, builder);
        if (second != null)
            configureTetrahedronWheel(config, second, third, first, back, builder);
        if (third != null)
            configureTetrahedronWheel(config, third, first, second, back, builder);
        // The back wheel lists first, third, second, which reverses the cyclic order used by the
        // other three wheels.
        if (back != null)
            configureTetrahedronWheel(config, back, first, third, second, builder);
    }


    /**
     * Configures the double bond located at left-right.  Left and right may not
     * be null.  The TopLeft and BottomLeft atoms must be bonded to left, and
     * TopRight and BottomRight must be bonded to right.  The atoms provided in
     * topLeft, bottomLeft, topRight, and bottomRight may be null.
     * @param left the left atom of an alkene system.
     * @param topLeft a neighbor of left which lies in the top half-plane.
     * @param bottomLeft a neighbor of left which lies in the bottom half-plane.
     * @param right the right atom of an alkene system.
     * @param topRight a neighbor of right which lies in the top half-plane.
     * @param bottomRight a neighbor of right which lies in the bottom
     * half-plane.
     * @param builder a builder with which to create this representation.
     * @throws NullPointerException if left or right is null
     */
    public static void configureAlkene(AtomProxy left, AtomProxy topLeft,
        AtomProxy bottomLeft, AtomProxy right, AtomProxy topRight,
        AtomProxy bottomRight, RepresentationBuilder builder)
    {
        assertLeftNotNull(left);
        assertRightNotNull(right);

        // Both ends are checked before this call, so a null end adds nothing. The sequence starts
        // at left, and right is then attached to it.
        GammaSequenceProxy sequence = builder.addGammaSequence(left);
        builder.connect(right, sequence);
        // Upper is added before lower, so they are the first and second half-planes of the
        // sequence.
        HalfPlaneProxy upper = builder.addHalfPlane(sequence);
        HalfPlaneProxy lower = builder.addHalfPlane(sequence);

        if (topLeft != null)
        {
            // Left-side neighbours use constrainLower and right-side neighbours use constrainUpper
            // on the same half-plane. Top atoms share upper, and bottom atoms share lower.
            builder.constrainLower(topLeft, upper);
        }
        if (topRight != null)
        {
            builder.constrainUpper(topRight, upper);
        }
        if (bottomLeft != null)
        {
            builder.constrainLower(bottomLeft, lower);
        }
        if (bottomRight != null)
        {
            builder.constrainUpper(bottomRight, lower);
        }
    }
    
    
    //_ASSERTIONS__________________________________________________
	/**
	 * 'center' may not be null.
     */
	private static void assertCenterNotNull(AtomProxy center)
	{
		if (center == null)
		{
			throw new NullPointerException("Parameter 'center' may"
				+" not be null.");
		}
	}
    
    
	/**
	 * 'left' may not be null.
     */
	private static void assertLeftNotNull(AtomProxy left)
	{
		if (left == null)
		{
			throw new NullPointerException("Parameter 'left' may"
				+" not be null.");
		}
	}


	/**
	 * 'right' may not be null.
     */
	private static void assertRightNotNull(AtomProxy right)
	{
		if (right == null)
		{
			throw new NullPointerException("Parameter 'right' may"
				+" not be null.");
		}
	}
	
	
    /**
     * This method verifies that the given bond order is within the valid range.
     *
     * @param bondOrder an integer bond order 
     */
    private static void assertBondOrderValid(int bondOrder)
    {
        // Valid range is 1 to 3 inclusive. Zero and negative values are rejected.
        if (bondOrder <= 0 || bondOrder > 3)
        {
            throw new IllegalArgumentException("Bond order "+bondOrder
                +" is not recognized.");
        }
    }


    //_INTERNAL___________________________________________________
	/**
	 * Connects two atoms with a bond of the given bond order.
	 */
	private static void connect(AtomProxy source, AtomProxy target,
	    int bondOrder, RepresentationBuilder builder)
	{
		// Each bond gets its own bonding system. The atoms are connected to it before any
		// electrons are shared.
		BondingSystemProxy system = builder.addBondingSystem();
		builder.connect(source, target, system);
		// This runs once per atom, so a bond of order n applies n for each atom, 2n in total on
		// the system.
		shareElectrons(source, system, bondOrder, builder);
		shareElectrons(target, system, bondOrder, builder);
	}
	
	
	/**
	 * Defines a set of spatial constraints for a tetrahedral wheel of
	 * atoms.  A tetrahedral wheel is a section of a tetrahedron
	 * described by a series of half-plane constraints around top, going
	 * from first to second to third.
 	 * The atoms first, second and third may be null; providing a null
 	 * atom for any of these arguments is equivalent to not providing
 	 * any atom in their corresponding sector.
     * The atom top may not be null.
 	 *  
 	 * @param config the configuration to refer to, may not be null and
 	 * may not have the same center atom as top.  The top atom will be the
     * primary atom on any half-plane constraints added to this
     * configuration.
 	 * @param top an atom constraining a vertex of the tetrahedron, may not
 	 * be null and may not be the central atom of config.
 	 * @param first an atom constraining a vertex of the tetrahedron, does
 	 * not have to be a neighbor to top and may be null.
 	 * @param second an atom constraining a vertex of the tetrahedron, does
 	 * not have to be a neighbor to top and may be null.
 	 * @param third an atom constraining a vertex of the tetrahedron, does
 	 * not have to be a neighbor to top and may be null.
 	 * @param builder a builder with which to create this representation.
 	 */
	private static void configureTetrahedronWheel(ConfigurationProxy config,
	    AtomProxy top, AtomProxy first, AtomProxy second, AtomProxy third,
	    RepresentationBuilder builder)
	{
        // Each non-null atom adds exactly two half-planes, one constrained to it and one
        // unconstrained. With all three present, six are added; with only first present, two are
        // added. Reordering these calls changes the sequence of half-planes added to config.
        if (first != null)
            builder.constrainLower(first, builder.addHalfPlane(config, top));
        if (third != null)
            builder.addHalfPlane(config, top);

        if (second != null)
            builder.constrainLower(second, builder.addHalfPlane(config, top));
        if (first != null)
            builder.addHalfPlane(config, top);

        if (third != null)
            builder.constrainLower(third, builder.addHalfPlane(config, top));
        if (second != null)
            builder.addHalfPlane(config, top);
	}


    //_ATTRIBUTES_________________________________________________
    private static BasicAtomicSystem atomicSystem =
        BasicAtomicSystem.getInstance();


    //_UTILITY____________________________________________________
	private BuilderKit()
	{
		;
	}
}
