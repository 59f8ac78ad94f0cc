/*
 * Converts FlightMetadata objects to and from binary and XML by extending MetadataMarshaller with
 * five attributes: three strings, a DateTime and a TrafficKind. marshall, unmarshall and toXml
 * call the superclass first, so its fields precede these in each format. initialise builds the
 * attribute marshallers, wrapping TrafficKindMarshaller in an EnumTypeMarshaller and using
 * DateTimeMarshaller's type marshaller for iobdt. fromXml walks the child nodes, and
 * attributeFromXml resolves each one by name, here or in the superclass, throwing when neither
 * matches.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.TrafficKind;
import selveria.cfmu.cua.domain.map.FlightMetadata;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.TrafficKindMarshaller;

public class FlightMetadataMarshaller extends MetadataMarshaller
{
    public final static FlightMetadataMarshaller instance = new FlightMetadataMarshaller(FlightMetadata.class, false, false);

    /**
     * id and validityPeriod have no case in attributeFromXml, so nodes with those names fall
     * through to super.attributeFromXml; the other five constants name this class's own nodes in
     * toXml.
     */
    public static enum Attributes
    {
        id, validityPeriod, arcid, adep, ades, iobdt, trafficKind
    }

    public AttributeMarshaller<Attributes> _arcid;
    public AttributeMarshaller<Attributes> _adep;
    public AttributeMarshaller<Attributes> _ades;
    public AttributeMarshaller<Attributes> _iobdt;
    public AttributeMarshaller<Attributes> _trafficKind;

    protected FlightMetadataMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _arcid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _adep = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _ades = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _iobdt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // The enum goes through an EnumTypeMarshaller built around TrafficKindMarshaller, so that
        // pairing decides how a TrafficKind value is encoded.
        _trafficKind = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(TrafficKindMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);

        FlightMetadata value = FlightMetadata.class.cast(o);

        // After the superclass part, the binary order is arcid, adep, ades, iobdt, trafficKind,
        // and this method writes no flags between them. The protected unmarshall reads the same
        // five in the same order, so any change must be made in both places.
        _arcid.marshall(value.getArcid(), stream, context);
        _adep.marshall(value.getAdep(), stream, context);
        _ades.marshall(value.getAdes(), stream, context);
        _iobdt.marshall(value.getIobdt(), stream, context);
        _trafficKind.marshall(value.getTrafficKind(), stream, context);
    }

    @Override
    public FlightMetadata unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Returns a new FlightMetadata filled by the protected overload, which runs the
        // superclass's reads before this class's five.
        FlightMetadata value = new FlightMetadata();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(FlightMetadata value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);

        // Each cast must match the type marshaller paired with that field in initialise, or a
        // ClassCastException is thrown here.
        value.setArcid((String) _arcid.unmarshall(stream, context));
        value.setAdep((String) _adep.unmarshall(stream, context));
        value.setAdes((String) _ades.unmarshall(stream, context));
        value.setIobdt((DateTime) _iobdt.unmarshall(stream, context));
        value.setTrafficKind((TrafficKind) _trafficKind.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        FlightMetadata value = FlightMetadata.class.cast(o);

        // Each field yields a child node only when it is non-null. An XML document written with a
        // null adep has no adep node, and reading it back leaves adep unset.
        if (value.getArcid() != null)
        {
            stream.startNode(Attributes.arcid.name());
            _arcid.toXml(value.getArcid(), stream, context);
            stream.endNode();
        }
        if (value.getAdep() != null)
        {
            stream.startNode(Attributes.adep.name());
            _adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        if (value.getAdes() != null)
        {
            stream.startNode(Attributes.ades.name());
            _ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if (value.getIobdt() != null)
        {
            stream.startNode(Attributes.iobdt.name());
            _iobdt.toXml(value.getIobdt(), stream, context);
            stream.endNode();
        }
        if (value.getTrafficKind() != null)
        {
            stream.startNode(Attributes.trafficKind.name());
            _trafficKind.toXml(value.getTrafficKind(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightMetadata fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        FlightMetadata value = new FlightMetadata();

        // moveDown and moveUp bracket each child so that attributeFromXml sees only the current
        // node. An unknown name throws out of this loop, so no partial object is returned.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlightMetadata value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // For example, a node iobdt is decoded by _iobdt, and a node id falls to default and
            // then to the superclass. A node xyz makes valueOf throw while attribute is still
            // null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
            case arcid:
            {
                value.setArcid((String) _arcid.fromXml(stream, context));
                result = true;
                break;
            }
            case adep:
            {
                value.setAdep((String) _adep.fromXml(stream, context));
                result = true;
                break;
            }
            case ades:
            {
                value.setAdes((String) _ades.fromXml(stream, context));
                result = true;
                break;
            }
            case iobdt:
            {
                value.setIobdt((DateTime) _iobdt.fromXml(stream, context));
                result = true;
                break;
            }
            case trafficKind:
            {
                value.setTrafficKind((TrafficKind) _trafficKind.fromXml(stream, context));
                result = true;
                break;
            }
            default:
                break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute shows that the name matched and decoding the value failed, so
            // the exception is rethrown rather than treated as an unknown name.
            if (attribute != null)
            {
                throw e;
            }
            // node name is not an attribute of this class; the superclass is tried below
        }

        // Reached for names this switch leaves unconsumed. If the superclass also returns false,
        // the error names FlightMetadata even though the superclass was tried too.
        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightMetadata");
        }
        else
        {
            return result;
        }
    }
}
