/*
 * Checks the shared BasicAtomicSystem from getInstance for natural isotope distributions, refusal
 * of unknown symbols and of elements without abundance, abundance-weighted and single-isotope
 * masses, and core electron counts. BuilderKit.addAtom is called where the builder path must give
 * the same natural distribution and the same error messages.
 */
package net.sf.torbevel.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.sf.torbevel.builder.BasicMoleculeBuilder;
import net.sf.torbevel.util.BuilderKit;

public class BasicAtomicSystemTest {

	private BasicAtomicSystem system = BasicAtomicSystem.getInstance();

	@Test
	public void addAtomGivesTheNaturalDistribution() {
		BasicMoleculeBuilder builder = new BasicMoleculeBuilder();
		BuilderKit.addAtom("C", builder);
		IsotopicDistribution carbon = builder.getMolecule().getAtom(0).getIsotopicDistribution();
		assertEquals("C", carbon.getAtomicSymbol().toString());
		// Carbon has two natural nuclei, here listed as mass number 12 and then 13, with
		// abundances 0.9893 + 0.0107 = 1.
		assertEquals(2, carbon.getNuclei().countNuclei());
		assertEquals(12, carbon.getNuclei().getNucleus(0).getMassNumber());
		assertEquals(0.9893, carbon.getAbundance(0), 1e-9);
		assertEquals(13, carbon.getNuclei().getNucleus(1).getMassNumber());
		assertEquals(0.0107, carbon.getAbundance(1), 1e-9);
	}

	@Test
	public void addAtomRefusesUnknownSymbolsAndElementsWithoutAbundance() {
		assertAddAtomRefused("Xx", "Symbol Xx was not recognized.");
		// Tc gets a different message from Xx: its symbol is recognized, but it has no natural
		// abundance.
		assertAddAtomRefused("Tc", "No natural isotope abundance found for symbol: Tc");
	}

	private void assertAddAtomRefused(String symbol, String message) {
		try {
			BuilderKit.addAtom(symbol, new BasicMoleculeBuilder());
		} catch (IllegalArgumentException e) {
			// The exact message text is compared, so any change to the wording fails this test.
			assertEquals(message, e.getMessage());
			return;
		}
		throw new AssertionError(symbol + " was added");
	}

	@Test
	public void naturalMassesAreAbundanceWeighted() {
		// Each expected value is the abundance-weighted mean of isotope masses. For carbon, 0.9893
		// × 12 plus 0.0107 × the carbon-13 mass gives about 12.0107. The tolerance is 0.001 u.
		assertEquals(12.0107, naturalMass("C"), 0.001);
		assertEquals(1.00794, naturalMass("H"), 0.001);
		assertEquals(15.9994, naturalMass("O"), 0.001);
		assertEquals(35.453, naturalMass("Cl"), 0.001);
		assertEquals("u", system.getAtomicMass(system.getNaturalAbundance(system.getAtomicSymbol("C"))).getUnits());
	}

	private double naturalMass(String symbol) {
		return system.getAtomicMass(system.getNaturalAbundance(system.getAtomicSymbol(symbol)))
			.getValue().doubleValue();
	}

	@Test
	public void isotopeMasses() {
		AtomicSymbol hydrogen = system.getAtomicSymbol("H");
		assertEquals(1.007825, system.getAtomicMass(system.getSingleIsotope(hydrogen, 1)).getValue().doubleValue(), 1e-6);
		// Repeated lookups must return the very same Nucleus object, not an equal copy.
		assertSame(system.getSingleIsotope(hydrogen, 1), system.getSingleIsotope(hydrogen, 1));
		// For chlorine the most abundant nucleus is mass number 35, whose exact mass is checked to
		// within 1e-5 u.
		Nucleus chlorine = system.getNaturalAbundance(system.getAtomicSymbol("Cl")).getMostAbundantNucleus();
		assertEquals(35, chlorine.getMassNumber());
		assertEquals(34.96885, system.getAtomicMass(chlorine).getValue().doubleValue(), 1e-5);
	}

	@Test
	public void coreElectrons() {
		// Each expected count equals the atomic number minus the valence electrons: 6 - 4 for C, 8
		// - 6 for O, and 35 - 7 for Br.
		assertEquals(2, system.countCoreElectrons(system.getAtomicSymbol("C")));
		assertEquals(2, system.countCoreElectrons(system.getAtomicSymbol("O")));
		assertEquals(28, system.countCoreElectrons(system.getAtomicSymbol("Br")));
	}
}
