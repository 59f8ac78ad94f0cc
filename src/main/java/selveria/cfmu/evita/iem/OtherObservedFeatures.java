package selveria.cfmu.evita.iem;

/**
 * Enumerated value, written and read by OtherObservedFeaturesMarshaller.
 */
public enum OtherObservedFeatures
{
}
