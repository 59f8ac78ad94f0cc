/*
 * Holds a map of allowed queries and a maximum width and height. Each dimension is a primitive int
 * with its own presence flag.
 */
package selveria.cfmu.cua.domain.map;

import java.util.Map;

/**
 * Domain value, written and read by CapabilitiesMarshaller.
 */
public class Capabilities
{
    /**
     * A raw Map with no key or value types, stored and returned by reference. Values read from it
     * come back as Object and must be cast by the caller.
     */
    private Map allowedQueries;
    private int maxWidth;
    /**
     * The width and height flags are independent, so one can be set without the other. A 0 from a
     * getter means unset unless its flag is false.
     */
    private boolean maxWidthNull = true;
    private int maxHeight;
    private boolean maxHeightNull = true;

    public Map getAllowedQueries()
    {
        return allowedQueries;
    }

    public void setAllowedQueries(Map allowedQueries)
    {
        this.allowedQueries = allowedQueries;
    }

    public int getMaxWidth()
    {
        return maxWidth;
    }

    public boolean isMaxWidthNull()
    {
        return maxWidthNull;
    }

    public void setMaxWidth(int maxWidth)
    {
        this.maxWidth = maxWidth;
        maxWidthNull = false;
    }

    public int getMaxHeight()
    {
        return maxHeight;
    }

    public boolean isMaxHeightNull()
    {
        return maxHeightNull;
    }

    public void setMaxHeight(int maxHeight)
    {
        this.maxHeight = maxHeight;
        maxHeightNull = false;
    }
}
