/*
 * Map styling: Colour values for the background, for the lines and fills of countries in the NM
 * area and outside it, and for airborne flights and their trails, plus int sizes for flights and
 * trails.
 */
package selveria.cfmu.cua.domain.map;

import selveria.cfmu.common.iem.Colour;

/**
 * Domain value, written and read by NmScreenMapStyleMarshaller.
 */
public class NmScreenMapStyle
{
    /**
     * The seven Colour fields are plain references that stay null until set; this class applies no
     * default colour.
     */
    private Colour backgroundColor;
    /**
     * Country colours come in two pairs, a line and a fill for the NM area and the same for the
     * non-NM area; setting one of the four leaves the others untouched.
     */
    private Colour nmAreaCountryLineColor;
    private Colour nmAreaCountryFillColor;
    private Colour nonNmAreaCountryLineColor;
    private Colour nonNmAreaCountryFillColor;
    private Colour airborneFlightColor;
    /**
     * Sizes are ints rather than object references, so each needs its own ...Null flag to tell an
     * unset size from 0.
     */
    private int airborneFlightSize;
    private boolean airborneFlightSizeNull = true;
    private Colour airborneTrailColor;
    private int airborneTrailSize;
    /**
     * Set apart from airborneFlightSizeNull: after setAirborneFlightSize(4) alone,
     * getAirborneTrailSize returns 0 while isAirborneTrailSizeNull is still true.
     */
    private boolean airborneTrailSizeNull = true;

    public Colour getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor(Colour backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public Colour getNmAreaCountryLineColor()
    {
        return nmAreaCountryLineColor;
    }

    public void setNmAreaCountryLineColor(Colour nmAreaCountryLineColor)
    {
        this.nmAreaCountryLineColor = nmAreaCountryLineColor;
    }

    public Colour getNmAreaCountryFillColor()
    {
        return nmAreaCountryFillColor;
    }

    public void setNmAreaCountryFillColor(Colour nmAreaCountryFillColor)
    {
        this.nmAreaCountryFillColor = nmAreaCountryFillColor;
    }

    public Colour getNonNmAreaCountryLineColor()
    {
        return nonNmAreaCountryLineColor;
    }

    public void setNonNmAreaCountryLineColor(Colour nonNmAreaCountryLineColor)
    {
        this.nonNmAreaCountryLineColor = nonNmAreaCountryLineColor;
    }

    public Colour getNonNmAreaCountryFillColor()
    {
        return nonNmAreaCountryFillColor;
    }

    public void setNonNmAreaCountryFillColor(Colour nonNmAreaCountryFillColor)
    {
        this.nonNmAreaCountryFillColor = nonNmAreaCountryFillColor;
    }

    public Colour getAirborneFlightColor()
    {
        return airborneFlightColor;
    }

    public void setAirborneFlightColor(Colour airborneFlightColor)
    {
        this.airborneFlightColor = airborneFlightColor;
    }

    public int getAirborneFlightSize()
    {
        return airborneFlightSize;
    }

    public boolean isAirborneFlightSizeNull()
    {
        return airborneFlightSizeNull;
    }

    /**
     * Stores any int, negatives included, with no range check, and clears airborneFlightSizeNull
     * on each call, even for 0.
     */
    public void setAirborneFlightSize(int airborneFlightSize)
    {
        this.airborneFlightSize = airborneFlightSize;
        airborneFlightSizeNull = false;
    }

    public Colour getAirborneTrailColor()
    {
        return airborneTrailColor;
    }

    public void setAirborneTrailColor(Colour airborneTrailColor)
    {
        this.airborneTrailColor = airborneTrailColor;
    }

    public int getAirborneTrailSize()
    {
        return airborneTrailSize;
    }

    public boolean isAirborneTrailSizeNull()
    {
        return airborneTrailSizeNull;
    }

    /**
     * Clears airborneTrailSizeNull on each call, even for 0; no method marks the trail size unset
     * again.
     */
    public void setAirborneTrailSize(int airborneTrailSize)
    {
        this.airborneTrailSize = airborneTrailSize;
        airborneTrailSizeNull = false;
    }
}
