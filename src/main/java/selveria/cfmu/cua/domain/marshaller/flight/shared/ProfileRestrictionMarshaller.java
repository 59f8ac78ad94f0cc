/*
 * Converts ProfileRestriction objects to and from a binary stream and XML, one field at a time,
 * through four attribute marshallers held in fields. The binary path writes entryTime, eventType,
 * exitTime and restrictionReference in a fixed order with no names, so unmarshall must read them
 * back in exactly that order. The XML path writes each non-null field as a child element named
 * after its Attributes constant. fromXml walks the children and hands each one to
 * attributeFromXml, which matches the element name to a constant. The attribute marshallers are
 * created in initialise, not in the constructor, so initialise has to run before any marshalling
 * call.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.flight.shared.ProfileRestriction;
import selveria.cfmu.cua.domain.flight.shared.RestrictionEventType;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class ProfileRestrictionMarshaller extends ClassMarshaller
{
    /**
     * Single shared instance; its attribute fields stay null until initialise is called on it.
     */
    public static final ProfileRestrictionMarshaller instance = new ProfileRestrictionMarshaller(ProfileRestriction.class, false, false);

    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml reads them back with valueOf, so renaming a constant changes the XML
     * format.
     */
    public enum Attributes { entryTime, eventType, exitTime, restrictionReference }

    // Declare all attribute marshaller here - they are instantiated in the initialise() method
    public AttributeMarshaller<Attributes> _entryTime;
    public AttributeMarshaller<Attributes> _eventType;
    public AttributeMarshaller<Attributes> _exitTime;
    public AttributeMarshaller<Attributes> _restrictionReference;

    protected ProfileRestrictionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * Both times use DateTimeMarshaller's type marshaller and the event type wraps
     * RestrictionEventTypeMarshaller.instance, so those shared instances must exist when this
     * runs.
     */
    public void initialise()
    {
        super.initialise();
        _entryTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _eventType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(RestrictionEventTypeMarshaller.instance));
        _exitTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _restrictionReference = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    // Binary marshalling methods
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        ProfileRestriction value = ProfileRestriction.class.cast(o);

        // These four writes define the binary layout; reordering them without the matching reads
        // below shifts every later field.
        _entryTime.marshall(value.getEntryTime(), stream, context);
        _eventType.marshall(value.getEventType(), stream, context);
        _exitTime.marshall(value.getExitTime(), stream, context);
        _restrictionReference.marshall(value.getRestrictionReference(), stream, context);
    }
    /**
     * Fills the new object through the protected overload, which a subclass marshaller can also
     * call on its own instance.
     */
    public ProfileRestriction unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        ProfileRestriction value = new ProfileRestriction();
        unmarshall(value, stream, context);
        return value;
    }
    protected void unmarshall(ProfileRestriction value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setEntryTime(_entryTime.unmarshall(stream, context));
        value.setEventType(_eventType.unmarshall(stream, context));
        value.setExitTime(_exitTime.unmarshall(stream, context));
        value.setRestrictionReference(_restrictionReference.unmarshall(stream, context));
    }

    // XML marshalling methods
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        ProfileRestriction value = ProfileRestriction.class.cast(o);

        // A null field produces no element, so on reading it is simply not set; in XML a null
        // field and a missing one look the same.
        if(value.getEntryTime() != null)
        {
            stream.startNode(Attributes.entryTime.name());
            _entryTime.toXml(value.getEntryTime(), stream, context);
            stream.endNode();
        }
        if(value.getEventType() != null)
        {
            stream.startNode(Attributes.eventType.name());
            _eventType.toXml(value.getEventType(), stream, context);
            stream.endNode();
        }
        if(value.getExitTime() != null)
        {
            stream.startNode(Attributes.exitTime.name());
            _exitTime.toXml(value.getExitTime(), stream, context);
            stream.endNode();
        }
        if(value.getRestrictionReference() != null)
        {
            stream.startNode(Attributes.restrictionReference.name());
            _restrictionReference.toXml(value.getRestrictionReference(), stream, context);
            stream.endNode();
        }
    }
    public ProfileRestriction fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        ProfileRestriction value = new ProfileRestriction();

        // The stream moves down into each child and back up after it, leaving it positioned on the
        // next sibling. The boolean from attributeFromXml is ignored because a failed match
        // throws. A repeated element calls the setter again and overwrites the earlier value.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ProfileRestriction value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown element name. The catch below
            // swallows it and the check after rethrows it with the element name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
            case entryTime:            value.setEntryTime(_entryTime.fromXml(stream, context)); result = true; break;
            case eventType:            value.setEventType(_eventType.fromXml(stream, context)); result = true; break;
            case exitTime:            value.setExitTime(_exitTime.fromXml(stream, context)); result = true; break;
            case restrictionReference:            value.setRestrictionReference(_restrictionReference.fromXml(stream, context)); result = true; break;
            default:                break;
            }
        }
        catch(IllegalArgumentException exception)
        {
            // A non-null attribute means the name matched and the exception came from a field's
            // fromXml, so it is rethrown unchanged rather than reported as an unknown element.
            if (attribute != null)
            {
                throw exception;
            }
            // Not a known attribute, ignore.
        }
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ProfileRestriction");
        return result;
    }
}
