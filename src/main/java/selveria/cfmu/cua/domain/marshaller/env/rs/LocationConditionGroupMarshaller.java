/*
 * Converts a LocationConditionGroup, whose only field is an array of
 * LocationConditionGroupElement, to and from binary and XML. Each array entry is handled by the
 * type marshaller taken from LocationConditionGroupElementMarshaller.instance, which initialise
 * wraps in an ArrayTypeMarshaller. unmarshall and fromXml create a new group and fill it. The XML
 * path walks the child nodes and dispatches each one through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroup;
import selveria.cfmu.cua.domain.env.rs.LocationConditionGroupElement;

/**
 * Marshaller for class LocationConditionGroup.
 */
public class LocationConditionGroupMarshaller extends
        ClassMarshaller {
    /**
     * Child node names for XML; elements is the only one accepted.
     */
    public enum Attributes {
        elements;
    }

    /**
     * Flagged non-abstract, so unmarshall and fromXml build groups directly.
     */
    public final static LocationConditionGroupMarshaller instance = new LocationConditionGroupMarshaller(
            LocationConditionGroup.class, false, false);

    /**
     * Built in initialise and null until then, so initialise must run before any conversion.
     */
    public AttributeMarshaller<Attributes> _elements;

    /**
     * LocationConditionGroup marshaller constructor.
     */
    protected LocationConditionGroupMarshaller(Class<?> type,
            boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // Reuses the element marshaller's type marshaller for every array entry instead of
        // constructing one here.
        _elements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                LocationConditionGroupElementMarshaller.instance
                        .getTypeMarshaller()));
    }

    public void marshall(Object instance, BinaryMarshaller<?> stream,
            MarshallingContext context) {
        LocationConditionGroup value = LocationConditionGroup.class
                .cast(instance);

        // The binary form is just the array, with no presence flag of its own.
        _elements.marshall(value.getElements(), stream, context);
    }

    @Override
    public LocationConditionGroup unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // The new group starts empty; the protected overload sets its elements from the stream.
        LocationConditionGroup value = new LocationConditionGroup();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(LocationConditionGroup value,
            BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setElements((LocationConditionGroupElement[]) _elements
                .unmarshall(stream, context));
    }

    public void toXml(Object instance, XmlMarshaller stream,
            XmlMarshallingContext context) {
        LocationConditionGroup value = LocationConditionGroup.class
                .cast(instance);

        // A null array writes no elements child, so reading the XML back leaves the field unset.
        if (value.getElements() != null) {
            stream.startNode(Attributes.elements.name());
            _elements.toXml(value.getElements(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public LocationConditionGroup fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        LocationConditionGroup value = new LocationConditionGroup();

        // Each child is processed between moveDown and moveUp; if several elements nodes appear,
        // each calls setElements, so the last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();

            attributeFromXml(value, stream, context);

            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(LocationConditionGroup value,
            XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // For any name other than elements, valueOf fails while attribute is still null, and
            // the catch treats this as an unknown name rather than a parse error.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
              case elements:
                value.setElements((LocationConditionGroupElement[]) _elements
                        .fromXml(stream, context));
                result = true;
                break;

              default:
                // don't do anything
                break;
            }
        }
        catch (IllegalArgumentException e) {
            // An error raised while parsing the elements value is passed on unchanged.
            if (attribute != null) {
                throw e;
            }
            // not an attribute of this class, reported below
        }

        // There is no parent to fall back on, so an unknown child aborts the parse with an error
        // naming the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute "
                    + stream.getNodeName() + " in class LocationConditionGroup");
        }
        return result;
    }

}
