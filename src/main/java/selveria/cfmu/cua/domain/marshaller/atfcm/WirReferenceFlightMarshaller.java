package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.Speed;
import selveria.cfmu.cua.domain.atfcm.WirProposal;
import selveria.cfmu.cua.domain.atfcm.WirReferenceFlight;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

/*
 **********************************************************************
 * WirReferenceFlightMarshaller.java
 *
 * Binary and XML marshaller for the WirReferenceFlight type.
 *
 **********************************************************************
 */
public class WirReferenceFlightMarshaller extends ClassMarshaller {

    //====================================================================
    // STATIC
    //====================================================================
    /** The protocol-singleton marshaller for the
     * WirReferenceFlight type. */
    public static final WirReferenceFlightMarshaller instance =
        new WirReferenceFlightMarshaller(WirReferenceFlight.class, false, false);

    /** Attribute names. */
    public enum Attributes {aircraftId,
            etoDate,
            etot,
            aircraftType,
            initialRequestLevel,
            initialRequestSpeed,
            wirProposal}
    //====================================================================
    // STATIC
    //====================================================================

    //====================================================================
    // INSTANCE
    //====================================================================

    /** Marshaller for the aircraftId attribute. */
    public AttributeMarshaller<Attributes> _aircraftId;
    /** Marshaller for the etoDate attribute. */
    public AttributeMarshaller<Attributes> _etoDate;
    /** Marshaller for the etot attribute. */
    public AttributeMarshaller<Attributes> _etot;
    /** Marshaller for the aircraftType attribute. */
    public AttributeMarshaller<Attributes> _aircraftType;
    /** Marshaller for the initialRequestLevel attribute. */
    public AttributeMarshaller<Attributes> _initialRequestLevel;
    /** Marshaller for the initialRequestSpeed attribute. */
    public AttributeMarshaller<Attributes> _initialRequestSpeed;
    /** Marshaller for the wirProposal attribute. */
    public AttributeMarshaller<Attributes> _wirProposal;
    //====================================================================
    // INSTANCE
    //====================================================================

    //
    // Construction and finalisation
    //
    /**
     * Constructing constructor.
     *
     * @param type the translated class.
     * @param isAbstract true if abstract.
     * @param isFinal true if final.
     */
    protected
    WirReferenceFlightMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Protected so that marshallers for subtypes can extend this class; within this class only
        // the shared instance is built.
        super(type, isAbstract, isFinal);
    }

    //
    // Marshaller
    //

    @Override
    public void initialise()
    {
        // The attribute marshallers stay null until this runs, so every read and write method
        // needs initialise to have been called first. The nested Date, TimeHHMM, Speed and
        // WirProposal marshallers are fetched here, not in the constructor.
        super.initialise();
        _aircraftId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _etoDate = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _etot = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _aircraftType = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _initialRequestLevel = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _initialRequestSpeed = new AttributeMarshaller<Attributes>(SpeedMarshaller.instance.getTypeMarshaller());
        _wirProposal = new AttributeMarshaller<Attributes>(WirProposalMarshaller.instance.getTypeMarshaller());
    }

    //
    // Binary marshalling and unmarshalling
    //
    public void
    marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for any other type; a null passes the cast and
        // fails at the first getter.
        WirReferenceFlight value = WirReferenceFlight.class.cast(object);

        // The binary form carries no field names, so this write order must match the read order in
        // unmarshall exactly: aircraftId, etoDate, etot, aircraftType, level flag, optional level,
        // initialRequestSpeed, wirProposal.
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _etoDate.marshall(value.getEtoDate(), stream, context);
        _etot.marshall(value.getEtot(), stream, context);
        _aircraftType.marshall(value.getAircraftType(), stream, context);
        // The level is a primitive int, so its absence is carried by a boolean written first, with
        // no int after a false. A flight with no level writes false and goes straight on to the
        // speed.
        boolean notNull = !value.isInitialRequestLevelNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if ( notNull ) {
            _initialRequestLevel.marshall(value.getInitialRequestLevel(), stream, context);
        }
        _initialRequestSpeed.marshall(value.getInitialRequestSpeed(), stream, context);
        _wirProposal.marshall(value.getWirProposal(), stream, context);
    }

    /**
     * Builds a fresh WirReferenceFlight and fills it through the protected overload, which subtype
     * marshallers reuse on their own instances.
     */
    @Override
    public WirReferenceFlight
    unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        WirReferenceFlight value = new WirReferenceFlight();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * This method is protected because it does not instantiate the IEM type
     * and, rather, assumes that the concrete type has been pre-instantiated
     * and abstracted as a WirReferenceFlight. It allows for concrete
     * marshallers for subtypes of this IEM type to extend this code model.
     */
    protected void
    unmarshall(WirReferenceFlight value, BinaryUnmarshaller<?> stream,
               UnmarshallingContext context)
    {
        // Reads must follow the order written by marshall; moving or adding a read here without
        // the same change there shifts every later field.
        value.setAircraftId((String)_aircraftId.unmarshall(stream, context));
        value.setEtoDate((Date)_etoDate.unmarshall(stream, context));
        value.setEtot((TimeHHMM)_etot.unmarshall(stream, context));
        value.setAircraftType((String)_aircraftType.unmarshall(stream, context));
        // The flag decides whether an int is in the stream. When it is false the setter is not
        // called and the level stays as a new WirReferenceFlight has it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if ( notNull ) {
            Integer i_initialRequestLevel = _initialRequestLevel.unmarshallInt(stream, context);
            value.setInitialRequestLevel(i_initialRequestLevel.intValue());
        }
        value.setInitialRequestSpeed((Speed)_initialRequestSpeed.unmarshall(stream, context));
        value.setWirProposal((WirProposal)_wirProposal.unmarshall(stream, context));
    }

    //
    // XML marshalling and unmarshalling
    //
    public void
    toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Each attribute becomes a child element named after its Attributes constant and is left
        // out entirely when null, so fromXml sets only the fields that were present.
        WirReferenceFlight value = WirReferenceFlight.class.cast(object);

        if (value.getAircraftId() != null) {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if (value.getEtoDate() != null) {
            stream.startNode(Attributes.etoDate.name());
            _etoDate.toXml(value.getEtoDate(), stream, context);
            stream.endNode();
        }
        if (value.getEtot() != null) {
            stream.startNode(Attributes.etot.name());
            _etot.toXml(value.getEtot(), stream, context);
            stream.endNode();
        }
        if (value.getAircraftType() != null) {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(value.getAircraftType(), stream, context);
            stream.endNode();
        }
        // The level cannot be null, so its null-state flag decides whether the element is written,
        // and IntTypeMarshaller is called directly rather than through _initialRequestLevel.
        if (!value.isInitialRequestLevelNull()) {
            stream.startNode(Attributes.initialRequestLevel.name());
            IntTypeMarshaller.instance.toXml(value.getInitialRequestLevel(),
                                    false, stream, context);
            stream.endNode();
        }
        if (value.getInitialRequestSpeed() != null) {
            stream.startNode(Attributes.initialRequestSpeed.name());
            _initialRequestSpeed.toXml(value.getInitialRequestSpeed(), stream, context);
            stream.endNode();
        }
        if (value.getWirProposal() != null) {
            stream.startNode(Attributes.wirProposal.name());
            _wirProposal.toXml(value.getWirProposal(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children are matched by name, so their order does not matter here, unlike the binary form; a
     * repeated element overwrites the earlier value. An unknown child throws between moveDown and
     * moveUp and ends the whole read.
     */
    @Override
    public WirReferenceFlight
    fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        WirReferenceFlight value = new WirReferenceFlight();

        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * This method is protected because it does not instantiate the IEM type
     * and, rather, assumes that the concrete type has been pre-instantiated
     * and abstracted as a WirReferenceFlight. It allows for concrete
     * marshallers for subtypes of this IEM type to extend this code model.
     *
     * @param value the object to populate.
     * @param stream the unmarshalling stream.
     * @param context the unmarshalling context.
     * @return true when the current node was read into the object.
     * @throws IllegalArgumentException if the current node could not be read
     *         as an attribute of this type.
     */
    protected boolean
    attributeFromXml(WirReferenceFlight value, XmlUnmarshaller stream,
                     XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // Element names must equal the constant names exactly, as valueOf is case-sensitive
            // and toXml writes name(); renaming a constant changes the XML format.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case aircraftId:
                value.setAircraftId((String)_aircraftId.fromXml(stream, context));
                result = true;
                break;
                case etoDate:
                value.setEtoDate((Date)_etoDate.fromXml(stream, context));
                result = true;
                break;
                case etot:
                value.setEtot((TimeHHMM)_etot.fromXml(stream, context));
                result = true;
                break;
                case aircraftType:
                value.setAircraftType((String)_aircraftType.fromXml(stream, context));
                result = true;
                break;
                case initialRequestLevel:
                value.setInitialRequestLevel(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                case initialRequestSpeed:
                value.setInitialRequestSpeed((Speed)_initialRequestSpeed.fromXml(stream, context));
                result = true;
                break;
                case wirProposal:
                value.setWirProposal((WirProposal)_wirProposal.fromXml(stream, context));
                result = true;
                break;
                // Unreachable while every constant has a case; a constant added without a case
                // leaves result false and is rejected below.
                default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Unknown names are reported below.
        }
        // An unknown name ends here with this message; an IllegalArgumentException from an
        // attribute's own fromXml is passed on to the caller. Because of this check the method
        // never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                               + " in class WirReferenceFlight");
        }
        return result;
    }
}
