package net.sf.torbevel.builder;

/**
 * Handle of a bonding system, handed out by a RepresentationBuilder and passed back to it.
 */
public interface BondingSystemProxy {
}
