package net.sf.torbevel.builder;

/**
 * Handle of an atom, handed out by a RepresentationBuilder and passed back to it.
 */
public interface AtomProxy {
}
