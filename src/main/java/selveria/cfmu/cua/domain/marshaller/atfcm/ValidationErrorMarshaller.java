/*
 * Converts a ValidationError to and from a binary stream and an XML tree through one shared
 * instance. The static block creates that instance, but the three attribute marshallers are
 * assigned only in initialise, so initialise must run before any marshall, unmarshall, toXml or
 * fromXml call. The binary form is positional, so writer and reader must keep the same field
 * order. The XML form names each field by element, so fields may appear in any order, and
 * attributeFromXml dispatches each element for fromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.ValidationError;
import selveria.cfmu.cua.domain.atfcm.ValidationErrorCode;

/** 
 * Binary and XML marshaller for a single validation error.
 */
public class ValidationErrorMarshaller extends ClassMarshaller   {

    /**
     * Constant names are also the XML element names, written with name() and read back with
     * valueOf, so renaming a constant changes the XML format and makes elements with the old name
     * fail to parse.
     */
    public enum Attributes {
        code,
        description,
        index
    }

    public final static ValidationErrorMarshaller instance;
    /**
     * Null until initialise assigns it; the index marshaller is used on the binary path only,
     * while the XML path goes through IntTypeMarshaller directly.
     */
    public AttributeMarshaller<Attributes> _code;
    public AttributeMarshaller<Attributes> _description;
    public AttributeMarshaller<Attributes> _index;

    protected ValidationErrorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    static {
        instance = new ValidationErrorMarshaller(ValidationError.class, false, false);
    }

    @Override
    public void initialise() {
        super.initialise();

        _code = new AttributeMarshaller<>(new EnumTypeMarshaller<>(ValidationErrorCodeMarshaller.instance));
        _description = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _index = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    }

    /* BinaryMarshaller Methods */

    public void marshall(Object object, final BinaryMarshaller<?> marshaller, final MarshallingContext context) {
        // Class.cast throws ClassCastException for another type; a null argument passes the cast
        // and then fails with NullPointerException on getCode.
        final ValidationError value = ValidationError.class.cast(object);

        // The binary layout is code, description, presence flag, then index if present; unmarshall
        // reads in exactly this order, so both must change together.
        _code.marshall(value.getCode(), marshaller, context);
        _description.marshall(value.getDescription(), marshaller, context);
        {
            // the optional index is preceded by a presence flag
            final boolean notNull = !value.isIndexNull();
            // For example an error with index 3 is written as code, description, true, 3, while
            // one with no index ends after code, description, false.
            BooleanTypeMarshaller.instance.marshallPrimitive(notNull, marshaller, context);
            if(notNull) {
                 _index.marshall(value.getIndex(), marshaller, context);
            }
        }
    }

    @Override
    public ValidationError unmarshall(final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
        final ValidationError value = new ValidationError();
        unmarshall(value, unmarshaller, context);
        return value;
    }

    protected void unmarshall(final ValidationError value, final BinaryUnmarshaller<?> unmarshaller, final UnmarshallingContext context) {
        value.setCode(_code.unmarshall(unmarshaller, context));
        value.setDescription(_description.unmarshall(unmarshaller, context));
        {
            // When the flag is false, setIndex is not called and the new object keeps whatever
            // index its constructor gives it.
            final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(unmarshaller, context);
            if(notNull) {
                value.setIndex(_index.unmarshallInt(unmarshaller, context));
            }
        }
    }

    /* Xml Marshaller Methods */

     public void toXml(Object object, final XmlMarshaller marshaller, final XmlMarshallingContext context) {
        final ValidationError value = ValidationError.class.cast(object);

        // Null fields are left out rather than written as empty elements, and fromXml then never
        // calls the matching setter.
        if(value.getCode() != null) {
            marshaller.startNode(Attributes.code.name());
            _code.toXml(value.getCode(), marshaller, context);
            marshaller.endNode();
        }
        if(value.getDescription() != null) {
            marshaller.startNode(Attributes.description.name());
            _description.toXml(value.getDescription(), marshaller, context);
            marshaller.endNode();
        }
        if(!value.isIndexNull()){
            marshaller.startNode(Attributes.index.name());
            // The index goes through IntTypeMarshaller directly, not _index, and attributeFromXml
            // reads it with fromXmlPrimitive and the same false argument, so the two calls must
            // stay matched.
            IntTypeMarshaller.instance.toXml(value.getIndex(), false, marshaller, context);
            marshaller.endNode();
        }
    }

    @Override
     public ValidationError fromXml(final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
        final ValidationError value = new ValidationError();
        // Each child is entered, dispatched and left again, so a moveUp must follow every moveDown
        // for hasMoreChildren to test the next sibling; a repeated element calls its setter again
        // and the last one wins.
        while(unmarshaller.hasMoreChildren()) {
            unmarshaller.moveDown();
            attributeFromXml(value, unmarshaller, context);
            unmarshaller.moveUp();
        }

        return value;
    }

    /**
     * Returns true or throws; false is never returned to fromXml.
     */
    protected boolean attributeFromXml(final ValidationError value, final XmlUnmarshaller unmarshaller, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException. This catch
            // swallows it, result stays false, and the throw below names the node. An
            // IllegalArgumentException raised while reading a known field's value is passed on to
            // the caller.
            attribute = ValidationErrorMarshaller.Attributes.valueOf(unmarshaller.getNodeName());
            switch (attribute) {
                 case code:
                    value.setCode(_code.fromXml(unmarshaller, context));
                    result = true;
                    break;
                 case description:
                    value.setDescription(_description.fromXml(unmarshaller, context));
                    result = true;
                    break;
                 case index:
                    value.setIndex(IntTypeMarshaller.instance.fromXmlPrimitive(false, unmarshaller, context));
                    result = true;
                    break;
            }
        } catch(IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        // For example an element named severity makes valueOf throw, attribute stays null, the
        // catch swallows it, result is false, and this throws No attribute severity in class
        // ValidationError.
        if(!result) throw new IllegalArgumentException("No attribute " + unmarshaller.getNodeName() + " in class ValidationError");

        return result;
    }


}
