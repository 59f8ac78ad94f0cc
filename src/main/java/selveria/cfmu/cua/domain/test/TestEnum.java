package selveria.cfmu.cua.domain.test;

/**
 * Enumerated value, written and read by TestEnumMarshaller.
 */
public enum TestEnum
{
}
