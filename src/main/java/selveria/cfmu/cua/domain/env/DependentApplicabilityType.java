package selveria.cfmu.cua.domain.env;

/**
 * Enumerated value, written and read by DependentApplicabilityTypeMarshaller.
 */
public enum DependentApplicabilityType
{
}
