package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by CapacityCategoryMarshaller.
 */
public enum CapacityCategory
{
}
