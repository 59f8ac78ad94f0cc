package selveria.cfmu.e_helpdesk.iem;

/**
 * Enumerated value, written and read by RuleStateMarshaller.
 */
public enum RuleState
{
}
