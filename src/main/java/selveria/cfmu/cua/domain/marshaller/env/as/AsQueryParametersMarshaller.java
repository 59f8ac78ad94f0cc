/*
 * Converts AsQueryParameters objects to and from a binary stream and XML, on top of the fields
 * that QueryParametersMarshaller handles. initialise builds one AttributeMarshaller per field,
 * using a string, boolean, enum or array-of-enum element marshaller. marshall and unmarshall visit
 * the fields in the same fixed order, because the binary form carries no names. toXml writes one
 * named child node per set field. fromXml dispatches each child by its name and hands names it
 * does not handle to the superclass. initialise must run before any marshalling call, since the
 * attribute fields stay null until then.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.AirspaceType;
import selveria.cfmu.cua.domain.env.AreaType;
import selveria.cfmu.cua.domain.env.AuaType;
import selveria.cfmu.cua.domain.env.AupCategory;
import selveria.cfmu.cua.domain.env.FrequencyIndicator;
import selveria.cfmu.cua.domain.env.IrType;
import selveria.cfmu.cua.domain.env.RsaType;
import selveria.cfmu.cua.domain.env.SectorType;
import selveria.cfmu.cua.domain.env.as.AsQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.AirspaceTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AreaTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AuaTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.AupCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.FrequencyIndicatorMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.IrTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RsaTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.SectorTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
* The marshaller class for AsQueryParameters.
*
* @see selveria.cfmu.cua.domain.env.as.AsQueryParameters
**/
public class AsQueryParametersMarshaller extends QueryParametersMarshaller {

    /**
     * The constant names are the XML element names that toXml writes and that attributeFromXml
     * matches through Attributes.valueOf, so renaming a constant changes the XML format.
     * referencePeriod has no field and no switch case here. A node with that name parses to a
     * constant, matches no case, and is passed on to the superclass.
     */
    public enum Attributes {
        referencePeriod,
        idPattern,
        asIndicatorPattern,
        locationIndicatorPattern,
        onlyAutoDstFlagged,
        asTypePattern,
        sectorTypePattern,
        rsaTypePattern,
        areaTypePattern,
        auaTypePattern,
        irTypePattern,
        namePat,
        isIgnoredInGeometry,
        externallyAvailable,
        frequencyIndicator,
        nasId,
        aupCategory,
        countryIdPattern;
    }

    /**
    * The instance of this marshaller.
    **/
    public static final AsQueryParametersMarshaller instance = new AsQueryParametersMarshaller(AsQueryParameters.class,
            false, false);
    
    /**
     * Each of these holds null until initialise assigns it. Any marshall, unmarshall, toXml or
     * fromXml call made before initialise fails with a NullPointerException on the first field it
     * reaches.
     */
    public AttributeMarshaller<Attributes> _idPattern;
    public AttributeMarshaller<Attributes> _asIndicatorPattern;
    public AttributeMarshaller<Attributes> _locationIndicatorPattern;
    public AttributeMarshaller<Attributes> _onlyAutoDstFlagged;
    public AttributeMarshaller<Attributes> _asTypePattern;
    public AttributeMarshaller<Attributes> _sectorTypePattern;
    public AttributeMarshaller<Attributes> _rsaTypePattern;
    public AttributeMarshaller<Attributes> _areaTypePattern;
    public AttributeMarshaller<Attributes> _auaTypePattern;
    public AttributeMarshaller<Attributes> _irTypePattern;
    public AttributeMarshaller<Attributes> _namePat;
    public AttributeMarshaller<Attributes> _isIgnoredInGeometry;
    public AttributeMarshaller<Attributes> _externallyAvailable;
    public AttributeMarshaller<Attributes> _frequencyIndicator;
    public AttributeMarshaller<Attributes> _nasId;
    public AttributeMarshaller<Attributes> _aupCategory;
    public AttributeMarshaller<Attributes> _countryIdPattern;

    /**
    * The constructor for this marshaller.
    *
    * @param type reference to the class corresponding to the type AsQueryParameters
    * @param isAbstract passed on to the parent marshaller
    * @param isFinal passed on to the parent marshaller
    **/
    protected AsQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        // The shared instance uses isAbstract and isFinal both false. A subclass passes its own
        // class and flags through here.
        super(type, isAbstract, isFinal);
    }

    /**
    * Second stage initialisation of the marshaller.
    **/
    @Override
    public void initialise() {
        // Sets up the inherited attribute marshallers, which the super calls in marshall,
        // unmarshall, toXml and attributeFromXml rely on before this class touches its own fields.
        super.initialise();
        _idPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _asIndicatorPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _locationIndicatorPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _onlyAutoDstFlagged = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // The type patterns are arrays of enums. Each element goes through an EnumTypeMarshaller
        // that wraps the enum type's own marshaller, and unmarshall casts the result to the
        // matching array type, such as AirspaceType[].
        _asTypePattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                new EnumTypeMarshaller(AirspaceTypeMarshaller.instance)));
        _sectorTypePattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                new EnumTypeMarshaller(SectorTypeMarshaller.instance)));
        _rsaTypePattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                new EnumTypeMarshaller(RsaTypeMarshaller.instance)));
        _areaTypePattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                new EnumTypeMarshaller(AreaTypeMarshaller.instance)));
        _auaTypePattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                new EnumTypeMarshaller(AuaTypeMarshaller.instance)));
        _irTypePattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                new EnumTypeMarshaller(IrTypeMarshaller.instance)));
        _namePat = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _isIgnoredInGeometry = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _externallyAvailable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // frequencyIndicator is also an array of enums, while aupCategory below is a single enum
        // value and is cast to AupCategory, not to an array.
        _frequencyIndicator = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                new EnumTypeMarshaller(FrequencyIndicatorMarshaller.instance)));
        _nasId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _aupCategory = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(AupCategoryMarshaller.instance));
        _countryIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
    * Marshall an instance of this type or a derived type to binary representation.
    *
    * @param object The particular object which is being marshalled.
    * @param stream The binary marshaller through which the object is marshalled.
    * @param context context with support for detecting shared references, or cyclic references.
    **/
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields are written first, then this class's fields in the order below.
        // unmarshall reads the parent's fields first and then these fields in the same order, so
        // the two sequences must be kept in step when a field is added, removed or moved.
        super.marshall(object, stream, context);
        // Throws ClassCastException if the object is neither AsQueryParameters nor a subclass of
        // it.
        AsQueryParameters value = AsQueryParameters.class.cast(object);
        _idPattern.marshall(value.getIdPattern(), stream, context);
        _asIndicatorPattern.marshall(value.getAsIndicatorPattern(), stream, context);
        _locationIndicatorPattern.marshall(value.getLocationIndicatorPattern(), stream, context);
        // The three boolean fields are tested with their own null checks and are written as a
        // presence flag followed by the value only when present. For example, an unset field
        // writes a single false, and a field set to true writes true and then true. unmarshall
        // reads the flag and reads the value only when the flag is true.
        boolean notNull = !value.isOnlyAutoDstFlaggedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _onlyAutoDstFlagged.marshall(value.getOnlyAutoDstFlagged(), stream, context);
        }
        // The array and string fields have no presence flag of their own at this level and are
        // handed straight to their attribute marshallers.
        _asTypePattern.marshall(value.getAsTypePattern(), stream, context);
        _sectorTypePattern.marshall(value.getSectorTypePattern(), stream, context);
        _rsaTypePattern.marshall(value.getRsaTypePattern(), stream, context);
        _areaTypePattern.marshall(value.getAreaTypePattern(), stream, context);
        _auaTypePattern.marshall(value.getAuaTypePattern(), stream, context);
        _irTypePattern.marshall(value.getIrTypePattern(), stream, context);
        _namePat.marshall(value.getNamePat(), stream, context);
        // notNull is reused for the next optional boolean. Each flag is computed fresh from the
        // object, so nothing carries over from the field before.
        notNull = !value.isIsIgnoredInGeometryNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _isIgnoredInGeometry.marshall(value.getIsIgnoredInGeometry(), stream, context);
        }
        notNull = !value.isExternallyAvailableNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _externallyAvailable.marshall(value.getExternallyAvailable(), stream, context);
        }
        // These four fields end the binary layout and match the reads at the end of unmarshall,
        // one for one.
        _frequencyIndicator.marshall(value.getFrequencyIndicator(), stream, context);
        _nasId.marshall(value.getNasId(), stream, context);
        _aupCategory.marshall(value.getAupCategory(), stream, context);
        _countryIdPattern.marshall(value.getCountryIdPattern(), stream, context);
    }

    /**
    * Unmarshall an instance from binary representation.
    *
    * @param stream The binary marshaller through which the object is unmarshalled.
    * @param context context, The unmarshalled context, detecting shared references, and 
    * managing cyclic ones. 
    * @return The unmarshalled object.
    **/
    @Override
    public AsQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Creates a new object and fills it through the protected overload. That overload works on
        // an instance it is given, so a derived marshaller can create its own type and reuse this
        // reading.
        AsQueryParameters value = new AsQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads the parent's fields first, which mirrors the super.marshall call that opens marshall.
     */
    protected void unmarshall(AsQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setIdPattern((String) _idPattern.unmarshall(stream, context));
        value.setAsIndicatorPattern((String) _asIndicatorPattern.unmarshall(stream, context));
        value.setLocationIndicatorPattern((String) _locationIndicatorPattern.unmarshall(stream, context));
        // When the flag is false, the setter is never called. The field then keeps whatever state
        // a newly built AsQueryParameters has, which matches the unset case that marshall
        // detected.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setOnlyAutoDstFlagged(_onlyAutoDstFlagged.unmarshallBoolean(stream, context));
        }
        // Each cast must match the array type that the element marshaller in initialise produces.
        // Otherwise a ClassCastException is thrown here while reading.
        value.setAsTypePattern((AirspaceType[]) _asTypePattern.unmarshall(stream, context));
        value.setSectorTypePattern((SectorType[]) _sectorTypePattern.unmarshall(stream, context));
        value.setRsaTypePattern((RsaType[]) _rsaTypePattern.unmarshall(stream, context));
        value.setAreaTypePattern((AreaType[]) _areaTypePattern.unmarshall(stream, context));
        value.setAuaTypePattern((AuaType[]) _auaTypePattern.unmarshall(stream, context));
        value.setIrTypePattern((IrType[]) _irTypePattern.unmarshall(stream, context));
        value.setNamePat((String) _namePat.unmarshall(stream, context));
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setIsIgnoredInGeometry(_isIgnoredInGeometry.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setExternallyAvailable(_externallyAvailable.unmarshallBoolean(stream, context));
        }
        // This is the last block of reads. Its order must match the end of marshall, or every
        // later value is decoded from the wrong bytes.
        value.setFrequencyIndicator((FrequencyIndicator[]) _frequencyIndicator.unmarshall(stream, context));
        value.setNasId((String) _nasId.unmarshall(stream, context));
        value.setAupCategory((AupCategory) _aupCategory.unmarshall(stream, context));
        value.setCountryIdPattern((String) _countryIdPattern.unmarshall(stream, context));
    }

    /**
    * Marshall an instance of this type or a derived type to XML representation.
    *
    * @param object The particular object being marshalled.
    * @param stream The XML marshaller through which the object is marshalled.
    * @param context context with support for detecting shared references, or cyclic ones.
    **/
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        // The parent's child nodes come first in the XML. Because fromXml dispatches by name, the
        // order of child nodes does not affect reading.
        super.toXml(object, stream, context);
        AsQueryParameters value = AsQueryParameters.class.cast(object);
        // A null field produces no node at all. When the XML is read back, that setter is never
        // called, and the field keeps the state of a new instance.
        if (value.getIdPattern() != null) {
            stream.startNode(Attributes.idPattern.name());
            _idPattern.toXml(value.getIdPattern(), stream, context);
            stream.endNode();
        }
        if (value.getAsIndicatorPattern() != null) {
            stream.startNode(Attributes.asIndicatorPattern.name());
            _asIndicatorPattern.toXml(value.getAsIndicatorPattern(), stream, context);
            stream.endNode();
        }
        if (value.getLocationIndicatorPattern() != null) {
            stream.startNode(Attributes.locationIndicatorPattern.name());
            _locationIndicatorPattern.toXml(value.getLocationIndicatorPattern(), stream, context);
            stream.endNode();
        }
        // The three boolean fields use the object's own null test, as marshall does, and are
        // written through BooleanTypeMarshaller directly rather than through their attribute
        // fields.
        if (!value.isOnlyAutoDstFlaggedNull()) {
            stream.startNode(Attributes.onlyAutoDstFlagged.name());
            BooleanTypeMarshaller.instance.toXml(value.getOnlyAutoDstFlagged(), false, stream, context);
            stream.endNode();
        }
        if (value.getAsTypePattern() != null) {
            stream.startNode(Attributes.asTypePattern.name());
            _asTypePattern.toXml(value.getAsTypePattern(), stream, context);
            stream.endNode();
        }
        if (value.getSectorTypePattern() != null) {
            stream.startNode(Attributes.sectorTypePattern.name());
            _sectorTypePattern.toXml(value.getSectorTypePattern(), stream, context);
            stream.endNode();
        }
        if (value.getRsaTypePattern() != null) {
            stream.startNode(Attributes.rsaTypePattern.name());
            _rsaTypePattern.toXml(value.getRsaTypePattern(), stream, context);
            stream.endNode();
        }
        if (value.getAreaTypePattern() != null) {
            stream.startNode(Attributes.areaTypePattern.name());
            _areaTypePattern.toXml(value.getAreaTypePattern(), stream, context);
            stream.endNode();
        }
        if (value.getAuaTypePattern() != null) {
            stream.startNode(Attributes.auaTypePattern.name());
            _auaTypePattern.toXml(value.getAuaTypePattern(), stream, context);
            stream.endNode();
        }
        if (value.getIrTypePattern() != null) {
            stream.startNode(Attributes.irTypePattern.name());
            _irTypePattern.toXml(value.getIrTypePattern(), stream, context);
            stream.endNode();
        }
        if (value.getNamePat() != null) {
            stream.startNode(Attributes.namePat.name());
            _namePat.toXml(value.getNamePat(), stream, context);
            stream.endNode();
        }
        if (!value.isIsIgnoredInGeometryNull()) {
            stream.startNode(Attributes.isIgnoredInGeometry.name());
            BooleanTypeMarshaller.instance.toXml(value.getIsIgnoredInGeometry(), false, stream, context);
            stream.endNode();
        }
        if (!value.isExternallyAvailableNull()) {
            stream.startNode(Attributes.externallyAvailable.name());
            BooleanTypeMarshaller.instance.toXml(value.getExternallyAvailable(), false, stream, context);
            stream.endNode();
        }
        if (value.getFrequencyIndicator() != null) {
            stream.startNode(Attributes.frequencyIndicator.name());
            _frequencyIndicator.toXml(value.getFrequencyIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getNasId() != null) {
            stream.startNode(Attributes.nasId.name());
            _nasId.toXml(value.getNasId(), stream, context);
            stream.endNode();
        }
        // aupCategory is a single enum value, so its node holds one value and not an array.
        if (value.getAupCategory() != null) {
            stream.startNode(Attributes.aupCategory.name());
            _aupCategory.toXml(value.getAupCategory(), stream, context);
            stream.endNode();
        }
        if (value.getCountryIdPattern() != null) {
            stream.startNode(Attributes.countryIdPattern.name());
            _countryIdPattern.toXml(value.getCountryIdPattern(), stream, context);
            stream.endNode();
        }
    }

    /**
    * Unmarshall an XML representation of the instance.
    *
    * @param stream The XML marshaller through which the object is unmarshalled.
    * @param context context, The unmarshalled context, detecting shared references, and 
    * managing cyclic ones. 
    * @return The unmarshalled object.
    **/
    @Override
    public AsQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Walks the child elements one by one: moveDown enters a child, attributeFromXml reads it,
        // and moveUp returns so that hasMoreChildren can see the next sibling. The parent's fields
        // are not read through super.fromXml but reach the superclass through the fallback in
        // attributeFromXml. A repeated child element overwrites the value set by the earlier one.
        AsQueryParameters value = new AsQueryParameters();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws, and never returns false. A node named foo, for example, makes
     * valueOf throw while attribute is still null. That exception is swallowed, result stays
     * false, and the superclass gets the node. If the superclass also declines it, the message
     * becomes "No attribute foo in class AsQueryParameters".
     */
    protected boolean attributeFromXml(AsQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a node name that is not an Attributes
            // constant. The catch below turns that into a hand-off to the superclass.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Each case sets result to true so the superclass fallback is skipped. A constant
            // without a case, currently referencePeriod, leaves result false.
            switch (attribute) {
                case idPattern:
                    value.setIdPattern((String) _idPattern.fromXml(stream, context));
                    result = true;
                    break;
                case asIndicatorPattern:
                    value.setAsIndicatorPattern((String) _asIndicatorPattern.fromXml(stream, context));
                    result = true;
                    break;
                case locationIndicatorPattern:
                    value.setLocationIndicatorPattern((String) _locationIndicatorPattern.fromXml(stream, context));
                    result = true;
                    break;
                // The flagged booleans are read with BooleanTypeMarshaller.fromXmlPrimitive,
                // matching how toXml writes them, rather than through their attribute fields.
                case onlyAutoDstFlagged:
                    value.setOnlyAutoDstFlagged(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case asTypePattern:
                    value.setAsTypePattern((AirspaceType[]) _asTypePattern.fromXml(stream, context));
                    result = true;
                    break;
                case sectorTypePattern:
                    value.setSectorTypePattern((SectorType[]) _sectorTypePattern.fromXml(stream, context));
                    result = true;
                    break;
                case rsaTypePattern:
                    value.setRsaTypePattern((RsaType[]) _rsaTypePattern.fromXml(stream, context));
                    result = true;
                    break;
                case areaTypePattern:
                    value.setAreaTypePattern((AreaType[]) _areaTypePattern.fromXml(stream, context));
                    result = true;
                    break;
                case auaTypePattern:
                    value.setAuaTypePattern((AuaType[]) _auaTypePattern.fromXml(stream, context));
                    result = true;
                    break;
                case irTypePattern:
                    value.setIrTypePattern((IrType[]) _irTypePattern.fromXml(stream, context));
                    result = true;
                    break;
                case namePat:
                    value.setNamePat((String) _namePat.fromXml(stream, context));
                    result = true;
                    break;
                case isIgnoredInGeometry:
                    value.setIsIgnoredInGeometry(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case externallyAvailable:
                    value.setExternallyAvailable(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case frequencyIndicator:
                    value.setFrequencyIndicator((FrequencyIndicator[]) _frequencyIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case nasId:
                    value.setNasId((String) _nasId.fromXml(stream, context));
                    result = true;
                    break;
                case aupCategory:
                    value.setAupCategory((AupCategory) _aupCategory.fromXml(stream, context));
                    result = true;
                    break;
                case countryIdPattern:
                    value.setCountryIdPattern((String) _countryIdPattern.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the name did parse, so the exception came from reading
            // the value itself. It is rethrown rather than hidden behind the superclass fallback.
            if (attribute != null) {
                throw ex;
            }
            // Ignored
        }
        // This branch is reached for names that are not Attributes constants and for constants
        // that no case handles.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Failing here makes any unknown child element in the XML abort the whole fromXml
            // call, rather than being skipped.
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AsQueryParameters");
        }
        return result;
    }

}
