package net.sf.torbevel.collection;

import java.util.HashMap;
import java.util.Map;

import net.sf.torbevel.model.Atom;

/**
 * Read-only atom map. The entries are copied from the map given at construction.
 */
public class BasicAtomMap implements AtomMap {

	private Map map;

	public BasicAtomMap(Map map) {
		this.map = new HashMap(map);
	}

	public Atom getAtom(Atom key) {
		return (Atom) this.map.get(key);
	}

	public int countEntries() {
		return this.map.size();
	}
}
