package net.sf.torbevel.util;

import java.util.HashMap;
import java.util.Map;

import net.sf.torbevel.collection.AtomCollection;
import net.sf.torbevel.collection.AtomMap;
import net.sf.torbevel.collection.AtomPairCollection;
import net.sf.torbevel.collection.BasicAtomCollection;
import net.sf.torbevel.collection.BasicAtomMap;

/**
 * This class provides methods for finding the constituent atoms of
 * collections of atom pairs and for creating atom maps from atom
 * collections.
 * <br><br>
 * Note that all methods returning Collection types will return a new instance
 * of that Collection if that instance differs from any of the instances
 * provided in arguments.
 */
public class CollectionKit
{
    //_PUBLIC_INTERFACE___________________________________________
	/**
	 * Finds a collection containing one instance of each Atom instance found
	 * in a pair of the given collection.  The atoms will be ordered as
	 * AtomPair.getSource, AtomPair.getTarget.
	 * 
	 * @param pairs a valid collection of AtomPairs.
	 * @return a collection of atoms found in the given pairs
	 * @throws NullPointerException if pairs or any element of pairs is null
	 */
	public static synchronized AtomCollection getAtoms(AtomPairCollection pairs)
	{
		// The shared set is cleared so atoms from an earlier call do not appear in this result;
		// the method is synchronized so that two threads never fill it at once.
		set.clear();
		for (int i = 0; i < pairs.countAtomPairs(); i++)
		{
			// Atoms are gathered as source then target of each pair, and an atom in several pairs
			// appears once. For example, pairs (A,B) and (B,C) give A, B, C.
			set.add(pairs.getAtomPair(i).getSource());
			set.add(pairs.getAtomPair(i).getTarget());
		}
		return new BasicAtomCollection(set);
	}
	
	
	/**
	 * Creates an AtomMap with unique Atom keys from keys and values
	 * from values.  Only the first keys.size()/values.size() (whichever
	 * is smaller) will be used from each collection.  All Atoms in keys
	 * must be unique.
	 * 
	 * @param keys a collection of unique Atoms to be keys
	 * @param values a collection of values for map keys
	 * @throws IllegalArgumentException if keys contains duplicate Atoms
	 */
	public static AtomMap createAtomMap(AtomCollection keys, AtomCollection
	    values)
	{
	    // The limit is the smaller size. With 5 keys and 3 values, only 3 entries are made, and
	    // keys beyond the limit are never checked for duplicates.
	    int limit = keys.countAtoms();
	    if (limit > values.countAtoms())
	        limit = values.countAtoms();
	        
	    Map map = new HashMap(keys.countAtoms());
	    for (int i = 0; i < limit; i++)
	    {
	        // A non-null previous value means this key was already put. Key equality follows
	        // Atom's equals and hashCode.
	        Object old = map.put(keys.getAtom(i), values.getAtom(i));
	        if (old != null)
	        {
	            throw new IllegalArgumentException("Duplicate Atoms found in"
	                +" keys");
	        }
	    }
	    return new BasicAtomMap(map);
	}
	
				
    //_UTILITY_____________________________________________________
	private CollectionKit()
	{
		;
	}
	
	
	//_ATTRIBUTES_________________________________________________
	private static OrderedSet set = new OrderedSet();
}
