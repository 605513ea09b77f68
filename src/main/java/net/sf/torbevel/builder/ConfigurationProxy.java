package net.sf.torbevel.builder;

/**
 * Handle of the configuration of a stereocentre, handed out by a RepresentationBuilder and passed back to it.
 */
public interface ConfigurationProxy {
}
