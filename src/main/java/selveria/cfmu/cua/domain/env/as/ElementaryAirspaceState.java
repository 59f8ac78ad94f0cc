/*
 * Mutable bean adding an array of space blocks to AirspaceState; the other elementary states in
 * this package build on it.
 */
package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by ElementaryAirspaceStateMarshaller.
 */
public class ElementaryAirspaceState extends AirspaceState
{
    private SpaceBlock[] spaceBlocks;

    public SpaceBlock[] getSpaceBlocks()
    {
        return spaceBlocks;
    }

    public void setSpaceBlocks(SpaceBlock[] spaceBlocks)
    {
        this.spaceBlocks = spaceBlocks;
    }
}
