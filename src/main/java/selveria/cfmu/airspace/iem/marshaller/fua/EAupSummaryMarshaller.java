/*
 * Converts an EAupSummary, holding a validity period, a release time, a sequence number and a uid
 * string, to and from a binary stream and an XML tree. initialise must run first; it builds the
 * four attribute marshallers from the shared DateTimePeriod, long, short and string marshallers.
 * The binary writer and reader use one fixed order, validity, releaseTime, sequenceNumber, uid,
 * with presence flags only before the two numeric fields. The XML writer emits one named child for
 * each set field, and fromXml reads children in any order through attributeFromXml.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupSummary;
import selveria.cfmu.common.iem.DateTimePeriod;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DateTimePeriodMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupSummaryMarshaller extends ClassMarshaller
{
    public static final EAupSummaryMarshaller instance =
        new EAupSummaryMarshaller(EAupSummary.class, false, false);

    /**
     * Constant names serve verbatim as XML node names on both write and read.
     */
    public enum Attributes
    {
        validity,
        releaseTime,
        sequenceNumber,
        uid,
    }

    public AttributeMarshaller<Attributes> _validity;
    public AttributeMarshaller<Attributes> _releaseTime;
    public AttributeMarshaller<Attributes> _sequenceNumber;
    public AttributeMarshaller<Attributes> _uid;

    protected EAupSummaryMarshaller(final Class<?> cls, final boolean isAbstract, final boolean isFinal)
    {
        super(cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _validity = new AttributeMarshaller<Attributes>(DateTimePeriodMarshaller.instance.getTypeMarshaller());
        // The two numeric fields use primitive marshallers, since the object tracks their absence
        // through isReleaseTimeNull and isSequenceNumberNull rather than through null references.
        _releaseTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        _sequenceNumber = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
        _uid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final EAupSummary value = EAupSummary.class.cast(obj);
         // Validity and uid are handed to their attribute marshallers with no presence flag in
         // front, whereas each of the two numbers gets a boolean flag and is written only when
         // present.
         _validity.marshall(value.getValidity(), stream, context);
        {
            // For example, a summary with a release time and no sequence number writes validity,
            // flag true, the long, flag false, then uid, and the reader consumes exactly that
            // sequence.
            final boolean releaseTimeNotNull = !value.isReleaseTimeNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(releaseTimeNotNull, stream, context);

            if (releaseTimeNotNull)
            {
                _releaseTime.marshall(value.getReleaseTime(), stream, context);
            }
        }
        {
            final boolean sequenceNumberNotNull = !value.isSequenceNumberNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(sequenceNumberNotNull, stream, context);

            if (sequenceNumberNotNull)
            {
                _sequenceNumber.marshall(value.getSequenceNumber(), stream, context);
            }
        }
        _uid.marshall(value.getUid(), stream, context);
    }

    @Override
    public EAupSummary unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final EAupSummary value = new EAupSummary();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the same fields in the same order as marshall; swapping any two steps would make every
     * later value decode from the wrong bytes.
     */
    protected void unmarshall(final EAupSummary value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        value.setValidity((DateTimePeriod)_validity.unmarshall(stream, context));
        {
            final boolean releaseTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

            if (releaseTimeNotNull)
            {
                // unmarshallLong and unmarshallShort return primitives for the setters; a false
                // flag skips the read and leaves the field unset.
                value.setReleaseTime(_releaseTime.unmarshallLong(stream, context));
            }
        }
        {
            final boolean sequenceNumberNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

            if (sequenceNumberNotNull)
            {
                value.setSequenceNumber(_sequenceNumber.unmarshallShort(stream, context));
            }
        }
        value.setUid((String)_uid.unmarshall(stream, context));
    }

    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final EAupSummary value = EAupSummary.class.cast(obj);
        if (value.getValidity() != null)
        {
            stream.startNode(Attributes.validity.name());
            _validity.toXml(value.getValidity(), stream, context);
            stream.endNode();
        }
        // XML presence follows the same checks: a null validity or uid and unset numbers produce
        // no node, so a summary with nothing set writes an element with no children.
        if (!value.isReleaseTimeNull())
        {
            stream.startNode(Attributes.releaseTime.name());
            LongTypeMarshaller.instance.toXml(value.getReleaseTime(), false, stream, context);
            stream.endNode();
        }
        if (!value.isSequenceNumberNull())
        {
            stream.startNode(Attributes.sequenceNumber.name());
            ShortTypeMarshaller.instance.toXml(value.getSequenceNumber(), false, stream, context);
            stream.endNode();
        }
        if (value.getUid() != null)
        {
            stream.startNode(Attributes.uid.name());
            _uid.toXml(value.getUid(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupSummary fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final EAupSummary value = new EAupSummary();
        // Each child is entered with moveDown and left with moveUp so the loop stays at this
        // element's level; a second node with the same name overwrites the first.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final EAupSummary value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Sets one field and returns true, or throws; it never returns false.
        boolean result = false;
        Attributes attribute = null;

        try
        {
            // An unknown node name is swallowed here and reported as "No attribute" below. An
            // IllegalArgumentException from a field parser is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute)
            {
            case validity:
                value.setValidity((DateTimePeriod)_validity.fromXml(stream, context));
                result = true;
                break;
            case releaseTime:
                // Numbers are parsed with the primitive long and short readers, the same
                // marshallers toXml used to write them.
                value.setReleaseTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case sequenceNumber:
                value.setSequenceNumber(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case uid:
                value.setUid((String)_uid.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                                               " in class EAupSummary");
        }
            
        return result;
    }
}
