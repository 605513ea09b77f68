package net.sf.torbevel.error;

/**
 * Thrown when an atomic symbol, or its isotopic data, is not in the atomic system.
 */
public class NoSuchAtomicSymbolException extends RuntimeException {

	public NoSuchAtomicSymbolException(String message) {
		super(message);
	}
}
