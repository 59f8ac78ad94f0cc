/*
 * Holds a single post-OPS colour plus a map from DatasetType to Colour, both stored by reference
 * exactly as passed to the setters.
 */
package selveria.cfmu.custom.iem;

import java.util.Map;
import selveria.cfmu.common.iem.Colour;
import selveria.cfmu.common.iem.DatasetType;

/**
 * Domain value, written and read by DatasetCustomisationMarshaller.
 */
public final class DatasetCustomisation
{
    private Colour postOPSColour;
    /**
     * Null until set; the getter hands back the same map instance, so a caller that modifies it
     * changes this object's contents.
     */
    private Map<DatasetType, Colour> defaultDatasetColours;

    public Colour getPostOPSColour()
    {
        return postOPSColour;
    }

    public void setPostOPSColour(Colour postOPSColour)
    {
        this.postOPSColour = postOPSColour;
    }

    public Map<DatasetType, Colour> getDefaultDatasetColours()
    {
        return defaultDatasetColours;
    }

    public void setDefaultDatasetColours(Map<DatasetType, Colour> defaultDatasetColours)
    {
        this.defaultDatasetColours = defaultDatasetColours;
    }
}
