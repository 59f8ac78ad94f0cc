package selveria.cfmu.cua.domain.env.update.ut;

import selveria.cfmu.cua.domain.env.ut.UnitPM;

/**
 * Domain value, written and read by UnitPMArrayUpdateMarshaller.
 */
public class UnitPMArrayUpdate
{
    private UnitPM[] value;

    public UnitPM[] getValue()
    {
        return value;
    }

    public void setValue(UnitPM[] value)
    {
        this.value = value;
    }
}
