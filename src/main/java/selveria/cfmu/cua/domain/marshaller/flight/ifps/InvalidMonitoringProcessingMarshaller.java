/*
 * Converts an InvalidMonitoringProcessing object to and from a binary stream and an XML tree,
 * carrying its one optional boolean, displayWhenInvalid. In binary form a presence flag is written
 * first, and the value follows only when it is set. In XML a displayWhenInvalid child node is
 * written only when the value is set, and reading visits each child node through attributeFromXml.
 * The binary path uses _displayWhenInvalid, which stays null until initialise() runs, so the
 * shared instance must be initialised before it writes a set value or reads one back.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.ifps.InvalidMonitoringProcessing;

public class InvalidMonitoringProcessingMarshaller
        extends ClassMarshaller {

    /**
     * Shared instance, built as neither abstract nor final; its attribute marshaller is still null
     * at this point.
     */
    public static final InvalidMonitoringProcessingMarshaller instance =
            new InvalidMonitoringProcessingMarshaller(InvalidMonitoringProcessing.class, false, false);

    /**
     * Each constant name is also the XML child node name: toXml writes it and attributeFromXml
     * matches it with valueOf, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
        displayWhenInvalid
    }

    protected InvalidMonitoringProcessingMarshaller(
            final Class<?> type,
            final boolean isAbstract,
            final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Used only by the binary marshall and unmarshall methods; toXml and attributeFromXml call
     * BooleanTypeMarshaller.instance directly instead.
     */
    public AttributeMarshaller<Attributes> _displayWhenInvalid;

    @Override
    public void initialise() {
        // The base class sets itself up first, before this class builds its own attribute
        // marshaller.
        super.initialise();

        _displayWhenInvalid =
                new AttributeMarshaller<Attributes>(
                     BooleanTypeMarshaller.instance);
    }

    @Override
    public void marshall(
            final Object o,
            final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        final InvalidMonitoringProcessing value = InvalidMonitoringProcessing.class.cast(o);
        // The flag makes the value optional in the stream: an unset value writes only false, while
        // a set value writes true and then the attribute's own encoding of the boolean.
        final boolean notNull = !value.isDisplayWhenInvalidNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _displayWhenInvalid.marshall(value.getDisplayWhenInvalid(), stream, context);
        }
    }

    @Override
    public InvalidMonitoringProcessing unmarshall(
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        // A fresh object keeps its default state for displayWhenInvalid whenever the stream flag
        // is false.
        final InvalidMonitoringProcessing value = new InvalidMonitoringProcessing ();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads mirror marshall step for step: the flag first, then the value only when the flag is
     * true; reading the value unconditionally would misalign everything that follows in the
     * stream.
     */
    protected void unmarshall(
            final InvalidMonitoringProcessing value,
            final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context) {
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setDisplayWhenInvalid(_displayWhenInvalid.unmarshallBoolean(stream, context));
        }
    }

    @Override
    public void toXml(
            final Object o,
            final XmlMarshaller stream,
            final XmlMarshallingContext context) {
        final InvalidMonitoringProcessing value = InvalidMonitoringProcessing.class.cast(o);
        // Null is written by leaving the node out, so reading that XML back leaves
        // displayWhenInvalid unset on the new object.
        if (!value.isDisplayWhenInvalidNull()) {
            stream.startNode(Attributes.displayWhenInvalid.name());
            BooleanTypeMarshaller.instance.toXml(value.getDisplayWhenInvalid(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public InvalidMonitoringProcessing fromXml(
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        final InvalidMonitoringProcessing value = new InvalidMonitoringProcessing ();
        // Each child element is handled in turn; moveDown and moveUp are paired so the reader is
        // back at the parent before it asks for the next child.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
            final InvalidMonitoringProcessing value,
            final XmlUnmarshaller stream,
            final XmlUnmarshallingContext context) {
        boolean result = false;
        // An IllegalArgumentException from an unknown node name ends in the "No attribute" error
        // below.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case displayWhenInvalid:
                value.setDisplayWhenInvalid(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException ex) {
            // A non-null attribute means the node name matched, so the exception came from reading
            // the node's value and is rethrown unchanged. For a node named foo, valueOf throws,
            // attribute stays null, the exception is swallowed, and the error "No attribute foo in
            // class InvalidMonitoringProcessing" follows.
            if (attribute != null) {
                throw ex;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                    stream.getNodeName() +
                    " in class InvalidMonitoringProcessing");
        }
        // Only true can reach this point, because a false result has already thrown.
        return result;
    }

}
