/*
 * Loads the element table once, on the first getInstance call, into three maps and answers lookups
 * from them, throwing NoSuchAtomicSymbolException for a missing key. Reading goes line by line: an
 * element line creates an AtomicSymbol, each following isotope line adds a Nucleus and a
 * one-isotope distribution, and the element's natural distribution is stored when the next element
 * line or the end of input arrives. Masses are computed on request from the nuclei and abundances.
 */
package net.sf.torbevel.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import net.sf.torbevel.collection.BasicNucleusCollection;
import net.sf.torbevel.collection.NucleusCollection;
import net.sf.torbevel.error.NoSuchAtomicSymbolException;
import net.sf.torbevel.util.BasicMeasurement;
import net.sf.torbevel.util.Measurement;

/**
 * Atomic system read from the element table elements.txt beside this class. It keeps one
 * instance per element, per isotope and per distribution. Masses are in u; the table holds no
 * uncertainties, so they are 0.
 */
public class BasicAtomicSystem implements AtomicSystem {

	private static BasicAtomicSystem instance;

	/* Element symbol to AtomicSymbol; AtomicSymbol to its natural IsotopicDistribution;
	   "symbol massNumber" to the single-isotope IsotopicDistribution. */
	private Map symbols = new HashMap();
	private Map naturalAbundances = new HashMap();
	private Map singleIsotopes = new HashMap();

	/**
	 * Synchronized so that concurrent first calls build the table only once; every later call
	 * returns the same instance.
	 */
	public static synchronized BasicAtomicSystem getInstance() {
		if (instance == null)
			instance = new BasicAtomicSystem();
		return instance;
	}

	private BasicAtomicSystem() {
		try {
			// An IOException while reading or closing becomes an IllegalStateException, so a
			// failed load reaches the caller of getInstance as an unchecked error.
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					BasicAtomicSystem.class.getResourceAsStream("elements.txt"), "US-ASCII"));
			try {
				read(reader);
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("The element table could not be read: " + e);
		}
	}

	// An element line "C 6 2" is followed by its isotope lines "12 12.0 0.9893".
	private void read(BufferedReader reader) throws IOException {
		// These three carry the element being read across lines until addElement stores and
		// empties them.
		AtomicSymbol symbol = null;
		List nuclei = new ArrayList();
		List abundances = new ArrayList();
		String line;
		while ((line = reader.readLine()) != null) {
			StringTokenizer tokens = new StringTokenizer(line);
			// Blank lines and lines beginning with '#' are skipped.
			if (!tokens.hasMoreTokens() || line.startsWith("#"))
				continue;
			String first = tokens.nextToken();
			// A letter in front marks an element line; anything else is read as an isotope line of
			// the last element seen.
			if (Character.isLetter(first.charAt(0))) {
				// Stores the previous element before starting the next; on the first element line
				// the lists are still empty and nothing is stored.
				addElement(symbol, nuclei, abundances);
				symbol = new AtomicSymbol(first, Integer.parseInt(tokens.nextToken()),
						Integer.parseInt(tokens.nextToken()));
				symbols.put(first, symbol);
			} else {
				Nucleus nucleus = new Nucleus(symbol, Integer.parseInt(first),
						Double.parseDouble(tokens.nextToken()));
				nuclei.add(nucleus);
				abundances.add(Double.valueOf(tokens.nextToken()));
				// The key is the symbol's text, a space and the mass-number token as written, such
				// as "C 12"; getSingleIsotope rebuilds it from an int, so the table must spell the
				// number the same way.
				singleIsotopes.put(symbol + " " + first, new IsotopicDistribution(symbol,
						new BasicNucleusCollection(new Nucleus[] {nucleus}), new double[] {1.0}));
			}
		}
		// Without this final call the last element of the table would get no natural abundance.
		addElement(symbol, nuclei, abundances);
	}

	// Stores the natural distribution of an element that has isotopes, and empties the lists.
	private void addElement(AtomicSymbol symbol, List nuclei, List abundances) {
		// An element with no isotope lines gets no entry, so getNaturalAbundance throws for it.
		if (nuclei.isEmpty())
			return;
		double[] fractions = new double[abundances.size()];
		for (int i = 0; i < fractions.length; i++)
			fractions[i] = ((Double) abundances.get(i)).doubleValue();
		naturalAbundances.put(symbol, new IsotopicDistribution(symbol,
				new BasicNucleusCollection(nuclei), fractions));
		// Emptied so the next element's isotopes start from nothing.
		nuclei.clear();
		abundances.clear();
	}

	public AtomicSymbol getAtomicSymbol(String symbol) {
		AtomicSymbol atomicSymbol = (AtomicSymbol) symbols.get(symbol);
		if (atomicSymbol == null)
			throw new NoSuchAtomicSymbolException("No atomic symbol " + symbol);
		return atomicSymbol;
	}

	public IsotopicDistribution getNaturalAbundance(AtomicSymbol symbol) {
		// Keyed by the AtomicSymbol instance itself, which does not override equals, so only the
		// instance held by this system finds a match.
		IsotopicDistribution distribution = (IsotopicDistribution) naturalAbundances.get(symbol);
		if (distribution == null)
			throw new NoSuchAtomicSymbolException("No natural abundance for " + symbol);
		return distribution;
	}

	public IsotopicDistribution getSingleIsotope(AtomicSymbol symbol, int massNumber) {
		IsotopicDistribution distribution =
			(IsotopicDistribution) singleIsotopes.get(symbol + " " + massNumber);
		if (distribution == null)
			throw new NoSuchAtomicSymbolException("No isotope " + massNumber + symbol);
		return distribution;
	}

	public Measurement getAtomicMass(IsotopicDistribution distribution) {
		NucleusCollection nuclei = distribution.getNuclei();
		// Divides the weighted sum by the sum of the abundances, so fractions that do not add up
		// to 1 are still normalised. For carbon, 12.0 at 0.9893 and 13.00335 at 0.0107 give about
		// 11.8716 + 0.1391 = 12.0107, over a total of 1.0, so about 12.0107 u.
		double mass = 0;
		double total = 0;
		for (int i = 0; i < nuclei.countNuclei(); i++) {
			mass += distribution.getAbundance(i) * nuclei.getNucleus(i).mass;
			total += distribution.getAbundance(i);
		}
		return new BasicMeasurement(mass / total, 0, "u");
	}

	public Measurement getAtomicMass(Nucleus nucleus) {
		return new BasicMeasurement(nucleus.mass, 0, "u");
	}

	/**
	 * Reads the package-private field taken from the third number of the element's line.
	 */
	public int countCoreElectrons(AtomicSymbol symbol) {
		return symbol.coreElectrons;
	}
}
