package net.sf.torbevel.error;

/**
 * Thrown when a collection holds no gamma sequence with the requested axis.
 */
public class NoSuchGammaSequenceException extends RuntimeException {

	public NoSuchGammaSequenceException(String message) {
		super(message);
	}
}
