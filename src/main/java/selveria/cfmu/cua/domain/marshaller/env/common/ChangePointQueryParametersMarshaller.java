/*
 * Converts ChangePointQueryParameters to and from a binary stream and an XML tree, adding its own
 * fields on top of what QueryParametersMarshaller handles. Every path either calls the superclass
 * first or falls back to it. Binary writing and reading follow one fixed sequence from drIds to
 * untilDrType. In that sequence each long and boolean field is preceded by a presence flag, while
 * array fields go straight to their attribute marshallers. XML writing emits one child element per
 * set field, named after its Attributes constant, and reading dispatches each child by name,
 * passing names this class does not handle to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.DataReleaseType;
import selveria.cfmu.cua.domain.env.common.ChangePointQueryParameters;
import selveria.cfmu.cua.domain.env.common.ChangePointType;
import selveria.cfmu.cua.domain.marshaller.env.DataReleaseTypeMarshaller;

/**
 * Marshaller for class selveria.cfmu.cua.domain.env.common.ChangePointQueryParameters.
 */
public class ChangePointQueryParametersMarshaller extends QueryParametersMarshaller
{
    /**
     * Shared instance built with the non-abstract, non-final flags; its attribute fields are null
     * until initialise is called.
     */
    public static final ChangePointQueryParametersMarshaller instance = new ChangePointQueryParametersMarshaller(ChangePointQueryParameters.class, false, false);

    /**
     * This enum establishes an ordering that maps 1:1 onto the attribute
     * iteration order.
     */
    public enum Attributes {
        /**
         * referencePeriod has no field or switch case in this class. valueOf accepts the name, no
         * case matches, and the element is then read by the superclass attributeFromXml.
         */
        referencePeriod, 
        drIds, 
        drTypes, 
        fromExcludedCp, 
        fromIncludedCp, 
        untilExcludedCp, 
        untilIncludedCp, 
        atCp, 
        types, 
        currentDrType, 
        allDrTypes, 
        atDrType, 
        fromDrType, 
        untilDrType
    }
    
    /**
     * Each field holds its own AttributeMarshaller, even where several wrap the same element type;
     * all of them are assigned in initialise.
     */
    public AttributeMarshaller<Attributes> _drIds;
    public AttributeMarshaller<Attributes> _drTypes;
    public AttributeMarshaller<Attributes> _fromExcludedCp;
    public AttributeMarshaller<Attributes> _fromIncludedCp;
    public AttributeMarshaller<Attributes> _untilExcludedCp;
    public AttributeMarshaller<Attributes> _untilIncludedCp;
    public AttributeMarshaller<Attributes> _atCp;
    public AttributeMarshaller<Attributes> _types;
    public AttributeMarshaller<Attributes> _currentDrType;
    public AttributeMarshaller<Attributes> _allDrTypes;
    public AttributeMarshaller<Attributes> _atDrType;
    public AttributeMarshaller<Attributes> _fromDrType;
    public AttributeMarshaller<Attributes> _untilDrType;

    protected ChangePointQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Superclass set-up runs first. The four data release type arrays each get a separate
     * ArrayTypeMarshaller around a separate EnumTypeMarshaller, while the five change point bounds
     * all wrap the single LongTypeMarshaller instance.
     */
    public void initialise() {
        super.initialise();
        this._drIds = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        this._drTypes = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(DataReleaseTypeMarshaller.instance)));
        this._fromExcludedCp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._fromIncludedCp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._untilExcludedCp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._untilIncludedCp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._atCp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        this._types = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(ChangePointTypeMarshaller.instance)));
        this._currentDrType = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        this._allDrTypes = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        this._atDrType = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(DataReleaseTypeMarshaller.instance)));
        this._fromDrType = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(DataReleaseTypeMarshaller.instance)));
        this._untilDrType = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(new EnumTypeMarshaller(DataReleaseTypeMarshaller.instance)));
    }
    
    /**
     * Inherited fields are written before this class's own, so unmarshall must call
     * super.unmarshall at the same point to stay aligned.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        final ChangePointQueryParameters value = ChangePointQueryParameters.class.cast(o);
        this._drIds.marshall(value.getDrIds(), stream, context);
        // No presence flag is written here for array fields; how a null array is encoded is left
        // to the array marshaller.
        this._drTypes.marshall(value.getDrTypes(), stream, context);
        // Each long bound is written as a flag followed by the value only when set. With
        // fromExcludedCp 5 and the other bounds unset, the stream holds true, 5, then a single
        // false flag for each of fromIncludedCp, untilExcludedCp, untilIncludedCp and atCp.
        boolean notNull = !(value.isFromExcludedCpNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._fromExcludedCp.marshall(value.getFromExcludedCp(), stream, context);
        }
        boolean fromIncludedCpNotNull = !(value.isFromIncludedCpNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(fromIncludedCpNotNull, stream, context);
        if (fromIncludedCpNotNull) {
            this._fromIncludedCp.marshall(value.getFromIncludedCp(), stream, context);
        }
        boolean untilExcludedCpNotNull = !(value.isUntilExcludedCpNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(untilExcludedCpNotNull, stream, context);
        if (untilExcludedCpNotNull) {
            this._untilExcludedCp.marshall(value.getUntilExcludedCp(), stream, context);
        }
        boolean untilIncludedCpNotNull = !(value.isUntilIncludedCpNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(untilIncludedCpNotNull, stream, context);
        if (untilIncludedCpNotNull) {
            this._untilIncludedCp.marshall(value.getUntilIncludedCp(), stream, context);
        }
        boolean atCpNotNull = !(value.isAtCpNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(atCpNotNull, stream, context);
        if (atCpNotNull) {
            this._atCp.marshall(value.getAtCp(), stream, context);
        }
        // types sits between atCp and currentDrType, and unmarshall reads it at that same
        // position.
        this._types.marshall(value.getTypes(), stream, context);
        // A flag is needed here as well, so a boolean attribute has three states. Unset writes
        // false; a value of false writes true, false; a value of true writes true, true.
        boolean currentDrTypeNotNull = !(value.isCurrentDrTypeNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(currentDrTypeNotNull, stream, context);
        if (currentDrTypeNotNull) {
            this._currentDrType.marshall(value.getCurrentDrType(), stream, context);
        }
        boolean allDrTypesNotNull = !(value.isAllDrTypesNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(allDrTypesNotNull, stream, context);
        if (allDrTypesNotNull) {
            this._allDrTypes.marshall(value.getAllDrTypes(), stream, context);
        }
        // The sequence ends with these three arrays in both marshall and unmarshall, in the same
        // order.
        this._atDrType.marshall(value.getAtDrType(), stream, context);
        this._fromDrType.marshall(value.getFromDrType(), stream, context);
        this._untilDrType.marshall(value.getUntilDrType(), stream, context);
    }

    /**
     * Builds a fresh object and fills it through the protected overload, which also accepts an
     * instance supplied by the caller.
     */
    public ChangePointQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final ChangePointQueryParameters value = new ChangePointQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(ChangePointQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)  {
        // Consumes the inherited fields first, matching the order marshall wrote them in.
        super.unmarshall(value, stream, context);
        value.setDrIds((String[])this._drIds.unmarshall(stream, context));
        value.setDrTypes((DataReleaseType[])this._drTypes.unmarshall(stream, context));
        // When a flag is false, the matching setter is not called and that field keeps the state
        // of a newly built object.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setFromExcludedCp(this._fromExcludedCp.unmarshallLong(stream, context));
        }
        boolean fromIncludedCpNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fromIncludedCpNotNull) {
            value.setFromIncludedCp(this._fromIncludedCp.unmarshallLong(stream, context));
        }
        boolean untilExcludedCpNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (untilExcludedCpNotNull) {
            value.setUntilExcludedCp(this._untilExcludedCp.unmarshallLong(stream, context));
        }
        boolean untilIncludedCpNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (untilIncludedCpNotNull) {
            value.setUntilIncludedCp(this._untilIncludedCp.unmarshallLong(stream, context));
        }
        boolean atCpNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (atCpNotNull) {
            value.setAtCp(this._atCp.unmarshallLong(stream, context));
        }
        value.setTypes((ChangePointType[])this._types.unmarshall(stream, context));
        boolean currentDrTypeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (currentDrTypeNotNull) {
            // unmarshallBoolean reads the value only after a true flag, mirroring the
            // flag-then-value pair that marshall writes.
            value.setCurrentDrType(this._currentDrType.unmarshallBoolean(stream, context));
        }
        boolean allDrTypesNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (allDrTypesNotNull) {
            value.setAllDrTypes(this._allDrTypes.unmarshallBoolean(stream, context));
        }
        value.setAtDrType((DataReleaseType[])this._atDrType.unmarshall(stream, context));
        value.setFromDrType((DataReleaseType[])this._fromDrType.unmarshall(stream, context));
        value.setUntilDrType((DataReleaseType[])this._untilDrType.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Inherited child elements are written before this class's elements.
        super.toXml(o, stream, context);
        final ChangePointQueryParameters value = ChangePointQueryParameters.class.cast(o);
        if (value.getDrIds() != null) {
            stream.startNode(Attributes.drIds.name());
            this._drIds.toXml(value.getDrIds(), stream, context);
            stream.endNode();
        }
        if (value.getDrTypes() != null) {
            stream.startNode(Attributes.drTypes.name());
            this._drTypes.toXml(value.getDrTypes(), stream, context);
            stream.endNode();
        }
        // Long and boolean fields are tested through their is...Null methods, while array fields
        // are tested with a plain null check. An unset field produces no element at all.
        if (!(value.isFromExcludedCpNull())) {
            stream.startNode(Attributes.fromExcludedCp.name());
            // On the XML path, longs and booleans are written through the shared type marshaller
            // instances directly rather than through the attribute fields.
            LongTypeMarshaller.instance.toXml(value.getFromExcludedCp(), false, stream, context); //NOPMD
            stream.endNode();
        }
        if (!(value.isFromIncludedCpNull())) {
            stream.startNode(Attributes.fromIncludedCp.name());
            LongTypeMarshaller.instance.toXml(value.getFromIncludedCp(), false, stream, context); //NOPMD
            stream.endNode();
        }
        if (!(value.isUntilExcludedCpNull())) {
            stream.startNode(Attributes.untilExcludedCp.name());
            LongTypeMarshaller.instance.toXml(value.getUntilExcludedCp(), false, stream, context); //NOPMD
            stream.endNode();
        }
        if (!(value.isUntilIncludedCpNull())) {
            stream.startNode(Attributes.untilIncludedCp.name());
            LongTypeMarshaller.instance.toXml(value.getUntilIncludedCp(), false, stream, context); //NOPMD
            stream.endNode();
        }
        if (!(value.isAtCpNull())) {
            stream.startNode(Attributes.atCp.name());
            LongTypeMarshaller.instance.toXml(value.getAtCp(), false, stream, context); //NOPMD
            stream.endNode();
        }
        if (value.getTypes() != null) {
            stream.startNode(Attributes.types.name());
            this._types.toXml(value.getTypes(), stream, context);
            stream.endNode();
        }
        if (!(value.isCurrentDrTypeNull())) {
            stream.startNode(Attributes.currentDrType.name());
            BooleanTypeMarshaller.instance.toXml(value.getCurrentDrType(), false, stream, context); //NOPMD
            stream.endNode();
        }
        if (!(value.isAllDrTypesNull())) {
            stream.startNode(Attributes.allDrTypes.name());
            BooleanTypeMarshaller.instance.toXml(value.getAllDrTypes(), false, stream, context); //NOPMD
            stream.endNode();
        }
        if (value.getAtDrType() != null) {
            stream.startNode(Attributes.atDrType.name());
            this._atDrType.toXml(value.getAtDrType(), stream, context);
            stream.endNode();
        }
        if (value.getFromDrType() != null) {
            stream.startNode(Attributes.fromDrType.name());
            this._fromDrType.toXml(value.getFromDrType(), stream, context);
            stream.endNode();
        }
        if (value.getUntilDrType() != null) {
            stream.startNode(Attributes.untilDrType.name());
            this._untilDrType.toXml(value.getUntilDrType(), stream, context);
            stream.endNode();
        }
    }

    /**
     * super.fromXml is not called here; inherited child elements are read through the superclass
     * fallback in attributeFromXml. Children may come in any order, and a repeated element calls
     * its setter again.
     */
    public ChangePointQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final ChangePointQueryParameters value = new ChangePointQueryParameters();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ChangePointQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw IllegalArgumentException while attribute is
            // still null, and that exception is caught below.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) { //NOPMD
                case drIds: {
                    value.setDrIds((String[])this._drIds.fromXml(stream, context));
                    result = true;
                    break;
                }
                
                case drTypes: {
                    value.setDrTypes((DataReleaseType[])this._drTypes.fromXml(stream, context));
                    result = true;
                    break;
                }
                
                case fromExcludedCp: {
                    // As in toXml, XML longs are read through LongTypeMarshaller.instance rather
                    // than the attribute field.
                    value.setFromExcludedCp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
                
                case fromIncludedCp: {
                    value.setFromIncludedCp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
                
                case untilExcludedCp: {
                    value.setUntilExcludedCp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
                
                case untilIncludedCp: {
                    value.setUntilIncludedCp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
                
                case atCp: {
                    value.setAtCp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
                
                case types: {
                    value.setTypes((ChangePointType[])this._types.fromXml(stream, context));
                    result = true;
                    break;
                }
                
                case currentDrType: {
                    value.setCurrentDrType(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
                
                case allDrTypes: {
                    value.setAllDrTypes(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
                
                case atDrType: {
                    value.setAtDrType((DataReleaseType[])this._atDrType.fromXml(stream, context));
                    result = true;
                    break;
                }
                
                case fromDrType: {
                    value.setFromDrType((DataReleaseType[])this._fromDrType.fromXml(stream, context));
                    result = true;
                    break;
                }
                
                case untilDrType: {
                    value.setUntilDrType((DataReleaseType[])this._untilDrType.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from parsing a known element's
            // content, so it is rethrown as is instead of being treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            result = false;
        }

        if (!result) {
            // Names this class does not handle go to the superclass, both unknown names and known
            // constants without a case, such as referencePeriod.
            result = super.attributeFromXml(value, stream, context);
        }
        
        if (!result) {
            // Reached only when neither this class nor the superclass accepted the element, and
            // the message names the rejected node.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ChangePointQueryParameters");
        }
        return result;
    }
}
