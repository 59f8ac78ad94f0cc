package selveria.cfmu.cua.domain.flight.shared;

/**
 * Enumerated value, written and read by AirborneEstimateChoiceMarshaller.
 */
public enum AirborneEstimateChoice
{
    FNM_AIRBORNE,
    MFS_AIRBORNE
}
