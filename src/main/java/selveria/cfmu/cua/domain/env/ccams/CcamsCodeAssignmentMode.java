package selveria.cfmu.cua.domain.env.ccams;

/**
 * Enumerated value, written and read by CcamsCodeAssignmentModeMarshaller.
 */
public enum CcamsCodeAssignmentMode
{
}
