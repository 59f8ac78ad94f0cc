/*
 * Converts AircraftPositionReport objects to and from a binary stream and an XML tree, on top of
 * the inherited command fields handled by CasCommandMarshaller. initialise builds one
 * AttributeMarshaller per own field, and the read and write methods then use them. Each method
 * calls the superclass first, or for XML reading as a fallback, so inherited fields are covered.
 * Binary reading depends on the exact field order that marshall writes, while XML reading matches
 * child nodes by name, so their order there does not matter. The shared instance must be
 * initialised before use, because its attribute marshallers are null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.apr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.atfcm.apr.AircraftPositionReport;
import selveria.cfmu.cua.domain.atfcm.fsa.EstimatedPosition;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.CasCommandMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.fsa.EstimatedPositionMarshaller;

public class AircraftPositionReportMarshaller
    extends CasCommandMarshaller
{
    /**
     * Node names for XML: toXml writes each constant's name() and attributeFromXml maps names back
     * with valueOf, so renaming a constant changes the XML format in both directions. Constants
     * that have no case in this class's switch, such as arcid or eobt, are left to the superclass.
     */
    public enum Attributes
    {
        arcid,
        adep,
        ades,
        eobd,
        eobt,
        iobd,
        iobt,
        ifplid,
        aircraftType,
        aircraftRegistrationMark,
        aircraftAddress,
        numberOfAircraft,
        landingTime,
        estimatedPosition,
    }


    /**
     * Shared marshaller for the AircraftPositionReport type, built with false for both flags;
     * other marshallers, such as the one for DbcAircraftPositionReport, reach this type through
     * this field.
     */
    public static final AircraftPositionReportMarshaller instance = new AircraftPositionReportMarshaller(AircraftPositionReport.class, false, false);


    /**
     * One per own field, assigned by initialise; each stays null until initialise has run.
     */
    public AttributeMarshaller<Attributes> _ifplid;
    public AttributeMarshaller<Attributes> _aircraftType;
    public AttributeMarshaller<Attributes> _aircraftRegistrationMark;
    public AttributeMarshaller<Attributes> _aircraftAddress;
    /**
     * Used only on the binary path; toXml and attributeFromXml call ShortTypeMarshaller directly
     * for this field.
     */
    public AttributeMarshaller<Attributes> _numberOfAircraft;
    public AttributeMarshaller<Attributes> _landingTime;
    public AttributeMarshaller<Attributes> _estimatedPosition;


    protected AircraftPositionReportMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise()
    {
        // Parent fields are set up first so that the inherited steps have their marshallers. The
        // nested types, landing time and estimated position, reuse the type marshallers of their
        // own shared instances.
        super.initialise();
        _ifplid = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _aircraftType = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _aircraftRegistrationMark = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _aircraftAddress = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _numberOfAircraft = new AttributeMarshaller<>(ShortTypeMarshaller.instance);
        _landingTime = new AttributeMarshaller<>(TimeHHMMMarshaller.instance.getTypeMarshaller());
        _estimatedPosition = new AttributeMarshaller<>(EstimatedPositionMarshaller.instance.getTypeMarshaller());
    }


    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Inherited fields are written first, and unmarshall reads them back at the same position,
        // so the two sequences must change together.
        super.marshall(o, stream, context);
        AircraftPositionReport v = AircraftPositionReport.class.cast(o);
        _ifplid.marshall(v.getIfplid(), stream, context);
        _aircraftType.marshall(v.getAircraftType(), stream, context);
        _aircraftRegistrationMark.marshall(v.getAircraftRegistrationMark(), stream, context);
        _aircraftAddress.marshall(v.getAircraftAddress(), stream, context);
        // The count is a primitive, so its absence is carried by a separate boolean written ahead
        // of it: an unset count writes just false, while a count of 3 writes true followed by the
        // short 3.
        boolean notNull = !v.isNumberOfAircraftNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) _numberOfAircraft.marshall(v.getNumberOfAircraft(), stream, context);
        _landingTime.marshall(v.getLandingTime(), stream, context);
        _estimatedPosition.marshall(v.getEstimatedPosition(), stream, context);
    }


    @Override
    public AircraftPositionReport unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates an empty report and fills it through the protected overload, which a subclass
        // can call to fill its own instance.
        AircraftPositionReport v = new AircraftPositionReport();
        unmarshall(v, stream, context);
        return v;
    }


    protected void unmarshall(AircraftPositionReport v, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads in exactly the order marshall wrote: inherited fields, four strings, the presence
        // flag, the optional short, then landing time and estimated position.
        super.unmarshall(v, stream, context);
        v.setIfplid((String) _ifplid.unmarshall(stream, context));
        v.setAircraftType((String) _aircraftType.unmarshall(stream, context));
        v.setAircraftRegistrationMark((String) _aircraftRegistrationMark.unmarshall(stream, context));
        v.setAircraftAddress((String) _aircraftAddress.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false nothing more is read for the count, and the field keeps whatever
        // the new object holds.
        if (notNull) v.setNumberOfAircraft(_numberOfAircraft.unmarshallShort(stream, context));
        v.setLandingTime((TimeHHMM) _landingTime.unmarshall(stream, context));
        v.setEstimatedPosition((EstimatedPosition) _estimatedPosition.unmarshall(stream, context));
    }


    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        AircraftPositionReport v = AircraftPositionReport.class.cast(o);
        // Each field becomes a child element named after its Attributes constant. Null fields are
        // skipped rather than written empty, so on reading no node turns up and the field stays
        // unset.
        if (v.getIfplid() != null)
        {
            stream.startNode(Attributes.ifplid.name());
            _ifplid.toXml(v.getIfplid(), stream, context);
            stream.endNode();
        }
        if (v.getAircraftType() != null)
        {
            stream.startNode(Attributes.aircraftType.name());
            _aircraftType.toXml(v.getAircraftType(), stream, context);
            stream.endNode();
        }
        if (v.getAircraftRegistrationMark() != null)
        {
            stream.startNode(Attributes.aircraftRegistrationMark.name());
            _aircraftRegistrationMark.toXml(v.getAircraftRegistrationMark(), stream, context);
            stream.endNode();
        }
        if (v.getAircraftAddress() != null)
        {
            stream.startNode(Attributes.aircraftAddress.name());
            _aircraftAddress.toXml(v.getAircraftAddress(), stream, context);
            stream.endNode();
        }
        // The count is tested through its null flag rather than against null, because it is a
        // primitive.
        if (!v.isNumberOfAircraftNull())
        {
            stream.startNode(Attributes.numberOfAircraft.name());
            ShortTypeMarshaller.instance.toXml(v.getNumberOfAircraft(), false, stream, context);
            stream.endNode();
        }
        if (v.getLandingTime() != null)
        {
            stream.startNode(Attributes.landingTime.name());
            _landingTime.toXml(v.getLandingTime(), stream, context);
            stream.endNode();
        }
        if (v.getEstimatedPosition() != null)
        {
            stream.startNode(Attributes.estimatedPosition.name());
            _estimatedPosition.toXml(v.getEstimatedPosition(), stream, context);
            stream.endNode();
        }
    }


    @Override
    public AircraftPositionReport fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Unlike unmarshall, this does not read the inherited part through the superclass first.
        // Every child node, inherited or not, goes to attributeFromXml, which falls back to the
        // superclass for names it does not handle. A repeated node calls the setter again, so the
        // last one wins.
        AircraftPositionReport v = new AircraftPositionReport();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(v, stream, context);
            stream.moveUp();
        }
        return v;
    }


    protected boolean attributeFromXml(AircraftPositionReport v, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that is not a constant here;
            // attribute then stays null, and the catch below swallows the exception so the
            // superclass can try the node.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case ifplid:
                    v.setIfplid((String) _ifplid.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftType:
                    v.setAircraftType((String) _aircraftType.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftRegistrationMark:
                    v.setAircraftRegistrationMark((String) _aircraftRegistrationMark.fromXml(stream, context));
                    result = true;
                    break;
                case aircraftAddress:
                    v.setAircraftAddress((String) _aircraftAddress.fromXml(stream, context));
                    result = true;
                    break;
                case numberOfAircraft:
                    v.setNumberOfAircraft(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case landingTime:
                    v.setLandingTime((TimeHHMM) _landingTime.fromXml(stream, context));
                    result = true;
                    break;
                case estimatedPosition:
                    v.setEstimatedPosition((EstimatedPosition) _estimatedPosition.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException exception)
        {
            // A non-null attribute means the failure came while decoding a recognised node's
            // content, so it is passed on instead of being mistaken for an unknown name.
            if (attribute != null)
            {
                throw exception;
            }
        }
        // Reached when the name is unknown here or is a constant with no case in the switch. For
        // example, a node named arcid matches a constant but sets no result, so the superclass
        // gets it.
        if (!result) result = super.attributeFromXml(v, stream, context);
        if (!result)
        { // not yet found, then it is invalid
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AircraftPositionReport");
        }
        return result;
    }


}
