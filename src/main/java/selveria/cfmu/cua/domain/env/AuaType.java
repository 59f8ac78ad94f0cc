package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by AuaTypeMarshaller.
 */
public enum AuaType
{
}
