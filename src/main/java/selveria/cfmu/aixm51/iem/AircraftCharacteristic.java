/*
 * Groups the attributes that describe an aircraft: nine coded categories given as enum types, plus
 * three free-text strings. Every field starts as null and changes only through its setter, which
 * stores the value as given without checks, so a reader must treat an unset attribute as null. No
 * field depends on another, so the setters may be called in any order.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AircraftCharacteristicMarshaller.
 */
public final class AircraftCharacteristic
{
    private CodeAircraftType type;
    private CodeAircraftEngineType engine;
    /**
     * The engine count is held as an enum value rather than an int, so it has no numeric range to
     * check. It is null when unset, unlike the int fields in this package that carry a separate
     * flag.
     */
    private CodeAircraftEngineNumberType numberEngine;
    /**
     * The type designator is kept as free text, so unlike the coded fields it is not limited to a
     * set of enum constants.
     */
    private String typeAircraftICAO;
    private CodeRVSMType verticalSeparationCapability;
    private CodeNavigationSpecificationType navigationSpecification;
    private CodeCommunicationModeType communicationEquipment;
    private CodeNavigationEquipmentType navigationEquipment;
    private CodeTransponderType surveillanceEquipment;
    /**
     * Registrations and addresses are each a single String even though the names are plural;
     * splitting them into several values is left to whoever reads or writes them.
     */
    private String aircraftRegistrations;
    private String aircraftAddresses;

    public CodeAircraftType getType()
    {
        return type;
    }

    public void setType(CodeAircraftType type)
    {
        this.type = type;
    }

    public CodeAircraftEngineType getEngine()
    {
        return engine;
    }

    public void setEngine(CodeAircraftEngineType engine)
    {
        this.engine = engine;
    }

    public CodeAircraftEngineNumberType getNumberEngine()
    {
        return numberEngine;
    }

    public void setNumberEngine(CodeAircraftEngineNumberType numberEngine)
    {
        this.numberEngine = numberEngine;
    }

    public String getTypeAircraftICAO()
    {
        return typeAircraftICAO;
    }

    public void setTypeAircraftICAO(String typeAircraftICAO)
    {
        this.typeAircraftICAO = typeAircraftICAO;
    }

    public CodeRVSMType getVerticalSeparationCapability()
    {
        return verticalSeparationCapability;
    }

    public void setVerticalSeparationCapability(CodeRVSMType verticalSeparationCapability)
    {
        this.verticalSeparationCapability = verticalSeparationCapability;
    }

    public CodeNavigationSpecificationType getNavigationSpecification()
    {
        return navigationSpecification;
    }

    public void setNavigationSpecification(CodeNavigationSpecificationType navigationSpecification)
    {
        this.navigationSpecification = navigationSpecification;
    }

    public CodeCommunicationModeType getCommunicationEquipment()
    {
        return communicationEquipment;
    }

    public void setCommunicationEquipment(CodeCommunicationModeType communicationEquipment)
    {
        this.communicationEquipment = communicationEquipment;
    }

    public CodeNavigationEquipmentType getNavigationEquipment()
    {
        return navigationEquipment;
    }

    public void setNavigationEquipment(CodeNavigationEquipmentType navigationEquipment)
    {
        this.navigationEquipment = navigationEquipment;
    }

    public CodeTransponderType getSurveillanceEquipment()
    {
        return surveillanceEquipment;
    }

    public void setSurveillanceEquipment(CodeTransponderType surveillanceEquipment)
    {
        this.surveillanceEquipment = surveillanceEquipment;
    }

    public String getAircraftRegistrations()
    {
        return aircraftRegistrations;
    }

    public void setAircraftRegistrations(String aircraftRegistrations)
    {
        this.aircraftRegistrations = aircraftRegistrations;
    }

    public String getAircraftAddresses()
    {
        return aircraftAddresses;
    }

    public void setAircraftAddresses(String aircraftAddresses)
    {
        this.aircraftAddresses = aircraftAddresses;
    }
}
