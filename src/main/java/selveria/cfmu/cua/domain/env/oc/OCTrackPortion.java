package selveria.cfmu.cua.domain.env.oc;

import selveria.cfmu.cua.domain.env.rt.AbstractTrackPortion;

/**
 * Domain value, written and read by OCTrackPortionMarshaller.
 */
public class OCTrackPortion extends AbstractTrackPortion
{

}
