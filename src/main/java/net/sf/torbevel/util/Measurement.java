package net.sf.torbevel.util;

/**
 * General purpose measurement storage mechanism.  A Measurement instance
 * contains a measurement value, an uncertainty, and one or more units
 * associated with both the value and the uncertainty.  This interface
 * specifies only the capture of this information.
 * <br><br>
 * <b>Invariants:</b><br>
 * getValue() != null
 * <br>
 * <b>Concurrency:</b> Concurrent execution of this implementation is safe.
 */
public interface Measurement
{
    //MEASUREMENT_INTERFACE__________________________
    /**
     * Gets the exact value of this Measurement.
     */
    public Number getValue();


    /**
     * Gets the uncertainty associated with the exact value of this Measurement.
     */
    public Number getUncertainty();


    /**
     * Gets the units associated with the exact value and uncertainty of this
     * Measurement.
     */
    public String getUnits();
}
