package selveria.cfmu.portal.iem;

/**
 * Enumerated value, written and read by CorporateStyleNameMarshaller.
 */
public enum CorporateStyleName
{
}
