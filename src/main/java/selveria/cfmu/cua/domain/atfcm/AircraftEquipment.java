package selveria.cfmu.cua.domain.atfcm;

/**
 * Enumerated value, written and read by AircraftEquipmentMarshaller.
 */
public enum AircraftEquipment
{
}
