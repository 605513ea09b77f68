package net.sf.torbevel.collection;

import net.sf.torbevel.model.Atom;

/**
 * Read-only map from key atoms to value atoms.
 */
public interface AtomMap {

    /**
     * Gets the atom mapped to a key atom.
     * 
     * @param key the key atom
     * @return the mapped atom, {@code null} if key is not in this map
     */
    Atom getAtom(Atom key);


    /**
     * Counts the entries of this map.
     * 
     * @return the amount of key atoms in this map
     */
    int countEntries();

}
