/*
 * Holds one electron's spin flag, fixed at construction.
 */
package net.sf.torbevel.model;

public class BasicElectron implements Electron {

	private boolean spin;

	public BasicElectron(boolean spin) {
		this.spin = spin;
	}

	public boolean getSpin() {
		return this.spin;
	}
}
