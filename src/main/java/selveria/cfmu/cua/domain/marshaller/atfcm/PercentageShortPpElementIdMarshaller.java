/*
 * Converts a PercentageShortPpElementId to and from binary and XML, adding one optional integer,
 * relativeDistance, to the superclass fields. In binary form the integer follows the superclass
 * fields and is preceded by a boolean presence flag, and unmarshall reads that flag to decide
 * whether an integer comes next. In XML the field becomes a relativeDistance child node only when
 * it is set. fromXml rebuilds the object from child nodes and passes names it does not know to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.PercentageShortPpElementId;

public class PercentageShortPpElementIdMarshaller extends PpElementIdMarshaller {

    /**
     * Singleton instance
     */
    public static final PercentageShortPpElementIdMarshaller instance = new PercentageShortPpElementIdMarshaller(PercentageShortPpElementId.class, false, false);

    /**
     * Enumeration of XML attributes
     */
    public enum Attributes {
        relativeDistance
    }

    /**
     * Constructor
     */
    protected PercentageShortPpElementIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Initialisation
     */
    @Override
    public void initialise() {
        super.initialise();

        // marshall and unmarshall use this field without a null check, so initialise must run
        // first.
        _relativeDistance = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        final PercentageShortPpElementId value = PercentageShortPpElementId.class.cast(o);

        // class PercentageShortPpElementId
        boolean notNull = !value.isRelativeDistanceNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _relativeDistance.marshall(value.getRelativeDistance(), stream, context);
        }
    }

    @Override
    public PercentageShortPpElementId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final PercentageShortPpElementId value = new PercentageShortPpElementId();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(PercentageShortPpElementId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // class PercentageShortPpElementId
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // When the flag is false, nothing more is read and the setter is skipped, so the new
        // object keeps its unset state. Reading the int regardless would consume bytes that belong
        // to whatever follows.
        if (notNull) {
            value.setRelativeDistance(_relativeDistance.unmarshallInt(stream, context));
        }
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final PercentageShortPpElementId value = PercentageShortPpElementId.class.cast(o);

        // class PercentageShortPpElementId
        if (!value.isRelativeDistanceNull()) {
            stream.startNode(Attributes.relativeDistance.name());
            // Writes through the int type marshaller directly rather than through
            // _relativeDistance, passing the same false argument that attributeFromXml passes when
            // reading it back.
            IntTypeMarshaller.instance.toXml(value.getRelativeDistance(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public PercentageShortPpElementId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final PercentageShortPpElementId value = new PercentageShortPpElementId();

        // Children may arrive in any order. Inherited fields are read through the superclass
        // fallback in attributeFromXml, not through a superclass fromXml call.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(PercentageShortPpElementId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name throws here while attribute is still null, and the catch swallows it
            // so the superclass can try the node. An exception from reading a recognised value is
            // rethrown.
            attribute = Attributes.valueOf(stream.getNodeName());

            // class PercentageShortPpElementId

            switch (attribute) {

                case relativeDistance:
                    value.setRelativeDistance(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // do nothing
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result) {
            // A node unknown to both this class and the superclass aborts the whole fromXml call.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class PercentageShortPpElementId");
        }

        return result;
    }

    /**
     * Inner fields
     */
    // class PercentageShortPpElementId
    public AttributeMarshaller<Attributes> _relativeDistance;
}
