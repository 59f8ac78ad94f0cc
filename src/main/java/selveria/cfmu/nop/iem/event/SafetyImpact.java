package selveria.cfmu.nop.iem.event;

/**
 * Domain value, written and read by SafetyImpactMarshaller.
 */
public final class SafetyImpact extends Impact
{

}
