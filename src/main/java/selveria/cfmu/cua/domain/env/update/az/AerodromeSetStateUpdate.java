/*
 * Carries one state's changes for an aerodrome set: its capacities, plus its aerodromes given in
 * two forms. Each field is an independent wrapper that stays null until its setter is called.
 * AerodromeSetUpdate collects these objects in its states array.
 */
package selveria.cfmu.cua.domain.env.update.az;

import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectStateUpdate;
import selveria.cfmu.cua.domain.env.update.StringArrayUpdate;
import selveria.cfmu.cua.domain.env.update.common.CapacityBodyArrayUpdate;

/**
 * Domain value, written and read by AerodromeSetStateUpdateMarshaller.
 */
public class AerodromeSetStateUpdate extends EnvObjectStateUpdate
{
    private CapacityBodyArrayUpdate capacities;
    /**
     * Implicit aerodromes are plain strings, while explicit ones are EnvObjectRefArrayUpdate
     * references, so the two lists are typed differently and are never merged here.
     */
    private StringArrayUpdate implicitAerodromes;
    private EnvObjectRefArrayUpdate explicitAerodromes;

    public CapacityBodyArrayUpdate getCapacities()
    {
        return capacities;
    }

    public void setCapacities(CapacityBodyArrayUpdate capacities)
    {
        this.capacities = capacities;
    }

    public StringArrayUpdate getImplicitAerodromes()
    {
        return implicitAerodromes;
    }

    public void setImplicitAerodromes(StringArrayUpdate implicitAerodromes)
    {
        this.implicitAerodromes = implicitAerodromes;
    }

    public EnvObjectRefArrayUpdate getExplicitAerodromes()
    {
        return explicitAerodromes;
    }

    public void setExplicitAerodromes(EnvObjectRefArrayUpdate explicitAerodromes)
    {
        this.explicitAerodromes = explicitAerodromes;
    }
}
