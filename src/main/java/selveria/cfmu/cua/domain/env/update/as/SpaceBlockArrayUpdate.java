/*
 * Wraps a SpaceBlock array, the type of RsaStateUpdate's spaceBlocks field; the stored array
 * reference is returned as-is, not copied.
 */
package selveria.cfmu.cua.domain.env.update.as;

import selveria.cfmu.cua.domain.env.as.SpaceBlock;

/**
 * Domain value, written and read by SpaceBlockArrayUpdateMarshaller.
 */
public class SpaceBlockArrayUpdate
{
    private SpaceBlock[] value;

    public SpaceBlock[] getValue()
    {
        return value;
    }

    public void setValue(SpaceBlock[] value)
    {
        this.value = value;
    }
}
