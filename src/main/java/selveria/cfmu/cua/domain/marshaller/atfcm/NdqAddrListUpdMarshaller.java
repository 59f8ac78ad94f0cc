/*
 * Converts NdqAddrListUpd objects to and from a binary stream and an XML tree, handling six
 * attributes after the part QueryMarshaller handles. initialise builds one AttributeMarshaller per
 * attribute, and every other method uses those fields, so it must run before any marshalling call.
 * Binary writing and reading walk the attributes in one fixed order after the superclass part. XML
 * writing emits one named child element per non-null attribute, and XML reading dispatches each
 * child element by its name, falling back to the superclass for names this class does not know.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.ActionCode;
import selveria.cfmu.cua.domain.atfcm.NdqAddrListUpd;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class NdqAddrListUpdMarshaller extends QueryMarshaller
{
    /**
     * Shared instance created at class load; its attribute fields stay null until initialise is
     * called on it.
     */
    public static final NdqAddrListUpdMarshaller instance = new NdqAddrListUpdMarshaller(NdqAddrListUpd.class, false, false);
    
    /**
     * Each constant's name is the XML element name written by toXml and looked up again by
     * Attributes.valueOf in attributeFromXml, so renaming a constant changes the XML format in
     * both directions.
     */
    public enum Attributes
    {
        actionCode,
        addresseeListName,
        description,
        modified,
        modifiedBy,
        addresseeIds
    }
    
    /**
     * One converter per attribute, each named after its enum constant with a leading underscore;
     * all are assigned only in initialise.
     */
    public AttributeMarshaller<Attributes> _actionCode;
    public AttributeMarshaller<Attributes> _addresseeListName;
    public AttributeMarshaller<Attributes> _description;
    public AttributeMarshaller<Attributes> _modified;
    public AttributeMarshaller<Attributes> _modifiedBy;
    public AttributeMarshaller<Attributes> _addresseeIds;
    
    protected NdqAddrListUpdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // The superclass converters are set up first, so inherited attributes are ready as well
        // once this returns.
        super.initialise();
        _actionCode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ActionCode>(ActionCodeMarshaller.instance));
        _addresseeListName = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _description = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The date-time attribute reuses the type marshaller exposed by DateAndHmsMarshaller's
        // shared instance.
        _modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _modifiedBy = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // addresseeIds holds several strings, so the string marshaller is wrapped in an array
        // marshaller.
        _addresseeIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
    {
        // The superclass part goes first, and the six calls below run in the same order as the
        // reads in unmarshall; adding, removing or reordering a field here needs the matching
        // change there.
        super.marshall(o, stream, context);
        // Class.cast throws ClassCastException if o is some other type; a null o passes the cast
        // and then fails at the first getter.
        NdqAddrListUpd value = NdqAddrListUpd.class.cast(o);
        _actionCode.marshall(value.getActionCode(), stream, context);
        _addresseeListName.marshall(value.getAddresseeListName(), stream, context);
        _description.marshall(value.getDescription(), stream, context);
        _modified.marshall(value.getModified(), stream, context);
        _modifiedBy.marshall(value.getModifiedBy(), stream, context);
        _addresseeIds.marshall(value.getAddresseeIds(), stream, context);
    }

    @Override
    public NdqAddrListUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
    {
        // Starts from an object made by the no-argument constructor and lets the protected
        // overload fill it.
        NdqAddrListUpd value = new NdqAddrListUpd();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqAddrListUpd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads follow the order marshall wrote: superclass fields first, then actionCode through
        // addresseeIds.
        super.unmarshall(value, stream, context);
        value.setActionCode((ActionCode) _actionCode.unmarshall(stream, context));
        value.setAddresseeListName((String) _addresseeListName.unmarshall(stream, context));
        value.setDescription((String) _description.unmarshall(stream, context));
        value.setModified((DateAndHms) _modified.unmarshall(stream, context));
        value.setModifiedBy((String) _modifiedBy.unmarshall(stream, context));
        value.setAddresseeIds((String[]) _addresseeIds.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Unlike the binary form, a null attribute is left out entirely: no element is started for
        // it.
        super.toXml(o, stream, context);
        NdqAddrListUpd value = NdqAddrListUpd.class.cast(o);
        if (value.getActionCode() != null)
        {
           stream.startNode(Attributes.actionCode.name());
           _actionCode.toXml(value.getActionCode(), stream, context);
           stream.endNode();
        }
        if (value.getAddresseeListName() != null)
        {
           stream.startNode(Attributes.addresseeListName.name());
           _addresseeListName.toXml(value.getAddresseeListName(), stream, context);
           stream.endNode();
        }
        if (value.getDescription() != null)
        {
           stream.startNode(Attributes.description.name());
           _description.toXml(value.getDescription(), stream, context);
           stream.endNode();
        }
        if (value.getModified() != null)
        {
           stream.startNode(Attributes.modified.name());
           _modified.toXml(value.getModified(), stream, context);
           stream.endNode();
        }
        if (value.getModifiedBy() != null)
        {
           stream.startNode(Attributes.modifiedBy.name());
           _modifiedBy.toXml(value.getModifiedBy(), stream, context);
           stream.endNode();
        }
        if (value.getAddresseeIds() != null)
        {
           stream.startNode(Attributes.addresseeIds.name());
           _addresseeIds.toXml(value.getAddresseeIds(), stream, context);
           stream.endNode();
        }
    }

    @Override
    public NdqAddrListUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
    {
        // super.fromXml is not called; inherited fields are read through super.attributeFromXml as
        // their elements turn up in the loop.
        NdqAddrListUpd value = new NdqAddrListUpd();
        // moveDown enters each child and moveUp must follow it, so that hasMoreChildren checks the
        // next sibling. The result of attributeFromXml is not checked because that method throws
        // instead of returning false. If an element name repeats, the later setter call overwrites
        // the earlier value.
        while (stream.hasMoreChildren()) 
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdqAddrListUpd value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // attribute stays null when valueOf rejects the name, which is how the catch block tells
        // an unknown element from a failure inside a known one.
        Attributes attribute = null;
        try 
        {
            // Example: an element named description maps to Attributes.description and fills
            // setDescription, while one named foo makes valueOf throw IllegalArgumentException
            // before attribute is assigned.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case actionCode:
                    value.setActionCode((ActionCode) _actionCode.fromXml(stream, context));
                    result = true;
                    break;
                case addresseeListName:
                    value.setAddresseeListName((String) _addresseeListName.fromXml(stream, context));
                    result = true;
                    break;
                case description:
                    value.setDescription((String) _description.fromXml(stream, context));
                    result = true;
                    break;
                case modified:
                    value.setModified((DateAndHms) _modified.fromXml(stream, context));
                    result = true;
                    break;
                case modifiedBy:
                    value.setModifiedBy((String) _modifiedBy.fromXml(stream, context));
                    result = true;
                    break;
                case addresseeIds:
                    value.setAddresseeIds((String[]) _addresseeIds.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException exception) {
            // Only a failed name lookup is swallowed; an IllegalArgumentException raised while
            // converting a recognised attribute's content is passed on.
            if (attribute != null) {
                throw exception;
            }
        }
        if (result == false)
        {
            // Names outside this enum, such as foo, are offered to the superclass's own
            // attributes.
            result = super.attributeFromXml(value, stream, context);
        }
        if (result == false)
        {
            // Neither level knows the element, so foo ends here with "No attribute foo in class
            // NdqAddrListUpd". This method therefore only ever returns true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAddrListUpd");
        }
        return result;
    }
}
