package selveria.cfmu.aixm51.iem;

/**
 * Enumerated value, written and read by CodeDirectionTypeMarshaller.
 */
public enum CodeDirectionType
{
}
