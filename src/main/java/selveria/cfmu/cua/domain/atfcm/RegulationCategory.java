package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by RegulationCategoryMarshaller.
 */
public enum RegulationCategory
{
}
