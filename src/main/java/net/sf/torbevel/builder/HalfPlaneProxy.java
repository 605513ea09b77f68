package net.sf.torbevel.builder;

/**
 * Handle of a half-plane, handed out by a RepresentationBuilder and passed back to it.
 */
public interface HalfPlaneProxy {
}
