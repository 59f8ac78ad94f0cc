package selveria.cfmu.flight.iem.safa;

/**
 * Enumerated value, written and read by CountryListMarshaller.
 */
public enum CountryList
{
}
