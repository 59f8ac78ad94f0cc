/*
 * Converts LocationConditionGroupElement values to and from a binary stream and an XML tree,
 * covering the optional boolean referenceLocation and the LogicalOperand operand. Subclass
 * marshallers call marshall and toXml first and then append their own fields. For reading,
 * subclasses create the concrete object and pass it to the protected unmarshall and
 * attributeFromXml, which fill these two fields. initialise builds the attribute marshallers, so
 * it must run before any conversion. The public unmarshall and fromXml refuse to build an
 * instance, in line with the true isAbstract flag the shared instance is created with.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.LogicalOperand;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroupElement;
import selveria.cfmu.cua.domain.marshaller.LogicalOperandMarshaller;

/**
 * Marshaller for class LocationConditionGroupElement.
 */
public class LocationConditionGroupElementMarshaller extends
        ClassMarshaller {
    /**
     * Names of the XML child nodes this marshaller reads and writes; attributeFromXml looks a node
     * name up here with valueOf.
     */
    public enum Attributes {
        referenceLocation, operand;
    }

    /**
     * Shared instance, flagged abstract and not final; LocationConditionGroupMarshaller takes the
     * element type marshaller from it.
     */
    public final static LocationConditionGroupElementMarshaller instance = new LocationConditionGroupElementMarshaller(
            LocationConditionGroupElement.class, true, false);

    /**
     * Converts the referenceLocation boolean; it is assigned only in initialise, so it is null
     * before that runs.
     */
    public AttributeMarshaller<Attributes> _referenceLocation;

    /**
     * Converts the operand through an enum marshaller over LogicalOperandMarshaller; it is
     * likewise null until initialise runs.
     */
    public AttributeMarshaller<Attributes> _operand;

    /**
     * LocationConditionGroupElement marshaller constructor.
     */
    protected LocationConditionGroupElementMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Parent setup runs before this class creates its own attribute marshallers.
        super.initialise();

        _referenceLocation = new AttributeMarshaller<Attributes>(
                BooleanTypeMarshaller.instance);

        _operand = new AttributeMarshaller<Attributes>(
                new EnumTypeMarshaller(LogicalOperandMarshaller.instance));
    }

    public void marshall(Object instance, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        LocationConditionGroupElement value = LocationConditionGroupElement.class
                .cast(instance);

        // referenceLocation may be null, so a presence flag goes ahead of it: a null value writes
        // only false, while a value of true writes the flag true followed by the value true.
        boolean isReferenceLocationPresent = !value.isReferenceLocationNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(
                isReferenceLocationPresent, stream, context);

        if (isReferenceLocationPresent) {
            _referenceLocation.marshall(value.getReferenceLocation(), stream,
                    context);
        }

        // The operand has no presence flag, so a reader always expects it straight after the
        // reference location part.
        _operand.marshall(value.getOperand(), stream, context);
    }

    @Override
    public LocationConditionGroupElement unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // Only subclasses that create a concrete object can read this type, through the protected
        // overload below.
        throw new MarshallerException(
                "Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Reads in exactly the order marshall wrote: presence flag, optional referenceLocation, then
     * operand; changing one method without the other misaligns every field read after it.
     */
    protected void unmarshall(LocationConditionGroupElement value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        boolean isReferenceLocationPresent = BooleanTypeMarshaller.instance
                .unmarshallPrimitive(stream, context);

        // When the flag is false, setReferenceLocation is not called, so the field keeps whatever
        // the new instance started with.
        if (isReferenceLocationPresent) {
            value.setReferenceLocation(_referenceLocation.unmarshallBoolean(
                    stream, context));
        }

        value.setOperand((LogicalOperand) _operand.unmarshall(stream, context));
    }

    public void toXml(Object instance, XmlMarshaller stream,
            XmlMarshallingContext context) {
        LocationConditionGroupElement value = LocationConditionGroupElement.class
                .cast(instance);

        // XML carries no presence flag: a null referenceLocation or a null operand simply produces
        // no child node.
        if (!value.isReferenceLocationNull()) {
            stream.startNode(Attributes.referenceLocation.name());
            BooleanTypeMarshaller.instance.toXml(value.getReferenceLocation(),
                    false, stream, context);
            stream.endNode();
        }

        if (value.getOperand() != null) {
            stream.startNode(Attributes.operand.name());
            _operand.toXml(value.getOperand(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LocationConditionGroupElement fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        throw new MarshallerException(
                "fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * Handles one child node that the caller has already moved onto, and returns true once a value
     * has been set.
     */
    protected boolean attributeFromXml(LocationConditionGroupElement value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name before attribute is
            // assigned, which is how the catch below tells a foreign name from a failure while
            // parsing a known one.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
              case referenceLocation:
                value.setReferenceLocation(BooleanTypeMarshaller.instance
                        .fromXmlPrimitive(false, stream, context));
                result = true;
                break;

              case operand:
                value.setOperand((LogicalOperand) _operand
                        .fromXml(stream, context));
                result = true;
                break;

              default:
                // don't do anything
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the exception came from reading the value, so it is
            // passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class, reported below
        }

        // There is no parent marshaller to try, so any name other than referenceLocation or
        // operand ends here; a node named foo gives "No attribute foo in class
        // LocationConditionGroupElement".
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName()
                    + " in class LocationConditionGroupElement");
        }
        return result;
    }

}
