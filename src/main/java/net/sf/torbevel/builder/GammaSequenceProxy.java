package net.sf.torbevel.builder;

/**
 * Handle of a gamma sequence, handed out by a RepresentationBuilder and passed back to it.
 */
public interface GammaSequenceProxy {
}
