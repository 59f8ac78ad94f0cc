package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by FlowRoutingElementTypeMarshaller.
 */
public enum FlowRoutingElementType
{
}
