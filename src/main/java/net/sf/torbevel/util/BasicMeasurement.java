package net.sf.torbevel.util;

/**
 * General purpose measurement implementation with explicit value,
 * uncertainty, and units.  This implementation is immutable.
 * <br><br>
 * <b>Constraints:</b><br>
 * value != null
 * <br>
 * <b>Concurrency:</b> Immutable class (safe for multi-threaded execution)
 */
public class BasicMeasurement implements Measurement
{
    //__ATTRIBUTES___________________________________________
    /* (Double value) This value is the exact value of this Measurement.
      (Double uncertainty) This value is the uncertainty associated with the
            exact value of this Measurement.  The value may not be null but
            may be significantly small.
      (String units) This is the unit name associated with the value and
            uncertainty of this Measurement.  This instance may not be null
            but may be empty.
    */
    private Double value;
    /**
     * Double and String are immutable, so handing these out through the getters cannot change this
     * object.
     */
    private Double uncertainty;
    private String units;

    
    //__CONSTRUCTOR_S________________________________________
    /**
     * Constructs a new Measurement with the given properties.  This
     * implementation is immutable and all properties must be set at
     * construction.
     *
     * @param value the exact value of the measurement, may not be null
     * @param uncertainty the uncertainty associated with value, may not be
     * null nor negative
     * @param units the unit name of value and uncertainty, may not be null
     */
    public BasicMeasurement(Double value, Double uncertainty, String units)
    {
        this.value = value;
        this.uncertainty = uncertainty;
        this.units = units;
    }

    
    /**
     * Constructs a new Measurement with the given properties.  This
     * implementation is immutable and all properties must be set at
     * construction.
     *
     * @param value the exact value of the measurement
     * @param uncertainty the uncertainty associated with value, may not be
     * negative
     * @param units the unit name of value and uncertainty, may not be null
     */
    public BasicMeasurement(double value, double uncertainty, String units)
    {
        // The primitives are boxed so both constructors share one storage path.
        this(new Double(value), new Double(uncertainty), units);
    }


    //__MEASUREMENT__INTERFACE_______________________________
    public Number getValue()
    {
        return value;
    }


    public Number getUncertainty()
    {
        return uncertainty;
    }


    public String getUnits()
    {
        return units;
    }
}
