package net.sf.torbevel.builder;

/**
 * Handle of a nonbonding orbital, handed out by a RepresentationBuilder and passed back to it.
 */
public interface OrbitalProxy {
}
