/*
 * Converts SupplementaryInformation objects to and from a binary stream and an XML tree.
 * initialise builds one AttributeMarshaller per field, so it must run before any marshall,
 * unmarshall, toXml or fromXml call, or those fields are still null. The binary form writes the
 * nine fields in a fixed order, with a boolean presence flag before the person count, and
 * unmarshall reads them back in that same order. The XML form writes one child node per non-null
 * field, named after its Attributes constant. fromXml sends each child to attributeFromXml, which
 * picks the field by the node name.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.SupplementaryInformation;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/**
 * Marshaller for class
 * SupplementaryInformation
 */
public class SupplementaryInformationMarshaller extends ClassMarshaller {
    /**
     * Shared instance, created with isAbstract and isFinal both false; its attribute fields stay
     * null until initialise is called on it.
     */
    public static final SupplementaryInformationMarshaller instance =  new SupplementaryInformationMarshaller(SupplementaryInformation.class, false, false);

    /**
     * Each constant's name is also the XML element name: toXml writes name() and attributeFromXml
     * maps a node name back through valueOf, so renaming a constant changes the XML format. The
     * binary field order comes from marshall and unmarshall, not from this enum.
     */
    public enum Attributes {
        fuelEndurance,
        numberOfPersons,
        frequencyAvailability,
        survivalEquipment,
        otherSurvivalEquipment,
        lifeJacketEquipment,
        dinghiesInformation,
        aircraftColourAndMarkings,
        pilotInCommand
    }
    
    /**
     * Public per-field marshallers, assigned only in initialise and shared by the binary and XML
     * paths.
     */
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _fuelEndurance;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _numberOfPersons;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _frequencyAvailability;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _survivalEquipment;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _otherSurvivalEquipment;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _lifeJacketEquipment;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _dinghiesInformation;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _aircraftColourAndMarkings;
    public AttributeMarshaller<SupplementaryInformationMarshaller.Attributes> _pilotInCommand;
    
    /**
     * Protected constructor; the class builds its own single instance above.
     */
    protected SupplementaryInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

	@Override
	public void initialise()
	{
        // The superclass is initialised first, then each field gets a marshaller for its value
        // type.
        super.initialise();
        // Fuel endurance reuses the type marshaller exposed by TimeHHMMMarshaller; dinghies
        // information does the same through DinghiesMarshaller below.
        _fuelEndurance = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        // The person count is the only int field, so marshall guards it with a separate presence
        // flag.
        _numberOfPersons = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(IntTypeMarshaller.instance);
        // The three equipment and frequency fields are arrays, each built by wrapping the matching
        // enum marshaller in an ArrayTypeMarshaller.
        _frequencyAvailability = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(FrequencyOnAircraftMarshaller.instance)));
        _survivalEquipment = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(SurvivalEquipmentMarshaller.instance)));
        _otherSurvivalEquipment = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(StringTypeMarshaller.instance);
        _lifeJacketEquipment = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(LifeJacketEquipmentMarshaller.instance)));
        _dinghiesInformation = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(DinghiesMarshaller.instance.getTypeMarshaller());
        _aircraftColourAndMarkings = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(StringTypeMarshaller.instance);
        _pilotInCommand = new AttributeMarshaller<SupplementaryInformationMarshaller.Attributes>(StringTypeMarshaller.instance);
	}
	
	/**
	 * Writes the fields in a fixed order that unmarshall must read in exactly the same order.
	 * Adding, removing or reordering a step here without doing the same there corrupts every field
	 * read after that point.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        SupplementaryInformation value = SupplementaryInformation.class.cast(o);
        _fuelEndurance.marshall(value.getFuelEndurance(), stream, context);
        // The count has its own null state, read through isNumberOfPersonsNull. A flag is written
        // first, and the int follows only when the flag is true. For example, an unset count
        // writes just false, and the frequency data comes next in the stream.
        boolean notNull = !value.isNumberOfPersonsNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _numberOfPersons.marshall(value.getNumberOfPersons(), stream, context);
        }
       // No presence flag is written for the remaining fields; each value is passed to its
       // attribute marshaller as it stands.
       _frequencyAvailability.marshall(value.getFrequencyAvailability(), stream, context);
       _survivalEquipment.marshall(value.getSurvivalEquipment(), stream, context);
       _otherSurvivalEquipment.marshall(value.getOtherSurvivalEquipment(), stream, context);
       _lifeJacketEquipment.marshall(value.getLifeJacketEquipment(), stream, context);
       _dinghiesInformation.marshall(value.getDinghiesInformation(), stream, context);
       _aircraftColourAndMarkings.marshall(value.getAircraftColourAndMarkings(), stream, context);
       _pilotInCommand.marshall(value.getPilotInCommand(), stream, context);
	}
	
	/**
	 * Creates an empty object and fills it through the protected overload, which holds the single
	 * read sequence.
	 */
	@Override
	public SupplementaryInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        SupplementaryInformation value = new SupplementaryInformation();
        unmarshall(value, stream, context);
        return value;
	}
	
    protected void unmarshall(SupplementaryInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads in marshall's order: fuel endurance, then the presence flag, then the count, then
        // the remaining seven fields. Each cast matches the type that initialise gave that field's
        // marshaller.
        value.setFuelEndurance((TimeHHMM) _fuelEndurance.unmarshall(stream, context));
        // A false flag means no int follows, so setNumberOfPersons is skipped and the next read
        // starts on the frequency data.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallInt returns the primitive directly, so no cast is needed.
            value.setNumberOfPersons(_numberOfPersons.unmarshallInt(stream, context));
        }
        value.setFrequencyAvailability((selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft[]) _frequencyAvailability.unmarshall(stream, context));
        value.setSurvivalEquipment((selveria.cfmu.cua.domain.flight.shared.SurvivalEquipment[]) _survivalEquipment.unmarshall(stream, context));
        value.setOtherSurvivalEquipment((String) _otherSurvivalEquipment.unmarshall(stream, context));
        value.setLifeJacketEquipment((selveria.cfmu.cua.domain.flight.shared.LifeJacketEquipment[]) _lifeJacketEquipment.unmarshall(stream, context));
        value.setDinghiesInformation((selveria.cfmu.cua.domain.flight.shared.Dinghies) _dinghiesInformation.unmarshall(stream, context));
        value.setAircraftColourAndMarkings((String) _aircraftColourAndMarkings.unmarshall(stream, context));
        value.setPilotInCommand((String) _pilotInCommand.unmarshall(stream, context));
    }

	/**
	 * Writes one child element per field that is set. A null field, or an unset person count,
	 * produces no element at all, and fromXml then leaves that field unset.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        SupplementaryInformation value =  SupplementaryInformation.class.cast(o);
        if (value.getFuelEndurance() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.fuelEndurance.name());
            _fuelEndurance.toXml(value.getFuelEndurance(), stream, context);
            stream.endNode();
        }
        // The count is written through IntTypeMarshaller rather than _numberOfPersons. The same
        // false argument is passed to fromXmlPrimitive when the value is read back.
        if (!value.isNumberOfPersonsNull()) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.numberOfPersons.name());
            IntTypeMarshaller.instance.toXml(value.getNumberOfPersons(), false, stream, context);
            stream.endNode();
        }
        if (value.getFrequencyAvailability() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.frequencyAvailability.name());
            _frequencyAvailability.toXml(value.getFrequencyAvailability(), stream, context);
            stream.endNode();
        }
        if (value.getSurvivalEquipment() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.survivalEquipment.name());
            _survivalEquipment.toXml(value.getSurvivalEquipment(), stream, context);
            stream.endNode();
        }
        if (value.getOtherSurvivalEquipment() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.otherSurvivalEquipment.name());
            _otherSurvivalEquipment.toXml(value.getOtherSurvivalEquipment(), stream, context);
            stream.endNode();
        }
        if (value.getLifeJacketEquipment() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.lifeJacketEquipment.name());
            _lifeJacketEquipment.toXml(value.getLifeJacketEquipment(), stream, context);
            stream.endNode();
        }
        if (value.getDinghiesInformation() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.dinghiesInformation.name());
            _dinghiesInformation.toXml(value.getDinghiesInformation(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftColourAndMarkings() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.aircraftColourAndMarkings.name());
            _aircraftColourAndMarkings.toXml(value.getAircraftColourAndMarkings(), stream, context);
            stream.endNode();
        }
        if (value.getPilotInCommand() != null) {
            stream.startNode(SupplementaryInformationMarshaller.Attributes.pilotInCommand.name());
            _pilotInCommand.toXml(value.getPilotInCommand(), stream, context);
            stream.endNode();
        }
	}

	/**
	 * Children may come in any order, since each is matched by name. If the same name appears
	 * twice, the setter runs again and the later value wins. Any child with an unknown name makes
	 * the whole read throw.
	 */
	@Override
	public SupplementaryInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        SupplementaryInformation value = new SupplementaryInformation();
        while (stream.hasMoreChildren()) {
            // moveDown and moveUp are paired, so attributeFromXml sees exactly one child and the
            // loop then resumes at the parent.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
	}

    /**
     * Sets one field from the current node and returns true. For an unrecognised node name it
     * throws instead, so it never returns false.
     */
    protected boolean attributeFromXml(SupplementaryInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        SupplementaryInformationMarshaller.Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name that is not a constant, and
            // attribute stays null in that case.
            attribute = SupplementaryInformationMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case fuelEndurance:
                    value.setFuelEndurance((TimeHHMM) _fuelEndurance.fromXml(stream, context));
                    result = true;
                    break;
                case numberOfPersons:
                     // The count is parsed with IntTypeMarshaller.fromXmlPrimitive, mirroring how
                     // toXml wrote it.
                     value.setNumberOfPersons(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));               
                    result = true;
                    break;
                case frequencyAvailability:
                    value.setFrequencyAvailability((selveria.cfmu.cua.domain.flight.shared.FrequencyOnAircraft[]) _frequencyAvailability.fromXml(stream, context));
                    result = true;
                    break;
                case survivalEquipment:
                    value.setSurvivalEquipment((selveria.cfmu.cua.domain.flight.shared.SurvivalEquipment[]) _survivalEquipment.fromXml(stream, context));
                    result = true;
                    break;
                case otherSurvivalEquipment:
                    value.setOtherSurvivalEquipment((String) _otherSurvivalEquipment.fromXml(stream, context));
                    result = true;
                    break;
                case lifeJacketEquipment:
                    value.setLifeJacketEquipment((selveria.cfmu.cua.domain.flight.shared.LifeJacketEquipment[]) _lifeJacketEquipment.fromXml(stream, context));
                    result = true;
                    break;
                case dinghiesInformation:
                    value.setDinghiesInformation((selveria.cfmu.cua.domain.flight.shared.Dinghies) _dinghiesInformation.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftColourAndMarkings:
                    value.setAircraftColourAndMarkings((String) _aircraftColourAndMarkings.fromXml(stream, context));
                    result = true;
                    break;
                case pilotInCommand:
                    value.setPilotInCommand((String) _pilotInCommand.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from a field parser, not from the name
            // lookup, so it is rethrown unchanged. For example, a node named "colour" fails
            // valueOf, leaves attribute null and result false, and ends in "No attribute colour in
            // class SupplementaryInformation".
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // Reached with result false only after a failed name lookup; every switch case sets it to
        // true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SupplementaryInformation");
        }
        return result;
    }
}
