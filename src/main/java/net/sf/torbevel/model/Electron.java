package net.sf.torbevel.model;

/**
 * An electron, with its spin.
 */
public interface Electron {

	boolean getSpin();
}
