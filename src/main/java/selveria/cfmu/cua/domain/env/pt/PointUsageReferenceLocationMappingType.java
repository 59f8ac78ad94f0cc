package selveria.cfmu.cua.domain.env.pt;

/**
 * Enumerated value, written and read by PointUsageReferenceLocationMappingTypeMarshaller.
 */
public enum PointUsageReferenceLocationMappingType
{
    FraEntryExit,
    FraIntermediate,
    FraArrivalDeparture,
    None
}
