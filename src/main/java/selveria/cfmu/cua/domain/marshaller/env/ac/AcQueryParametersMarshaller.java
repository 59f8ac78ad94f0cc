/*
 * Converts AcQueryParameters objects to and from a binary stream and an XML tree, building on the
 * query-parameter marshaller it extends. initialise builds six per-field attribute marshallers:
 * five handle string pattern fields and one handles an array of wake turbulence categories. Binary
 * writing and reading handle the superclass part first and then the six fields in one fixed order,
 * so marshall and unmarshall must stay in step. XML writing emits one child element per non-null
 * field, named after an Attributes constant. XML reading walks the child elements, dispatches each
 * by name, and passes names not handled here to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.ac;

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
import selveria.cfmu.cua.domain.env.WakeTurbulenceCategory;
import selveria.cfmu.cua.domain.env.ac.AcQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.WakeTurbulenceCategoryMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * Marshalling class for AC query parameters
 */
public class AcQueryParametersMarshaller extends QueryParametersMarshaller {

    /**
     * Constant names double as XML element names, so renaming one changes the XML format;
     * referencePeriod has a constant but no case in attributeFromXml, so an element with that name
     * goes to the superclass.
     */
    public enum Attributes {
        referencePeriod,
        icaoIdPattern,
        iataIdPattern,
        namesPattern,
        wakeTurbulenceCategoryPattern,
        classificationPattern,
        subVersionPattern,
        
    };

    /**
     * Shared instance for AcQueryParameters; its attribute marshallers stay null until initialise
     * has run, and every marshalling method depends on them.
     */
    public static final AcQueryParametersMarshaller instance = new AcQueryParametersMarshaller(AcQueryParameters.class, false, false);

    /**
     * These fields are public and not final because initialise assigns them after construction
     * rather than the constructor.
     */
    public AttributeMarshaller<Attributes> _icaoIdPattern;
    public AttributeMarshaller<Attributes> _iataIdPattern;
    public AttributeMarshaller<Attributes> _namesPattern;
    public AttributeMarshaller<Attributes> _wakeTurbulenceCategoryPattern;
    public AttributeMarshaller<Attributes> _classificationPattern;
    public AttributeMarshaller<Attributes> _subVersionPattern;
    
    protected AcQueryParametersMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // Each field gets its own AttributeMarshaller even where several share the same string
        // type marshaller.
        _icaoIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _iataIdPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _namesPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The wake turbulence field is an array, and the enum marshaller wrapping the shared
        // category marshaller converts each of its elements.
        _wakeTurbulenceCategoryPattern = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<WakeTurbulenceCategory>(
            new EnumTypeMarshaller<WakeTurbulenceCategory>(WakeTurbulenceCategoryMarshaller.instance)
        ));
        _classificationPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _subVersionPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        
    }
    
    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        // The superclass fields go first and unmarshall also reads them first, so this order is
        // part of the binary layout.
        super.marshall(obj, stream, context);
        // Class.cast throws ClassCastException for an object of another type.
        final AcQueryParameters value = AcQueryParameters.class.cast(obj);
        // The field order here must match unmarshall exactly, because inserting or reordering a
        // field shifts every later read. Values, including nulls, are handed straight to the
        // attribute marshallers, and this method writes no presence flag of its own.
        _icaoIdPattern.marshall(value.getIcaoIdPattern(), stream, context);
        _iataIdPattern.marshall(value.getIataIdPattern(), stream, context);
        _namesPattern.marshall(value.getNamesPattern(), stream, context);
        _wakeTurbulenceCategoryPattern.marshall(value.getWakeTurbulenceCategoryPattern(), stream, context);
        _classificationPattern.marshall(value.getClassificationPattern(), stream, context);
        _subVersionPattern.marshall(value.getSubVersionPattern(), stream, context);
    }

    @Override
    public AcQueryParameters unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Builds an empty object and fills it through the protected overload, which lets a
        // subclass fill its own object with these same fields.
        final AcQueryParameters value = new AcQueryParameters();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(final AcQueryParameters value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads the six fields in the order marshall wrote them, after the superclass part.
        value.setIcaoIdPattern(_icaoIdPattern.unmarshall(stream, context));
        value.setIataIdPattern(_iataIdPattern.unmarshall(stream, context));
        value.setNamesPattern(_namesPattern.unmarshall(stream, context));
        value.setWakeTurbulenceCategoryPattern(_wakeTurbulenceCategoryPattern.unmarshall(stream, context));
        value.setClassificationPattern(_classificationPattern.unmarshall(stream, context));
        value.setSubVersionPattern(_subVersionPattern.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context) {
        // Superclass elements are written before this class's elements.
        super.toXml(obj, stream, context);
        final AcQueryParameters value = AcQueryParameters.class.cast(obj);
        // A null field writes no element at all, so on the way back fromXml never calls its setter
        // and the field keeps whatever the default constructor left.
        if (value.getIcaoIdPattern() != null) {
            stream.startNode(Attributes.icaoIdPattern.name());
            _icaoIdPattern.toXml(value.getIcaoIdPattern(), stream, context);
            stream.endNode();
        }
        if (value.getIataIdPattern() != null) {
            stream.startNode(Attributes.iataIdPattern.name());
            _iataIdPattern.toXml(value.getIataIdPattern(), stream, context);
            stream.endNode();
        }
        if (value.getNamesPattern() != null) {
            stream.startNode(Attributes.namesPattern.name());
            _namesPattern.toXml(value.getNamesPattern(), stream, context);
            stream.endNode();
        }
        if (value.getWakeTurbulenceCategoryPattern() != null) {
            stream.startNode(Attributes.wakeTurbulenceCategoryPattern.name());
            _wakeTurbulenceCategoryPattern.toXml(value.getWakeTurbulenceCategoryPattern(), stream, context);
            stream.endNode();
        }
        if (value.getClassificationPattern() != null) {
            stream.startNode(Attributes.classificationPattern.name());
            _classificationPattern.toXml(value.getClassificationPattern(), stream, context);
            stream.endNode();
        }
        if (value.getSubVersionPattern() != null) {
            stream.startNode(Attributes.subVersionPattern.name());
            _subVersionPattern.toXml(value.getSubVersionPattern(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AcQueryParameters fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        // Does not call super.fromXml, because superclass fields are read through the fallback in
        // attributeFromXml, which sees every child element.
        final AcQueryParameters value = new AcQueryParameters();
        // Each child element is entered, dispatched by name and left again. The boolean from
        // attributeFromXml is ignored because that method throws instead of returning false.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Returns true once the element under the cursor has been consumed, here or by the superclass,
     * and throws otherwise. Example: an element named namesPattern is set here. An element named
     * referencePeriod matches a constant but no case, so result stays false and the superclass is
     * asked.
     */
    protected boolean attributeFromXml(final AcQueryParameters value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf throws IllegalArgumentException for a name that is not a constant here.
            // The catch turns that into result false so the superclass can try it.
            attribute = Enum.valueOf(Attributes.class, stream.getNodeName());
            switch (attribute) {
                case icaoIdPattern: 
                    value.setIcaoIdPattern(_icaoIdPattern.fromXml(stream, context));
                    result = true;
                    break;
                case iataIdPattern: 
                    value.setIataIdPattern(_iataIdPattern.fromXml(stream, context));
                    result = true;
                    break;
                case namesPattern: 
                    value.setNamesPattern(_namesPattern.fromXml(stream, context));
                    result = true;
                    break;
                case wakeTurbulenceCategoryPattern: 
                    value.setWakeTurbulenceCategoryPattern(_wakeTurbulenceCategoryPattern.fromXml(stream, context));
                    result = true;
                    break;
                case classificationPattern: 
                    value.setClassificationPattern(_classificationPattern.fromXml(stream, context));
                    result = true;
                    break;
                case subVersionPattern: 
                    value.setSubVersionPattern(_subVersionPattern.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // attribute is non-null only after valueOf has succeeded, so an
            // IllegalArgumentException raised inside a field reader is rethrown rather than
            // treated as an unknown name.
            if (attribute != null) {
                throw e;
            }
            // Continue anyway
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached when neither this class nor the superclass recognised the element name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AcQueryParameters");
        }
        return result;
    }


}
