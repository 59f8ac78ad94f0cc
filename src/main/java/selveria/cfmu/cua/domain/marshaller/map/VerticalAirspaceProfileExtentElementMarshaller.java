/*
 * Converts VerticalAirspaceProfileExtentElement objects to and from a binary stream and an XML
 * tree, using one attribute marshaller for each of the six fields. initialise must run before any
 * conversion, because it builds those attribute marshallers and they stay null until then. Binary
 * writing and reading walk the fields in the same fixed order, and each of the four int fields is
 * preceded by a boolean presence flag. XML writing emits one child node per field that is set,
 * named after the matching Attributes constant. Reading sends each child node back to its setter
 * through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.map;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.map.VerticalAirspaceProfileExtentElement;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class VerticalAirspaceProfileExtentElementMarshaller extends ClassMarshaller {


    /**
     * Each constant name is both the XML child node name written by toXml and the key looked up by
     * attributeFromXml, so renaming or removing a constant changes which XML is produced and
     * accepted.
     */
    public static enum Attributes {
        fromTime,
        toTime,
        fromDistanceNm,
        toDistanceNm,
        fromFl,
        toFl
    }


    /**
     * Shared instance built when the class loads; its attribute marshallers are still null until
     * initialise is called on it.
     */
    final public static VerticalAirspaceProfileExtentElementMarshaller instance = 
        new VerticalAirspaceProfileExtentElementMarshaller(VerticalAirspaceProfileExtentElement.class, false, false);



    public AttributeMarshaller<Attributes> _fromTime;
    public AttributeMarshaller<Attributes> _toTime;
    public AttributeMarshaller<Attributes> _fromDistanceNm;
    public AttributeMarshaller<Attributes> _toDistanceNm;
    public AttributeMarshaller<Attributes> _fromFl;
    public AttributeMarshaller<Attributes> _toFl;


    /**
     * Only passes the type and flags to the superclass; no attribute marshaller exists yet after
     * construction.
     */
    protected VerticalAirspaceProfileExtentElementMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }    

  
    /**
     * Calls the superclass setup first, then builds the two time marshallers from the DateTime
     * type marshaller and the four int marshallers. Calling it again replaces all six with new
     * instances.
     */
    @Override
    public void initialise() {

        super.initialise();
        _fromTime = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        _toTime = new AttributeMarshaller<>(DateTimeMarshaller.instance.getTypeMarshaller());
        _fromDistanceNm = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _toDistanceNm = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _fromFl = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _toFl = new AttributeMarshaller<>(IntTypeMarshaller.instance);
    }


    /**
     * Writes the fields in the order fromTime, toTime, fromDistanceNm, toDistanceNm, fromFl, toFl,
     * which unmarshall reads back step by step. Both times go to their marshaller as they are,
     * while each int field is preceded by its presence flag. For example, with fromDistanceNm null
     * and the other ints set, the stream holds fromTime, toTime, false, true and toDistanceNm,
     * true and fromFl, true and toFl.
     */
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        
        final VerticalAirspaceProfileExtentElement value = VerticalAirspaceProfileExtentElement.class.cast(o);

        _fromTime.marshall(value.getFromTime(), stream, context);
        _toTime.marshall(value.getToTime(), stream, context);
        // The int is written only when the flag is true, so a reader must read the flag first to
        // know whether an int follows.
        boolean fromDistanceNmNotNull = !value.isFromDistanceNmNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fromDistanceNmNotNull, stream, context);
        if (fromDistanceNmNotNull) {
            _fromDistanceNm.marshall(value.getFromDistanceNm(), stream, context);
        }
        boolean toDistanceNmNotNull = !value.isToDistanceNmNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(toDistanceNmNotNull, stream, context);
        if (toDistanceNmNotNull) {
            _toDistanceNm.marshall(value.getToDistanceNm(), stream, context);
        }
        boolean fromFlNotNull = !value.isFromFlNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(fromFlNotNull, stream, context);
        if (fromFlNotNull) {
            _fromFl.marshall(value.getFromFl(), stream, context);
        }
        boolean toFlNotNull = !value.isToFlNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(toFlNotNull, stream, context);
        if (toFlNotNull) {
            _toFl.marshall(value.getToFl(), stream, context);
        }
    }


    /**
     * The field reading sits in the protected overload, so it can also run on an instance created
     * elsewhere.
     */
    @Override
    public VerticalAirspaceProfileExtentElement unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        
        final VerticalAirspaceProfileExtentElement value = new VerticalAirspaceProfileExtentElement();

        unmarshall(value, stream, context);

        return value;
    }


    /**
     * Reads exactly the sequence that marshall writes. Any change to the order or flags in one
     * method must be mirrored in the other, or every later field is read from the wrong bytes. An
     * int whose flag is false is never set, so it keeps the state the new element started with.
     */
    protected void unmarshall(final VerticalAirspaceProfileExtentElement value, final BinaryUnmarshaller<?> stream,
        final UnmarshallingContext context) {
        
        value.setFromTime((DateTime) _fromTime.unmarshall(stream, context));
        value.setToTime((DateTime) _toTime.unmarshall(stream, context));
        boolean fromDistanceNmNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fromDistanceNmNotNull) {
            value.setFromDistanceNm(_fromDistanceNm.unmarshallInt(stream, context));
        }
        boolean toDistanceNmNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (toDistanceNmNotNull) {
            value.setToDistanceNm(_toDistanceNm.unmarshallInt(stream, context));
        }
        boolean fromFlNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (fromFlNotNull) {
            value.setFromFl(_fromFl.unmarshallInt(stream, context));
        }
        boolean toFlNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (toFlNotNull) {
            value.setToFl(_toFl.unmarshallInt(stream, context));
        }
    }


    /**
     * Null times and int fields reported as null are skipped entirely, so a missing child node
     * means null rather than a default value. The ints go straight through IntTypeMarshaller
     * instead of through the attribute marshallers.
     */
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        
        final VerticalAirspaceProfileExtentElement value = VerticalAirspaceProfileExtentElement.class.cast(o);

        if (value.getFromTime() != null) {
            stream.startNode(Attributes.fromTime.name());
            _fromTime.toXml(value.getFromTime(), stream, context);
            stream.endNode();
        }
        if (value.getToTime() != null) {
            stream.startNode(Attributes.toTime.name());
            _toTime.toXml(value.getToTime(), stream, context);
            stream.endNode();
        }
        if (!value.isFromDistanceNmNull()) {
            stream.startNode(Attributes.fromDistanceNm.name());
            IntTypeMarshaller.instance.toXml(value.getFromDistanceNm(), false, stream, context);
            stream.endNode();
        }
        if (!value.isToDistanceNmNull()) {
            stream.startNode(Attributes.toDistanceNm.name());
            IntTypeMarshaller.instance.toXml(value.getToDistanceNm(), false, stream, context);
            stream.endNode();
        }
        if (!value.isFromFlNull()) {
            stream.startNode(Attributes.fromFl.name());
            IntTypeMarshaller.instance.toXml(value.getFromFl(), false, stream, context);
            stream.endNode();
        }
        if (!value.isToFlNull()) {
            stream.startNode(Attributes.toFl.name());
            IntTypeMarshaller.instance.toXml(value.getToFl(), false, stream, context);
            stream.endNode();
        }
    }


    /**
     * Visits every child node in document order. Each child must name an Attributes constant, or
     * attributeFromXml throws and the whole read fails. Fields with no child node keep what the
     * no-argument constructor gives them, and a repeated child calls its setter again.
     */
    @Override
    public VerticalAirspaceProfileExtentElement fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        
        final VerticalAirspaceProfileExtentElement value = new VerticalAirspaceProfileExtentElement();

        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }


    /**
     * Returns true for every known name and never returns false, because a false result is turned
     * into an exception before the return.
     */
    protected boolean attributeFromXml(final VerticalAirspaceProfileExtentElement value, final XmlUnmarshaller stream,
        final XmlUnmarshallingContext context) {
        
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case fromTime:
                value.setFromTime((DateTime) _fromTime.fromXml(stream, context));
                result = true;
                break;

            case toTime:
                value.setToTime((DateTime) _toTime.fromXml(stream, context));
                result = true;
                break;

            case fromDistanceNm:
                value.setFromDistanceNm(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case toDistanceNm:
                value.setToDistanceNm(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case fromFl:
                value.setFromFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            case toFl:
                value.setToFl(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;

            }

        } catch(final IllegalArgumentException exception) {
            // A null attribute means valueOf rejected the node name, so that error is left for the
            // unknown-name report below. An IllegalArgumentException raised while reading a
            // recognised node's value is rethrown unchanged.
            if (attribute != null) {
                throw exception;
            }
            // unknown node names are reported below
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class VerticalAirspaceProfileExtentElement");
        }

        return result;
    }
    

}
