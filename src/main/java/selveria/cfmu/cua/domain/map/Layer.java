package selveria.cfmu.cua.domain.map;

/**
 * Enumerated value, written and read by LayerMarshaller.
 */
public enum Layer
{
}
