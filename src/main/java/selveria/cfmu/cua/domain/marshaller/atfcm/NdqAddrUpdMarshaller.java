/*
 * Converts NdqAddrUpd objects to and from a binary stream and an XML tree, handling nine
 * attributes after the part QueryMarshaller handles. initialise builds the per-attribute
 * converters, three of them enum adapters, and all later calls depend on them. Binary writing and
 * reading visit the attributes in one fixed sequence after the superclass part. XML writing emits
 * an element only for non-null attributes. XML reading loops over child elements, sets the
 * matching field by element name and hands names it does not know to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.AddresseeType;
import selveria.cfmu.cua.domain.atfcm.CramFormat;
import selveria.cfmu.cua.domain.atfcm.NdqAddrUpd;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

public class NdqAddrUpdMarshaller extends QueryMarshaller
{
    /**
     * Shared instance built at class load; its converters remain null until initialise runs on it.
     */
    public static final NdqAddrUpdMarshaller instance = new NdqAddrUpdMarshaller(NdqAddrUpd.class, false, false);
    
    /**
     * These names are written as XML element names by toXml and resolved back through
     * Attributes.valueOf in attributeFromXml, so a rename alters the XML format for both
     * directions.
     */
    public enum Attributes
    {
        actionCode,
        addresseeId,
        addresseeType,
        cramFormat,
        airNavigationUnitId,
        varDescription,
        modified,
        modifiedBy,
        addresseeListNames
    }
    
    /**
     * One converter per attribute, named after its enum constant with a leading underscore; all
     * nine are assigned only in initialise.
     */
    public AttributeMarshaller<Attributes> _actionCode;
    public AttributeMarshaller<Attributes> _addresseeId;
    public AttributeMarshaller<Attributes> _addresseeType;
    public AttributeMarshaller<Attributes> _cramFormat;
    public AttributeMarshaller<Attributes> _airNavigationUnitId;
    public AttributeMarshaller<Attributes> _varDescription;
    public AttributeMarshaller<Attributes> _modified;
    public AttributeMarshaller<Attributes> _modifiedBy;
    public AttributeMarshaller<Attributes> _addresseeListNames;
    
    protected NdqAddrUpdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Superclass converters are prepared first, so inherited attributes work too once this
        // method returns.
        super.initialise();
        // ActionCode, AddresseeType and CramFormat each go through their own enum marshaller
        // wrapped in EnumTypeMarshaller.
        _actionCode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ActionCode>(ActionCodeMarshaller.instance));
        _addresseeId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _addresseeType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<AddresseeType>(AddresseeTypeMarshaller.instance));
        _cramFormat = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CramFormat>(CramFormatMarshaller.instance));
        _airNavigationUnitId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _varDescription = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The date-time attribute reuses the type marshaller that DateAndHmsMarshaller's shared
        // instance exposes.
        _modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _modifiedBy = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // addresseeListNames holds several strings, so the string converter is wrapped in an array
        // converter.
        _addresseeListNames = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) 
    {
        // Superclass data is written first, then the nine attributes in the same order that
        // unmarshall reads them; any change to this list must be mirrored there.
        super.marshall(o, stream, context);
        // Class.cast rejects any other type with ClassCastException; a null o passes the cast and
        // then fails at the first getter.
        NdqAddrUpd value = NdqAddrUpd.class.cast(o);
        _actionCode.marshall(value.getActionCode(), stream, context);
        _addresseeId.marshall(value.getAddresseeId(), stream, context);
        _addresseeType.marshall(value.getAddresseeType(), stream, context);
        _cramFormat.marshall(value.getCramFormat(), stream, context);
        _airNavigationUnitId.marshall(value.getAirNavigationUnitId(), stream, context);
        _varDescription.marshall(value.getVarDescription(), stream, context);
        _modified.marshall(value.getModified(), stream, context);
        _modifiedBy.marshall(value.getModifiedBy(), stream, context);
        _addresseeListNames.marshall(value.getAddresseeListNames(), stream, context);
    }

    @Override
    public NdqAddrUpd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) 
    {
        // Starts from an object made by the no-argument constructor and lets the protected
        // overload fill it.
        NdqAddrUpd value = new NdqAddrUpd();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(NdqAddrUpd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads mirror marshall: superclass fields, then actionCode, addresseeId, and so on
        // through addresseeListNames.
        super.unmarshall(value, stream, context);
        value.setActionCode((ActionCode) _actionCode.unmarshall(stream, context));
        value.setAddresseeId((String) _addresseeId.unmarshall(stream, context));
        value.setAddresseeType((AddresseeType) _addresseeType.unmarshall(stream, context));
        value.setCramFormat((CramFormat) _cramFormat.unmarshall(stream, context));
        value.setAirNavigationUnitId((String) _airNavigationUnitId.unmarshall(stream, context));
        value.setVarDescription((String) _varDescription.unmarshall(stream, context));
        value.setModified((DateAndHms) _modified.unmarshall(stream, context));
        value.setModifiedBy((String) _modifiedBy.unmarshall(stream, context));
        value.setAddresseeListNames((String[]) _addresseeListNames.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // Null attributes are skipped here, so the XML form carries only the fields that are set,
        // while the binary form always visits all nine.
        super.toXml(o, stream, context);
        NdqAddrUpd value = NdqAddrUpd.class.cast(o);
        if (value.getActionCode() != null)
        {
           stream.startNode(Attributes.actionCode.name());
           _actionCode.toXml(value.getActionCode(), stream, context);
           stream.endNode();
        }
        if (value.getAddresseeId() != null)
        {
           stream.startNode(Attributes.addresseeId.name());
           _addresseeId.toXml(value.getAddresseeId(), stream, context);
           stream.endNode();
        }
        if (value.getAddresseeType() != null)
        {
           stream.startNode(Attributes.addresseeType.name());
           _addresseeType.toXml(value.getAddresseeType(), stream, context);
           stream.endNode();
        }
        if (value.getCramFormat() != null)
        {
           stream.startNode(Attributes.cramFormat.name());
           _cramFormat.toXml(value.getCramFormat(), stream, context);
           stream.endNode();
        }
        if (value.getAirNavigationUnitId() != null)
        {
           stream.startNode(Attributes.airNavigationUnitId.name());
           _airNavigationUnitId.toXml(value.getAirNavigationUnitId(), stream, context);
           stream.endNode();
        }
        if (value.getVarDescription() != null)
        {
           stream.startNode(Attributes.varDescription.name());
           _varDescription.toXml(value.getVarDescription(), stream, context);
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
        if (value.getAddresseeListNames() != null)
        {
           stream.startNode(Attributes.addresseeListNames.name());
           _addresseeListNames.toXml(value.getAddresseeListNames(), stream, context);
           stream.endNode();
        }
    }

    @Override
    public NdqAddrUpd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) 
    {
        // super.fromXml is not called; inherited fields come through super.attributeFromXml as
        // their elements appear.
        NdqAddrUpd value = new NdqAddrUpd();
        // moveDown enters each child element and moveUp returns to the parent, so hasMoreChildren
        // moves on to the next sibling. If the same element name repeats, the later setter call
        // wins.
        while (stream.hasMoreChildren()) 
        {
            stream.moveDown();
            // The result is ignored because attributeFromXml either returns true or throws.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(NdqAddrUpd value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        // attribute stays null if valueOf rejects the name, which is how the catch block separates
        // an unknown element from a conversion failure.
        Attributes attribute = null;
        try 
        {
            // Example: an element named cramFormat maps to Attributes.cramFormat and is converted
            // by _cramFormat, while one named foo makes valueOf throw IllegalArgumentException
            // before attribute is assigned.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case actionCode:
                    value.setActionCode((ActionCode) _actionCode.fromXml(stream, context));
                    result = true;
                    break;
                case addresseeId:
                    value.setAddresseeId((String) _addresseeId.fromXml(stream, context));
                    result = true;
                    break;
                case addresseeType:
                    value.setAddresseeType((AddresseeType) _addresseeType.fromXml(stream, context));
                    result = true;
                    break;
                case cramFormat:
                    value.setCramFormat((CramFormat) _cramFormat.fromXml(stream, context));
                    result = true;
                    break;
                case airNavigationUnitId:
                    value.setAirNavigationUnitId((String) _airNavigationUnitId.fromXml(stream, context));
                    result = true;
                    break;
                case varDescription:
                    value.setVarDescription((String) _varDescription.fromXml(stream, context));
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
                case addresseeListNames:
                    value.setAddresseeListNames((String[]) _addresseeListNames.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException exception) {
            // A recognised name whose content fails to convert rethrows that
            // IllegalArgumentException; only a failed lookup falls through.
            if (attribute != null) {
                throw exception;
            }
        }
        if (result == false)
        {
            // Names outside this enum, such as foo, are offered to the superclass's attributes.
            result = super.attributeFromXml(value, stream, context);
        }
        if (result == false)
        {
            // Neither level knows the element, so foo ends here with "No attribute foo in class
            // NdqAddrUpd"; this is why the method never returns false.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class NdqAddrUpd");
        }
        return result;
    }
}
