package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by SurfaceMarshaller.
 */
public class Surface
{
    private List<PolygonPatch> patches;

    public List<PolygonPatch> getPatches()
    {
        return patches;
    }

    public void setPatches(List<PolygonPatch> patches)
    {
        this.patches = patches;
    }
}
