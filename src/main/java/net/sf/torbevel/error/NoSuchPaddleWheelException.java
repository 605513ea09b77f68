package net.sf.torbevel.error;

/**
 * Thrown when a collection holds no paddle wheel with the requested axis.
 */
public class NoSuchPaddleWheelException extends RuntimeException {

	public NoSuchPaddleWheelException(String message) {
		super(message);
	}
}
