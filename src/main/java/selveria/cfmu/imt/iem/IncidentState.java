package selveria.cfmu.imt.iem;

/**
 * Enumerated value, written and read by IncidentStateMarshaller.
 */
public enum IncidentState
{
}
