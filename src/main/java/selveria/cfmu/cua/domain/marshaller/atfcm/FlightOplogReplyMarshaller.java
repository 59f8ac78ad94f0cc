/*
 * Converts a FlightOplogReply between a binary stream and an XML tree, one attribute at a time in
 * a fixed order. The instance is registered as abstract, so its public unmarshall and fromXml
 * throw. Reading is done by a subclass that creates the object and then calls the protected
 * unmarshall and attributeFromXml inherited from here. initialise builds the per-attribute
 * marshallers that marshall, toXml and the readers use, so it has to run before any of them.
 * Binary writing and reading must visit the fields in the same sequence, because the stream holds
 * no field names.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.Classification;
import selveria.cfmu.cua.domain.atfcm.FlightOplogReply;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class FlightOplogReplyMarshaller extends ClassMarshaller
{
    /**
     * Shared instance. The true flag marks the class abstract, which matches unmarshall and
     * fromXml refusing to build a value.
     */
    public static final FlightOplogReplyMarshaller instance = new FlightOplogReplyMarshaller(FlightOplogReply.class, true, false);

    /**
     * Each field pairs one attribute with the type marshaller that encodes it. All are assigned in
     * initialise and reused by the binary and XML paths.
     */
    public AttributeMarshaller<Attributes> _oplogId;
    public AttributeMarshaller<Attributes> _tactId;
    public AttributeMarshaller<Attributes> _ifpsId;
    public AttributeMarshaller<Attributes> _timeStamp;
    public AttributeMarshaller<Attributes> _oplogEntry;
    public AttributeMarshaller<Attributes> _tolEventKind;
    public AttributeMarshaller<Attributes> _correspondent;

    /**
     * Constant names double as XML node names: toXml writes name() and attributeFromXml resolves a
     * node with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes {oplogId, tactId, ifpsId, timeStamp, oplogEntry, tolEventKind, correspondent}

    protected FlightOplogReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }
    /**
     * The attribute fields are null until this runs. super.initialise() goes first so the base
     * class is set up before the attribute marshallers. oplogEntry wraps ClassificationMarshaller
     * in an EnumTypeMarshaller, and timeStamp borrows the type marshaller of DateAndHmsMarshaller.
     */
    public void initialise()
    {
        super.initialise();
        _oplogId = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _tactId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _ifpsId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _timeStamp = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _oplogEntry = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(ClassificationMarshaller.instance));
        _tolEventKind = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _correspondent = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @SuppressWarnings({"RawUseOfParameterizedType"})
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        FlightOplogReply value = FlightOplogReply.class.cast(o);
        // each optional value is preceded by a presence flag
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);
        // The DOMTypeId goes out as its ordinal, so the reading side must have the same constant
        // order. unmarshall maps it back with values()[n].
        if (value.getDOMTypeId() != null) IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        // oplogId and tactId keep a separate null
        // marker, so only a flag is written when they are absent.
        boolean isNotNull = !(value.isOplogIdNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) _oplogId.marshall(value.getOplogId(), stream, context);
        isNotNull = !(value.isTactIdNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(isNotNull, stream, context);
        if (isNotNull) _tactId.marshall(value.getTactId(), stream, context);
        // No presence flag is written here for the remaining five attributes; they go straight to
        // their attribute marshallers. Example: DOMTypeId null, oplogId 42 and tactId null write
        // false, true, 42, false, followed by ifpsId onwards.
        _ifpsId.marshall(value.getIfpsId(), stream, context);
        _timeStamp.marshall(value.getTimeStamp(), stream, context);
        _oplogEntry.marshall(value.getOplogEntry(), stream, context);
        _tolEventKind.marshall(value.getTolEventKind(), stream, context);
        _correspondent.marshall(value.getCorrespondent(), stream, context);
    }

    /**
     * Always throws. Building a reply is left to subclass marshallers, which create the object and
     * pass it to the protected overload below.
     */
    public FlightOplogReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Fills an already created reply by reading the stream in exactly the order marshall wrote it:
     * three flag-guarded values, then five attribute values. When a flag is false the setter is
     * not called, so the object keeps whatever its constructor gave it. A DOMTypeId index outside
     * the enum's range makes values()[n] throw ArrayIndexOutOfBoundsException.
     */
    @SuppressWarnings({"RawUseOfParameterizedType"})
    protected void unmarshall(FlightOplogReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        boolean isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (isNotNull) value.setDOMTypeId(FlightOplogReply.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);
        isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (isNotNull) value.setOplogId(_oplogId.unmarshallLong(stream, context));
        isNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (isNotNull) value.setTactId(_tactId.unmarshallInt(stream, context));
        value.setIfpsId((String) _ifpsId.unmarshall(stream, context));
        value.setTimeStamp((DateAndHms) _timeStamp.unmarshall(stream, context));
        value.setOplogEntry((Classification) _oplogEntry.unmarshall(stream, context));
        value.setTolEventKind((String) _tolEventKind.unmarshall(stream, context));
        value.setCorrespondent((String) _correspondent.unmarshall(stream, context));
    }

    /**
     * Writes one child node for each present attribute, named after its Attributes constant, and
     * skips absent ones entirely, so a null field produces no element rather than an empty one.
     * oplogId and tactId are tested through their null markers instead of a null reference.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        FlightOplogReply value = FlightOplogReply.class.cast(o);
        if (!(value.isOplogIdNull()))
        {
            stream.startNode(Attributes.oplogId.name());
            LongTypeMarshaller.instance.toXml(value.getOplogId(), false, stream, context);
            stream.endNode();
        }
        if (!(value.isTactIdNull()))
        {
            stream.startNode(Attributes.tactId.name());
            IntTypeMarshaller.instance.toXml(value.getTactId(), false, stream, context);
            stream.endNode();
        }
        if (value.getIfpsId() != null)
        {
            stream.startNode(Attributes.ifpsId.name());
            _ifpsId.toXml(value.getIfpsId(), stream, context);
            stream.endNode();
        }
        if (value.getTimeStamp() != null)
        {
            stream.startNode(Attributes.timeStamp.name());
            _timeStamp.toXml(value.getTimeStamp(), stream, context);
            stream.endNode();
        }
        if (value.getOplogEntry() != null)
        {
            stream.startNode(Attributes.oplogEntry.name());
            _oplogEntry.toXml(value.getOplogEntry(), stream, context);
            stream.endNode();
        }
        if (value.getTolEventKind() != null)
        {
            stream.startNode(Attributes.tolEventKind.name());
            _tolEventKind.toXml(value.getTolEventKind(), stream, context);
            stream.endNode();
        }
        if (value.getCorrespondent() != null)
        {
            stream.startNode(Attributes.correspondent.name());
            _correspondent.toXml(value.getCorrespondent(), stream, context);
            stream.endNode();
        }
    }

    public FlightOplogReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Returns true or throws, never false. An unknown node name makes valueOf throw, which is
     * caught and replaced by the message below. An IllegalArgumentException raised while reading a
     * known attribute is passed on to the caller.
     */
    protected boolean attributeFromXml(FlightOplogReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Node names must match a constant exactly, case included, because valueOf does an
            // exact match.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case oplogId:
                    value.setOplogId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case tactId:
                    value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case ifpsId:
                    value.setIfpsId((String) _ifpsId.fromXml(stream, context));
                    result = true;
                    break;
                case timeStamp:
                    value.setTimeStamp((DateAndHms) _timeStamp.fromXml(stream, context));
                    result = true;
                    break;
                case oplogEntry:
                    value.setOplogEntry((Classification) _oplogEntry.fromXml(stream, context));
                    result = true;
                    break;
                case tolEventKind:
                    value.setTolEventKind((String) _tolEventKind.fromXml(stream, context));
                    result = true;
                    break;
                case correspondent:
                    value.setCorrespondent((String) _correspondent.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        // Reached with result false only when valueOf failed. A duplicate node is not an error and
        // simply overwrites the earlier value through the setter.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightOplogReply");
        return result;
    }


}
