package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeMilitaryOperationsTypeMarshaller.
 */
public enum CodeMilitaryOperationsType
{
}
