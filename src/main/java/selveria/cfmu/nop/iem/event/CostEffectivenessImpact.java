package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by CostEffectivenessImpactMarshaller.
 */
public final class CostEffectivenessImpact extends Impact
{

}
