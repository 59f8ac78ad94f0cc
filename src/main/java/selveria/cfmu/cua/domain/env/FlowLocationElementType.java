package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FlowLocationElementTypeMarshaller.
 */
public enum FlowLocationElementType
{
}
