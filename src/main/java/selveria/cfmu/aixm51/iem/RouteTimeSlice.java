/*
 * Extends FeatureTimeSlice with the parts of a route designator (a prefix code, a second-letter
 * code, an optional number and a multiple identifier), plus a name and a route type. Only the
 * number is a primitive, so it alone needs a separate null marker.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by RouteTimeSliceMarshaller.
 */
public final class RouteTimeSlice extends FeatureTimeSlice
{
    /**
     * The designator is split across several fields, and nothing here combines them into one
     * string or checks that they fit together.
     */
    private CodeRouteDesignatorPrefixType designatorPrefix;
    private CodeRouteDesignatorLetterType designatorSecondLetter;
    /**
     * Reads 0 when unset, so 0 alone cannot show whether a number was given; check
     * isDesignatorNumberNull first.
     */
    private int designatorNumber;
    /**
     * Starts true and setDesignatorNumber clears it; nothing here sets it back, so once a number
     * is set the slice always reports one.
     */
    private boolean designatorNumberNull = true;
    private CodeUpperAlphaType multipleIdentifier;
    private String name;
    private CodeRouteType routeType;

    public CodeRouteDesignatorPrefixType getDesignatorPrefix()
    {
        return designatorPrefix;
    }

    public void setDesignatorPrefix(CodeRouteDesignatorPrefixType designatorPrefix)
    {
        this.designatorPrefix = designatorPrefix;
    }

    public CodeRouteDesignatorLetterType getDesignatorSecondLetter()
    {
        return designatorSecondLetter;
    }

    public void setDesignatorSecondLetter(CodeRouteDesignatorLetterType designatorSecondLetter)
    {
        this.designatorSecondLetter = designatorSecondLetter;
    }

    public int getDesignatorNumber()
    {
        return designatorNumber;
    }

    public boolean isDesignatorNumberNull()
    {
        return designatorNumberNull;
    }

    public void setDesignatorNumber(int designatorNumber)
    {
        this.designatorNumber = designatorNumber;
        designatorNumberNull = false;
    }

    public CodeUpperAlphaType getMultipleIdentifier()
    {
        return multipleIdentifier;
    }

    public void setMultipleIdentifier(CodeUpperAlphaType multipleIdentifier)
    {
        this.multipleIdentifier = multipleIdentifier;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public CodeRouteType getRouteType()
    {
        return routeType;
    }

    public void setRouteType(CodeRouteType routeType)
    {
        this.routeType = routeType;
    }
}
